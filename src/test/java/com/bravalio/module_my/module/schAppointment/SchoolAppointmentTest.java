/*
 * Runs the school appointment screens against a local school server that is started and logged in
 * before each test. The store holds one open event with a morning slot and an afternoon slot, plus
 * a single booking by student s3. Tests book a slot by tapping its row and then the book button,
 * and check the booking row and the screens that follow. Other tests insert bookings into the
 * store for the list and detail screens, or shorten the event's opening to check that the detail
 * screen hides cancelling.
 */
package com.bravalio.module_my.module.schAppointment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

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
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import schoolserver.SchoolServer;

/**
 * School appointment slots: the open events with their slots, booking one, and my bookings.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolAppointmentTest {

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
     * Climbs from a slot's text view through its parents to the view with id main_layout, the
     * clickable row; the text must sit inside such a row, or the walk leaves the view tree and the
     * cast or the getId call throws.
     */
    private static View row(View slotText) {
        View v = slotText;
        while (v.getId() != R.id.main_layout) {
            v = (View) v.getParent();
        }
        return v;
    }

    @Test
    public void bookingASlotStoresItAndOpensItsDetails() {
        AppointmentHomeAct act = Robolectric.buildActivity(AppointmentHomeAct.class).setup().get();
        RecyclerView rv = act.findViewById(R.id.rv);
        View decor = act.getWindow().getDecorView();
        // The slots arrive asynchronously; the morning slot's text appearing marks the load as
        // done.
        SeedParent.waitFor(() -> SeedParent.findText(decor, "上午场") != null);
        // One event row in the list, whose title the next line checks.
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(SeedParent.shownText(decor).contains("家长开放日"));

        row(SeedParent.findText(decor, "上午场")).performClick();
        // Idling the main looper runs anything the row click posted, so the slot is selected
        // before the book button is tapped.
        ShadowLooper.idleMainLooper();
        decor.findViewById(R.id.tv_appointment).performClick();
        // peekNextStartedActivity leaves the intent queued, so the getNextStartedActivity call
        // below still returns it.
        SeedParent.waitFor(() -> Shadows.shadowOf(act).peekNextStartedActivity() != null);
        JsonObject booked = server.store().first("reservations", b -> "s1".equals(b.get("studentId").getAsString()));
        assertNotNull(booked);
        // The morning slot's segment id is sg1.
        assertEquals("sg1", booked.get("segmentId").getAsString());
        Intent next = Shadows.shadowOf(act).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AppointmentDetailAct.class.getName(), next.getComponent().getClassName());
        // My appointments, from the hall's top bar, list the booked slot.
        decor.findViewById(com.bravalio.base_library.R.id.header_right_btn).performClick();
        // The detail intent was taken off the queue above, so this returns the one started by the
        // header button.
        Intent mine = Shadows.shadowOf(act).getNextStartedActivity();
        MyAppointmentAct list = Robolectric.buildActivity(MyAppointmentAct.class, mine).setup().get();
        assertTrue(SeedParent.waitFor(() -> SeedParent.shownText(list.getWindow().getDecorView()).contains("上午场")));
    }

    @Test
    public void bookingWithoutASlotIsRefused() {
        AppointmentHomeAct act = Robolectric.buildActivity(AppointmentHomeAct.class).setup().get();
        View decor = act.getWindow().getDecorView();
        SeedParent.waitFor(() -> SeedParent.findText(decor, "上午场") != null);
        decor.findViewById(R.id.tv_appointment).performClick();
        // Waits out the default timeout; the table must then still hold only its one starting
        // booking.
        SeedParent.waitFor(() -> false);
        assertEquals(1, server.store().table("reservations").size());
    }

    @Test
    public void myAppointmentsAndTheDetailShowTheBooking() {
        // A booking by s1 for segment sg2 of event rs1, the afternoon slot, inserted straight into
        // the store; insert returns the row with its new id.
        JsonObject row = new JsonObject();
        row.addProperty("studentId", "s1");
        row.addProperty("reserveId", "rs1");
        row.addProperty("segmentId", "sg2");
        row.addProperty("status", "1");
        row.addProperty("applyTime", "2026-01-05 09:00:00");
        row.addProperty("sign", "0");
        String id = server.store().insert("reservations", row).get("id").getAsString();

        // The list screen takes the student id as an extra.
        Intent mine = new Intent(RuntimeEnvironment.getApplication(), MyAppointmentAct.class).putExtra("stuId", "s1");
        MyAppointmentAct list = Robolectric.buildActivity(MyAppointmentAct.class, mine).setup().get();
        SeedParent.waitFor(() -> SeedParent.shownText(list.getWindow().getDecorView()).contains("下午场"));
        String shown = SeedParent.shownText(list.getWindow().getDecorView());
        assertTrue(shown, shown.contains("下午场") && shown.contains("家长开放日"));

        Intent detail = new Intent(RuntimeEnvironment.getApplication(), AppointmentDetailAct.class).putExtra("id", id);
        AppointmentDetailAct act = Robolectric.buildActivity(AppointmentDetailAct.class, detail).setup().get();
        SeedParent.waitFor(() -> SeedParent.shownText(act.getWindow().getDecorView()).contains("家长开放日"));
        assertTrue(SeedParent.shownText(act.getWindow().getDecorView()).contains("家长开放日"));
    }

    @Test
    public void shortOpeningStillShowsTheDetail() {
        // The event is open for only ten minutes, less than the 30 minutes kept before its end.
        JsonObject reserve = server.store().byId("reserves", "rs1");
        // The stored times must match yyyy-MM-dd HH:mm or parse throws; an opening that starts at
        // 08:00 gets an end of 08:10.
        DateTimeFormatter minutes = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        LocalDateTime start = LocalDateTime.parse(reserve.get("openStartTime").getAsString(), minutes);
        // addProperty replaces the end time on the object that byId returned.
        reserve.addProperty("openEndTime", start.plusMinutes(10).format(minutes));
        // The starting booking by s3 is the one opened in detail.
        String id = server.store().first("reservations", b -> "s3".equals(b.get("studentId").getAsString()))
                .get("id").getAsString();

        Intent detail = new Intent(RuntimeEnvironment.getApplication(), AppointmentDetailAct.class).putExtra("id", id);
        AppointmentDetailAct act = Robolectric.buildActivity(AppointmentDetailAct.class, detail).setup().get();

        // getText returns a CharSequence, so contentEquals compares it with the success status
        // text.
        assertTrue(SeedParent.waitFor(() -> "预约成功".contentEquals(act.bindingView.tvStatus.getText())));
        assertEquals("家长开放日", act.bindingView.tvReason.getText().toString());
        // There is no time left to cancel in.
        assertEquals(View.GONE, act.bindingView.llCancel.getVisibility());
    }
}
