/*
 * Opens the two versions of the dormitory attendance screen and the dormitory score screen for the
 * second child under Robolectric. Each day is passed in through intent extras. That day is looked
 * up in the seeded server store by dayOf, not fixed in the test. Rows are read from the
 * RecyclerView with SeedParent.texts, and findText locates one bound text view for a colour check.
 * setUp starts the server, logs in and switches to the second child before any screen is built.
 */
package com.bravalio.module_home.module.qs;

import static com.bravalio.testing.SeedParent.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_home.R;
import com.bravalio.module_home.module.dormitory.ActionDormitoryScoreStatActivity;
import com.bravalio.testing.SeedParent;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import schoolserver.SchoolServer;
import schoolserver.Seed;

/**
 * Dormitory attendance (v3) of the second child and the dormitory inspection scores.
 */
@RunWith(RobolectricTestRunner.class)
public class DormitoryAttendanceTest {

    /**
     * The seeded server for the current test. dayOf reads its store.
     */
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = SeedParent.startServer();
        SeedParent.logIn();
        // The child is chosen after the login, so the screens load the second child's data.
        SeedParent.chooseChild(Seed.CHILD2);
    }

    @After
    public void tearDown() {
        SeedParent.stopServer(server);
    }

    /** The seeded day of a stored row of the second child whose field has this value. */
    private String dayOf(String table, String field, String value, String dateField) {
        // Scans that table's rows where stuId is the second student and returns the first whose
        // field equals the value. A row lacking the field makes get return null and throws.
        for (JsonObject c : server.store().where(table, "stuId", Seed.STUDENT2)) {
            if (c.get(field).getAsString().equals(value)) {
                // The first 10 characters of the stored date-time are the date part the screens
                // expect, in the form yyyy-MM-dd.
                return c.get(dateField).getAsString().substring(0, 10);
            }
        }
        // Fails with the value when the seed has no such row.
        throw new AssertionError("not in the seed: " + value);
    }

    @Test
    public void dayShowsChecksAndMarksTheLateReturn() throws Exception {
        // The day is the one holding the 21:40 check, passed under "chatData".
        Intent intent = new Intent().putExtra("chatData", dayOf("dormChecks", "time", "21:40:00", "date"));
        ActionDormitoryAttend3Act act = Robolectric.buildActivity(ActionDormitoryAttend3Act.class, intent).setup().get();
        RecyclerView rv = act.findViewById(R.id.rv);
        // waitFor's result is not asserted. If the rows never arrive, the list comparison below
        // fails and shows what was bound.
        SeedParent.waitFor(() -> texts(rv, R.id.tv_time).size() >= 6);

        List<String> times = texts(rv, R.id.tv_time);
        // Six checks alternate out and in through the day, ending with the 21:40 return.
        assertEquals(List.of("07:15", "12:20", "13:35", "17:25", "18:35", "21:40"), times);
        assertTrue(texts(rv, R.id.tv_rule_time).contains("规定考勤 21:30"));
        assertEquals(List.of("出寝", "入寝", "出寝", "入寝", "出寝", "入寝"), texts(rv, R.id.tv_in_or_out));
        // 21:40 against the 21:30 rule is a late return, shown in the late colour
        TextView late = findText(rv, "21:40");
        // The late colour is resolved from resources and compared with the text's current colour.
        assertEquals(ContextCompat.getColor(act, com.bravalio.lib_resources.R.color.color_E97B42), late.getCurrentTextColor());
    }

    @Test
    public void firstVersionShowsTheDayChecks() throws Exception {
        Intent intent = new Intent().putExtra("chatData", dayOf("dormChecks", "time", "21:40:00", "date"));
        ActionDormitoryAttendActivity act = Robolectric.buildActivity(ActionDormitoryAttendActivity.class, intent).setup().get();
        RecyclerView rv = act.findViewById(R.id.rv);
        // The first version names its time view differently and has its own titles.
        SeedParent.waitFor(() -> !texts(rv, R.id.tv_chock_time).isEmpty());

        String times = texts(rv, R.id.tv_chock_time).toString();
        // Only the first and last times are checked, and the joined list is the failure message.
        assertTrue(times, times.contains("07:15") && times.contains("21:40"));
        assertTrue(texts(rv, R.id.tv_title).contains("晚上入寝"));
    }

    @Test
    public void scoreDayShowsTotalAndRecords() throws Exception {
        // The day is taken from the createTime of the seeded "熄灯后讲话" score record.
        String day = dayOf("dormScores", "content", "熄灯后讲话", "createTime");
        Intent intent = new Intent().putExtra("stuId", Seed.STUDENT2).putExtra("endTime", day);
        ActionDormitoryScoreStatActivity act = Robolectric.buildActivity(ActionDormitoryScoreStatActivity.class, intent).setup().get();
        RecyclerView rv = act.findViewById(R.id.rv);
        SeedParent.waitFor(() -> !texts(rv, R.id.tv_total_score).isEmpty());

        // The header shows the day's total as -3.0. The record texts include both the record names
        // and their categories.
        assertEquals("-3.0 分", texts(rv, R.id.tv_total_score).get(0));
        List<String> records = texts(rv, R.id.tv_name);
        assertTrue(records.toString(), records.contains("床铺不整洁") && records.contains("熄灯后讲话"));
        assertTrue(records.toString(), records.contains("卫生") && records.contains("纪律"));
        assertTrue(texts(rv, R.id.tv_score).contains("评分分数:   -2.0  分"));
    }

    /**
     * Depth-first search for the first TextView whose text equals the given one exactly. Only
     * views currently in the tree are searched, so a RecyclerView row that is not bound is never
     * found.
     */
    private static TextView findText(android.view.View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return (TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        // Null when nothing matches. A caller that reads the colour from it would then throw.
        return null;
    }
}
