// Stand-in for XUtil (com.github.xuexiangjys.XUtil:xutil-core): only the members this app calls; not the original code.
package com.xuexiang.xutil.app;

import android.app.Application;
import android.content.pm.PackageManager;

public final class AppUtils {

    private AppUtils() {
    }

    /** versionName of the running app, or "" when the package manager doesn't know it. */
    public static String getAppVersionName() {
        Application app = application();
        try {
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The running app's Application, from the framework's ActivityThread. */
    private static Application application() {
        try {
            Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (app instanceof Application) {
                return (Application) app;
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("XUtil needs a running Application", e);
        }
        throw new IllegalStateException("XUtil needs a running Application");
    }
}
