/*
 * Wraps one circular-reveal Animator of a view. The constructor builds it from a centre and two
 * radii, and the interpolator methods change it and return the same wrapper for chaining. start
 * runs it and hands back the Animator, so callers can add listeners or cancel it.
 */
package com.bravalio.base_library.animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.bravalio.base_library.animation.interpolator.CircularRevealInterpolator;

/**
 * A circular reveal of a view from a centre point: choose the interpolator, then start.
 */
public class CircularRevealAnimator implements CircularRevealInterpolator {

    private final Animator animator;

    public CircularRevealAnimator(View view, int centerX, int centerY, float startRadius, float endRadius) {
        // The reveal is created here but not started, so the interpolator can still be set before
        // start.
        animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius);
    }

    @Override
    public CircularRevealAnimator linear() {
        animator.setInterpolator(new LinearInterpolator());
        return this;
    }

    @Override
    public CircularRevealAnimator accelerate() {
        animator.setInterpolator(new AccelerateInterpolator());
        return this;
    }

    @Override
    public CircularRevealAnimator decelerate() {
        animator.setInterpolator(new DecelerateInterpolator());
        return this;
    }

    public Animator start() {
        animator.start();
        return animator;
    }
}
