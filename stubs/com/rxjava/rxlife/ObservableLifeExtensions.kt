// Stand-in for RxLife (com.github.liujingxing.rxlife:rxlife-x / rxlife-rxjava2): only the members this app calls; not the original code.
package com.rxjava.rxlife

import androidx.lifecycle.LifecycleOwner
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/** Disposes the subscription when [owner] reaches ON_DESTROY; events stay on their thread. */
fun <T> Observable<T>.life(owner: LifecycleOwner): ObservableLife<T> = ObservableLife(this, LifecycleScope(owner))

/** Like [life], with events delivered on the Android main thread. */
fun <T> Observable<T>.lifeOnMain(owner: LifecycleOwner): ObservableLife<T> =
    ObservableLife(observeOn(AndroidSchedulers.mainThread()), LifecycleScope(owner))

/** Disposes the subscription when [scope] ends (e.g. a [ScopeViewModel] is cleared); events on the main thread. */
fun <T> Observable<T>.lifeOnMain(scope: Scope): ObservableLife<T> =
    ObservableLife(observeOn(AndroidSchedulers.mainThread()), scope)
