/*
 * Confirmation popup for deleting an album. The ok button posts the string event "deleteAlbum" on
 * the default EventBus and closes the popup; cancel only closes it.
 */
package com.bravalio.parent.model.growth.ui;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.bravalio.parent.R;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class PopupIsDelAlbumDialog extends BasePopupWindow implements View.OnClickListener{
    private TextView ok;
    private TextView cancel;

    public PopupIsDelAlbumDialog(Activity context) {
        super(context);
        ok = (TextView) findViewById(R.id.ok);
        cancel = (TextView) findViewById(R.id.cancel);
        // Both buttons share the single onClick below, which tells them apart by view id.
        setViewClickListener(this, ok, cancel);
    }

    @Override
    protected Animation onCreateShowAnimation() {

        // Passing false lets each child keep its own interpolator, so the fade does not get the
        // cycle interpolator.
        AnimationSet mAnimationSet = new AnimationSet(false);
        Animation mRotateAnimation = new RotateAnimation(
                0, 15,
                Animation.RELATIVE_TO_SELF, .5f,
                Animation.RELATIVE_TO_SELF, .5f);
        // CycleInterpolator(5) runs a sine through five full cycles. The view therefore swings
        // between -15 and 15 degrees around its center five times in 400 ms, instead of turning
        // once to 15.
        mRotateAnimation.setInterpolator(new CycleInterpolator(5f));
        mRotateAnimation.setDuration(400);

        mAnimationSet.addAnimation(getDefaultAlphaAnimation());
        mAnimationSet.addAnimation(mRotateAnimation);
        return mAnimationSet;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_dialog_is_del_album);
    }

    @Override
    public View onCreateAnimateView() {
        return findViewById(R.id.popup_anima);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel:
                PopupIsDelAlbumDialog.this.dismiss();
                break;

            case R.id.ok:
                // Only the event is sent here; whichever subscriber handles "deleteAlbum" carries
                // out the deletion.
                EventBus.getDefault().post("deleteAlbum");
                PopupIsDelAlbumDialog.this.dismiss();
                break;
        }
    }
}
