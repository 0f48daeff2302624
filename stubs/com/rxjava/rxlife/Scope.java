// Stand-in for RxLife (com.github.liujingxing.rxlife:rxlife-x / rxlife-rxjava2): only the members this app calls; not the original code.
package com.rxjava.rxlife;

import io.reactivex.disposables.Disposable;

/** Something that ends: subscriptions bound to it are disposed when it does. */
public interface Scope {

    /** A bound subscription started; the scope must dispose it when the scope ends. */
    void onScopeStart(Disposable disposable);

    /** That subscription ended (terminated or disposed); the scope can forget it. */
    void onScopeEnd(Disposable disposable);
}
