/*
 * Exposes typed, final references to the list and title views of the fragment_contact_colleague
 * layout, plus static factories that inflate that layout or bind an existing view. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * deprecated overloads do the work through ViewDataBinding.inflateInternal or bind and cast the
 * result to this type. A subclass supplies the concrete view references through the protected
 * constructor.
 */
package com.bravalio.module_contacts.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravalio.base_library.widget.IndexableListView;
import com.bravalio.module_contacts.R;

public abstract class FragmentContactColleagueBinding extends ViewDataBinding {
    public final IndexableListView dataListView;
    public final TextView headerTitle;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields this binding watches. The
     * view references are set once here and never change.
     */
    protected FragmentContactColleagueBinding(Object bindingComponent, View root_, int localFieldCount, IndexableListView dataListView, TextView headerTitle) {
        super(bindingComponent, root_, localFieldCount);
        this.dataListView = dataListView;
        this.headerTitle = headerTitle;
    }

    public static FragmentContactColleagueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactColleagueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentContactColleagueBinding)ViewDataBinding.<FragmentContactColleagueBinding>inflateInternal(inflater, R.layout.fragment_contact_colleague, root, attachToRoot, bindingComponent);
    }

    public static FragmentContactColleagueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactColleagueBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the view is inflated detached, and the caller
        // must add it to a hierarchy.
        return (FragmentContactColleagueBinding)ViewDataBinding.<FragmentContactColleagueBinding>inflateInternal(inflater, R.layout.fragment_contact_colleague, null, false, bindingComponent);
    }

    public static FragmentContactColleagueBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactColleagueBinding bind(View view, Object bindingComponent) {
        // Binds to a view already inflated from fragment_contact_colleague, so the layout id
        // passed must match that view's layout.
        return (FragmentContactColleagueBinding)bind(bindingComponent, view, R.layout.fragment_contact_colleague);
    }
}
