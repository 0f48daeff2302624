// Stand-in for AndroidPicker's CalendarPicker (com.github.gzu-liyujiang.AndroidPicker:CalendarPicker): only the members this app calls; not the original code.
package com.github.gzuliyujiang.calendarpicker;

import java.util.Date;

/** Told the day chosen in the calendar picker. */
public interface OnSingleDatePickListener {
    void onSingleDatePicked(Date date);
}
