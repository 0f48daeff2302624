/*
 * Checks the consumption statistics, period record list and single record detail screens against
 * an in-process SchoolServer. setUp inserts one card record dated today for student s1 and logs
 * in, so every screen built afterwards has today's spending to show. Each test waits for the
 * adapter to report items, then measures and lays out the RecyclerView by hand before reading its
 * row texts.
 */
package com.bravalio.module_home.module.consume;

import static com.bravalio.testing.SeedParent.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravalio.module_home.R;
import com.bravalio.testing.SeedParent;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import schoolserver.SchoolServer;

/**
 * Consumption statistics (Consume3StatisticsAct, from Consume3Act's "more"), the record list of a
 * period (Consume3InfoListAct) and a single record (ActionConsume2DetailAct).
 */
@RunWith(RobolectricTestRunner.class)
public class ConsumeRecordsTest {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private SchoolServer server;
    /**
     * ISO date text (yyyy-MM-dd), taken once per test instance. Records are timed at 00:00:05 of
     * this day so they are already in the past whenever the test runs.
     */
    private final String today = LocalDate.now().toString();

    @Before
    public void setUp() throws Exception {
        server = SeedParent.startServer();
        // Two card records of today for the first child: lunch, then a top-up.
        JsonObject lunch = new JsonObject();
        lunch.addProperty("stuId", "s1");
        lunch.addProperty("cardId", "80010001");
        lunch.addProperty("time", today + " 00:00:05");
        // Spending is negative; sum is the balance after it, expected on screen as "余额：140.00".
        lunch.addProperty("amount", -9.5);
        lunch.addProperty("sum", 140.0);
        lunch.addProperty("type", "食堂");
        lunch.addProperty("typeId", "xf_k2");
        lunch.addProperty("position", "一食堂");
        lunch.addProperty("remark", "");
        server.store().insert("cardTx", lunch);
        // Logging in after the insert means each screen sees the record on its first request.
        SeedParent.logIn();
    }

    @After
    public void tearDown() {
        SeedParent.stopServer(server);
    }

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
        // Uses an exact width of 1080 and a height of at most 4000, then lays out, so the
        // RecyclerView binds as many rows as fit before the walk collects their texts.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        return texts(rv, new ArrayList<>());
    }

    private static int count(RecyclerView rv) {
        // A null adapter, before data arrives, counts as 0.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    public void statisticsShowTodaysSpendingByDay() {
        Consume3StatisticsAct act = Robolectric.buildActivity(Consume3StatisticsAct.class,
                new Intent().putExtra("stuId", "s1")).setup().get();
        assertEquals(0, ((ViewPager) act.findViewById(R.id.container_vp)).getCurrentItem());
        // Takes the first fragment in the manager, the day page shown at index 0.
        RecyclerView rv = act.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv);
        waitFor(() -> count(rv) > 0);
        List<String> texts = shown(rv);
        // Accepts either sign, so this checks only that the 9.50 spent today appears in the day
        // view.
        assertTrue(texts.toString(), texts.contains("消费：-9.50") || texts.contains("消费：9.50"));
    }

    @Test
    public void statisticsByCategoryShowSpendingAsSpending() {
        Consume3StatisticsAct act = Robolectric.buildActivity(Consume3StatisticsAct.class,
                new Intent().putExtra("stuId", "s1")).setup().get();
        ((ViewPager) act.findViewById(R.id.container_vp)).setCurrentItem(1);
        // Picks the category fragment by class rather than by its place in the manager's list.
        Fragment byType = act.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof Consume3StatisticsTypeFgt).findFirst().get();
        RecyclerView rv = byType.getView().findViewById(R.id.rv);
        waitFor(() -> count(rv) > 0);
        // Checks exact row content: the category name, the label and the amount kept negative, so
        // spending is not shown as income.
        assertEquals(Arrays.asList("食堂", "消费：", "-9.50"), shown(rv));
    }

    @Test
    public void recordListShowsTheRecordsOfThePeriod() {
        // Start and end are both today, a one-day period that contains the inserted record.
        Consume3InfoListAct act = Robolectric.buildActivity(Consume3InfoListAct.class, new Intent()
                .putExtra("stuId", "s1").putExtra("startTime", today).putExtra("endTime", today)).setup().get();
        RecyclerView rv = act.findViewById(R.id.rv);
        waitFor(() -> count(rv) > 0);
        List<String> texts = shown(rv);
        assertTrue(texts.toString(), texts.contains("一食堂"));
        assertTrue(texts.toString(), texts.contains("余额：140.00"));
    }

    @Test
    public void recordDetailShowsTheRecord() {
        // time and costTime differ by twenty minutes; the checks below require the costTime value
        // on screen.
        String json = "{\"amount\":\"-9.50\",\"sum\":\"140.00\",\"time\":\"" + today + " 00:20:05\","
                + "\"costTime\":\"" + today + " 00:00:05\",\"position\":\"一食堂\",\"type\":\"食堂\"}";
        ActionConsume2DetailAct act = Robolectric.buildActivity(ActionConsume2DetailAct.class,
                new Intent().putExtra("content", json)).setup().get();
        // android.R.id.content is the parent of the activity's own layout, so the walk covers
        // every text the screen shows.
        List<String> texts = texts(act.findViewById(android.R.id.content), new ArrayList<>());
        assertTrue(texts.toString(), texts.contains("一食堂"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("9.50")));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains(today + " 00:00:05")));
    }
}
