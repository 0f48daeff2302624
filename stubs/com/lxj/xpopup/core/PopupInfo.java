// Stand-in for XPopup (com.github.li-xiaojun:XPopup): only the members this app calls; not the original code.
package com.lxj.xpopup.core;

/** Options a popup is shown with; set through XPopup.Builder. */
public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean hasShadowBg = true;
    public boolean hasBlurBg = false;
}
