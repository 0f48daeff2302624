/*
 * Exposes typed, final references to four views of the fragment_msg layout: the pull-to-refresh
 * container, the conversation RecyclerView, the title and the right-hand title text. It also
 * offers static factories that inflate that layout or bind an existing view. The overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads go through ViewDataBinding.inflateInternal or bind and cast the result to this type.
 * The concrete views come from a subclass through the protected constructor.
 */
package com.bravalio.module_msg.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravalio.module_msg.R;

public abstract class FragmentMsgBinding extends ViewDataBinding {
    public final SwipeRefreshLayout fragmentConversationSrlPullrefresh;
    public final RecyclerView fragmentConversationSrlView;
    public final TextView headerTitle;
    public final TextView tvTitleRight;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields are watched. The four view
     * references are fixed here and never reassigned.
     */
    protected FragmentMsgBinding(Object bindingComponent, View root_, int localFieldCount, SwipeRefreshLayout fragmentConversationSrlPullrefresh, RecyclerView fragmentConversationSrlView, TextView headerTitle, TextView tvTitleRight) {
        super(bindingComponent, root_, localFieldCount);
        this.fragmentConversationSrlPullrefresh = fragmentConversationSrlPullrefresh;
        this.fragmentConversationSrlView = fragmentConversationSrlView;
        this.headerTitle = headerTitle;
        this.tvTitleRight = tvTitleRight;
    }

    public static FragmentMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.fragment_msg under root, attaching it only when attachToRoot is true.
        return (FragmentMsgBinding)ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, root, attachToRoot, bindingComponent);
    }

    public static FragmentMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMsgBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the view comes back detached, and the caller
        // places it in a hierarchy.
        return (FragmentMsgBinding)ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, null, false, bindingComponent);
    }

    public static FragmentMsgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMsgBinding bind(View view, Object bindingComponent) {
        // Expects a view inflated from fragment_msg, because the layout id given here must match
        // it.
        return (FragmentMsgBinding)bind(bindingComponent, view, R.layout.fragment_msg);
    }
}
