package com.bravalio.module_home.module.consume;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.bravalio.base_library.base.BaseApp;
import com.bravalio.base_library.dbBox.ObjectBox;
import com.bravalio.parent.acts.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import schoolserver.SchoolServer;

/**
 * Shared steps of the consumption tests: the server stand-in, the seed parent's log-in through
 * LoginActivity, and the home module's routes and bindings while its tables are not built.
 */
final class ConsumeTestSupport {

    private ConsumeTestSupport() {
    }

    static SchoolServer startServer() throws Exception {
        SchoolServer s = new SchoolServer();
        int port = s.start(0);
        System.setProperty("school.server", "http://127.0.0.1:" + port);
        ConsumeTestRoutes.ensure();
        ensureBindings();
        return s;
    }

    static void stopServer(SchoolServer s) {
        s.stop();
        System.clearProperty("school.server");
    }

    /** Logs the seed parent in on LoginActivity; the first child (c1, 李明) becomes the default. */
    static void login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(com.bravalio.parent.R.id.user_name_et)).setText("13800000000");
        ((EditText) login.findViewById(com.bravalio.parent.R.id.password_et)).setText("Parent2024");
        ((android.widget.CheckBox) login.findViewById(com.bravalio.parent.R.id.ck_agreement)).setChecked(true);
        login.findViewById(com.bravalio.parent.R.id.login_btn).performClick();
        waitUntil(() -> !ObjectBox.INSTANCE.getBoxChildren().getAll().isEmpty());
        if (ObjectBox.INSTANCE.getBoxChildren().getAll().isEmpty()) {
            throw new AssertionError("login failed: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        // The screen login forwards to is not under test here.
        ShadowLooper.idleMainLooper();
        while (org.robolectric.Shadows.shadowOf(login).getNextStartedActivity() != null) {
        }
        // What the home feed does on its first load: the children go to the shared view model.
        BaseApp.getVm().updateChildrenList(ObjectBox.INSTANCE.getBoxChildren().getAll());
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The module_home mapper joins the app's mapper once every home layout has its binding; until
     * then the consumption layouts are mapped here to their BindingImpl classes by name.
     */
    private static void ensureBindings() throws Exception {
        Field f = DataBindingUtil.class.getDeclaredField("sMapper");
        f.setAccessible(true);
        MergedDataBinderMapper mapper = (MergedDataBinderMapper) f.get(null);
        if (mapper.getLayoutId("layout/act_consume3_0") == 0) {
            mapper.addMapper(new HomeLayouts());
        }
    }

    private static final class HomeLayouts extends DataBinderMapper {
        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            String name = view.getResources().getResourceEntryName(layoutId);
            if (!("layout/" + name + "_0").equals(view.getTag())) {
                return null;
            }
            StringBuilder cls = new StringBuilder("com.bravalio.module_home.databinding.");
            for (String part : name.split("_")) {
                cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            try {
                return (ViewDataBinding) Class.forName(cls + "BindingImpl")
                        .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
            } catch (ClassNotFoundException e) {
                return null;
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
                return 0;
            }
            String name = tag.substring("layout/".length(), tag.length() - 2);
            try {
                return com.bravalio.module_home.R.layout.class.getField(name).getInt(null);
            } catch (ReflectiveOperationException e) {
                return 0;
            }
        }

        @Override
        public String convertBrIdToString(int localId) {
            return null;
        }
    }
}
