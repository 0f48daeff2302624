/*
 * Holds one ValueAnimator that a subclass constructor must assign. The setters for interpolator
 * and duration return the subclass type, so a chain like bounce().duration(2000L) keeps the
 * subclass's own methods available. start runs the animator and returns it. Each interpolator
 * method builds a new platform interpolator and goes through one private setter.
 */
package com.bravalio.base_library.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import com.bravalio.base_library.animation.interpolator.PropertyInterpolator;

/**
 * A chainable wrapper of one ValueAnimator: choose the interpolator and the duration, then start.
 */
public abstract class PropertyAnimator<T extends PropertyAnimator<T>> implements PropertyInterpolator<T> {

    /**
     * Null until a subclass constructor sets it, and every method here dereferences it.
     */
    protected ValueAnimator animator;

    /**
     * The cast is sound only when T is the subclass itself, as in CommonAnimator extends
     * PropertyAnimator<CommonAnimator>. That self-bound T keeps the returned type exact.
     */
    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    private T interpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
        return self();
    }

    @Override
    public T linear() {
        return interpolator(new LinearInterpolator());
    }

    @Override
    public T accelerate() {
        return interpolator(new AccelerateInterpolator());
    }

    @Override
    public T decelerate() {
        return interpolator(new DecelerateInterpolator());
    }

    @Override
    public T accelerateDecelerate() {
        return interpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    public T anticipate() {
        return interpolator(new AnticipateInterpolator());
    }

    @Override
    public T overshoot() {
        return interpolator(new OvershootInterpolator());
    }

    @Override
    public T anticipateOvershoot() {
        return interpolator(new AnticipateOvershootInterpolator());
    }

    @Override
    public T bounce() {
        return interpolator(new BounceInterpolator());
    }

    /**
     * Milliseconds. ValueAnimator throws IllegalArgumentException for a negative value.
     */
    public T duration(long millis) {
        animator.setDuration(millis);
        return self();
    }

    public Animator start() {
        animator.start();
        return animator;
    }
}
