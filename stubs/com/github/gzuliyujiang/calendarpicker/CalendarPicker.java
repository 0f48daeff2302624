// Stand-in for AndroidPicker's CalendarPicker (com.github.gzu-liyujiang.AndroidPicker:CalendarPicker): only the members this app calls; not the original code.
package com.github.gzuliyujiang.calendarpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** A bottom dialog with a month calendar; confirm reports the chosen day (at 00:00) to the listener. */
public class CalendarPicker {
    private final Activity activity;
    private Date minDate;
    private Date maxDate;
    private long selectedMillis = System.currentTimeMillis();
    private ColorScheme colorScheme = new ColorScheme();
    private OnSingleDatePickListener listener;
    private Dialog dialog;

    public CalendarPicker(Activity activity) {
        this.activity = activity;
    }

    /** The first and last days that can be chosen; either may be null (no bound). */
    public void setRangeDate(Date minDate, Date maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme == null ? new ColorScheme() : colorScheme;
    }

    public void setSelectedDate(long timeInMillis) {
        selectedMillis = timeInMillis;
    }

    public void setOnSingleDatePickListener(OnSingleDatePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", 0xFF666666);
        TextView title = barText("", colorScheme.dayStressTextColor());
        TextView confirm = barText("确定", colorScheme.daySelectBackgroundColor());
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        bar.addView(title, new LinearLayout.LayoutParams(0, dp(48), 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(48)));
        root.addView(bar);

        // The platform CalendarView draws the days here, so of the colour scheme only the two
        // colours used in the bar above take effect, unlike the library, which also colours its
        // own day cells with the scheme.
        CalendarView calendar = new CalendarView(activity);
        if (minDate != null) {
            calendar.setMinDate(startOfDay(minDate.getTime()));
        }
        if (maxDate != null) {
            calendar.setMaxDate(maxDate.getTime());
        }
        long chosen = selectedMillis;
        if (minDate != null && chosen < minDate.getTime()) {
            chosen = minDate.getTime();
        }
        if (maxDate != null && chosen > maxDate.getTime()) {
            chosen = maxDate.getTime();
        }
        final long[] picked = {startOfDay(chosen)};
        calendar.setDate(picked[0], false, true);
        title.setText(format(picked[0]));
        calendar.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(year, month, dayOfMonth);
            picked[0] = c.getTimeInMillis();
            title.setText(format(picked[0]));
        });
        root.addView(calendar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            selectedMillis = picked[0];
            dismiss();
            if (listener != null) {
                listener.onSingleDatePicked(new Date(picked[0]));
            }
        });
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    private static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(millis));
    }

    private int dp(float value) {
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    private TextView barText(String text, int color) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        view.setPadding(dp(16), 0, dp(16), 0);
        return view;
    }
}
