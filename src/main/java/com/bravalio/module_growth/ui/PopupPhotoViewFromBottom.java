/*
 * Bottom sheet with three option rows for a photo. The first row is hidden, the second posts the
 * string "deletePhoto" on the default EventBus and closes, and the third only closes. It enters
 * with a vertical translation from 1 to 0 over 500 ms and leaves with the reverse. The constructor
 * stores the given photoType.
 */
package com.bravalio.module_growth.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.bravalio.module_growth.R;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class PopupPhotoViewFromBottom extends BasePopupWindow implements View.OnClickListener {
    private int photoType;
    /**
     * Holds the view built in onCreateContentView, so later lookups search it directly instead of
     * going through the popup.
     */
    private View popupView;

    public PopupPhotoViewFromBottom(Activity context,int photoType) {
        super(context);
        this.photoType = photoType;
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 500);
    }

    @Override
    public View onCreateContentView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_slide_from_bottom, null);
        return popupView;
    }

    @Override
    public View onCreateAnimateView() {
        return popupView.findViewById(R.id.popup_anima);
    }

    private void bindEvent() {
        // Listeners are attached only when popupView is already set. If it is still null at this
        // point, none of the rows respond to clicks.
        if (null != popupView) {
            popupView.findViewById(R.id.tx_1).setOnClickListener(this);
            popupView.findViewById(R.id.tx_2).setOnClickListener(this);
            popupView.findViewById(R.id.tx_3).setOnClickListener(this);
            // tx_1 still gets the listener, but it is hidden here and ignored in onClick.
            popupView.findViewById(R.id.tx_1).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // tx_1 is hidden and does nothing when clicked
        if (id != R.id.tx_1) {
            if (id == R.id.tx_2) {
                EventBus.getDefault().post("deletePhoto");
                dismiss();
            } else if (id == R.id.tx_3) {
                // tx_3 works as cancel and closes the sheet without posting anything.
                dismiss();
            }
        }
    }
}
