package com.bravalio.module_home.module.door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_home.R;
import com.bravalio.testing.AttendTesting;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import schoolserver.SchoolServer;
import schoolserver.Seed;

/**
 * Gate attendance (v3): one day's records with their rule times, and the statistics of a range.
 */
@RunWith(RobolectricTestRunner.class)
public class GateAttendanceTest {

    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = new SchoolServer();
        int port = server.start(0);
        System.setProperty("school.server", "http://127.0.0.1:" + port);
        AttendTesting.registerBindings();
        AttendTesting.logIn(Seed.CHILD1);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("school.server");
    }

    /** The seeded day on which the first child came in late in the morning. */
    private String lateDay() {
        for (JsonObject c : server.store().where("gateChecks", "stuId", Seed.STUDENT1)) {
            if (c.get("slot").getAsString().equals("am_r") && c.get("time").getAsString().equals("07:58:12")) {
                return c.get("date").getAsString();
            }
        }
        throw new AssertionError("no late day in the seed");
    }

    private static List<String> texts(View v, int id) {
        List<String> out = new ArrayList<>();
        collect(v, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        if (v.getId() == id && v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    @Test
    public void dayShowsStoredChecksWithRuleTimes() throws Exception {
        Intent intent = new Intent().putExtra("chatData", lateDay());
        ActionDoorAttend3Act act = Robolectric.buildActivity(ActionDoorAttend3Act.class, intent).setup().get();
        RecyclerView rv = act.findViewById(R.id.rv);
        AttendTesting.waitFor(() -> texts(rv, R.id.tv_time).size() >= 4);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 8000);

        List<String> times = texts(rv, R.id.tv_time);
        List<String> rules = texts(rv, R.id.tv_rule_time);
        assertTrue(times.toString(), times.contains("07:58"));
        assertTrue(rules.toString(), rules.contains("规定考勤 07:50"));
        assertTrue(texts(rv, R.id.tv_in_or_out).contains("进校"));
    }
}
