/*
 * Drives the card account link screen for student "s1" against the seeded server. It unlinks the
 * account, tries to link with a wrong identity number, then links with the right one, checking the
 * card account's bound field and which of the cancel and save buttons is visible after each step.
 * bound() reads that field straight from the store.
 */
package com.bravalio.module_my.module.faceinput;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.bravalio.module_my.R;
import com.bravalio.testing.SeedParent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import schoolserver.SchoolServer;

/**
 * Linking the child's consumption account by the identity number on the account.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsumeAccountBindActivityTest {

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
     * Returns the bound field of card account cu1 as a string: "1" while linked, "0" once
     * unlinked.
     */
    private String bound() {
        return server.store().byId("cardAccounts", "cu1").get("bound").getAsString();
    }

    @Test
    public void unlinkingThenLinkingWithTheRightNumber() {
        // The extras identify the child whose account the screen shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsumeAccountBindActivity.class)
                .putExtra("stuId", "s1").putExtra("stuName", "李明").putExtra("schName", "示范实验学校");
        ConsumeAccountBindActivity act = Robolectric.buildActivity(ConsumeAccountBindActivity.class, intent).setup().get();
        EditText certNum = act.findViewById(R.id.et_id_number);
        // The identity number arrives from the server after setup, so the test waits until the
        // field is filled.
        SeedParent.waitFor(() -> certNum.getText().length() > 0);
        assertEquals("110101201501010011", certNum.getText().toString());
        // While the account is linked, the cancel button is visible.
        assertEquals(View.VISIBLE, act.findViewById(R.id.btn_cancel).getVisibility());

        act.findViewById(R.id.btn_cancel).performClick();
        // Waits for both the server change and the screen's swap to the save button, since the two
        // can finish at different times.
        SeedParent.waitFor(() -> "0".equals(bound())
                && act.findViewById(R.id.btn_save).getVisibility() == View.VISIBLE);
        assertEquals("0", bound());
        assertEquals(View.VISIBLE, act.findViewById(R.id.btn_save).getVisibility());

        certNum.setText("110101201501010099");
        act.findViewById(R.id.btn_save).performClick();
        // The condition never holds, so this only pauses; bound staying at "0" shows the wrong
        // number did not link the account.
        SeedParent.waitFor(() -> false);
        assertEquals("0", bound());

        certNum.setText("110101201501010011");
        act.findViewById(R.id.btn_save).performClick();
        // Linking with the number the screen first loaded sets bound back to "1" and brings the
        // cancel button back.
        SeedParent.waitFor(() -> "1".equals(bound())
                && act.findViewById(R.id.btn_cancel).getVisibility() == View.VISIBLE);
        assertEquals("1", bound());
        assertEquals(View.VISIBLE, act.findViewById(R.id.btn_cancel).getVisibility());
    }
}
