/*
 * Checks the update dialog of the login and home screens and the package download it starts. setUp
 * starts the server and publishes version 342 ("3.4.2") together with the APK bytes. The tests
 * open screens through open and poll, with waitFor, for a showing dialog that contains a given
 * text; shownText and find search the latest dialog's view tree for it. A download is verified by
 * reading the file from the screen's cache/apk directory and comparing it with the bytes the
 * server was given. The second test instead reshapes the store so that the home screen offers
 * another app.
 */
package com.bravalio.parent.start;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bravalio.base_library.dbBox.dbUser;
import com.bravalio.base_library.utils.AppHelper;
import com.bravalio.parent.acts.HomeActivity;
import com.bravalio.parent.acts.LaunchActivity;
import com.bravalio.parent.acts.LoginActivity;

import com.bravalio.testing.SeedParent;
import com.google.gson.JsonObject;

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

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import schoolserver.SchoolServer;
import schoolserver.Seed;

/**
 * A newer version on the server brings up the update dialog on the login and home screens;
 * "立即更新" downloads the package.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /**
     * The bytes the server serves as the package; the downloaded file must match them byte for
     * byte.
     */
    private static final byte[] APK = "parent app 3.4.2".getBytes(StandardCharsets.UTF_8);

    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = SeedParent.startServer();
        // The version code 342 and the name "3.4.2" both reappear in the downloaded file's name
        // below.
        server.publishAppVersion(342, "3.4.2", "修复已知问题", APK);
    }

    /** Screens opened by the test; destroyed afterwards so their fragments leave the EventBus. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * setup() takes the activity through create, start and resume; the controller is kept so
     * tearDown can destroy the screen.
     */
    private <T extends Activity> T open(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void tearDown() {
        // Screens are paused, stopped and destroyed before the server stops.
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        SeedParent.stopServer(server);
    }


    /** The view showing this text in the latest dialog, or null. */
    private static View shownText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null both when there is no dialog and when the latest one is hidden, so a
        // waitFor on this keeps polling until the dialog is showing.
        return dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first, in child order, returning the first exact match; contentEquals compares against
     * the CharSequence without converting it to a String first.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void homeShowsUpdateAndDownloadsPackage() throws Exception {
        // The user is built here with only a uid and a login, with no school id and no children,
        // and without the login screen.
        dbUser user = new dbUser();
        user.setUid(Seed.PARENT_UID);
        user.setLogin(Seed.PARENT_LOGIN);
        AppHelper.Companion.getInstance().setUserInfo(user);
        AppHelper.Companion.getInstance().setUserLoginInfo(Seed.PARENT_LOGIN, Seed.PARENT_PASSWORD);
        HomeActivity home = open(HomeActivity.class);

        // The dialog title appears first; the release note from setUp is then expected in the same
        // dialog before the update button is tapped.
        assertTrue(SeedParent.waitFor(() -> shownText("版本更新") != null));
        assertNotNull(shownText("修复已知问题"));
        shownText("立即更新").performClick();

        // String.valueOf turns a missing toast into "null" instead of throwing, so the poll simply
        // goes on.
        assertTrue(SeedParent.waitFor(() -> "下载成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // The file name joins the version name and code: "3.4.2" and 342 give "_3.4.2.342.apk"
        // after the fixed prefix.
        File apk = new File(new File(home.getCacheDir(), "apk"), "青青蓝_3.4.2.342.apk");
        assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void otherAppOfferedOnHomeIsDownloaded() throws Exception {
        server.store().deleteWhere("appVersions", v -> "3".equals(v.get("platformType").getAsString()));
        // The first stuConfigs record, whatever it holds, gets extra.showNewApp set to "1".
        server.store().first("stuConfigs", c -> true).getAsJsonObject("extra").addProperty("showNewApp", "1");
        byte[] otherApk = "other app 1.0.1".getBytes(StandardCharsets.UTF_8);
        server.store().putFile("apk/other_1.0.1.apk", otherApk);
        JsonObject other = server.store().first("appVersions", v -> "1".equals(v.get("platformType").getAsString()));
        other.addProperty("softwareVersion", "1.0.1");
        // The platformType "1" record now names version 1.0.1 and points at the file just put
        // under the IMG host.
        other.addProperty("softwareUrl", server.hostUrl(SchoolServer.IMG) + "apk/other_1.0.1.apk");
        // Unlike the first test, this one logs in through the real LoginActivity, which also fills
        // in the children.
        SeedParent.logIn();
        HomeActivity home = open(HomeActivity.class);

        // The offer dialog is recognised by its btn_confirm view from the module_home resources;
        // tapping it leads to a second dialog with a "下载" button.
        assertTrue(SeedParent.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.bravalio.module_home.R.id.btn_confirm) != null));
        ShadowDialog.getLatestDialog().findViewById(com.bravalio.module_home.R.id.btn_confirm).performClick();
        assertTrue(SeedParent.waitFor(() -> shownText("下载") != null));
        shownText("下载").performClick();

        // The file name follows the same name, version and code pattern as in the first test.
        File apk = new File(new File(home.getCacheDir(), "apk"), "青青蓝_1.0.1.1.apk");
        // No toast is awaited here; instead this waits until the file has the full 15 bytes, since
        // length() is 0 while the file is missing.
        assertTrue(SeedParent.waitFor(() -> apk.length() == otherApk.length));
        assertArrayEquals(otherApk, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void loginScreenShowsUpdate() throws Exception {
        // No user is stored, so the login screen runs the version check on its own.
        open(LoginActivity.class);
        assertTrue(SeedParent.waitFor(() -> shownText("版本更新") != null));
        assertEquals(View.VISIBLE, shownText("暂不更新").getVisibility());
    }
}
