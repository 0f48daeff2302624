// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart): only the members this app calls; not the original code.
package com.github.mikephil.charting.components;

/** The legend: when enabled, a colour box and label per data set under the chart. */
public class Legend extends ComponentBase {
}
