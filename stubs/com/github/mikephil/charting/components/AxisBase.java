// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart): only the members this app calls; not the original code.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** What the two kinds of axis share. */
public abstract class AxisBase extends ComponentBase {
    /** The values the labels were last drawn at (the chart fills it when drawing). */
    public float[] mEntries = new float[0];

    private ValueFormatter valueFormatter;
    private float axisLineWidth = 1f;
    private int axisLineColor = 0xFF888888;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private float granularity = 1f;
    private boolean granularitySet;
    private float axisMinimum;
    private boolean axisMinimumSet;

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    /** Null brings back the plain number labels. */
    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    /** Width of the axis line, in dp. */
    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public float getGranularity() {
        return granularity;
    }

    /** Smallest step between two labels. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        granularitySet = true;
    }

    public boolean isGranularityEnabled() {
        return granularitySet;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    /** Fixes the low end of the axis instead of taking it from the data. */
    public void setAxisMinimum(float min) {
        axisMinimum = min;
        axisMinimumSet = true;
    }

    public boolean isAxisMinimumCustom() {
        return axisMinimumSet;
    }
}
