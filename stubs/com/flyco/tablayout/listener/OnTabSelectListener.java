// Stand-in for FlycoTabLayout (com.flyco.tablayout:FlycoTabLayout_Lib): only the members this app calls; not the original code.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** A tab other than the current one was tapped. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
