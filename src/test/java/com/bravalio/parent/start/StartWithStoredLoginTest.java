/*
 * Checks that LaunchActivity, started with the consent and a login already stored, gets all the
 * way to HomeActivity. setUp starts the server, stores the local-info record and stores the login
 * and password, but no user. Each test then runs the launch through startAndWaitForNextScreen,
 * which polls until the launch screen starts another activity. The tests then check that no
 * consent dialog appeared, that the device id and the ad-init flag are set, and that the server
 * login filled in the user and the children.
 */
package com.bravalio.parent.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.bravalio.base_library.base.BaseApp;
import com.bravalio.base_library.dbBox.ObjectBox;
import com.bravalio.base_library.dbBox.dbLyLocalInfo;
import com.bravalio.base_library.utils.AppHelper;
import com.bravalio.parent.acts.HomeActivity;
import com.bravalio.parent.acts.LaunchActivity;
import com.bravalio.parent.acts.LoginActivity;
import com.tencent.mmkv.MMKV;

import com.bravalio.testing.SeedParent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import schoolserver.SchoolServer;
import schoolserver.Seed;

/**
 * A start with the consent and a login stored skips the dialog, starts the device id and the ad
 * SDK, logs in again with the stored login and opens the home screen, with or without the splash ad.
 */
@RunWith(RobolectricTestRunner.class)
public class StartWithStoredLoginTest {

    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = SeedParent.startServer();
        // The stored local-info record is what lets the launch skip the consent dialog.
        ObjectBox.INSTANCE.putLocalInfo(new dbLyLocalInfo(0, null, true));
        // Only the login and password are stored, not the user, so the uid and children checked
        // later can only come from a fresh login against the server.
        AppHelper.Companion.getInstance().setUserLoginInfo(Seed.PARENT_LOGIN, Seed.PARENT_PASSWORD);
    }

    @After
    public void tearDown() {
        SeedParent.stopServer(server);
    }

    /**
     * Polls for up to 400 rounds, each a 20 ms real sleep that lets network threads answer plus 20
     * ms of looper time for delayed launch steps; returns null if nothing started within that
     * time. The launch screen is never destroyed.
     */
    private static Intent startAndWaitForNextScreen() throws InterruptedException {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 400 && next == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            next = shadowOf(launch).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void storedLoginLogsInAgainAndOpensHome() throws Exception {
        Intent next = startAndWaitForNextScreen();

        Dialog shown = ShadowDialog.getLatestDialog();
        // Passes when there is no dialog, or when the latest dialog has no view tagged
        // xpopup_title, that is, no consent dialog was shown.
        assertTrue(shown == null || shown.getWindow().getDecorView().findViewWithTag("xpopup_title") == null);
        dbLyLocalInfo local = ObjectBox.INSTANCE.getBoxLocalInfo().query().build().findFirst();
        // The device id must have been stored in the same local-info record.
        assertFalse(local.getOneId() == null || local.getOneId().isEmpty());
        // An ad-init flag value of 1 shows the ad SDK was started.
        assertEquals(Integer.valueOf(1), BaseApp.vm.isADInitFlow().getValue());

        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Seed.PARENT_UID, AppHelper.Companion.getInstance().userInfo().getUid());
        // Both seeded children arrive from the login's answer.
        assertEquals(2, ObjectBox.INSTANCE.getBoxChildren().count());
    }

    @Test
    public void unfilledSplashAdStillOpensHome() throws Exception {
        // Setting this MMKV flag to "1" turns the splash-ad path on; no ad is filled, yet the
        // launch must still go on to the home screen.
        MMKV.defaultMMKV().encode("extra_showLaunchAd", "1");
        Intent next = startAndWaitForNextScreen();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(ObjectBox.INSTANCE.getBoxChildren().count() > 0);
    }
}
