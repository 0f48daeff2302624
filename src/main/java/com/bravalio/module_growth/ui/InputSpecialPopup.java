/*
 * Has the same layout and behaviour as the hobby input popup, but the save button posts an
 * EventMsg tagged "special" with the typed text on the default EventBus and then closes. The view
 * lookups in the constructor depend on popup_input holding btn_save and ed_input. The popup enters
 * with the default slide from the bottom and leaves by dropping and fading together.
 */
package com.bravalio.module_growth.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.bravalio.base_library.utils.MyTools;
import com.bravalio.module_growth.R;
import com.bravalio.module_growth.bean.EventMsg;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

public class InputSpecialPopup extends BasePopupWindow implements View.OnClickListener{
    private Button mCompeleteButton,mCancelButton;
    private EditText mInputEdittext;
    public InputSpecialPopup(Activity context) {
        super(context);
        mCompeleteButton = findViewById(R.id.btn_save);
        mInputEdittext = findViewById(R.id.ed_input);
        // Opens the soft keyboard on the input field as soon as the popup appears.
        setAutoShowInputMethod(mInputEdittext,true);
        bindEvent();
    }

    @Override
    public Animator onCreateShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    public View onCreateContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.popup_input,null);
    }

    @Override
    public View onCreateAnimateView() {
        return findViewById(R.id.popup_anima);
    }
    @Override
    public Animator onCreateDismissAnimator() {
        // Both animators start at once, so the fade ends 25 ms before the 250 px drop finishes. If
        // popup_anima is absent, an empty set is returned.
        AnimatorSet set = new AnimatorSet();
        if (onCreateAnimateView() != null){
            set.playTogether(ObjectAnimator.ofFloat(onCreateAnimateView(),
                    "translationY", 0.0f, 250.0f).setDuration(400L),
                    ObjectAnimator.ofFloat(onCreateAnimateView(),
                    "alpha", 1.0f, 0.4f).setDuration(375L));
        }
        return set;
    }

    private void bindEvent(){
        mCompeleteButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save){
            // The "special" tag is the only thing that separates this event from the hobby popup's
            // event of the same type.
            EventBus.getDefault().post(new EventMsg("special",MyTools.getEdittextStr(mInputEdittext)));
            dismiss();
        }
    }
}
