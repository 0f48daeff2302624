// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad:BaseRecyclerViewAdapterHelper): only the members this app calls; not the original code.
package com.chad.library.adapter.base;

import java.util.List;

/**
 * The app extends this class but never turns dragging or swiping on, so it adds nothing to
 * BaseQuickAdapter here.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
