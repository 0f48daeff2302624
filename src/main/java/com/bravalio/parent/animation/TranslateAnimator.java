/*
 * Wraps ObjectAnimator.ofFloat for a view property, stores the result in the inherited animator
 * field and returns itself for chaining.
 */
package com.bravalio.parent.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bravalio.base_library.animation.PropertyAnimator;

public class TranslateAnimator extends PropertyAnimator<TranslateAnimator>{

    public TranslateAnimator generate(View view, String property, float... values) {
        animator = ObjectAnimator.ofFloat(view, property, values);
        return this;
    }
}
