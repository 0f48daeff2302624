/*
 * Tests the gate attendance screens against an in-process SchoolServer with the parent logged in.
 * Two helpers read the first child's seeded gateChecks from the store: the day with the 07:58:12
 * morning entry, and the first and last seeded dates. The third-version day, statistics, abnormal
 * detail and history screens open with those values. Their rows are read by view id through
 * SeedParent.texts once waitFor sees the expected row count. Further tests open the first- and
 * second-version screens, the latter by route through Router, and check only that they show the
 * day or stay open.
 */
package com.bravalio.module_home.module.door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_home.R;
import com.bravalio.module_home.module.qs.ActionDormitoryAttend2Act;

import static com.bravalio.testing.SeedParent.texts;
import com.bravalio.testing.SeedParent;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.xiaojinzi.component.impl.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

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
        server = SeedParent.startServer();
        SeedParent.logIn();
    }

    @After
    public void tearDown() {
        SeedParent.stopServer(server);
    }

    /** The seeded day on which the first child came in late in the morning. */
    private String lateDay() {
        // Scans the first child's checks for slot am_r at 07:58:12 and returns that record's date.
        // The error means the seed has no such late morning.
        for (JsonObject c : server.store().where("gateChecks", "stuId", Seed.STUDENT1)) {
            if (c.get("slot").getAsString().equals("am_r") && c.get("time").getAsString().equals("07:58:12")) {
                return c.get("date").getAsString();
            }
        }
        throw new AssertionError("no late day in the seed");
    }

    /** First and last day with seeded gate checks of the first child. */
    private String[] seededRange() {
        // Both start null and end up as the smallest and largest date text; ISO dates (yyyy-MM-dd)
        // compare as strings in date order. With no checks, both stay null.
        String first = null, last = null;
        for (JsonObject c : server.store().where("gateChecks", "stuId", Seed.STUDENT1)) {
            String d = c.get("date").getAsString();
            first = first == null || d.compareTo(first) < 0 ? d : first;
            last = last == null || d.compareTo(last) > 0 ? d : last;
        }
        return new String[]{first, last};
    }

    @Test
    public void dayShowsStoredChecksWithRuleTimes() throws Exception {
        // chatData carries the day to show.
        Intent intent = new Intent().putExtra("chatData", lateDay());
        ActionDoorAttend3Act act = Robolectric.buildActivity(ActionDoorAttend3Act.class, intent).setup().get();
        RecyclerView rv = act.findViewById(R.id.rv);
        // At least four time rows means the day's checks have been bound.
        SeedParent.waitFor(() -> texts(rv, R.id.tv_time).size() >= 4);

        List<String> times = texts(rv, R.id.tv_time);
        List<String> rules = texts(rv, R.id.tv_rule_time);
        // Times drop their seconds: 07:58:12 is shown as "07:58", next to the rule time "规定考勤
        // 07:50".
        assertTrue(times.toString(), times.contains("07:58"));
        assertTrue(rules.toString(), rules.contains("规定考勤 07:50"));
        assertTrue(texts(rv, R.id.tv_in_or_out).contains("进校"));
    }

    @Test
    public void statisticsCountLateEarlyAndMissingByRuleTimes() throws Exception {
        DoorAttendStatistics3Act act = Robolectric.buildActivity(DoorAttendStatistics3Act.class).setup().get();
        RecyclerView rv = act.findViewById(R.id.rv);
        // Three rows, one per period, mean the first statistics load has finished before the range
        // is changed.
        SeedParent.waitFor(() -> texts(rv, R.id.tv_cd1).size() == 3);

        String[] range = seededRange();
        // The fourth range option shows the custom start and end fields. Their text is set
        // directly, then confirm reloads for the seeded range.
        act.findViewById(R.id.rg_time_rb4).performClick();
        assertEquals(View.VISIBLE, act.findViewById(R.id.ll_time_select).getVisibility());
        ((TextView) act.findViewById(R.id.tv_start_time)).setText(range[0]);
        ((TextView) act.findViewById(R.id.tv_end_time)).setText(range[1]);
        act.findViewById(R.id.btn_confirm).performClick();
        // morning, afternoon, evening rows: one late morning entry (07:58 against 07:50), one
        // early afternoon exit (16:40 against 17:00), one afternoon without an entry check
        SeedParent.waitFor(() -> texts(rv, R.id.tv_cd1).get(0).equals("1"));

        // For the morning row, tv_cd1 is 1 and tv_wd1 is 0. For the afternoon row, tv_cd1 is 0,
        // tv_zt2 counts the early exit and tv_wd1 the afternoon with no entry.
        assertEquals("1", texts(rv, R.id.tv_cd1).get(0));
        assertEquals("0", texts(rv, R.id.tv_cd1).get(1));
        assertEquals("1", texts(rv, R.id.tv_zt2).get(1));
        assertEquals("1", texts(rv, R.id.tv_wd1).get(1));
        assertEquals("0", texts(rv, R.id.tv_wd1).get(0));
        // Only the first five characters are compared: the HH:mm of the morning rule time.
        assertEquals("07:50", texts(rv, R.id.tv_rule_time1).get(0).substring(0, 5));
    }

    @Test
    public void abnormalDetailListsTheLateDay() throws Exception {
        String[] range = seededRange();
        // type amcd1 asks for morning late entries over the seeded range.
        Intent intent = new Intent().putExtra("type", "amcd1").putExtra("startTime", range[0])
                .putExtra("endTime", range[1]);
        DoorAttendAbnormalDetail3Act act = Robolectric.buildActivity(DoorAttendAbnormalDetail3Act.class, intent).setup().get();
        RecyclerView rv = act.findViewById(R.id.rv);
        SeedParent.waitFor(() -> !texts(rv, R.id.tv_time2).isEmpty());

        // Only the 07:58 entry is listed. Its row starts with the late day, the title counts it as
        // "1/" and the rule time reads "规定时间 07:50".
        assertEquals(List.of("07:58"), texts(rv, R.id.tv_time2));
        assertTrue(texts(rv, R.id.tv_time).get(0).startsWith(lateDay()));
        assertTrue(((TextView) act.findViewById(R.id.tv_pro_title)).getText().toString().startsWith("1/"));
        assertEquals("规定时间 07:50", ((TextView) act.findViewById(R.id.tv_rule_time)).getText().toString());
    }

    @Test
    public void firstVersionShowsTheSameDayFromTheMonthMap() throws Exception {
        // The first-version screen takes the day as chatData and type 2 as an int extra.
        Intent intent = new Intent().putExtra("chatData", lateDay()).putExtra("type", 2);
        ActionDoorAttendActivity act = Robolectric.buildActivity(ActionDoorAttendActivity.class, intent).setup().get();
        RecyclerView rv = act.findViewById(R.id.rv);
        SeedParent.waitFor(() -> !texts(rv, R.id.tv_chock_time).isEmpty());

        assertEquals("李明", ((TextView) act.findViewById(R.id.tv_name)).getText().toString());
        String times = texts(rv, R.id.tv_chock_time).toString();
        assertTrue(times, times.contains("07:58"));
        // The morning section is titled "上午考勤", and the late entry is among the check times.
        assertTrue(texts(rv, R.id.tv_title).contains("上午考勤"));
    }

    @Test
    public void historyListsEachSeededDayWithItsTimes() throws Exception {
        DoorAttendHistory3Act act = Robolectric.buildActivity(DoorAttendHistory3Act.class).setup().get();
        SmartRefreshLayout refresh = act.findViewById(R.id.smart_layout);
        // The refresh layout returning to None marks the end of the first load, so the range
        // change below starts a new load.
        SeedParent.waitFor(() -> refresh.getState() == RefreshState.None);
        String[] range = seededRange();
        act.findViewById(R.id.rg_time_rb4).performClick();
        ((TextView) act.findViewById(R.id.tv_start_time)).setText(range[0]);
        ((TextView) act.findViewById(R.id.tv_end_time)).setText(range[1]);
        act.findViewById(R.id.btn_confirm).performClick();
        RecyclerView rv = act.findViewById(R.id.rv);
        // Five rows, one per seeded day in the range.
        SeedParent.waitFor(() -> texts(rv, R.id.tv_amr).size() == 5);

        List<String> mornings = texts(rv, R.id.tv_amr);
        assertEquals(mornings.toString(), 5, mornings.size());
        assertTrue(mornings.toString(), mornings.contains("07:58"));
        // one afternoon without an entry check
        assertEquals(1, texts(rv, R.id.tv_pmr).stream().filter(t -> t.equals("--:--")).count());
    }

    @Test
    public void secondVersionScreensOpenByTheirRoutes() throws Exception {
        String[] range = seededRange();
        // Each pair is a route and the activity class it must open.
        String[][] routes = {{"home/actionDoorAttend2", ActionDoorAttend2Act.class.getName()},
                {"home/doorAttendHistory2", DoorAttendHistory2Act.class.getName()},
                {"home/doorAttendHistoryDetail2", DoorAttendHistoryDetail2Act.class.getName()},
                {"home/doorAttendStatistics2", DoorAttendStatistics2Act.class.getName()},
                {"home/doorAttendAbnormalDetail2", DoorAttendAbnormalDetail2Act.class.getName()},
                {"home/actionDormitoryAttend2", ActionDormitoryAttend2Act.class.getName()}};
        for (String[] route : routes) {
            // A plain activity acts as the sender so the started intent can be read from its
            // shadow.
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            Router.INSTANCE.with(from).hostAndPath(route[0]).putString("stuId", Seed.STUDENT1)
                    .putString("chatData", range[1]).putString("startTime", range[0]).putString("endTime", range[1])
                    .putString("abnormalType", "am_cd").forward();
            // Runs anything posted to the main looper before the started intent is read.
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(from).getNextStartedActivity();
            // The route is the failure message when the class does not match.
            assertEquals(route[0], route[1], next.getComponent().getClassName());
            // The target is built from the routed intent, extras included, then given 300 of
            // waiting and must still be open.
            Activity screen = Robolectric.buildActivity(Class.forName(route[1]).asSubclass(Activity.class), next)
                    .setup().get();
            SeedParent.waitFor(() -> false, 300);
            assertTrue(route[0], !screen.isFinishing());
        }
    }

    @Test
    public void secondVersionHistoryOfAnUnknownStudentOpensAndTakesARange() {
        // A student id that is not in the seed.
        Intent intent = new Intent().putExtra("stuId", "nobody");
        DoorAttendHistory2Act act = Robolectric.buildActivity(DoorAttendHistory2Act.class, intent).setup().get();
        // With no known child, the picker label reads "请选择孩子".
        assertEquals("请选择孩子", ((TextView) act.findViewById(R.id.children_text)).getText().toString());
        // Choosing the month range must not close the screen even though no child matches.
        act.findViewById(R.id.rb_month).performClick();
        SeedParent.waitFor(() -> false, 300);
        assertTrue(!act.isFinishing());
    }
}
