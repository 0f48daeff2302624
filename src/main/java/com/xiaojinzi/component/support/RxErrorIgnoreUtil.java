/*
 * Installs a global RxJava error handler that drops the framework's listed exception types and
 * forwards all others to the handler that was set before. The wrapper is built once, when the
 * class loads, and captures RxJavaPlugins.getErrorHandler() at that moment. A handler set after
 * loading but before ignoreError() is therefore replaced rather than chained.
 */
package com.xiaojinzi.component.support;

import com.xiaojinzi.component.error.FragmentNotFoundException;
import com.xiaojinzi.component.error.RxJavaException;
import com.xiaojinzi.component.error.ServiceInvokeException;
import com.xiaojinzi.component.error.ServiceNotFoundException;
import com.xiaojinzi.component.error.UnknowException;
import com.xiaojinzi.component.error.ignore.ActivityResultException;
import com.xiaojinzi.component.error.ignore.InterceptorNotFoundException;
import com.xiaojinzi.component.error.ignore.NavigationException;
import com.xiaojinzi.component.error.ignore.TargetActivityNotFoundException;

import io.reactivex.plugins.RxJavaPlugins;

/**
 * 框架中可能出现一些功能性的异常,所以框架内部是需要处理一些要忽略的错误.
 */
public class RxErrorIgnoreUtil {


    /**
     * Only these exact classes, or causes of exactly these classes, are ignored. Subclasses are
     * not.
     */
    private static final Class[] DEFAULT_IGNORE_ERRORS = new Class[]{
            NavigationException.class,
            ActivityResultException.class,
            TargetActivityNotFoundException.class,
            InterceptorNotFoundException.class,
            ServiceNotFoundException.class,
            FragmentNotFoundException.class,
            ServiceInvokeException.class,
            RxJavaException.class,
            UnknowException.class
    };

    private static final RxErrorConsumer errorConsumer = new RxErrorConsumer(RxJavaPlugins.getErrorHandler(), DEFAULT_IGNORE_ERRORS);

    private RxErrorIgnoreUtil() {
    }

    public static void ignoreError() {
        RxJavaPlugins.setErrorHandler(errorConsumer);
    }

    /**
     * Works without ignoreError() having been called.
     */
    public static boolean isIgnore(Throwable throwable) {
        return errorConsumer.isIgnore(throwable);
    }

}
