package com.bravalio.base_library.animation.interpolator;

public interface PropertyInterpolator<T> extends IInterpolator {

  /**
   * Sets a LinearInterpolator for the animation.
   */
  T linear();

  /**
   * Sets an AccelerateInterpolator for the animation.
   */
  T accelerate();

  /**
   * Sets a DecelerateInterpolator for the animation.
   */
  T decelerate();

  /**
   * Sets an AccelerateDecelerateInterpolator for the animation.
   */
  T accelerateDecelerate();

  /**
   * Sets an AnticipateInterpolator for the animation.
   */
  T anticipate();

  /**
   * Sets an OvershootInterpolator for the animation.
   */
  T overshoot();

  /**
   * Sets an AnticipateOvershootInterpolator for the animation.
   */
  T anticipateOvershoot();

  /**
   * Sets a BounceInterpolator for the animation.
   */
  T bounce();


}
