package com.bravalio.base_library.animation.interpolator;

import com.bravalio.base_library.animation.CircularRevealAnimator;

public interface CircularRevealInterpolator extends IInterpolator {

    /**
     * Change the animation interpolator to LinearInterpolator.
     * @return the CircularRevealAnimator
     */
    CircularRevealAnimator linear();

    /**
     * Change the animation interpolator to AccelerateInterpolator.
     * @return the CircularRevealAnimator
     */
    CircularRevealAnimator accelerate();

    /**
     * Change the animation interpolator to DecelerateInterpolator.
     * @return the CircularRevealAnimator
     */
    CircularRevealAnimator decelerate();

}
