/*
 * Shows a popup with one text field that slides in from the bottom. The constructor finds the save
 * button and the input field, asks for the soft keyboard to open on the field, and wires the save
 * click. Pressing save posts an EventMsg tagged "special" with the field's text on the default
 * EventBus and then dismisses. The text therefore reaches bus subscribers rather than the code
 * that opened the popup.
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

public class InputSpecialPopup extends BasePopupWindow implements View.OnClickListener {

    private Button mCompeleteButton,mCancelButton ;
    private EditText mInputEdittext ;

    public InputSpecialPopup(Activity activity) {
        super(activity);
        mCompeleteButton = (Button) findViewById(R.id.btn_save) ;
        mInputEdittext = (EditText) findViewById(R.id.ed_input) ;
        setAutoShowInputMethod(mInputEdittext,true);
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
        return LayoutInflater.from(getContext())
                .inflate(R.layout.popup_input, null);
    }

    @Override
    public View onCreateAnimateView() {
        return findViewById(R.id.popup_anima);
    }

    @Override
    public Animator onCreateDismissAnimator() {
        // The result stays null below Honeycomb, and stays an empty set when no animate view is
        // found, so this hook may return either.
        AnimatorSet set = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            set = new AnimatorSet();
            if (onCreateAnimateView() != null) {
                // Slides the view down 250 pixels over 400 ms while fading it to 40% opacity over
                // 375 ms, so the fade ends 25 ms before the slide.
                set.playTogether(
                        ObjectAnimator.ofFloat(onCreateAnimateView(), "translationY", 0.0F, 250F).setDuration(400),
                        ObjectAnimator.ofFloat(onCreateAnimateView(), "alpha", 1.0F, 0.4F).setDuration(375)
                );
            }
        }
        return set;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_save:
                EventBus.getDefault().post(new EventMsg("special", MyTools.getEdittextStr(mInputEdittext)));
                dismiss();
                break;
        }
    }
}
