// Stand-in for RxLife (com.github.liujingxing.rxlife:rxlife-x / rxlife-rxjava2): only the members this app calls; not the original code.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

/** Converters for Observable.as(...) and Flowable.as(...) that bind a subscription to a lifecycle. */
public final class RxLife {

    private RxLife() {
    }

    /** Disposes the subscription when owner reaches ON_DESTROY; events stay on their thread. */
    public static <T> RxConverter<T> as(LifecycleOwner owner) {
        return new RxConverter<>(new LifecycleScope(owner));
    }
}
