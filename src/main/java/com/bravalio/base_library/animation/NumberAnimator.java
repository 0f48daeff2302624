package com.bravalio.base_library.animation;

import android.animation.ValueAnimator;

/**
 * Counts a number from one value to another; the listener reads animatedValue (a Float) on each frame.
 */
public class NumberAnimator extends PropertyAnimator<NumberAnimator> {

    private NumberAnimator(float from, float to) {
        animator = ValueAnimator.ofFloat(from, to);
    }

    public static NumberAnimator animateValue(float from, float to) {
        return new NumberAnimator(from, to);
    }

    public NumberAnimator updateListener(ValueAnimator.AnimatorUpdateListener listener) {
        animator.addUpdateListener(listener);
        return this;
    }
}
