/*
 * Runs the visitor appointment screens against a local school server that is started and logged in
 * before each test. The store starts with one visit for the child, which the list shows and whose
 * row opens the details screen. The form tests fill in the visitor's name, ID number and phone,
 * and pick the visit type and time. They then check either the stored row or that a short ID
 * number leaves the table unchanged.
 */
package com.bravalio.module_my.module.visit.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import schoolserver.SchoolServer;

/**
 * Visitor appointments: the child's list and a new visit.
 */
@RunWith(RobolectricTestRunner.class)
public class VisitorAppointmentsTest {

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
    public void listShowsTheVisitAndItsDetails() {
        VisitListActivity act = Robolectric.buildActivity(VisitListActivity.class).setup().get();
        RecyclerView rv = act.findViewById(R.id.recycler);
        // There is no null check, so the adapter must exist once setup returns.
        SeedParent.waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertEquals(1, rv.getAdapter().getItemCount());
        String shown = SeedParent.shownText(act.getWindow().getDecorView());
        assertTrue(shown, shown.contains("王丽") && shown.contains("拜访老师"));

        // Clicking the first laid-out row starts the details screen; its intent is taken from the
        // shadow's queue.
        rv.getChildAt(0).performClick();
        Intent next = Shadows.shadowOf(act).getNextStartedActivity();
        assertEquals(VisitDetailsActivity.class.getName(), next.getComponent().getClassName());
        VisitDetailsActivity details = Robolectric.buildActivity(VisitDetailsActivity.class, next).setup().get();
        // The text is read right after setup with no wait, so the status and ID number must be on
        // screen as soon as the details screen is built.
        String detailText = SeedParent.shownText(details.getWindow().getDecorView());
        assertTrue(detailText, detailText.contains("待回复") && detailText.contains("110101198801010022"));
    }

    @Test
    public void newVisitIsStored() {
        VisitSubmitActivity act = Robolectric.buildActivity(VisitSubmitActivity.class).setup().get();
        ((EditText) act.findViewById(R.id.et_person)).setText("李强");
        ((EditText) act.findViewById(R.id.et_id_number)).setText("110101198001010030");
        ((EditText) act.findViewById(R.id.et_phone)).setText("13600000006");
        // Picks the visit-a-student type, which is stored below as that text.
        act.findViewById(R.id.rb_visit_student).performClick();
        act.findViewById(R.id.rl_time_select).performClick();
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        // The time picker is the latest dialog; confirming it keeps its default time.
        SeedParent.findText(picker.getWindow().getDecorView(), "确定").performClick();
        ShadowLooper.idleMainLooper();
        act.findViewById(R.id.tv_submit).performClick();
        SeedParent.waitFor(act::isFinishing);
        JsonObject stored = server.store().first("visits", v -> "李强".equals(v.get("visitorName").getAsString()));
        assertNotNull(stored);
        // The child id s1 is stored under openId; it is not typed on the form.
        assertEquals("s1", stored.get("openId").getAsString());
        assertEquals("探访学生", stored.get("visitType").getAsString());
        assertTrue(act.isFinishing());
        VisitListActivity list = Robolectric.buildActivity(VisitListActivity.class).setup().get();
        assertTrue(SeedParent.waitFor(() -> SeedParent.shownText(list.getWindow().getDecorView()).contains("李强")));
    }

    @Test
    public void shortIdNumberIsRefused() {
        VisitSubmitActivity act = Robolectric.buildActivity(VisitSubmitActivity.class).setup().get();
        ((EditText) act.findViewById(R.id.et_person)).setText("李强");
        ((EditText) act.findViewById(R.id.et_id_number)).setText("1101011980");
        ((EditText) act.findViewById(R.id.et_phone)).setText("13600000006");
        act.findViewById(R.id.tv_submit).performClick();
        // Waits out the default timeout; the table must then still hold only its starting visit.
        SeedParent.waitFor(() -> false);
        assertEquals(1, server.store().table("visits").size());
    }
}
