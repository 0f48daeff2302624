/*
 * Drives the score-analysis screens against a local seeded school server. Each test logs in first,
 * and the server is stopped afterwards. open starts a screen with string extras, and the screens
 * load their data asynchronously, so assertions poll with SeedParent.waitFor before reading texts.
 * The date-range screens are first driven through search, which switches to the custom range and
 * waits for the expected number of exam rows, while rows lays a list out tall before reading its
 * texts. Every expected number follows from the seeded scores, so changing the seed changes these
 * sums.
 */
package com.bravalio.parent.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.bravalio.module_home.module.score.ExamsChooseContrastAct;
import com.bravalio.parent.R;
import com.bravalio.testing.SeedParent;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;

import schoolserver.SchoolServer;
import schoolserver.Seed;

import static org.robolectric.Shadows.shadowOf;

/**
 * The old version's score analysis screens, opened by class with the extras their old home screen
 * gave them: student s1, exam e1 (三年级期中考试, 275 of 300; classmate s3 268) and e2 (三年级第一次月考).
 */
@RunWith(RobolectricTestRunner.class)
public class AchievementScreensTest {

    /**
     * Started fresh for each test; one test also edits a seeded exam in its store directly.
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
     * Extras come as alternating key and value strings, so an odd count throws
     * ArrayIndexOutOfBoundsException on extras[i + 1]. setup() takes the activity through create,
     * start and resume before it is returned.
     */
    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Texts with this id in the rows of a list, laid out tall so every row is made. */
    private static List<String> rows(Activity a, int listId, int id) {
        ListView list = a.findViewById(listId);
        // A ListView only creates child views for the rows that fit after measure and layout, so a
        // 20000-pixel height makes every seeded row exist before its texts are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return SeedParent.texts(list, id);
    }

    /** Asks for the exams of the last 100 days through the screen's own custom date range. */
    private static void searchLast100Days(Activity a) {
        search(a, LocalDate.now().minusDays(100).toString(), LocalDate.now().toString(), 2);
    }

    /** Asks for the exams of a custom date range (as its date pickers write it) and waits for their rows. */
    private static void search(Activity a, String begin, String end, int exams) {
        ListView list = a.findViewById(R.id.data_list_view);
        // Lets the screen's own initial load arrive first, with a limit of 1500, so the count
        // checked after the custom search comes from that search; the result of this wait is not
        // asserted.
        SeedParent.waitFor(() -> list.getAdapter().getCount() > 0, 1500);
        // The begin and end texts are set after the custom option is chosen, in the form the date
        // pickers write them, and the search button then works on them.
        SeedParent.click(a.findViewById(R.id.custom_rb));
        ((TextView) a.findViewById(R.id.beginDate_text)).setText(begin);
        ((TextView) a.findViewById(R.id.endDate_text)).setText(end);
        SeedParent.click(a.findViewById(R.id.custom_search_btn));
        // Waiting for an exact count, such as 2 for the last 100 days, fails the test when the
        // range is read wrongly instead of passing on any non-empty list.
        assertTrue(SeedParent.waitFor(() -> list.getAdapter().getCount() == exams));
    }

    @Test
    public void targetLineShowsTheExamsTargetLinesAndEachSubjectsCells() {
        AchievementTargetLineActivity a = open(AchievementTargetLineActivity.class,
                "myStuId", Seed.STUDENT1, "docId", "e1");
        // The total arrives asynchronously, so it is polled. Once it shows, the target lines read
        // 270 and 255 against a maximum of 300.
        assertTrue(SeedParent.waitFor(() -> text(a, R.id.my_total_score_text).equals("275")));
        assertEquals("总分(300)", text(a, R.id.exam_total_score_text));
        assertEquals("270", text(a, R.id.target1_score_text));
        assertEquals("255", text(a, R.id.target2_text));
        // Each subject name is followed by its three cells, so the flat list holds four texts per
        // subject in subject order.
        assertEquals(Arrays.asList("语文", "90", "85", "92", "数学", "92", "86", "95", "英语", "88", "84", "88"),
                SeedParent.texts(a.findViewById(R.id.data_list_view), R.id.content_text));
    }

