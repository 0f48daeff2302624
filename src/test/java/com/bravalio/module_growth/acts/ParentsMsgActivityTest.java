/*
 * Opens the parent's message screen for child s1, turns editing on, types a message, and turns
 * editing off, which is the step that saves it. The stored message is then read from the
 * growthMsgs store. Finally, the screen is opened again with the same intent to check that it
 * shows the saved text. Setup starts the server and logs in, and teardown stops it.
 */
package com.bravalio.module_growth.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.bravalio.testing.SeedParent;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import schoolserver.SchoolServer;

/**
 * Parent's message in the growth book: the parent writes it for the term and it is stored and
 * shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentsMsgActivityTest {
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
     * Finds the parent message for child s1 in term ct31; it returns null until one is stored.
     */
    private JsonObject storedMessage() {
        return server.store().first("growthMsgs", m -> "parent".equals(m.get("kind").getAsString())
                && "s1".equals(m.get("stuId").getAsString()) && "ct31".equals(m.get("ctId").getAsString()));
    }

    @Test
    public void writtenMessageIsStoredForTheTermAndShown() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ParentsMsgActivity.class)
                .putExtra("student_id", "s1").putExtra("student_name", "李明")
                .putExtra("sch_id", "sch1").putExtra("classId", "k31").putExtra("className", "三年级1班");
        ParentsMsgActivity msg = Robolectric.buildActivity(ParentsMsgActivity.class, open).setup().get();
        // The visible edit toggle and the enabled class chooser together mark the screen as loaded
        // and ready to edit.
        assertTrue(SeedParent.waitFor(() -> msg.bindingView.cbEdit.getVisibility() == View.VISIBLE
                && msg.bindingView.rlChooseClass.isEnabled()));

        // Checking the toggle enables the text field, which the next assert confirms before
        // typing.
        msg.bindingView.cbEdit.setChecked(true);
        assertTrue(msg.bindingView.edMsg.isEnabled());
        msg.bindingView.edMsg.setText("希望你健康快乐地成长");
        // Unchecking the toggle ends editing and triggers the save; no save button is pressed.
        msg.bindingView.cbEdit.setChecked(false);

        // Polled on the text as well as presence, so the wait lasts until this save's message is
        // stored.
        assertTrue(SeedParent.waitFor(() -> storedMessage() != null
                && "希望你健康快乐地成长".equals(storedMessage().get("message").getAsString())));
        // The author is stored as u1, not as the child s1.
        assertEquals("u1", storedMessage().get("author").getAsString());
        // Opened again, the screen shows the stored message.
        ParentsMsgActivity again = Robolectric.buildActivity(ParentsMsgActivity.class, open).setup().get();
        assertTrue(SeedParent.waitFor(() -> "希望你健康快乐地成长".equals(again.bindingView.edMsg.getText().toString())));
    }
}
