package com.bravalio.testing;

import com.bravalio.base_library.dbBox.dbUser;
import com.bravalio.base_library.utils.AppHelper;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Test helpers: the seed parent logged in as LoginActivity leaves it, and waiting for results of
 * background requests.
 */
public final class SeedParent {

    public static final String UID = "u1";
    public static final String LOGIN = "13800000000";
    public static final String PASSWORD = "Parent2024";

    private SeedParent() {
    }

    /** Stores the user and login rows that a successful login stores. */
    public static void logIn() {
        dbUser user = new dbUser();
        user.setUid(UID);
        user.setId(UID);
        user.setName("王丽");
        user.setLogin(LOGIN);
        user.setPhone(LOGIN);
        AppHelper.Companion.getInstance().setUserInfo(user);
        AppHelper.Companion.getInstance().setUserLoginInfo(LOGIN, PASSWORD);
    }

    /** Runs the main looper until the condition holds (at most about 10 s). */
    public static boolean waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return done.getAsBoolean();
    }
}
