/*
 * Opens a date picker dialog as soon as it is constructed, seeded with a 1-based month, and
 * reports the chosen day to an optional callback as a zero-padded yyyy-MM-dd string.
 */
package com.bravalio.base_library.widget;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.fourmob.datetimepicker.date.DatePickerDialog;

public class CommonChoseDate {

    private DatePickerDialog mDatePicker;
    private OnCallBack mOnCommonChoseDateListener;

    public interface OnCallBack {
        public void onBeginTimeClick(String value);
    }

    private FragmentManager fragmentManager;
    private int years, month, day;

    /**
     * The month argument is 1-based; the picker is shown before this constructor returns, so the
     * callback has to be set right after construction to receive the result.
     */
    public CommonChoseDate(Activity context, FragmentManager fragmentManager, int years, int month, int day) {
        this.fragmentManager = fragmentManager;
        this.years = years;
        this.month = month;
        this.day = day;
        initDatePicker();
    }

    public OnCallBack getmOnCommonChoseDateListener() {
        return mOnCommonChoseDateListener;
    }

    public void setmOnCommonChoseDateListener(OnCallBack onCommonChoseDateListener) {
        mOnCommonChoseDateListener = onCommonChoseDateListener;

    }

    private void initDatePicker() {
        mDatePicker = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
                // The picker reports a 0-based month, so adding 1 restores the calendar month; for
                // example month 0 and day 5 become "-01-05" after the padding below.
                int monthOfYear = month + 1;
                String mMonthOfYear = monthOfYear < 10 ? ("0" + monthOfYear) : ("" + monthOfYear);
                String mDay = day < 10 ? ("0" + day) : ("" + day);
                String time = year + "-" + mMonthOfYear + "-" + mDay;

                // Without a listener the chosen date is dropped.
                if (mOnCommonChoseDateListener != null) {
                    mOnCommonChoseDateListener.onBeginTimeClick(time);
                }
            }
        }, this.years, this.month-1, this.day, false);
        mDatePicker.setVibrate(false);
        mDatePicker.setYearRange(1985, 2036);
        mDatePicker.setCloseOnSingleTapDay(false);

        mDatePicker.show(fragmentManager, "datepicker");
    }
}
