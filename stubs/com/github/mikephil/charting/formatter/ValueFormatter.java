// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart): only the members this app calls; not the original code.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

/** Turns axis values into label text; override getAxisLabel for custom labels. */
public abstract class ValueFormatter {
    public String getAxisLabel(float value, AxisBase axis) {
        return new DecimalFormat("#.#").format(value);
    }
}
