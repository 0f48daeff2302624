/*
 * Tests the pay password screen against an in-process SchoolServer with the parent logged in. Each
 * test opens ConsumeSettingsAct for account cu1 and waits for its loading dialog to close. It then
 * works the switch, the password field and the confirm button, and checks payPassword in the
 * store's cardAccounts record. Setting a password goes through a warning dialog whose confirm
 * button is driven on the main looper's virtual clock.
 */
package com.bravalio.module_home.module.consume;

import static com.bravalio.testing.SeedParent.click;
import static com.bravalio.testing.SeedParent.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import com.bravalio.module_home.R;
import com.bravalio.testing.SeedParent;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import schoolserver.SchoolServer;

/**
 * The card's pay password (ConsumeSettingsAct, route home/securitySettings from Consume3Act): the
 * second password asked when the student pays by face.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsumeSettingsActTest {

    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = SeedParent.startServer();
        SeedParent.logIn();
    }

    @After
    public void tearDown() {
        SeedParent.stopServer(server);
    }

    private JsonObject account() {
        // The record whose payPassword the screen reads on open and writes on save or clear.
        return server.store().byId("cardAccounts", "cu1");
    }

    private ConsumeSettingsAct open() {
        // userId names the card account record the screen loads.
        ConsumeSettingsAct act = Robolectric.buildActivity(ConsumeSettingsAct.class,
                new Intent().putExtra("userId", "cu1")).setup().get();
        // The loading dialog closes when the stored password has arrived.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        return act;
    }

    @Test
    public void settingThePasswordStoresItAfterTheWarning() {
        ConsumeSettingsAct act = open();
        SwitchCompat on = act.findViewById(R.id.sc_psd);
        // With the seeded empty password, the switch starts off.
        assertFalse(on.isChecked());
        on.setChecked(true);
        ((EditText) act.findViewById(R.id.et_psd)).setText("2468");
        click(act.findViewById(R.id.btn_confirm));

        Dialog warning = ShadowDialog.getLatestDialog();
        View confirm = warning.findViewById(com.bravalio.base_library.R.id.btn_confirm);
        // The confirm button waits for the 10 s countdown.
        assertFalse(confirm.isEnabled());
        // Advancing eleven seconds of looper time lets the ten-second countdown finish and enables
        // the button.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(confirm.isEnabled());
        click(confirm);
        // Saving is asynchronous, so the store is polled before the final check.
        waitFor(() -> "2468".equals(account().get("payPassword").getAsString()));
        assertEquals("2468", account().get("payPassword").getAsString());
    }

    @Test
    public void turningTheSwitchOffClearsTheStoredPassword() {
        account().addProperty("payPassword", "1357");
        ConsumeSettingsAct act = open();
        SwitchCompat on = act.findViewById(R.id.sc_psd);
        // The switch turns on and the field fills once the stored "1357" arrives.
        waitFor(on::isChecked);
        assertEquals("1357", ((EditText) act.findViewById(R.id.et_psd)).getText().toString());
        // Turning the switch off clears both the store and the field, with no confirmation dialog.
        on.setChecked(false);
        waitFor(() -> account().get("payPassword").getAsString().isEmpty());
        assertEquals("", account().get("payPassword").getAsString());
        assertEquals("", ((EditText) act.findViewById(R.id.et_psd)).getText().toString());
    }

    @Test
    public void confirmingWithTheSwitchOffAsksToTurnItOn() {
        ConsumeSettingsAct act = open();
        ((EditText) act.findViewById(R.id.et_psd)).setText("2468");
        // Counting shown dialogs before and after proves that a click with the switch off opens no
        // warning and stores no password.
        int before = ShadowDialog.getShownDialogs().size();
        click(act.findViewById(R.id.btn_confirm));
        assertEquals(before, ShadowDialog.getShownDialogs().size());
        assertEquals("", account().get("payPassword").getAsString());
    }
}
