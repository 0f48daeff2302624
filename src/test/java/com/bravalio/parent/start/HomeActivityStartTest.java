/*
 * Drives the home screen under Robolectric against a local school server that setUp starts fresh
 * for each test. The login state is written straight into AppHelper, ObjectBox and the shared view
 * model by logIn, without going through the login screen. Each test then opens HomeActivity
 * through open, which records the controller, runs the main looper, and checks the pager tabs,
 * what the server stored for the parent, the permission list, the push alias and the back-key
 * toast, or else the screen started next. tearDown destroys every opened screen before stopping
 * the server.
 */
package com.bravalio.parent.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import com.bravalio.base_library.base.BaseApp;
import com.bravalio.base_library.dbBox.ObjectBox;
import com.bravalio.base_library.dbBox.dbChildrenInfo;
import com.bravalio.base_library.dbBox.dbUser;
import com.bravalio.base_library.utils.AppHelper;
import com.bravalio.parent.acts.HomeActivity;
import com.bravalio.parent.acts.LaunchActivity;
import com.bravalio.parent.acts.LoginActivity;
import com.bravalio.base_library.utils.ObjectUtils;
import com.bravalio.module_home.fragments.HomeFragment2;
import com.bravalio.parent.R;
import com.bravalio.parent.databinding.ActivityHomeBinding;
import com.google.gson.JsonObject;
import com.tencent.bugly.crashreport.CrashReport;

import com.bravalio.testing.SeedParent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import schoolserver.SchoolServer;
import schoolserver.Seed;

/**
 * The home screen: its three tabs, the device id upload, the permissions, the push alias, the
 * forward to the password change for the initial password, and double back to leave.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityStartTest {

    /**
     * Created anew in setUp for every test, read through parent() and stopped in tearDown.
     */
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        // Besides starting the server, this resets the default EventBus and sets the school.server
        // system property that points the app at this server.
        server = SeedParent.startServer();
    }

    /** Screens opened by the test; destroyed afterwards so their fragments leave the EventBus. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * setup() takes the activity through create, start and resume; the controller is kept so
     * tearDown can walk it back down.
     */
    private <T extends Activity> T open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void tearDown() {
        // Each screen is paused, stopped and destroyed, in that order, before the server stops;
        // stopServer also clears the default uncaught-exception handler.
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        SeedParent.stopServer(server);
    }

    /** Stores the seed parent and the children as the start's login does. */
    private static void logIn(String password) {
        // Only uid, login and school id are set, which is enough for the home screen to find its
        // user without a server login.
        dbUser user = new dbUser();
        user.setUid(Seed.PARENT_UID);
        user.setLogin(Seed.PARENT_LOGIN);
        user.setSchId("sch1");
        AppHelper.Companion.getInstance().setUserInfo(user);
        // The password stored here is what the tests vary: the seed password gives the normal home
        // screen, while "123456" leads to the forward to the password change.
        AppHelper.Companion.getInstance().setUserLoginInfo(Seed.PARENT_LOGIN, password);
        List<dbChildrenInfo> children = new ArrayList<>();
        // Each row holds a binding id, a student id and a name, in that order, giving two
        // children.
        for (String[] c : new String[][]{{Seed.CHILD1, Seed.STUDENT1, "李明"}, {Seed.CHILD2, Seed.STUDENT2, "李华"}}) {
            dbChildrenInfo child = new dbChildrenInfo();
            child.setId(c[0]);
            child.setStuId(c[1]);
            child.setName(c[2]);
            child.setSchId("sch1");
            child.setParentId(Seed.PARENT_UID);
            // The list is empty only on the first pass, so CHILD1 becomes the default child and
            // CHILD2 does not.
            child.setDefault(children.isEmpty());
            children.add(child);
        }
        ObjectBox.INSTANCE.putChildren(children);
        BaseApp.getVm().updateChildrenList(children);
    }


    /**
     * Reads the parent's record from the server's store on each call, so a waitFor condition sees
     * what the app has uploaded meanwhile.
     */
    private JsonObject parent() {
        return server.store().byId("users", Seed.PARENT_UID);
    }

    @Test
    public void homeOpensTabsUploadsDeviceAndBindsPushAlias() throws Exception {
        logIn(Seed.PARENT_PASSWORD);
        HomeActivity home = open(HomeActivity.class);
        ActivityHomeBinding binding = home.bindingView;
        // Runs the posted main-thread work so the pager and its first fragment are in place before
        // the checks.
        ShadowLooper.idleMainLooper();

        assertEquals(0, binding.content.getCurrentItem());
        // The first page's fragment is looked up by the tag "f0".
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("f0") instanceof HomeFragment2);

        // Selecting a bottom-navigation item moves the pager at once: the message item gives page
        // 1 and the "my" item gives page 2.
        binding.navigation.setSelectedItemId(R.id.navigation_msg);
        assertEquals(1, binding.content.getCurrentItem());
        binding.navigation.setSelectedItemId(R.id.navigation_my);
        assertEquals(2, binding.content.getCurrentItem());

        // The device-id upload and the permission fetch are answered by the server off the main
        // thread, so this polls for up to about 5 s; the permissions arrive as one comma-joined
        // string.
        assertTrue(SeedParent.waitFor(() -> parent().has("installationId")
                && "leave,visit,reserve".equals(AppHelper.Companion.getInstance().getPermissionList())));
        assertEquals("Android", parent().get("deviceType").getAsString());
        // The crash reporter must have been started with this app id by the time the home screen
        // is up.
        assertEquals("crash reporting started", "YOUR_BUGLY_APP_ID", CrashReport.getAppID());
        Dialog latest = ShadowDialog.getLatestDialog();
        // Passes when there is no dialog at all or when the latest one is closed, since this
        // test's server publishes no newer version.
        assertTrue("no update by default", latest == null || !latest.isShowing());

        // Advancing the looper clock by 5 s lets delayed work run; the push alias is then found as
        // the MD5 of the login in that preferences file.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(ObjectUtils.md5(Seed.PARENT_LOGIN), home.getSharedPreferences("getui_push_standin", 0)
                .getString("alias", null));

        // The first back press is consumed (onKeyDown returns true) and shows a toast instead of
        // leaving.
        assertTrue(home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void initialPasswordForwardsToPasswordChange() throws Exception {
        // With the initial password stored, the home screen starts the password change as soon as
        // it is up.
        logIn("123456");
        HomeActivity home = open(HomeActivity.class);
        ShadowLooper.idleMainLooper();
        // This takes the first intent the screen started; the target is compared by class name
        // because that activity class is not imported here.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.bravalio.parent.acts.UpdatePasswordActivity", next.getComponent().getClassName());
    }
}
