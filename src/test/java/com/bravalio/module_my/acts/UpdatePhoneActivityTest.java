/*
 * Drives the phone change screen against the seeded server. The valid path asks the server for a
 * code to the old number and reads that code back with lastSmsCode instead of receiving an SMS,
 * then saves a new number and polls the users record until it changes. The second test saves with
 * a code that was never issued and checks that the stored phone is still the old one.
 */
package com.bravalio.module_my.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;

import com.bravalio.module_my.R;
import com.bravalio.testing.SeedParent;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import schoolserver.SchoolServer;

/**
 * Changing the parent's phone: the code sent to the old number and the new number go to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePhoneActivityTest {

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

    /**
     * Returns the first users record with id "u1", whose phone field both tests check.
     */
    private static JsonObject user(SchoolServer s) {
        return s.store().first("users", u -> "u1".equals(u.get("id").getAsString()));
    }

    @Test
    public void codeAndNewNumberChangeThePhone() {
        UpdatePhoneActivity act = Robolectric.buildActivity(UpdatePhoneActivity.class).setup().get();
        // The old-number field is filled in before the parent types anything.
        assertEquals("13800000000", ((EditText) act.findViewById(R.id.activity_update_phone_ed_old_phone)).getText().toString());
        act.findViewById(R.id.activity_update_phone_tv_get_code).performClick();
        // The code request is asynchronous, so the test waits until the server has recorded a code
        // for the old number.
        SeedParent.waitFor(() -> server.lastSmsCode("13800000000") != null);
        String code = server.lastSmsCode("13800000000");
        assertNotNull(code);

        ((EditText) act.findViewById(R.id.activity_update_phone_ed_get_code)).setText(code);
        ((EditText) act.findViewById(R.id.activity_update_phone_ed_new_phone)).setText("13900000009");
        act.findViewById(R.id.activity_update_phone_btn_save).performClick();
        // Not asserted here; the assertEquals that follows reports the stored phone if the change
        // never arrives.
        SeedParent.waitFor(() -> "13900000009".equals(user(server).get("phone").getAsString()));
        assertEquals("13900000009", user(server).get("phone").getAsString());
    }

    @Test
    public void wrongCodeKeepsTheOldPhone() {
        // No code is requested in this test, so "000000" cannot match an issued one.
        UpdatePhoneActivity act = Robolectric.buildActivity(UpdatePhoneActivity.class).setup().get();
        ((EditText) act.findViewById(R.id.activity_update_phone_ed_get_code)).setText("000000");
        ((EditText) act.findViewById(R.id.activity_update_phone_ed_new_phone)).setText("13900000009");
        act.findViewById(R.id.activity_update_phone_btn_save).performClick();
        // The condition never holds, so this only pauses long enough for a save request, if one
        // were accepted, to reach the store.
        SeedParent.waitFor(() -> false);
        assertEquals("13800000000", user(server).get("phone").getAsString());
    }
}
