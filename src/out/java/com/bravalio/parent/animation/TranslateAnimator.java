package com.bravalio.parent.animation;

import android.animation.ObjectAnimator;
import android.view.View;

public class TranslateAnimator extends PropertyAnimator{

    @Override
    public TranslateAnimator generate(View view, String property, float... values) {
        animator = ObjectAnimator.ofFloat(view, property, values);
        return this;
    }
}
