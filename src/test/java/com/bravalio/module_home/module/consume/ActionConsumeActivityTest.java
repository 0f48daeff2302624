/*
 * Robolectric tests of the consumption screens, each run against a seeded server with a parent
 * logged in. The older screens are built directly from intents: ActionConsumeActivity from a JSON
 * "paramstr" with a student id and one day's time range, and the list and statistics screens from
 * "stuId" plus dates. The v2 screens are reached by host and path through the component Router.
 * Tests wait for the RecyclerView adapter to fill and force a fixed-size layout to collect row
 * texts. They idle the main looper so that timed updates finish before values are read.
 */
package com.bravalio.module_home.module.consume;

import static com.bravalio.testing.SeedParent.click;
import static com.bravalio.testing.SeedParent.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_home.R;
import com.bravalio.testing.SeedParent;
import com.xiaojinzi.component.impl.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import schoolserver.SchoolServer;

/**
 * The older consumption screens: the daily records of a consumption message (ActionConsumeActivity,
 * opened from the home feed when consume/selectLatest has no record), its statistics and record
 * list; and the v2 screens, which open by their routes.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionConsumeActivityTest {

    private SchoolServer server;
    /**
     * An ISO date from LocalDate.toString. It is computed per test instance, since JUnit creates a
     * new instance for each test.
     */
    private final String yesterday = LocalDate.now().minusDays(1).toString();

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
     * Unlike the visibility-aware helper in the home tests, this one collects every TextView,
     * hidden or not. A TextView is never a ViewGroup, so at most one branch runs per view.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    private static List<String> shown(RecyclerView rv) {
        // The list is measured at exactly 1080 px wide and at most 4000 px tall, then laid out, so
        // rows get bound without a window. Rows beyond that height are not created and their texts
        // are missed.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return texts(rv, new ArrayList<>());
    }

    private static int count(RecyclerView rv) {
        // Gives 0 while no adapter is set, so waits can poll before the screen attaches one.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    public void dailyRecordsOfAMessageShowTheDaysCardRecords() {
        // The range spans all of yesterday, from 00:00:00 to 23:59:59.
        String paramstr = "{\"stuId\":\"s1\",\"beginTime\":\"" + yesterday + " 00:00:00\",\"endTime\":\""
                + yesterday + " 23:59:59\"}";
        ActionConsumeActivity act = Robolectric.buildActivity(ActionConsumeActivity.class, new Intent()
                .putExtra("paramstr", paramstr).putExtra("student_name", "李明").putExtra("className", "三年级1班")).setup().get();
        RecyclerView rv = act.findViewById(R.id.rv);
        // The waitFor result is ignored; if the rows never arrive, the asserts below fail instead.
        waitFor(() -> count(rv) >= 2);
        List<String> rows = shown(rv);
        assertTrue(rows.toString(), rows.contains("二食堂"));
        assertTrue(rows.toString(), rows.stream().anyMatch(t -> t.startsWith("-15")));
        // Only the first character of the "student_name" extra is shown in this field.
        assertEquals("李", ((TextView) act.findViewById(R.id.tv_children_name)).getText().toString());
        // The spending figure counts up to the day's total.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        // Once the count-up ends, the field shows the day's total.
        assertEquals("20.25", ((TextView) act.findViewById(R.id.tv_spending)).getText().toString());

        click(act.findViewById(R.id.fab));
        Intent next = Shadows.shadowOf(act).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ConsumeStatisticsActivity.class.getName(), next.getComponent().getClassName());
        // The statistics screen is given the student id taken from paramstr.
        assertEquals("s1", next.getStringExtra("stuId"));
    }

    @Test
    public void dayWithoutRecordsStillShowsTheCardBalance() {
        // A day with no stored records, so the list holds only its empty view.
        String paramstr = "{\"stuId\":\"s1\",\"beginTime\":\"2000-01-01 00:00:00\",\"endTime\":\"2000-01-01 23:59:59\"}";
        ActionConsumeActivity act = Robolectric.buildActivity(ActionConsumeActivity.class,
                new Intent().putExtra("paramstr", paramstr).putExtra("student_name", "李明")).setup().get();
        // The empty view is the one row once the day's answer is shown.
        RecyclerView rv = act.findViewById(R.id.rv);
        assertTrue(waitFor(() -> count(rv) == 1));
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        // The balance is shown even though the day has no records.
        assertEquals("152.25", ((TextView) act.findViewById(R.id.tv_balance)).getText().toString());
    }

    @Test
    public void recordListOfADayShowsItsRecords() {
        // Date-only start and end, both yesterday, select that one day's records.
        ConsumeInfoListActivity act = Robolectric.buildActivity(ConsumeInfoListActivity.class, new Intent()
                .putExtra("stuId", "s1").putExtra("startTime", yesterday).putExtra("endTime", yesterday)).setup().get();
        RecyclerView rv = act.findViewById(R.id.rv);
        waitFor(() -> count(rv) >= 2);
        List<String> rows = shown(rv);
        assertTrue(rows.toString(), rows.contains("亲情电话"));
    }

    @Test
    public void statisticsOpenOnTheDateTab() {
        ConsumeStatisticsActivity act = Robolectric.buildActivity(ConsumeStatisticsActivity.class,
                new Intent().putExtra("stuId", "s1")).setup().get();
        // Exactly two fragments, with the date tab first.
        assertEquals(2, act.getSupportFragmentManager().getFragments().size());
        assertTrue(act.getSupportFragmentManager().getFragments().get(0) instanceof ConsumeStatisticsDateFragment);
    }

    @Test
    public void v2RecordsPageThatFailsIsAskedForAgain() {
        ActionConsume2Activity act = Robolectric.buildActivity(ActionConsume2Activity.class,
                new Intent().putExtra("stuId", "s1")).setup().get();
        // The first page must have loaded before the server is stopped, so only the next page
        // fails.
        assertTrue(waitFor(() -> !act.getMList().isEmpty()));
        server.stop();

        // Load-more is called directly, not through a swipe.
        act.onLoadMore(act.bindingView.refreshLayout);

        // The failed page is stepped back, so the next load-more asks for the same page.
        assertTrue(waitFor(() -> act.getCurrentPage() == 0));
    }

    @Test
    public void v2ScreensOpenByTheirRoutes() throws Exception {
        String[][] routes = {{"home/consume2", ActionConsume2Activity.class.getName()},
                {"home/consumeInfoList2", ConsumeInfoList2Activity.class.getName()},
                {"home/consumeStatistics2", ConsumeStatistics2Activity.class.getName()}};
        for (String[] route : routes) {
            // A fresh plain Activity per route, so its next started intent can only come from this
            // route.
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            Router.INSTANCE.with(from).hostAndPath(route[0]).putString("stuId", "s1").putString("startTime", yesterday)
                    .putString("endTime", yesterday).forward();
            // Idling lets the Router's start go through before the shadow is read.
            ShadowLooper.idleMainLooper();
            Intent next = Shadows.shadowOf(from).getNextStartedActivity();
            assertNotNull(route[0], next);
            assertEquals(route[1], next.getComponent().getClassName());
            // The screen is built from the routed intent, and it must not finish itself on start
            // with these extras.
            Activity screen = Robolectric.buildActivity(Class.forName(route[1]).asSubclass(Activity.class), next)
                    .setup().get();
            ShadowLooper.idleMainLooper();
            assertTrue(route[0], !screen.isFinishing());
        }
    }
}
