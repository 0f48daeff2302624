// Stand-in for FlycoTabLayout (com.flyco.tablayout:FlycoTabLayout_Lib): only the members this app calls; not the original code.
package com.flyco.tablayout.listener;

/** One tab of a CommonTabLayout: its title and its icons (0 for none). */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
