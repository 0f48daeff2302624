/*
 * Runs the change-password screen for a logged-in parent against the seeded server. fill sets the
 * old, new and confirmation fields and returns the binding so a test can chain the save click.
 * storedPassword reads the password straight from the server's user record. A success ends the
 * session and routes to login, a wrong old password is refused by the server, and input errors are
 * refused on the device before any request is sent.
 */
package com.bravalio.parent.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bravalio.base_library.utils.AppHelper;
import com.bravalio.parent.databinding.ActivityPersonModifyPasswordBinding;
import com.bravalio.testing.SeedParent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolServer;
import schoolserver.Seed;

/**
 * Changing the password of the logged-in parent ends the session and goes back to login.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePasswordActivityTest {

    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = SeedParent.startServer();
        // Logging in before each test gives AppHelper the session that a successful change should
        // end.
        SeedParent.logIn();
    }

    @After
    public void tearDown() {
        SeedParent.stopServer(server);
    }

    private static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    private static ActivityPersonModifyPasswordBinding fill(UpdatePasswordActivity act, String old, String password,
            String confirmation) {
        ActivityPersonModifyPasswordBinding b = act.bindingView;
        b.passwordEt.setText(old);
        b.newPasswordEt.setText(password);
        b.confirmationEt.setText(confirmation);
        return b;
    }

    private String storedPassword() {
        return server.store().byId("users", Seed.PARENT_UID).get("password").getAsString();
    }

    @Test
    public void changingThePasswordEndsTheSessionAndGoesToLogin() {
        UpdatePasswordActivity act = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        fill(act, Seed.PARENT_PASSWORD, "Changed77", "Changed77").btnSave.performClick();

        // The request is asynchronous, so the route is polled; the success toast is read once the
        // route has changed.
        assertTrue(SeedParent.waitFor(() -> "router://app/login".equals(SeedParent.lastRoute())));
        assertEquals("修改成功，请重新登录", toast());
        assertEquals("Changed77", storedPassword());
        // Both the user and the login info are cleared, so the next start needs a fresh login.
        assertNull(AppHelper.Companion.getInstance().userInfo());
        assertNull(AppHelper.Companion.getInstance().userLoginInfo());
    }

    @Test
    public void aWrongOldPasswordIsRefusedByTheServer() {
        UpdatePasswordActivity act = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        fill(act, "NotMine1", "Changed77", "Changed77").btnSave.performClick();
        assertTrue(SeedParent.waitFor(() -> "原密码错误".equals(toast())));
        assertEquals(Seed.PARENT_PASSWORD, storedPassword());
        // The refusal leaves the session in place, with the same user id still held.
        assertEquals(Seed.PARENT_UID, AppHelper.Companion.getInstance().getUserId());
    }

    @Test
    public void inputChecksRefuseBeforeSending() {
        UpdatePasswordActivity act = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();
        // The checks run in the order empty, shorter than 5 ("abc") and mismatch, and each click
        // idles the looper so its toast is shown before it is read.
        fill(act, Seed.PARENT_PASSWORD, "", "").btnSave.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("密码不能为空", toast());
        fill(act, Seed.PARENT_PASSWORD, "abc", "abc").btnSave.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("密码长度不能少于5", toast());
        fill(act, Seed.PARENT_PASSWORD, "Changed77", "Changed78").btnSave.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("新密码与确认密码不一致，请重新输入", toast());
        // Waits out 500 so that any request sent by mistake would reach the server before the
        // stored password is checked.
        SeedParent.waitFor(() -> false, 500);
        assertEquals(Seed.PARENT_PASSWORD, storedPassword());
    }
}
