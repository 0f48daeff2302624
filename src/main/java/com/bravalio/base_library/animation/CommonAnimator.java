package com.bravalio.base_library.animation;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Property animations of a view, e.g. CommonAnimator.translateX(view, -1000f, 0f).bounce().duration(2000L).start().
 */
public class CommonAnimator extends PropertyAnimator<CommonAnimator> {

    private CommonAnimator(View view, String property, float... values) {
        animator = ObjectAnimator.ofFloat(view, property, values);
    }

    /** Moves the view along x through the given offsets (pixels). */
    public static CommonAnimator translateX(View view, float... values) {
        return new CommonAnimator(view, "translationX", values);
    }
}
