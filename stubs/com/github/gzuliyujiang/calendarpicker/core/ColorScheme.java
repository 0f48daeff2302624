// Stand-in for AndroidPicker's CalendarPicker (com.github.gzu-liyujiang.AndroidPicker:CalendarPicker): only the members this app calls; not the original code.
package com.github.gzuliyujiang.calendarpicker.core;

/** Colours of the calendar picker. */
public class ColorScheme {
    private int daySelectBackgroundColor = 0xFF2E7DFF;
    private int dayStressTextColor = 0xFF333333;

    /** Colour that marks the chosen day (here: the chosen-date line and the confirm button). */
    public ColorScheme daySelectBackgroundColor(int color) {
        daySelectBackgroundColor = color;
        return this;
    }

    public int daySelectBackgroundColor() {
        return daySelectBackgroundColor;
    }

    /** Colour of stressed text (here: the title). */
    public ColorScheme dayStressTextColor(int color) {
        dayStressTextColor = color;
        return this;
    }

    public int dayStressTextColor() {
        return dayStressTextColor;
    }
}
