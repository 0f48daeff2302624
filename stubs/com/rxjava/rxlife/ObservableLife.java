// Stand-in for RxLife (com.github.liujingxing.rxlife:rxlife-x / rxlife-rxjava2): only the members this app calls; not the original code.
package com.rxjava.rxlife;

import io.reactivex.Observable;
import io.reactivex.Observer;

/** An Observable bound to a scope: subscriptions are disposed when the scope ends. */
public final class ObservableLife<T> {

    private final Observable<T> upstream;
    private final Scope scope;

    ObservableLife(Observable<T> upstream, Scope scope) {
        this.upstream = upstream;
        this.scope = scope;
    }

    public void subscribe(Observer<? super T> observer) {
        upstream.subscribe(new LifeObserver<T>(observer, scope));
    }
}