    @Test
    public void leakFillShowsMyScoresBesideTheClassAverages() {
        AchievementLeakFillActivity a = open(AchievementLeakFillActivity.class,
                "myStuId", Seed.STUDENT1, "docId", "e1");
        assertTrue(SeedParent.waitFor(() -> text(a, R.id.my_total_score_text).equals("275")));
        // 271.50 is the mean of the two seeded totals, (275 + 268) / 2. Each subject's second cell
        // is likewise a class mean, for example Chinese (92 + 85) / 2 = 88.50.
        assertEquals("271.50", text(a, R.id.average_class_score_text));
        assertEquals(Arrays.asList("语文", "92", "88.50", "数学", "95", "92.50", "英语", "88", "90.50"),
                SeedParent.texts(a.findViewById(R.id.data_list_view), R.id.content_text));
    }

    @Test
    public void comparisonShowsTheGapToAnotherStudentPerSubject() {
        AchievementComparisonActivity a = open(AchievementComparisonActivity.class,
                "myStuId", Seed.STUDENT1, "otherStuId", "s3", "docId", "e1");
        ListView list = a.findViewById(R.id.subject_data_list_view);
        assertTrue(SeedParent.waitFor(() -> list.getAdapter().getCount() == 3));
        assertEquals(Arrays.asList("语文", "数学", "英语"), rows(a, R.id.subject_data_list_view, R.id.subject_name_text));
        assertEquals(Arrays.asList("85", "90", "93"), rows(a, R.id.subject_data_list_view, R.id.other_score_text));
        // Each difference is this student's score minus the other's: 92 - 85 = 7, 95 - 90 = 5 and
        // 88 - 93 = -5.
        assertEquals(Arrays.asList("7", "5", "-5"), rows(a, R.id.subject_data_list_view, R.id.difference_score_text));
    }

    @Test
    public void rankWaveShowsTheClassRankOfEachExamInTheRangeAndOfTheChosenSubject() {
        AchievementRankWaveActivity a = open(AchievementRankWaveActivity.class, "myStuId", Seed.STUDENT1);
        searchLast100Days(a);
        // The monthly test is listed before the mid-term. The rank is 2 there (263 behind 265) and
        // 1 at mid-term (275 ahead of 268), out of the two students shown as "(2)".
        assertEquals(Arrays.asList("三年级第一次月考", "三年级期中考试"), rows(a, R.id.data_list_view, R.id.exam_title_text));
        assertEquals(Arrays.asList("2", "1"), rows(a, R.id.data_list_view, R.id.my_class_rank_text));
        assertEquals("(2)", text(a, R.id.exam_class_num_text));

        // 英语: 85 against 89 in the monthly test, 88 against 93 at mid-term
        SeedParent.click(a.findViewById(R.id.subject_yingyu_rb));
        // Picking English reloads the ranks asynchronously, so the new list is polled rather than
        // read once.
        assertTrue(SeedParent.waitFor(() -> rows(a, R.id.data_list_view, R.id.my_class_rank_text).equals(Arrays.asList("2", "2"))));
    }

    @Test
    public void scoreLiftingShowsTheGapToTheChosenTargetLine() {
        AchievementScoreLiftingActivity a = open(AchievementScoreLiftingActivity.class, "myStuId", Seed.STUDENT1);
        searchLast100Days(a);
        // Each difference is the total minus the line: the monthly 263 - 270 = -7 and the mid-term
        // 275 - 270 = 5.
        assertEquals(Arrays.asList("270", "270"), rows(a, R.id.data_list_view, R.id.target_line_score_text));
        assertEquals(Arrays.asList("-7", "5"), rows(a, R.id.data_list_view, R.id.difference_score_text));

        // With the second line at 255 for both exams, the gaps become 263 - 255 = 8 and 275 - 255
        // = 20.
        SeedParent.click(a.findViewById(R.id.line_two_rb));
        assertTrue(SeedParent.waitFor(() -> rows(a, R.id.data_list_view, R.id.difference_score_text)
                .equals(Arrays.asList("8", "20"))));
    }

