// Stand-in for the GeTui push SDK (com.getui:gtsdk): only the members this app calls; not the original code.
// No push server is reached: the bound alias is only recorded in the app's SharedPreferences.
package com.igexin.sdk;

import android.content.Context;
import android.content.SharedPreferences;

public class PushManager {
    private static final String PREFS = "getui_push_standin";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_INITIALIZED = "initialized";

    private static final PushManager INSTANCE = new PushManager();

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void initialize(Context context) {
        prefs(context).edit().putBoolean(KEY_INITIALIZED, true).apply();
    }

    /** Records alias as this device's alias; false when alias is empty. */
    public boolean bindAlias(Context context, String alias, String sn) {
        if (context == null || alias == null || alias.isEmpty()) return false;
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        return true;
    }

    /**
     * Removes the recorded alias if it is this one; false when alias is empty. isSeft is
     * accepted for the call's shape: only this device's binding is ever recorded.
     */
    public boolean unBindAlias(Context context, String alias, boolean isSeft, String sn) {
        if (context == null || alias == null || alias.isEmpty()) return false;
        SharedPreferences p = prefs(context);
        if (alias.equals(p.getString(KEY_ALIAS, null))) {
            p.edit().remove(KEY_ALIAS).apply();
        }
        return true;
    }
}
