/*
 * Hosts the message tab in a bare FragmentActivity and checks its rows against the seeded server:
 * one row per message type, each with a latest-content line and an unread badge or an arrow. The
 * first test taps the attendance row and reads the start intent that the host's shadow recorded.
 * It then builds the detail screen from that same intent, so the mark-read happens just as in the
 * app, and polls until the tab's badge disappears. The second test inserts enough unread messages
 * to overflow the badge.
 */
package com.bravalio.module_msg.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_msg.R;
import com.bravalio.module_msg.acts.MsgDetailsAct;
import com.bravalio.testing.SeedParent;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import schoolserver.SchoolServer;
import schoolserver.Seed;

/**
 * The message tab lists one row per message type of the chosen child, with its unread count;
 * opening a type marks it read on the server and the tab's count drops.
 */
@RunWith(RobolectricTestRunner.class)
public class MsgFragment2Test {

    /**
     * Started before each test, and read by the tests through its store.
     */
    private SchoolServer server;
    /**
     * Set by openTab(); the first test reads the recorded activity start from it.
     */
    private FragmentActivity host;
    /**
     * Set by openTab() so the tests can reach its binding.
     */
    private MsgFragment2 fragment;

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
     * Waits until the list has rows and the refresh layout is back to its idle state, so the rows
     * come from a finished load rather than a half-done refresh.
     */
    private RecyclerView openTab() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new MsgFragment2();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView rv = fragment.bindingView.rv;
        SeedParent.waitFor(() -> rv.getAdapter().getItemCount() > 0 && fragment.bindingView.smartLayout.getState()
                == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        // Lays the list out explicitly so that row() can find bound view holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * The assertion names the missing position, which gives a clearer failure than a
     * NullPointerException when the row was not laid out.
     */
    private static View row(RecyclerView rv, int position) {
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void readingATypeMarksItReadAndTheCountDrops() {
        RecyclerView rv = openTab();
        assertEquals("服务提醒", fragment.bindingView.headerTitle.getText().toString());
        // The seed gives the chosen child three message types.
        assertEquals(3, rv.getAdapter().getItemCount());
        View attendance = row(rv, 0);
        assertEquals("考勤通知", text(attendance, R.id.tv_title));
        assertEquals("李明已于17:05离校。", text(attendance, R.id.tv_content));
        // A type with unread messages shows its count and hides the arrow; a type with none does
        // the opposite, as the notice row checks next.
        assertEquals("1", text(attendance, R.id.tv_num));
        assertEquals(View.VISIBLE, attendance.findViewById(R.id.tv_num).getVisibility());
        assertEquals(View.GONE, attendance.findViewById(R.id.iv_arrow).getVisibility());
        View notice = row(rv, 1);
        assertEquals("学校通知", text(notice, R.id.tv_title));
        assertEquals(View.GONE, notice.findViewById(R.id.tv_num).getVisibility());
        assertEquals(View.VISIBLE, notice.findViewById(R.id.iv_arrow).getVisibility());

        attendance.performClick();
        ShadowLooper.idleMainLooper();
        // In Robolectric the tap only records the intended start on the host's shadow; nothing is
        // launched, so the test builds the screen itself.
        Intent details = shadowOf(host).getNextStartedActivity();
        assertNotNull(details);
        assertEquals(MsgDetailsAct.class.getName(), details.getComponent().getClassName());
        assertEquals(Seed.STUDENT1, details.getStringExtra("receiveId"));
        assertEquals("attendance", details.getStringExtra("dataType"));
        assertEquals(1, details.getIntExtra("unreadNum", 0));

        // Building from the tab's own intent carries its unreadNum of 1, so the detail screen
        // sends the mark-read request.
        Robolectric.buildActivity(MsgDetailsAct.class, details).setup();
        assertTrue(SeedParent.waitFor(() -> server.store().where("messages",
                m -> "attendance".equals(m.get("dataType").getAsString())
                        && Seed.STUDENT1.equals(m.get("receiveId").getAsString())
                        && !"1".equals(m.get("read").getAsString())).isEmpty()));
        // The tab reloads asynchronously, so each poll measures and lays out the list again before
        // reading the first row's badge.
        assertTrue(SeedParent.waitFor(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 1920);
            View first = rv.findViewHolderForAdapterPosition(0).itemView;
            return first.findViewById(R.id.tv_num).getVisibility() == View.GONE;
        }));
        // Once the count is gone, the arrow takes its place on the row.
        assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.iv_arrow).getVisibility());
    }

    @Test
    public void moreThanNinetyNineUnreadShowAsNinetyNinePlus() {
        // Adding 120 unread attendance messages to the seeded unread one gives 121, which is above
        // 99, so the badge must show the capped text.
        for (int i = 0; i < 120; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("receiveId", Seed.STUDENT1);
            m.addProperty("dataType", "attendance");
            m.addProperty("dataTypeName", "考勤通知");
            m.addProperty("content", "进校" + i);
            m.addProperty("sendTime", "2020-01-01 08:00:00");
            m.addProperty("read", "0");
            server.store().insert("messages", m);
        }
        RecyclerView rv = openTab();
        assertEquals("99+", text(row(rv, 0), R.id.tv_num));
    }
}
