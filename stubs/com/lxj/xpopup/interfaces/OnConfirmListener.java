// Stand-in for XPopup (com.github.li-xiaojun:XPopup): only the members this app calls; not the original code.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
