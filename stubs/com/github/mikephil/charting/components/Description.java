// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart): only the members this app calls; not the original code.
package com.github.mikephil.charting.components;

/** The chart's description; this stand-in draws none (the app only clears it). */
public class Description extends ComponentBase {
}
