/*
 * Declares accelerate, decelerate and linear easing choices, each returning a
 * CircularRevealAnimator.
 */
package com.bravalio.parent.animation.interpolator;

import com.bravalio.parent.animation.CircularRevealAnimator;

public interface CircularRevealInterpolator extends IInterpolator{

    CircularRevealAnimator accelerate();

    CircularRevealAnimator decelerate();

    CircularRevealAnimator linear();

}
