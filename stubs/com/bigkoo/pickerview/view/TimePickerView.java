// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.x): only the members this app calls; not the original code.
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Wheels for year, month, day, hours, minutes and seconds (those the type turns on), kept inside the range
 * date; confirm reports the date they show.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected View createContent() {
        LinearLayout box = new LinearLayout(context);
        box.setGravity(Gravity.CENTER);
        box.setPadding(0, dp(8), 0, dp(8));
        Calendar start = rangeStart();
        Calendar now = Calendar.getInstance();
        if (now.before(start)) {
            now = (Calendar) start.clone();
        }
        Calendar end = rangeEnd();
        if (now.after(end)) {
            now = (Calendar) end.clone();
        }
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = newWheel();
            final String label = i < options.labels.length && options.labels[i] != null ? options.labels[i] : "";
            final boolean month = FIELDS[i] == Calendar.MONTH;
            // The month wheel holds 0..11 like Calendar, and shows 1..12.
            wheel.setFormatter(value -> (month ? value + 1 : value) + label);
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateRanges());
            boolean shown = i < options.type.length && options.type[i];
            wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
            wheels[i] = wheel;
            box.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        // Wide ranges first, so that setting each value is not clamped by an older range.
        setRange(wheels[0], start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        for (int i = 1; i < FIELDS.length; i++) {
            setRange(wheels[i], 0, now.getActualMaximum(FIELDS[i]));
        }
        for (int i = 0; i < FIELDS.length; i++) {
            wheels[i].setValue(now.get(FIELDS[i]));
        }
        updateRanges();
        return box;
    }

    /** Narrows each wheel to what the range allows given the wheels before it; NumberPicker clamps the values. */
    private void updateRanges() {
        Calendar start = rangeStart();
        Calendar end = rangeEnd();
        boolean atStart = true;
        boolean atEnd = true;
        Calendar probe = Calendar.getInstance();
        probe.clear();
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min;
            int max;
            if (field == Calendar.YEAR) {
                min = start.get(field);
                max = end.get(field);
            } else {
                min = probe.getActualMinimum(field);
                max = probe.getActualMaximum(field);
                if (atStart) {
                    min = Math.max(min, start.get(field));
                }
                if (atEnd) {
                    max = Math.min(max, end.get(field));
                }
            }
            NumberPicker wheel = wheels[i];
            setRange(wheel, min, max);
            int value = wheel.getValue();
            probe.set(field, value);
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
        }
    }

    private static void setRange(NumberPicker wheel, int min, int max) {
        max = Math.max(min, max);
        if (min > wheel.getMaxValue()) {
            wheel.setMaxValue(max);
            wheel.setMinValue(min);
        } else {
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
        }
    }

    @Override
    protected void onSubmit(View submitView) {
        Calendar chosen = Calendar.getInstance();
        chosen.clear();
        for (int i = 0; i < FIELDS.length; i++) {
            chosen.set(FIELDS[i], wheels[i].getValue());
        }
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(chosen.getTime(), submitView);
        }
    }

    private Calendar rangeStart() {
        if (options.startDate != null) {
            return options.startDate;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(1900, Calendar.JANUARY, 1);
        return c;
    }

    private Calendar rangeEnd() {
        if (options.endDate != null) {
            return options.endDate;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        return c;
    }
}
