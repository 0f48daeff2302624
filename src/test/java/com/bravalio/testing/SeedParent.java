package com.bravalio.testing;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.base_library.base.BaseApp;
import com.bravalio.base_library.dbBox.ObjectBox;
import com.bravalio.base_library.dbBox.dbChildrenInfo;
import com.bravalio.base_library.utils.AppHelper;
import com.bravalio.parent.acts.LoginActivity;
import com.bravalio.parent.databinding.LoginBinding;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import schoolserver.SchoolServer;
import schoolserver.Seed;

/**
 * Shared steps of the screen tests: the server stand-in, the seed parent's log-in through the real
 * LoginActivity, waiting for network results, and reading what the app shows or asked the router for.
 */
public final class SeedParent {

    private static final Pattern ROUTE_URI = Pattern.compile("RouterRequest\\(uri=([^,]+),");

    private SeedParent() {
    }

    /** Starts the server stand-in and points the app at it. */
    public static SchoolServer startServer() throws Exception {
        // Screens of earlier tests are never destroyed: a fresh default EventBus keeps them from
        // answering (and sending requests for) this test's events.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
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
        // the home screen starts the crash reporter, whose handler ends the JVM on an uncaught error: a
        // late answer to this test's calls, failing in a later test, would end all the tests that follow
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Opens the login screen, fills it in with the agreement ticked and taps login. */
    public static ActivityController<LoginActivity> openLogin(String login, String password) {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginBinding binding = controller.get().bindingView;
        binding.userNameEt.setText(login);
        binding.passwordEt.setText(password);
        binding.ckAgreement.setChecked(true);
        binding.loginBtn.performClick();
        return controller;
    }

    /** Logs the seed parent in on LoginActivity; the first child (c1) becomes the current one. */
    public static void logIn() {
        logIn(Seed.PARENT_PASSWORD);
    }

    public static void logIn(String password) {
        LoginActivity login = openLogin(Seed.PARENT_LOGIN, password).get();
        waitFor(() -> AppHelper.Companion.getInstance().userInfo() != null
                && !ObjectBox.INSTANCE.getBoxChildren().getAll().isEmpty());
        if (ObjectBox.INSTANCE.getBoxChildren().getAll().isEmpty()) {
            throw new AssertionError("seed parent did not log in");
        }
        // The screen login forwards to is not under test.
        while (Shadows.shadowOf(login).getNextStartedActivity() != null) {
        }
        // What the home feed does on its first load: the children go to the shared view model.
        BaseApp.getVm().updateChildrenList(ObjectBox.INSTANCE.getBoxChildren().getAll());
    }

    /** Makes the given child the current one, as choosing it on the home screen does. */
    public static void chooseChild(String childId) {
        List<dbChildrenInfo> children = ObjectBox.INSTANCE.getBoxChildren().getAll();
        for (dbChildrenInfo c : children) {
            c.setDefault(childId.equals(c.getId()));
        }
        ObjectBox.INSTANCE.putChildren(children);
        BaseApp.getVm().updateChildrenList(children);
    }

    /** Runs the main looper until the condition holds (at most about 5 s); returns the condition. */
    public static boolean waitFor(BooleanSupplier done) {
        return waitFor(done, 5000);
    }

    /** Runs the main looper until the condition holds or the time is up; returns the condition. */
    public static boolean waitFor(BooleanSupplier done, int millis) {
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < millis / 20 && !done.getAsBoolean(); i++) {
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

    public static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The uri ("router://host/path") of the last navigation the router was asked for, whether it
     * reached a route (logged by the global interceptor) or failed (e.g. an unknown route).
     */
    public static String lastRoute() {
        String last = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (("Router".equals(item.tag) && item.type == Log.WARN) || "Interceptor".equals(item.tag)) {
                Matcher m = ROUTE_URI.matcher(item.msg);
                if (m.find()) {
                    last = m.group(1);
                }
            }
        }
        return last;
    }

    /** All texts the view tree shows (visible views only), joined by newlines. */
    public static String shownText(View view) {
        StringBuilder sb = new StringBuilder();
        for (TextView t : textViews(view, true, new ArrayList<>())) {
            sb.append(t.getText()).append('\n');
        }
        return sb.toString();
    }

    /** The first shown TextView whose text is exactly the given one, or null. */
    public static TextView findText(View view, String text) {
        for (TextView t : textViews(view, true, new ArrayList<>())) {
            if (text.contentEquals(t.getText())) {
                return t;
            }
        }
        return null;
    }

    /** Texts of the TextViews with this id under v; a RecyclerView is first laid out tall so every row is bound. */
    public static List<String> texts(View v, int id) {
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 20000);
        }
        List<String> out = new ArrayList<>();
        for (TextView t : textViews(v, false, new ArrayList<>())) {
            if (t.getId() == id) {
                out.add(t.getText().toString());
            }
        }
        return out;
    }

    private static List<TextView> textViews(View v, boolean shownOnly, List<TextView> out) {
        if (shownOnly && v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                textViews(((ViewGroup) v).getChildAt(i), shownOnly, out);
            }
        }
        return out;
    }

    /**
     * Lets the picture picker take the next tap: it ignores a tap within 600 ms of its last one,
     * kept across tests while each test's clock starts again.
     */
    public static void pickerTakesTaps() throws ReflectiveOperationException {
        Field last = Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }
}
