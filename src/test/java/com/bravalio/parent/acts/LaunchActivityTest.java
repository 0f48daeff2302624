/*
 * Starts the launch screen under Robolectric and checks the consent dialog it shows on a first
 * start. startAndGetDialog builds the activity and runs the queued main-looper tasks so the dialog
 * is up, and clicks go to buttons found by tag in the dialog's window. Consent is read back from
 * the ObjectBox local-info box. The move to login is checked through the next started activity
 * once the looper has idled.
 */
package com.bravalio.parent.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravalio.base_library.dbBox.ObjectBox;
import com.bravalio.base_library.dbBox.dbLyLocalInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.security.Permission;
import java.util.concurrent.TimeUnit;

/**
 * The first start asks for consent to the privacy terms before anything else happens; with the
 * consent given (and no login stored) the app goes on to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    /**
     * Set by startAndGetDialog and read by assertOpensLogin, so the latter must run after it.
     */
    private LaunchActivity launch;

    private Dialog startAndGetDialog() {
        launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Null when no dialog was shown, which the stored-consent test relies on.
        return ShadowDialog.getLatestDialog();
    }

    private void assertOpensLogin() {
        // Advances the main looper by two seconds of virtual time so the delayed move to login has
        // run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(launch).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    private static void click(Dialog dialog, String tag) {
        View button = dialog.getWindow().getDecorView().findViewWithTag(tag);
        // The tag is the assertion message, so a missing button reports which one.
        assertNotNull(tag, button);
        button.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void firstStartShowsAgreementAndAgreeingStoresConsent() {
        Dialog dialog = startAndGetDialog();
        assertNotNull(dialog);
        TextView title = dialog.getWindow().getDecorView().findViewWithTag("xpopup_title");
        assertEquals("服务协议和隐私政策", title.getText().toString());

        click(dialog, "xpopup_confirm");

        dbLyLocalInfo stored = ObjectBox.INSTANCE.getBoxLocalInfo().query().build().findFirst();
        assertNotNull(stored);
        assertTrue(stored.isAgreement());
        assertFalse(dialog.isShowing());
        assertOpensLogin();
    }

    @Test
    public void storedConsentSkipsTheDialog() {
        // Consent is stored before the activity is built, so the launch finds it and shows no
        // dialog.
        ObjectBox.INSTANCE.putLocalInfo(new dbLyLocalInfo(0, null, true));
        assertNull(startAndGetDialog());
        assertOpensLogin();
    }

    @Test
    public void refusingTwiceEndsTheApp() {
        Dialog first = startAndGetDialog();
        click(first, "xpopup_cancel");
        Dialog second = ShadowDialog.getLatestDialog();
        // The first refusal puts up a second dialog instead of ending the app.
        assertTrue(second != first && second.isShowing());

        SecurityManager before = System.getSecurityManager();
        // A one-element array lets the anonymous manager record the status; -1 means no exit was
        // attempted.
        final int[] exitStatus = {-1};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                // Throwing keeps System.exit from ending the test JVM; the exception is caught
                // around the click below.
                throw new SecurityException("exit");
            }
        });
        try {
            click(second, "xpopup_cancel");
        } catch (SecurityException expected) {
        } finally {
            // Restores the earlier manager even if the click throws something else.
            System.setSecurityManager(before);
        }
        assertEquals(0, exitStatus[0]);
        dbLyLocalInfo stored = ObjectBox.INSTANCE.getBoxLocalInfo().query().build().findFirst();
        // After two refusals, either nothing is stored or the stored consent is false.
        assertTrue(stored == null || !stored.isAgreement());
    }
}
