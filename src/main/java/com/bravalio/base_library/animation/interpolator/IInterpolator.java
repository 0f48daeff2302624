package com.bravalio.base_library.animation.interpolator;

/**
 * Marker interface for interpolator setters.
 */
public interface IInterpolator {
}
