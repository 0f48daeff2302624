/*
 * Empty interface that the circular-reveal and property interpolator interfaces extend.
 */
package com.bravalio.parent.animation.interpolator;

public interface IInterpolator{

}
