// Stand-in for RxLife (com.github.liujingxing.rxlife:rxlife-x / rxlife-rxjava2): only the members this app calls; not the original code.
package com.rxjava.rxlife;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.disposables.Disposable;

/** Ends when the owner's lifecycle reaches ON_DESTROY. Lifecycle calls are made on the main thread. */
final class LifecycleScope implements Scope {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Lifecycle lifecycle;
    private final Map<Disposable, Binding> bindings = new ConcurrentHashMap<>();

    LifecycleScope(LifecycleOwner owner) {
        this.lifecycle = owner.getLifecycle();
    }

    @Override
    public void onScopeStart(Disposable disposable) {
        Binding binding = new Binding(disposable);
        bindings.put(disposable, binding);
        onMain(binding::attach);
    }

    @Override
    public void onScopeEnd(Disposable disposable) {
        Binding binding = bindings.remove(disposable);
        if (binding != null) onMain(binding::detach);
    }

    private static void onMain(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            MAIN.post(action);
        }
    }

    /** Watches the lifecycle for one subscription. */
    private final class Binding implements LifecycleEventObserver {

        private final Disposable disposable;
        private boolean detached;

        Binding(Disposable disposable) {
            this.disposable = disposable;
        }

        void attach() {
            if (detached) return;
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                disposable.dispose();
            } else {
                lifecycle.addObserver(this);
            }
        }

        void detach() {
            detached = true;
            lifecycle.removeObserver(this);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposable.dispose();
            }
        }
    }
}
