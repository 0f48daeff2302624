/*
 * Builds the app's shared loading dialog with a spinner and a fixed upload tip word.
 */
package com.bravalio.base_library.utils;

import android.app.Dialog;
import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Dialogs shared by the screens.
 */
public class DialogUtil {

    /**
     * Only creates the dialog; the caller shows and dismisses it.
     */
    public static Dialog getLoading(Context context) {
        return new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("上传中...")
                .create();
    }
}
