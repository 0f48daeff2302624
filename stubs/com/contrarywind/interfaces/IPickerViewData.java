// Stand-in for Android-PickerView (com.contrarywind:wheelview): only the members this app calls; not the original code.
package com.contrarywind.interfaces;

/** An item that tells the picker which text to show for it. */
public interface IPickerViewData {
    String getPickerViewText();
}
