// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart): only the members this app calls; not the original code.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** A labelled line of entries. */
public class LineDataSet {
    private final List<Entry> entries;
    private final String label;
    private int[] colors = {0xFF8CEAFF};
    private float valueTextSize = 9f;

    public LineDataSet(List<Entry> yVals, String label) {
        this.entries = yVals == null ? new ArrayList<>() : yVals;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public void setColors(int... colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors;
        }
    }

    public int getColor() {
        return colors[0];
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    /** Size of the value texts over the points, in dp. */
    public void setValueTextSize(float size) {
        valueTextSize = size;
    }
}
