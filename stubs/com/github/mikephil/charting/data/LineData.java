// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart): only the members this app calls; not the original code.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The data sets a LineChart draws. */
public class LineData {
    private final List<LineDataSet> dataSets;
    private boolean highlightEnabled = true;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<LineDataSet> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public LineDataSet getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    public boolean removeDataSet(LineDataSet dataSet) {
        return dataSet != null && dataSets.remove(dataSet);
    }

    /** Drops every data set. */
    public void clearValues() {
        dataSets.clear();
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }
}
