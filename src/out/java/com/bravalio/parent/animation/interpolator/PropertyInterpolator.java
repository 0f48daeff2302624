/*
 * Declares eight easing choices, from linear to anticipate-overshoot, each returning the type
 * parameter T.
 */
package com.bravalio.parent.animation.interpolator;

public interface PropertyInterpolator<T> extends IInterpolator{

    T linear();

    T accelerate();

    T decelerate();

    T accelerateDecelerate();

    T anticipate();

    T bounce();

    T overshoot();

    T anticipateOvershoot();
}
