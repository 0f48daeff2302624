package com.bravalio.testing;

import android.util.Log;
import android.widget.TextView;

import com.bravalio.base_library.base.BaseApp;
import com.bravalio.base_library.dbBox.ObjectBox;
import com.bravalio.parent.acts.LoginActivity;
import com.bravalio.parent.databinding.LoginBinding;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import schoolserver.SchoolServer;

/**
 * Shared steps of the screen tests: the server stand-in, logging in through the real
 * LoginActivity, waiting for network results and the route the app last asked the router for.
 */
public final class AppSession {

    private static final Pattern ROUTE_URI = Pattern.compile("RouterRequest\\(uri=([^,]+),");

    private AppSession() {
    }

    /** Starts the server stand-in and points the app at it. */
    public static SchoolServer startServer() throws Exception {
        SchoolServer server = new SchoolServer();
        int port = server.start(0);
        System.setProperty("school.server", "http://127.0.0.1:" + port);
        return server;
    }

    public static void stopServer(SchoolServer server) {
        if (server != null) {
            server.stop();
        }
        System.clearProperty("school.server");
    }

    /** Runs the main looper until the condition holds (or about 10 s pass); returns the condition. */
    public static boolean waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
            ShadowLooper.idleMainLooper();
        }
        return done.getAsBoolean();
    }

    /** Lets pending network replies arrive when nothing observable is awaited. */
    public static void settle() {
        for (int i = 0; i < 25; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** Opens the login screen, fills it in with the agreement ticked and taps login. */
    public static ActivityController<LoginActivity> login(String login, String password) {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginBinding binding = controller.get().bindingView;
        binding.userNameEt.setText(login);
        binding.passwordEt.setText(password);
        binding.ckAgreement.setChecked(true);
        binding.loginBtn.performClick();
        return controller;
    }

    /**
     * Logs in as the given parent and waits until the children are stored; then loads them into
     * the shared view model as the app's start does.
     */
    public static void loginAndWait(String login, String password) {
        login(login, password);
        waitFor(() -> ObjectBox.INSTANCE.getBoxChildren().count() > 0);
        BaseApp.vm.updateChildrenList(ObjectBox.INSTANCE.getBoxChildren().getAll());
    }

    /**
     * The uri ("router://host/path") of the last navigation the router was asked for, whether it
     * reached a route (logged by the global interceptor) or failed (e.g. an unknown route).
     */
    public static String lastRoute() {
        String last = null;
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (ShadowLog.LogItem item : logs) {
            if (("Router".equals(item.tag) && item.type == Log.WARN) || "Interceptor".equals(item.tag)) {
                Matcher m = ROUTE_URI.matcher(item.msg);
                if (m.find()) {
                    last = m.group(1);
                }
            }
        }
        return last;
    }

    public static String text(TextView view) {
        return view.getText().toString();
    }
}
