/*
 * Shows a popup that slides up from the bottom with a text field and opens the keyboard for it.
 * When save is tapped, the text is posted on EventBus as an EventMsg tagged "hobby" and the popup
 * is dismissed. The dismiss animation slides the popup down while fading it.
 */
package com.bravalio.parent.model.growth.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bravalio.parent.R;
import com.bravalio.parent.model.growth.bean.EventMsg;
import com.bravalio.parent.util.MyTools;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class InputHobbyPopup extends BasePopupWindow implements View.OnClickListener {
    private EditText mInputEdittext;
    private Button mCancelButton;
    private Button mCompeleteButton;

    public InputHobbyPopup(Activity context) {
        super(context);
        // findViewById looks up views in the layout that onCreateContentView inflates.
        mCompeleteButton = (Button) findViewById(R.id.btn_save);
        mInputEdittext = (EditText) findViewById(R.id.ed_input);
        // Shows the keyboard for the input field as soon as the popup appears.
        setAutoShowInputMethod(mInputEdittext, true);
        bindEvent();
    }

    private void bindEvent() {
        mCompeleteButton.setOnClickListener(this);
    }

    @Override
    public Animator onCreateShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    public View onCreateContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.popup_input, null);
    }

    @Override
    public View onCreateAnimateView() {
        return findViewById(R.id.popup_anima);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        AnimatorSet animatorSet = null;
        // Below API 11 this returns null, so no dismiss animator is used.
        if (Build.VERSION.SDK_INT >= 11) {
            animatorSet = new AnimatorSet();
            if (onCreateAnimateView() != null) {
                // Both animations start together: the popup drops 250 px over 400 ms and fades to
                // 0.4 alpha over 150*900/360 = 375 ms. With no animate view, the set returned is
                // empty.
                animatorSet.playTogether(
                        ObjectAnimator.ofFloat(onCreateAnimateView(), "translationY", 0, 250).setDuration(400),
                        ObjectAnimator.ofFloat(onCreateAnimateView(), "alpha", 1.0f, 0.4f).setDuration(150 * 900 / 360));
            }
        }
        return animatorSet;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Subscribers tell this message apart by the "hobby" tag; the text comes from
                // MyTools.getEdittextStr.
                EventBus.getDefault().post(new EventMsg("hobby", MyTools.getEdittextStr(mInputEdittext)));
                dismiss();
                break;

        }

    }


}
