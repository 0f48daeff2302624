/*
 * Exercises the password-reset screen against a seeded server that records the SMS codes it sends.
 * Tests open the screen through login or build it directly, fill the binding's fields, click, and
 * then poll for the toast, the finished activity or the stored password. Input errors are checked
 * on the main looper without waiting on the server. The full reset is checked by logging in again,
 * first with the old password and then with the new one.
 */
package com.bravalio.parent.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bravalio.base_library.dbBox.ObjectBox;
import com.bravalio.parent.databinding.ResetPasswordBinding;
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
 * Resetting a forgotten password with an SMS code sent to the account's phone.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = SeedParent.startServer();
    }

    @After
    public void tearDown() {
        SeedParent.stopServer(server);
    }

    private static String toast() {
        // String.valueOf yields "null" when no toast has been shown, so the comparisons never
        // throw.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Sets the code, new password and confirmation; each test sets the phone field separately.
     */
    private static void fill(ResetPasswordBinding b, String code, String password, String confirmation) {
        b.verifyEt.setText(code);
        b.newPasswordEt.setText(password);
        b.confirmationEt.setText(confirmation);
    }

    @Test
    public void resetWithTheSmsCodeThenOnlyTheNewPasswordLogsIn() {
        LoginActivity login = SeedParent.openLogin("", "").get();
        login.bindingView.resetPwdBtn.performClick();
        // Only the route is asserted here; the reset screen is then built directly.
        assertTrue(SeedParent.waitFor(() -> "router://app/resetPwd".equals(SeedParent.lastRoute())));

        ResetPasswordActivity act = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        ResetPasswordBinding b = act.bindingView;
        b.phoneEt.setText(Seed.PARENT_LOGIN);
        b.getVerifyBtn.performClick();
        ShadowLooper.idleMainLooper();
        // Sending disables the button and shows a countdown text in its place.
        assertFalse(b.getVerifyBtn.isEnabled());
        assertTrue(b.getVerifyBtn.getText().toString().startsWith("已发送("));
        // lastSmsCode stays null until the code request reaches the server, so it is polled.
        assertTrue(SeedParent.waitFor(() -> server.lastSmsCode(Seed.PARENT_LOGIN) != null));

        fill(b, server.lastSmsCode(Seed.PARENT_LOGIN), "NewPass99", "NewPass99");
        b.btnSave.performClick();
        // A successful save finishes the screen, and the server store then holds the new password
        // as typed.
        assertTrue(SeedParent.waitFor(act::isFinishing));
        assertEquals("NewPass99", server.store().byId("users", Seed.PARENT_UID).get("password").getAsString());

        SeedParent.openLogin(Seed.PARENT_LOGIN, Seed.PARENT_PASSWORD);
        // The old password is now refused and stores no children. The new one then logs in and
        // stores the two children.
        assertTrue(SeedParent.waitFor(() -> "登录名或者密码错误!".equals(toast())));
        assertEquals(0, ObjectBox.INSTANCE.getBoxChildren().count());
        SeedParent.logIn("NewPass99");
        assertEquals(2, ObjectBox.INSTANCE.getBoxChildren().count());
    }

    @Test
    public void aShortPhoneGetsNoCode() {
        ResetPasswordActivity act = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        // Seven digits are refused on the device, and the button stays enabled.
        act.bindingView.phoneEt.setText("1380000");
        act.bindingView.getVerifyBtn.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入正确的手机号码", toast());
        assertTrue(act.bindingView.getVerifyBtn.isEnabled());
        // A condition that is never true just waits out the 500 limit, giving a request that
        // should not have been sent time to arrive before checking that none was.
        SeedParent.waitFor(() -> false, 500);
        assertNull(server.lastSmsCode("1380000"));
    }

    @Test
    public void passwordsAreCheckedBeforeSending() {
        ResetPasswordActivity act = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        ResetPasswordBinding b = act.bindingView;
        b.phoneEt.setText(Seed.PARENT_LOGIN);
        // Four characters fail the length check first; the next fill passes that check but fails
        // the match check.
        fill(b, "123456", "abcd", "abcd");
        b.btnSave.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("密码长度不能少于5位", toast());

        fill(b, "123456", "abcde1", "abcde2");
        b.btnSave.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("新密码与确认密码不一致，请重新输入", toast());
        // Neither refusal reached the server, so the seeded password is unchanged.
        assertEquals(Seed.PARENT_PASSWORD, server.store().byId("users", Seed.PARENT_UID).get("password").getAsString());
    }

    @Test
    public void aWrongCodeKeepsTheOldPassword() {
        ResetPasswordActivity act = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        ResetPasswordBinding b = act.bindingView;
        b.phoneEt.setText(Seed.PARENT_LOGIN);
        b.getVerifyBtn.performClick();
        assertTrue(SeedParent.waitFor(() -> server.lastSmsCode(Seed.PARENT_LOGIN) != null));
        // Picks a code that always differs from the one sent: 1111 when the server sent 0000,
        // otherwise 0000.
        String wrong = "0000".equals(server.lastSmsCode(Seed.PARENT_LOGIN)) ? "1111" : "0000";
        fill(b, wrong, "NewPass99", "NewPass99");
        b.btnSave.performClick();
        assertTrue(SeedParent.waitFor(() -> "验证码错误".equals(toast())));
        // After the refusal the screen stays open with save enabled, so the user can retry.
        assertFalse(act.isFinishing());
        assertTrue(b.btnSave.isEnabled());
        assertNotNull(server.store().byId("users", Seed.PARENT_UID));
        assertEquals(Seed.PARENT_PASSWORD, server.store().byId("users", Seed.PARENT_UID).get("password").getAsString());
    }
}
