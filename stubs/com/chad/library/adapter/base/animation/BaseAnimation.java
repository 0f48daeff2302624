// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad:BaseRecyclerViewAdapterHelper): only the members this app calls; not the original code.
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.view.View;

/**
 * Animators run on a row's view the first time the row appears (see
 * BaseQuickAdapter.openLoadAnimation).
 */
public interface BaseAnimation {
    Animator[] getAnimators(View view);
}
