/*
 * Bottom sheet of photo actions that slides in from below. Its second item posts the string event
 * "deletePhoto" on the default EventBus, its third item only closes the sheet, and its first item
 * is hidden.
 */
package com.bravalio.parent.model.growth.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.bravalio.parent.R;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class PopupPhotoViewFromBottom extends BasePopupWindow implements View.OnClickListener{
    private View popupView;
    private int photoType;

    public PopupPhotoViewFromBottom(Activity mActivity, int photoType){
        super(mActivity);
        this.photoType = photoType;
        // bindEvent wires listeners only if onCreateContentView has already set popupView by the
        // time the constructor reaches this line.
        bindEvent();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The vertical offset goes from 1 to 0 to show and from 0 to 1 to hide, each over 500 ms,
        // so the sheet enters and leaves through the bottom edge.
        return getTranslateVerticalAnimation(1,0,500);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0,1,500);
    }

    @Override
    public View onCreateContentView() {
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_slide_from_bottom,null);
        return popupView;
    }

    @Override
    public View onCreateAnimateView() {

        return popupView.findViewById(R.id.popup_anima);
    }

    private void bindEvent() {
        if(popupView  != null){
            popupView.findViewById(R.id.tx_1).setOnClickListener(this);
            popupView.findViewById(R.id.tx_2).setOnClickListener(this);
            popupView.findViewById(R.id.tx_3).setOnClickListener(this);
            // tx_1 gets a listener but is hidden, and onClick has no branch for it.
            popupView.findViewById(R.id.tx_1).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.tx_2:

                // PhotoViewActivity subscribes to this string and deletes the photo on its current
                // page.
                EventBus.getDefault().post("deletePhoto");
                PopupPhotoViewFromBottom.this.dismiss();
                break;

            case R.id.tx_3:

                PopupPhotoViewFromBottom.this.dismiss();
                break;

        }
    }



}
