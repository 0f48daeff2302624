// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad:BaseRecyclerViewAdapterHelper): only the members this app calls; not the original code.
package com.chad.library.adapter.base.entity;

import java.util.List;

/**
 * A row whose sub rows BaseQuickAdapter.expand inserts right after it and collapse takes out again.
 */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
