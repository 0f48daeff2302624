/*
 * Walks through the registration screens under Robolectric with a seeded server. Each step is
 * checked through the route SeedParent records, and the next screen is then built directly, with
 * the phone passed to the code screen as the "tel" extra. The code screen's resend countdown is
 * driven by advancing the main looper's clock, and its input and agreement checks show up as
 * toasts. An unset route means no step moved on.
 */
package com.bravalio.parent.modoules.register.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bravalio.base_library.acts.CommonWebActivity;
import com.bravalio.parent.R;
import com.bravalio.parent.acts.LoginActivity;
import com.bravalio.testing.SeedParent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import schoolserver.SchoolServer;

/**
 * Registering: invitation code, pupil name and phone, then the SMS code with the agreement ticked,
 * then the success page.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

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
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerFromTheLoginScreenToSuccess() {
        LoginActivity login = SeedParent.openLogin("", "").get();
        login.bindingView.registerBtn.performClick();
        assertTrue(SeedParent.waitFor(() -> "router://register/info".equals(SeedParent.lastRoute())));

        RegisterInfoActivity info = Robolectric.buildActivity(RegisterInfoActivity.class).setup().get();
        assertEquals("注册", ((TextView) info.findViewById(R.id.header_title)).getText().toString());
        info.bindingView.etInvitationCode.setText("YQ2024");
        info.bindingView.etName.setText("李明");
        info.bindingView.etPhone.setText("13900000001");
        // All three fields are filled before asking for a code, since an empty one is refused, as
        // the next test shows.
        info.bindingView.tvGetCode.performClick();
        assertTrue(SeedParent.waitFor(() -> "router://register/code".equals(SeedParent.lastRoute())));

        RegisterCodeActivity code = Robolectric.buildActivity(RegisterCodeActivity.class,
                new Intent().putExtra("tel", "13900000001")).setup().get();
        // The message repeats the number passed in the "tel" extra.
        assertEquals("短信验证码已发送至 13900000001", code.bindingView.tvMsg.getText().toString());
        assertFalse(code.bindingView.tvGetCode.isEnabled());
        // One second of virtual time in, the button reads 60s.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("60s", code.bindingView.tvGetCode.getText().toString());
        // After 61 more seconds the countdown has ended, and the button shows the retry text and
        // is enabled again.
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        assertEquals("重新获取验证码", code.bindingView.tvGetCode.getText().toString());
        assertTrue(code.bindingView.tvGetCode.isEnabled());

        code.bindingView.tvAgreement.performClick();
        ShadowLooper.idleMainLooper();
        // The agreement link starts the web screen, and the intent is inspected without launching
        // it.
        Intent agreement = shadowOf(code).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("隐私政策", agreement.getStringExtra("title"));

        ((EditText) code.findViewById(com.bravalio.base_library.R.id.et_code)).setText("1234");
        // Four digits typed into et_code are spread over the digit boxes, with tv_code4 showing
        // the fourth.
        assertEquals("4", ((TextView) code.findViewById(com.bravalio.base_library.R.id.tv_code4)).getText().toString());
        // The agreement must be ticked before confirming; otherwise the confirm click is refused,
        // as the last test shows.
        code.bindingView.checkBox.setChecked(true);
        code.bindingView.tvConfirm.performClick();
        assertTrue(SeedParent.waitFor(() -> "router://register/success".equals(SeedParent.lastRoute())));

        RegisterSuccessActivity success = Robolectric.buildActivity(RegisterSuccessActivity.class).setup().get();
        assertEquals("注册成功", ((TextView) success.findViewById(R.id.header_title)).getText().toString());
    }

    @Test
    public void infoRefusesTheFirstEmptyFieldInOrder() {
        RegisterInfoActivity info = Robolectric.buildActivity(RegisterInfoActivity.class).setup().get();
        // Each click reports only the first empty field, in the order invitation code, name,
        // phone, so filling one field at a time moves the toast along.
        info.bindingView.tvGetCode.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请填写邀请码", toast());
        info.bindingView.etInvitationCode.setText("YQ2024");
        info.bindingView.tvGetCode.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请填写学生姓名", toast());
        info.bindingView.etName.setText("李明");
        info.bindingView.tvGetCode.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请填写家长的电话号码", toast());
        // Every attempt was refused, so no route was recorded.
        assertNull(SeedParent.lastRoute());
    }

    @Test
    public void codeRefusesAShortCodeAndAnUntickedAgreement() {
        RegisterCodeActivity code = Robolectric.buildActivity(RegisterCodeActivity.class,
                new Intent().putExtra("tel", "13900000001")).setup().get();
        EditText digits = code.findViewById(com.bravalio.base_library.R.id.et_code);
        // Three digits are refused as incomplete; with all four digits, the unticked agreement is
        // refused next.
        digits.setText("123");
        code.bindingView.tvConfirm.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请填写完整的短信验证码", toast());

        digits.setText("1234");
        code.bindingView.tvConfirm.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请同意并勾选用户协议", toast());
        assertNull(SeedParent.lastRoute());
    }
}
