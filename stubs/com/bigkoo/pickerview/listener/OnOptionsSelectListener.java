// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView 4.x): only the members this app calls; not the original code.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Told the chosen indexes when the options picker is confirmed (only one column here: options2/3 are 0). */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
