// Stand-in for RxLife (com.github.liujingxing.rxlife:rxlife-x / rxlife-rxjava2): only the members this app calls; not the original code.
package com.rxjava.rxlife;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

/** A Flowable bound to a scope: subscriptions are disposed when the scope ends. */
public final class FlowableLife<T> {

    private final Flowable<T> upstream;
    private final Scope scope;

    FlowableLife(Flowable<T> upstream, Scope scope) {
        this.upstream = upstream;
        this.scope = scope;
    }

    public Disposable subscribe(Consumer<? super T> onNext) {
        LambdaObserver<T> observer = new LambdaObserver<>(onNext, Functions.ON_ERROR_MISSING,
                Functions.EMPTY_ACTION, Functions.emptyConsumer());
        upstream.toObservable().subscribe(new LifeObserver<T>(observer, scope));
        return observer;
    }
}
