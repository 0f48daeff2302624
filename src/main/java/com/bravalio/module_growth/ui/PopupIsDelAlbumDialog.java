/*
 * Asks the user to confirm deleting an album. Confirming posts the plain string "deleteAlbum" on
 * the default EventBus and closes the dialog, while cancelling only closes it. The dialog appears
 * with a fade played together with a short shaking rotation. Both buttons share this class as
 * their click listener.
 */
package com.bravalio.module_growth.ui;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.bravalio.module_growth.R;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class PopupIsDelAlbumDialog extends BasePopupWindow implements View.OnClickListener {
    private TextView ok,cancel;
    public PopupIsDelAlbumDialog(Activity context) {
        super(context);
        ok = findViewById(R.id.ok);
        cancel = findViewById(R.id.cancel);
        setViewClickListener(this, ok, cancel);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Passing false lets the alpha and rotate children keep their own interpolators instead of
        // sharing one.
        AnimationSet set = new AnimationSet(false);
        // The rotation pivots on the view's centre. CycleInterpolator(5) turns the 0 to 15 range
        // into five back-and-forth swings between -15 and 15 degrees within 400 ms, so the dialog
        // wobbles rather than turning once.
        Animation rotate = new RotateAnimation(0, 15, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new CycleInterpolator(5));
        rotate.setDuration(400);
        set.addAnimation(getDefaultAlphaAnimation());
        set.addAnimation(rotate);
        return set;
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
        int id = v.getId();
        if (id == R.id.ok) {
            // Subscribers must take a String event and match this exact text.
            EventBus.getDefault().post("deleteAlbum");
            dismiss();
        } else if (id == R.id.cancel) {
            dismiss();
        }
    }
}
