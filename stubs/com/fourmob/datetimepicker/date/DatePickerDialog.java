// Stand-in for the fourmob DateTimePicker library (com.github.flavienlaurent.datetimepicker): only the members this app calls; not the original code.
package com.fourmob.datetimepicker.date;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * A date picker dialog (a platform DatePicker in a dialog fragment) that reports the chosen day
 * with a 0-based month.
 */
public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog dialog, int year, int month, int day);
    }

    private OnDateSetListener listener;
    private int year;
    private int month;
    private int day;
    private int minYear = 1900;
    private int maxYear = 2100;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int month, int day,
                                               boolean vibrate) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = month;
        dialog.day = day;
        return dialog;
    }

    /**
     * Does nothing in this stub, and the vibrate argument of newInstance is dropped as well, so
     * picking a day never vibrates.
     */
    public void setVibrate(boolean vibrate) {
    }

    public void setYearRange(int minYear, int maxYear) {
        this.minYear = minYear;
        this.maxYear = maxYear;
    }

    /**
     * Ignored in this stub: the platform dialog always waits for its OK button, whereas the
     * library closes as soon as a day is tapped when this is on.
     */
    public void setCloseOnSingleTapDay(boolean closeOnSingleTapDay) {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.DatePickerDialog dialog = new android.app.DatePickerDialog(requireContext(),
                (DatePicker view, int y, int m, int d) -> {
                    if (listener != null) listener.onDateSet(this, y, m, d);
                }, year, month, day);
        Calendar min = Calendar.getInstance();
        min.set(minYear, Calendar.JANUARY, 1);
        Calendar max = Calendar.getInstance();
        max.set(maxYear, Calendar.DECEMBER, 31);
        dialog.getDatePicker().setMinDate(min.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(max.getTimeInMillis());
        return dialog;
    }
}
