// Stand-in for RxLife (com.github.liujingxing.rxlife:rxlife-x / rxlife-rxjava2): only the members this app calls; not the original code.
package com.rxjava.rxlife;

import io.reactivex.Flowable;
import io.reactivex.FlowableConverter;
import io.reactivex.Observable;
import io.reactivex.ObservableConverter;

/** The converter RxLife.as returns: binds an Observable or a Flowable to a scope. */
public final class RxConverter<T> implements ObservableConverter<T, ObservableLife<T>>, FlowableConverter<T, FlowableLife<T>> {

    private final Scope scope;

    RxConverter(Scope scope) {
        this.scope = scope;
    }

    @Override
    public ObservableLife<T> apply(Observable<T> upstream) {
        return new ObservableLife<>(upstream, scope);
    }

    @Override
    public FlowableLife<T> apply(Flowable<T> upstream) {
        return new FlowableLife<>(upstream, scope);
    }
}
