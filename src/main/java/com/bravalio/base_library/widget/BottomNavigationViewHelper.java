/*
 * Turns off the label-shifting behaviour of a BottomNavigationView by writing a private flag on
 * its menu view through reflection, then tells each item view not to shift and re-applies its
 * checked state so the change shows.
 */
package com.bravalio.base_library.widget;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

public class BottomNavigationViewHelper {

    /**
     * Expects the menu view to be child 0 of the given view; each of the two steps catches its own
     * exception, so a failure in the reflection step still lets the per-item loop run.
     */
    public static void disableShiftMode(BottomNavigationView view) {
        //获取MenuView,它是BottomNavigationView的第一个子View
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
                //noinspection RestrictedApi
                item.setShifting(false);
                // set once again checked value, so view will be updated
                //noinspection RestrictedApi
                item.setChecked(item.getItemData().isChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
