// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart): only the members this app calls; not the original code.
package com.github.mikephil.charting.components;

/** A part of the chart that can be switched off. */
public abstract class ComponentBase {
    protected boolean mEnabled = true;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
