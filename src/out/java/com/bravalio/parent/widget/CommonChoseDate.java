/*
 * Opens a date picker as soon as it is constructed and reports the chosen day to an optional
 * listener as a zero-padded year-month-day string. Months are 1-based on the way in and out, while
 * the picker itself uses 0-based months.
 */
package com.bravalio.parent.widget;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.fourmob.datetimepicker.date.DatePickerDialog;

public class CommonChoseDate {
    private DatePickerDialog mDatePicker;
    private OnCallBack mOnCommonChoseDateListener;
    private int years, month, day;
    private FragmentManager fragmentManager;

    public CommonChoseDate(Activity context, final FragmentManager fm, int years, int month, int day) {
        this.fragmentManager = fm;
        this.years = years;
        this.month = month;
        this.day = day;
        // The dialog is shown here, before a listener can be attached. This works because the
        // result only arrives after a later user tap.
        initDatePicker();
    }

    public OnCallBack getmOnCommonChoseDateListener() {
        return mOnCommonChoseDateListener;
    }

    public void setmOnCommonChoseDateListener(OnCallBack mOnCommonChoseDateListener) {
        this.mOnCommonChoseDateListener = mOnCommonChoseDateListener;
    }

    private void initDatePicker() {
        mDatePicker = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog datePickerDialog, int year, int monthOfYear, int dayOfMonth) {
                // Example: picker month 2 becomes 3 and is written as "03", and day 9 becomes
                // "09"; values of 10 or more are used as they are.
                monthOfYear += 1;
                String monthStr, dayStr;
                if (monthOfYear < 10) monthStr = "0" + monthOfYear;
                else monthStr = "" + monthOfYear;
                if (dayOfMonth < 10) dayStr = "0" + dayOfMonth;
                else dayStr = "" + dayOfMonth;
                String getTimeString = year + "-" + monthStr + "-" + dayStr;
                if (mOnCommonChoseDateListener != null) {
                    mOnCommonChoseDateListener.onBeginTimeClick(getTimeString);
                }
            }
        }, years, month - 1, day, false);
        mDatePicker.setVibrate(false);
        mDatePicker.setYearRange(1985, 2036);
        mDatePicker.setCloseOnSingleTapDay(false);
        mDatePicker.show(fragmentManager, "datepicker");
    }

    public interface OnCallBack {
        void onBeginTimeClick(String time);
    }
}