    @Test
    public void honorRollRanksTheExamAndOpensTheComparisonAndTheExamChooser() {
        AchievementHonorRollActivity a = open(AchievementHonorRollActivity.class, "myStuId", Seed.STUDENT1,
                "myStuName", "李明", "docId", "e1", "docName", "三年级期中考试");
        ListView total = a.findViewById(R.id.total_data_list_view);
        assertTrue(SeedParent.waitFor(() -> total.getAdapter().getCount() == 2));
        // The total list is ordered by score, with this student's 275 above the classmate's 268.
        assertEquals(Arrays.asList("李明", "张伟"), rows(a, R.id.total_data_list_view, R.id.name_text));
        assertEquals(Arrays.asList("275", "268"), rows(a, R.id.total_data_list_view, R.id.score_text));
        ListView subjects = a.findViewById(R.id.subject_data_list_view);
        assertTrue(SeedParent.waitFor(() -> subjects.getAdapter().getCount() == 3));
        assertEquals(Arrays.asList("李明", "李明", "张伟"), rows(a, R.id.subject_data_list_view, R.id.name_text));
        // The subject list holds each subject's top scorer: this student in Chinese and maths, and
        // the classmate in English with 93 against 88.
        assertEquals(Arrays.asList("92", "95", "93"), rows(a, R.id.subject_data_list_view, R.id.score_text));

        // 张伟's row compares him with this student in this exam
        total.performItemClick(total.getChildAt(1), 1, 1);
        // getNextStartedActivity returns the intent the row click started without launching it, so
        // its extras can be checked.
        Intent compare = shadowOf(a).getNextStartedActivity();
        assertEquals(AchievementComparisonActivity.class.getName(), compare.getComponent().getClassName());
        assertEquals(Arrays.asList("s3", Seed.STUDENT1, "e1"), Arrays.asList(compare.getStringExtra("otherStuId"),
                compare.getStringExtra("myStuId"), compare.getStringExtra("docId")));

        // the monthly test (s3 265, s1 263) picked in the exam chooser
        SeedParent.click(a.findViewById(R.id.choose_exam_layout));
        Intent choose = shadowOf(a).getNextStartedActivity();
        // The chooser is built from the very intent the honor roll started, so it gets whatever
        // extras that screen passed.
        ExamsChooseContrastAct chooser = Robolectric.buildActivity(ExamsChooseContrastAct.class, choose).setup().get();
        RecyclerView rv = chooser.findViewById(R.id.rv);
        assertTrue(SeedParent.waitFor(() -> SeedParent.texts(rv, R.id.tv_title).size() == 2));
        BaseQuickAdapter<?, ?> exams = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The monthly test is clicked by its position among the loaded titles rather than a fixed
        // index, so the chooser's order does not matter.
        exams.getOnItemClickListener().onItemClick(exams, rv, SeedParent.texts(rv, R.id.tv_title).indexOf("三年级第一次月考"));
        ShadowActivity chosen = shadowOf(chooser);
        // Robolectric does not pass results between activities by itself, so the chooser's result
        // code and intent are handed to the honor roll as the answer to its request.
        shadowOf(a).receiveResult(choose, chosen.getResultCode(), chosen.getResultIntent());
        // For the monthly test, 265 ranks above 263, which puts the classmate first.
        assertTrue(SeedParent.waitFor(() -> rows(a, R.id.total_data_list_view, R.id.name_text)
                .equals(Arrays.asList("张伟", "李明"))));
        assertEquals("三年级第一次月考", text(a, R.id.exam_text));
        assertEquals(Arrays.asList("265", "263"), rows(a, R.id.total_data_list_view, R.id.score_text));
    }

    @Test
    public void scoreLiftingOpenedInJanuaryShowsTheAutumnTermSinceSeptember() {
        // Fixes only Joda-Time's clock, which the screen's default range follows. The finally
        // block restores the system clock so later tests are unaffected.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2026, 1, 20, 10, 0).getMillis());
        try {
            AchievementScoreLiftingActivity a = open(AchievementScoreLiftingActivity.class, "myStuId", Seed.STUDENT1);
            // A January start gives a range from the September before to the first of February,
            // covering the autumn term.
            assertEquals("2025-09-01", text(a, R.id.beginDate_text));
            assertEquals("2026-02-01", text(a, R.id.endDate_text));
        } finally {
            DateTimeUtils.setCurrentMillisSystem();
        }
    }

    @Test
    public void scoreLiftingReadsTheUnpaddedDatesOfItsPickersAsDates() {
        // the mid-term moved to 2025-03-07 lies within "2025-3-5" to "2025-3-31"
        server.store().byId("exams", "e1").addProperty("senddate", "2025-03-07");
        AchievementScoreLiftingActivity a = open(AchievementScoreLiftingActivity.class, "myStuId", Seed.STUDENT1);
        // Only the moved mid-term falls inside the range, so exactly one row appears; it is found
        // only if the unpadded month and day are read as dates.
        search(a, "2025-3-5", "2025-3-31", 1);
        // 5 is the mid-term's gap to the first line, 275 - 270.
        assertEquals(Arrays.asList("5"), rows(a, R.id.data_list_view, R.id.difference_score_text));
    }
}
