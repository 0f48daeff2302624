/*
 * Wraps an RxJava error handler so that it drops a throwable when it, or any cause in its chain,
 * has a listed class. Other throwables go to the wrapped consumer, or are rethrown when there is
 * none.
 */
package com.xiaojinzi.component.support;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.functions.Consumer;

/**
 * 对表示错误/异常的全局事件进行的默认忽略处理的自定义类
 *
 */
public class RxErrorConsumer<T extends Throwable> implements Consumer<T> {

    private Consumer<T> preConsumer;
    private final Class[] defaultIgnoreError;

    public RxErrorConsumer(Consumer<T> preConsumer, Class[] defaultIgnoreError) {
        this.preConsumer = preConsumer;
        this.defaultIgnoreError = defaultIgnoreError;
    }

    @Override
    public void accept(T e) throws Exception {
        if (isIgnore(e)) {
            return;
        }
        if (preConsumer != null) {
            preConsumer.accept(e);
        } else {
            // An Exception is rethrown unchanged, while an Error is wrapped because accept only
            // declares Exception.
            if (e instanceof Exception) {
                throw (Exception) e;
            }
            throw new OnErrorNotImplementedException(e);
        }
    }

    public boolean isIgnore(Throwable throwable) {
        if (defaultIgnoreError == null) return false;
        Throwable tempThrowable = throwable;
        while (tempThrowable != null) {
            for (Class errorClazz : defaultIgnoreError) {
                // The match is exact class equality, so a subclass of a listed class is not
                // ignored.
                if (tempThrowable.getClass() == errorClazz) {
                    return true;
                }
            }
            tempThrowable = tempThrowable.getCause();
        }
        return false;
    }

}
