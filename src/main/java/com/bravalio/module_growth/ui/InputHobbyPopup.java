/*
 * Shows a popup with one text field whose keyboard opens on its own, sliding in from the bottom.
 * Tapping save posts an EventMsg tagged "hobby" on the default EventBus, carrying the field's
 * text, and then closes the popup. The constructor finds btn_save and ed_input in the popup_input
 * layout, so that layout must hold both ids. On dismissal the animated view drops and fades at the
 * same time.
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

public class InputHobbyPopup extends BasePopupWindow implements View.OnClickListener{
    private Button mCompeleteButton,mCancelButton;
    private EditText mInputEdittext;
    public InputHobbyPopup(Activity context) {
        super(context);
        mCompeleteButton = findViewById(R.id.btn_save);
        mInputEdittext = findViewById(R.id.ed_input);
        // The true flag asks for the soft keyboard on ed_input as soon as the popup shows, so the
        // user can type at once.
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
        // If popup_anima is missing, the set stays empty and dismissal has nothing to play.
        // Otherwise the view moves 250 px down over 400 ms while its alpha goes from 1.0 to 0.4
        // over 375 ms, both starting together.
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
        // Subscribers tell this input apart by the "hobby" tag, because the "special" popup posts
        // the same EventMsg type with a different tag.
        if (v.getId() == R.id.btn_save){
            EventBus.getDefault().post(new EventMsg("hobby",MyTools.getEdittextStr(mInputEdittext)));
            dismiss();
        }
    }
}
