// Stand-in for XPopup (com.github.li-xiaojun:XPopup): only the members this app calls; not the original code.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * A popup drawn over the current screen. It is shown in its own full-screen, transparent Dialog
 * whose content view is this popup: the area around the popup's content is dimmed (hasShadowBg)
 * and, when allowed, a tap there or the back key dismisses it. The first show() adds the content
 * (see {@link #addContent}) and then calls {@link #onCreate()} once.
 */
public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;

    public PopupInfo popupInfo = new PopupInfo();

    private Dialog dialog;
    private boolean created;
    private Runnable afterDismiss;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content view exists, before the popup first shows. */
    protected void onCreate() {
    }

    /** Puts the content into this popup; called on the first show, before onCreate. */
    protected abstract void addContent();

    /** The view holding the content; taps outside it count as taps outside the popup. */
    protected abstract View getPopupContentView();

    public BasePopupView show() {
        if (dialog == null) {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setOnDismissListener(d -> {
                Runnable task = afterDismiss;
                afterDismiss = null;
                if (task != null) {
                    task.run();
                }
            });
        }
        if (!created) {
            created = true;
            addContent();
            onCreate();
        }
        boolean shadow = popupInfo.hasShadowBg == null || popupInfo.hasShadowBg || popupInfo.hasBlurBg;
        setBackgroundColor(shadow ? SHADOW_COLOR : Color.TRANSPARENT);
        dialog.setCancelable(popupInfo.isDismissOnBackPressed == null || popupInfo.isDismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(false);
        if (getParent() == null) {
            dialog.setContentView(this, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (isShow()) {
            dialog.dismiss();
        }
    }

    /** Dismisses the popup and runs the task once it is gone. */
    public void dismissWith(Runnable task) {
        if (isShow()) {
            afterDismiss = task;
            dialog.dismiss();
        } else if (task != null) {
            task.run();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            View content = getPopupContentView();
            Rect bounds = new Rect();
            if (content != null) {
                content.getHitRect(bounds);
            }
            boolean outside = content == null || !bounds.contains((int) event.getX(), (int) event.getY());
            if (outside && (popupInfo.isDismissOnTouchOutside == null || popupInfo.isDismissOnTouchOutside)) {
                dismiss();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
