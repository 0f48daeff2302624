package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.bravalio.parent.MyARouterInterceptor;

import java.util.Map;

/**
 * The app's ARouter interceptors by priority, as ARouter's processor writes them (written by hand
 * here; MyARouterInterceptor is Kotlin, which no annotation processor of this build reads).
 */
public class ARouter$$Interceptors$$app implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(1, MyARouterInterceptor.class);
  }
}
