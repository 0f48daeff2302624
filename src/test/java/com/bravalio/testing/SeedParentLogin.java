package com.bravalio.testing;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.bravalio.base_library.base.BaseApp;
import com.bravalio.base_library.dbBox.ObjectBox;
import com.bravalio.base_library.utils.AppHelper;
import com.bravalio.parent.R;
import com.bravalio.parent.acts.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Logs the seed parent (13800000000 / Parent2024) in through the real login screen, then fills the
 * shared child list as the home tab does when it opens.
 */
public final class SeedParentLogin {

    private SeedParentLogin() {
    }

    public static void logIn() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.user_name_et)).setText("13800000000");
        ((EditText) login.findViewById(R.id.password_et)).setText("Parent2024");
        ((CheckBox) login.findViewById(R.id.ck_agreement)).setChecked(true);
        login.findViewById(R.id.login_btn).performClick();
        waitFor(() -> AppHelper.Companion.getInstance().userInfo() != null && !ObjectBox.INSTANCE.getBoxChildren().getAll().isEmpty());
        if (AppHelper.Companion.getInstance().userInfo() == null) {
            throw new AssertionError("seed parent did not log in");
        }
        BaseApp.getVm().updateChildrenList(ObjectBox.INSTANCE.getBoxChildren().getAll());
    }

    /** Runs the main looper until the condition holds (at most about 4 s). */
    public static void waitFor(BooleanSupplier done) {
        waitFor(done, 4000);
    }

    /** Runs the main looper until the condition holds or the time is up. */
    public static void waitFor(BooleanSupplier done, int millis) {
        for (int i = 0; i < millis / 20 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    /** All texts the view tree shows (visible views only), joined by newlines. */
    public static String shownText(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }

    /** The first shown TextView whose text is exactly the given one, or null. */
    public static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
