/*
 * Runs the parent's feedback screens against a local school server that is started and logged in
 * before each test. The tests read the server's store directly. It starts with one issue, whose
 * text and staff reply the list and detail screens must show. The submit tests check what a new or
 * updated row holds, then open a fresh list screen to prove the new data is read back. A waitFor
 * result that is not wrapped in an assertion only paces the test; the assertion after it is what
 * fails.
 */
package com.bravalio.module_my.module.issue.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_my.R;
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
 * Feedback tickets: the parent's list, a ticket with the staff's reply, and a new question.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTicketsTest {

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

    @Test
    public void listShowsTheParentsTickets() {
        IssueListActivity act = Robolectric.buildActivity(IssueListActivity.class).setup().get();
        RecyclerView rv = act.findViewById(R.id.recycler);
        // The adapter may still be null before the first response, hence the null check before
        // counting.
        SeedParent.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 1);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(SeedParent.shownText(act.getWindow().getDecorView()).contains("考勤照片看不清楚"));
    }

    @Test
    public void ticketShowsTheStaffReply() {
        // The first stored issue is the one the screens show; its id goes in as a string extra
        // with status 1.
        String id = server.store().table("issues").get(0).get("id").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IssueDetailsActivity.class)
                .putExtra("id", id).putExtra("status", 1);
        IssueDetailsActivity act = Robolectric.buildActivity(IssueDetailsActivity.class, intent).setup().get();
        // The detail text arrives asynchronously, so wait for the reply text before reading
        // everything shown.
        SeedParent.waitFor(() -> SeedParent.shownText(act.getWindow().getDecorView()).contains("已调整摄像头角度"));
        String shown = SeedParent.shownText(act.getWindow().getDecorView());
        assertTrue(shown, shown.contains("考勤照片看不清楚") && shown.contains("已调整摄像头角度"));
    }

    @Test
    public void newQuestionIsStored() {
        IssueInitiationQuestionActivity act = Robolectric.buildActivity(IssueInitiationQuestionActivity.class).setup().get();
        // The phone field is filled in when the screen opens, before anything is typed.
        assertEquals("13800000000", ((EditText) act.findViewById(R.id.et_phone)).getText().toString());
        ((EditText) act.findViewById(R.id.et_content)).setText("缴费记录少了一笔");
        act.findViewById(R.id.tv_submit).performClick();
        SeedParent.waitFor(act::isFinishing);
        // Finds the new row by its content; first returns null when no row matches, which
        // assertNotNull then reports.
        JsonObject stored = server.store().first("issues", i -> "缴费记录少了一笔".equals(i.get("content").getAsString()));
        assertNotNull(stored);
        assertEquals("13800000000", stored.get("user_phone").getAsString());
        // The student name is not typed on the form, so the screen must add it to the request
        // itself.
        assertEquals("李明", stored.get("student_name").getAsString());
        assertTrue(act.isFinishing());
        IssueListActivity list = Robolectric.buildActivity(IssueListActivity.class).setup().get();
        assertTrue(SeedParent.waitFor(() -> SeedParent.shownText(list.getWindow().getDecorView()).contains("缴费记录少了一笔")));
    }

    @Test
    public void emptyQuestionIsNotSent() {
        IssueInitiationQuestionActivity act = Robolectric.buildActivity(IssueInitiationQuestionActivity.class).setup().get();
        act.findViewById(R.id.tv_submit).performClick();
        // The condition never holds, so this waits the full default timeout to let any request
        // finish before counting.
        SeedParent.waitFor(() -> false);
        // Still one row: the blank content must stop the submit before anything reaches the
        // server.
        assertEquals(1, server.store().table("issues").size());
    }

    @Test
    public void markingTheTicketSolvedStoresIt() {
        String id = server.store().table("issues").get(0).get("id").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IssueDetailsActivity.class)
                .putExtra("id", id).putExtra("status", 1);
        IssueDetailsActivity act = Robolectric.buildActivity(IssueDetailsActivity.class, intent).setup().get();
        SeedParent.waitFor(() -> SeedParent.shownText(act.getWindow().getDecorView()).contains("已调整摄像头角度"));
        // On this screen the submit button marks the ticket solved.
        act.findViewById(R.id.tv_submit).performClick();
        SeedParent.waitFor(act::isFinishing);
        // The stored status must be 2 after the tap; the intent carried 1.
        assertEquals(2, server.store().byId("issues", id).get("status").getAsInt());
        assertTrue(act.isFinishing());
    }
}
