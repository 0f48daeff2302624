/*
 * Checks HomeworkStatisticsActivity against the seeded server. The screen's first load is awaited,
 * then a custom date range is searched and the per-subject counts are read from freshly bound
 * rows. A second range with no homework must empty the list. Each search is preceded by a finished
 * load, so the rows checked are that search's answer.
 */
package com.bravalio.module_home.module.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bravalio.module_home.R;
import com.bravalio.testing.SeedParent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import schoolserver.SchoolServer;

/**
 * Homework counted per child and subject over a range (HomeworkStatisticsActivity, opened by its class).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkStatisticsActivityTest {

    /**
     * Started for each test and stopped after it, so every test reads the same seed.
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
     * Binds a new row view from the adapter, so any row can be read without scrolling. The id must
     * be a TextView in that row.
     */
    private static String text(ListView list, int row, int id) {
        View v = list.getAdapter().getView(row, null, list);
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Waits until the screen shows the answer of its last request (the rows, or no data). */
    private static boolean loaded(HomeworkStatisticsActivity act) {
        // True once the data is shown or the loading view is hidden. An answer with no rows may
        // leave the data layout hidden, so the second check is needed.
        return SeedParent.waitFor(() -> act.bindingView.dataLayout.getVisibility() == View.VISIBLE
                || act.findViewById(com.bravalio.base_library.R.id.loading_v).getVisibility() != View.VISIBLE);
    }

    /**
     * Writes the dates straight into the date fields, skipping the date picker, then runs the
     * custom search.
     */
    private static void search(HomeworkStatisticsActivity act, LocalDate begin, LocalDate end) {
        act.bindingView.beginDateText.setText(begin.toString());
        act.bindingView.endDateText.setText(end.toString());
        SeedParent.click(act.bindingView.customSearchBtn);
    }

    @Test
    public void countsEachChildsHomeworkBySubjectInTheRange() {
        HomeworkStatisticsActivity act = Robolectric.buildActivity(HomeworkStatisticsActivity.class).setup().get();
        ListView list = act.bindingView.dataListView;
        assertTrue(loaded(act));

        LocalDate today = LocalDate.now();
        search(act, today.minusDays(7), today);
        // Three subject rows: Chinese with one done at the first grade, maths with none done or
        // undone, and English with one undone for the other child.
        assertTrue(loaded(act) && SeedParent.waitFor(() -> list.getAdapter().getCount() == 3));
        assertEquals("语文", text(list, 0, R.id.title_text));
        assertEquals("李明", text(list, 0, R.id.student_name_text));
        assertEquals("1", text(list, 0, R.id.done_text));
        assertEquals("1", text(list, 0, R.id.grade1_text));
        assertEquals("数学", text(list, 1, R.id.title_text));
        assertEquals("0", text(list, 1, R.id.done_text));
        assertEquals("0", text(list, 1, R.id.undone_text));
        assertEquals("英语", text(list, 2, R.id.title_text));
        assertEquals("李华", text(list, 2, R.id.student_name_text));
        assertEquals("1", text(list, 2, R.id.undone_text));

        // a range without homework empties the list
        search(act, today.minusDays(40), today.minusDays(30));
        // Requires both an empty list and the loading view gone, so the rows are checked after the
        // request has ended.
        assertTrue(SeedParent.waitFor(() -> list.getAdapter().getCount() == 0
                && act.findViewById(com.bravalio.base_library.R.id.loading_v).getVisibility() == View.GONE));
    }
}
