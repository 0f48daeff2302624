// Stand-in for the "Component" router library (com.xiaojinzi.component, Kotlin 1.9-era API): only the members this app calls; not the original code.
package com.xiaojinzi.component;

import android.app.Application;

import androidx.annotation.NonNull;

import com.xiaojinzi.component.bean.InterceptorThreadType;
import com.xiaojinzi.component.support.AttrAutoWireMode;

/**
 * Router configuration, built with {@code Config.with(application).defaultScheme("...").build()}.
 * Written in Java so Kotlin callers can use both {@code config.attrAutoWireMode} and
 * {@code config.getAttrAutoWireMode()}.
 */
public class Config {

    private final Application application;
    private final String defaultScheme;

    private Config(Builder builder) {
        this.application = builder.application;
        this.defaultScheme = builder.defaultScheme;
    }

    @NonNull
    public static Builder with(@NonNull Application application) {
        return new Builder(application);
    }

    @NonNull
    public Application getApplication() {
        return application;
    }

    /** Scheme put in front of every "host/path" and of every route of the module tables. */
    @NonNull
    public String getDefaultScheme() {
        return defaultScheme;
    }

    /** Injected fields take a value from the arguments only when it is not null. */
    @NonNull
    public AttrAutoWireMode getAttrAutoWireMode() {
        return AttrAutoWireMode.Default;
    }

    /** Interceptors without a thread annotation run on the main thread. */
    @NonNull
    public InterceptorThreadType getInterceptorDefaultThread() {
        return InterceptorThreadType.Main;
    }

    public static class Builder {

        private final Application application;
        private String defaultScheme = "router";

        private Builder(@NonNull Application application) {
            this.application = application;
        }

        @NonNull
        public Builder defaultScheme(@NonNull String defaultScheme) {
            this.defaultScheme = defaultScheme;
            return this;
        }

        @NonNull
        public Config build() {
            if (defaultScheme.isEmpty()) {
                throw new IllegalArgumentException("defaultScheme must not be empty");
            }
            return new Config(this);
        }
    }
}
