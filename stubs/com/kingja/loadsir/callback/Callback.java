// Stand-in for LoadSir (com.kingja.loadsir:loadsir): only the members this app calls; not the original code.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One state page (loading, empty, error, ...) that a LoadService can show over its target.
 * Subclasses give the page's layout in onCreateView(), or build it in code in onBuildView().
 * Tapping the page asks onReloadEvent first; unless that returns true, the LoadService's reload
 * listener is called.
 */
public abstract class Callback {

    /** Layout of the page; 0 when onBuildView builds it. */
    protected abstract int onCreateView();

    /** Builds the page in code; null means: inflate onCreateView(). */
    protected View onBuildView(Context context) {
        return null;
    }

    /** Return true to handle the tap here and skip the reload listener. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** Makes the page's view for this parent and wires the tap to reload. */
    public View createView(ViewGroup parent, OnReloadListener onReloadListener) {
        Context context = parent.getContext();
        View view = onBuildView(context);
        if (view == null) {
            view = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
        }
        final View page = view;
        page.setOnClickListener(v -> {
            if (!onReloadEvent(context, page) && onReloadListener != null) {
                onReloadListener.onReload(page);
            }
        });
        return page;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
