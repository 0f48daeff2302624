/*
 * Drives the message detail screen against a seeded local school server. Each test starts the
 * server and logs in, then opens the activity through open() with the extras the message tab
 * sends. open() waits for the list to fill and lays it out, and the tests then check both what the
 * rows show and what the server's message store holds. unread() queries that store directly, so a
 * test can tell whether opening the screen marked records read. Stopping the server after each
 * test means every test starts again from the seed.
 */
package com.bravalio.module_msg.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_msg.R;
import com.bravalio.testing.SeedParent;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import schoolserver.SchoolServer;
import schoolserver.Seed;

/**
 * The records of one message type: listed newest first, marked read only when the tab said some
 * were unread, and deletable one by one.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgDetailsActTest {

    /**
     * Replaced before every test; unread() and the delete test read its store to see what the
     * screen changed on the server.
     */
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
     * The unreadNum extra controls whether the screen marks the type read on the server: the first
     * test passes 1 and sees the records marked, the second passes 0 and sees no change.
     */
    private MsgDetailsAct open(String dataType, String name, int unreadNum) {
        Intent intent = new Intent().putExtra("receiveId", Seed.STUDENT1).putExtra("dataType", dataType)
                .putExtra("dataTypeName", name).putExtra("unreadNum", unreadNum);
        MsgDetailsAct act = Robolectric.buildActivity(MsgDetailsAct.class, intent).setup().get();
        RecyclerView rv = act.bindingView.rv;
        // The records load asynchronously, so the helper waits until the adapter holds at least
        // one item before laying it out.
        SeedParent.waitFor(() -> rv.getAdapter().getItemCount() > 0);
        // The view holders are only bound once the list has been measured and laid out; without
        // this, findViewHolderForAdapterPosition returns null.
        layout(rv);
        return act;
    }

    private static void layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
    }

    /**
     * Matches the seeded first student and the given type; any read value other than exactly "1"
     * counts as unread.
     */
    private List<JsonObject> unread(String dataType) {
        return server.store().where("messages", m -> Seed.STUDENT1.equals(m.get("receiveId").getAsString())
                && dataType.equals(m.get("dataType").getAsString()) && !"1".equals(m.get("read").getAsString()));
    }

    @Test
    public void listsTheRecordsOfTheTypeNewestFirst() {
        MsgDetailsAct act = open("attendance", "考勤通知", 1);
        assertEquals("考勤通知", ((TextView) act.findViewById(R.id.header_title)).getText().toString());
        RecyclerView rv = act.bindingView.rv;
        // The seed holds two attendance records for this student, and the newest comes first at
        // position 0.
        assertEquals(2, rv.getAdapter().getItemCount());
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("示范实验学校", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("李明已于17:05离校。", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.bt_check_score).getVisibility());
        // Marking read happens after the screen has opened, so the check polls the store until no
        // unread attendance record is left.
        assertTrue(SeedParent.waitFor(() -> unread("attendance").isEmpty()));
    }

    @Test
    public void noUnreadCountLeavesTheServerUntouched() {
        open("score", "成绩通知", 0);
        // The condition never holds, so this call only pauses for the given wait. That gives a
        // mark-read request time to reach the store, if one had been sent, before the unread count
        // is checked.
        SeedParent.waitFor(() -> false, 500);
        assertEquals(1, unread("score").size());
    }

    @Test
    public void deletingARecordRemovesItOnTheServer() {
        MsgDetailsAct act = open("attendance", "考勤通知", 0);
        RecyclerView rv = act.bindingView.rv;
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_delete).performClick();
        // The delete button first asks for confirmation. Only the dialog's positive button sends
        // the delete.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the confirm click so the request is actually made.
        ShadowLooper.idleMainLooper();

        // Two records minus the deleted newest one leaves one, both in the adapter and in the
        // store, and the remaining record is the older one.
        assertTrue(SeedParent.waitFor(() -> rv.getAdapter().getItemCount() == 1));
        List<JsonObject> left = server.store().where("messages", m -> Seed.STUDENT1.equals(m.get("receiveId").getAsString())
                && "attendance".equals(m.get("dataType").getAsString()));
        assertEquals(1, left.size());
        assertEquals("李明已于07:42进校。", left.get(0).get("content").getAsString());
    }
}
