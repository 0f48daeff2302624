// Stand-in for LoadSir (com.kingja.loadsir:loadsir): only the members this app calls; not the original code.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

public class LoadSir {
    private static final LoadSir DEFAULT = new LoadSir();

    private LoadSir() {
    }

    public static LoadSir getDefault() {
        return DEFAULT;
    }

    /**
     * Takes the view's place in its parent with a layout that can show state pages over it. The
     * view's content shows first. A tap on a state page calls the listener.
     */
    public <T> LoadService<T> register(View target, Callback.OnReloadListener onReloadListener) {
        return new LoadService<>(target, onReloadListener);
    }
}
