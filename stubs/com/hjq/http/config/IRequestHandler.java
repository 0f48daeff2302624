// Stand-in for EasyHttp (com.github.getActivity:EasyHttp): only the members this app calls; not the original code.
package com.hjq.http.config;

import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Type;

import okhttp3.Response;

/** Turns responses into results and failures into the exceptions reported. */
public interface IRequestHandler {
    Object requestSucceed(LifecycleOwner lifecycle, IRequestApi api, Response response, Type type) throws Exception;

    Exception requestFail(LifecycleOwner lifecycle, IRequestApi api, Exception e);
}
