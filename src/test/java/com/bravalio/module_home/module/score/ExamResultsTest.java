/*
 * Tests the exam-result screens against the seeded server. AllExamsAct is checked with the paid
 * service and without it, the contrast screen compares two exams, the score and history screens
 * are opened by route, and the report card is opened from the list. Service state is set per test,
 * either on the server with Payments.markServicePaid or through a stored MMKV value. A screen
 * reached by a click or route is rebuilt from the intent taken off the started-activity queue.
 * Loaded data is awaited with SeedParent.waitFor before it is read.
 */
package com.bravalio.module_home.module.score;

import static com.bravalio.testing.SeedParent.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_home.R;
import com.bravalio.module_msg.acts.ScoreExampleAct;
import com.bravalio.testing.SeedParent;
import com.tencent.mmkv.MMKV;
import com.xiaojinzi.component.impl.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowDialog;

import schoolserver.Payments;
import schoolserver.SchoolServer;
import schoolserver.Seed;

/**
 * Exam results: the learning report with the paid service, and the sample offer without it.
 */
@RunWith(RobolectricTestRunner.class)
public class ExamResultsTest {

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
     * The id must be a TextView on the screen, or the cast fails.
     */
    private static String text(AllExamsAct act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    @Test
    public void reportShowsLatestExamOnTopAndTheOthersBelow() throws Exception {
        // the home screen passes haveScore=true once the child has a paid service
        Payments.markServicePaid(server, Seed.CHILD1, Seed.SVC_EXAM);
        // The paid service and haveScore=true together make the screen show the report.
        Intent intent = new Intent().putExtra("stuId", Seed.STUDENT1).putExtra("haveScore", true);
        AllExamsAct act = Robolectric.buildActivity(AllExamsAct.class, intent).setup().get();
        // A filled title marks the first answer as arrived. The wait's result is not asserted, so
        // the checks below fail if it never comes.
        SeedParent.waitFor(() -> !text(act, R.id.tv_title).isEmpty());

        assertEquals(View.VISIBLE, act.findViewById(R.id.ll_content).getVisibility());
        // The latest exam heads the report. The list below holds the one other exam.
        assertEquals("三年级期中考试", text(act, R.id.tv_title));
        assertTrue(text(act, R.id.tv_time).startsWith("公布时间："));
        RecyclerView rv = act.findViewById(R.id.rv);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(texts(rv, R.id.tv_title).contains("三年级第一次月考"));
    }

    @Test
    public void withoutServiceOnlyTheSampleIsOffered() throws Exception {
        // Written before the activity is built, so the value is in place whenever the screen reads
        // it.
        MMKV.defaultMMKV().encode("extra_payCloseState", "0");
        Intent intent = new Intent().putExtra("stuId", Seed.STUDENT1).putExtra("haveScore", false);
        AllExamsAct act = Robolectric.buildActivity(AllExamsAct.class, intent).setup().get();
        SeedParent.waitFor(() -> !text(act, R.id.tv_title).isEmpty());

        // Without the service the no-service layout shows and the two report buttons are hidden.
        assertEquals(View.VISIBLE, act.findViewById(R.id.ll_no_service).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.btn_dbfx).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.btn_xqbg).getVisibility());
        act.findViewById(R.id.btn_more).performClick();
        // The dialog the btn_more click just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The message lists the dialog's btn_go texts, so a failure shows what it offered instead.
        assertTrue(texts(dialog.getWindow().getDecorView(), com.bravalio.base_library.R.id.btn_go).toString(),
                texts(dialog.getWindow().getDecorView(), com.bravalio.base_library.R.id.btn_go).contains("查看高级模式示例"));
        dialog.findViewById(com.bravalio.base_library.R.id.btn_go).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity below still
        // finds it.
        SeedParent.waitFor(() -> Shadows.shadowOf(act).peekNextStartedActivity() != null);
        assertEquals(ScoreExampleAct.class.getName(),
                Shadows.shadowOf(act).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void contrastWithALaterExamShowsTheDrops() throws Exception {
        // the earlier exam (263 in all) against the later one (275)
        Intent intent = new Intent().putExtra("stuId", Seed.STUDENT1).putExtra("scoreId1", "e2").putExtra("subjectType", "2");
        ExamsContrastAct act = Robolectric.buildActivity(ExamsContrastAct.class, intent).setup().get();
        // A total of 263 on screen means the earlier exam, e2, has loaded.
        SeedParent.waitFor(() -> "263".contentEquals(((TextView) act.findViewById(R.id.tv_total_score)).getText()));
        Intent choose = new Intent(act, ExamsChooseContrastAct.class);
        // startActivityForResult registers the request, so receiveResult can deliver the chooser's
        // answer, exam e1, to it.
        act.startActivityForResult(choose, 666);
        Shadows.shadowOf(act).receiveResult(choose, Activity.RESULT_OK,
                new Intent().putExtra("id", "e1").putExtra("name", "三年级期中考试"));
        TextView grew = act.findViewById(R.id.tv_score_grew);
        // The difference is 263 - 275 = -12, and it is waited on because choosing e1 triggers a
        // new load.
        assertTrue(SeedParent.waitFor(() -> "-12".contentEquals(grew.getText())));
        // A drop is shown in the e85212 colour.
        assertEquals(ContextCompat.getColor(act, com.bravalio.lib_resources.R.color.color_e85212), grew.getCurrentTextColor());
        RecyclerView rv = act.findViewById(R.id.rv);
        // Per subject the drops -4, -5 and -3 add up to the total of -12. The later exam's scores
        // 92, 95 and 88 add up to 275, so the earlier exam's are 88, 90 and 85, making 263.
        assertEquals(java.util.List.of("-4", "-5", "-3"), texts(rv, R.id.tv_score_grew));
        assertEquals(java.util.List.of("92", "95", "88"), texts(rv, R.id.tv_score2));
    }

    @Test
    public void scoreScreensOpenByTheirRoutesWithTheChildsExams() throws Exception {
        // A plain activity serves as the starting context for the router.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.INSTANCE.with(from).hostAndPath("home/score").putString("stuId", Seed.STUDENT1).putString("docId", "e1").forward();
        // Idling the main looper runs the start that forward() posted, so it is queued before it
        // is read.
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(ActionScoreNew2Activity.class.getName(), next.getComponent().getClassName());
        ActionScoreNew2Activity score = Robolectric.buildActivity(ActionScoreNew2Activity.class, next).setup().get();
        RecyclerView rv = score.findViewById(R.id.rv);
        // Three subject scores for exam e1, in the order Chinese, maths, English.
        assertTrue(SeedParent.waitFor(() -> texts(rv, R.id.tv_score).size() == 3));
        assertEquals("三年级期中考试", ((TextView) score.findViewById(R.id.tv_current_info)).getText().toString());
        assertEquals(java.util.List.of("语文", "数学", "英语"), texts(rv, R.id.tv_subject));

        score.findViewById(R.id.tv_history_score).performClick();
        ShadowLooper.idleMainLooper();
        // The history screen's start is read from the application's queue, not the score screen's.
        Intent history = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScoreHistoryNewActivity.class.getName(), history.getComponent().getClassName());
        ScoreHistoryNewActivity list = Robolectric.buildActivity(ScoreHistoryNewActivity.class, history).setup().get();
        // the exams of the term shown
        String begin = ((TextView) list.findViewById(R.id.tv_begin_time)).getText().toString();
        String end = ((TextView) list.findViewById(R.id.tv_end_time)).getText().toString();
        // Builds the expected titles from the store: only exams whose senddate lies within the
        // shown begin and end, kept in seed order. The dates are compared as strings, which
        // matches date order for equal-format dates. For example, when only e1's day is in range,
        // the expected list is the mid-term exam alone.
        java.util.List<String> expected = new java.util.ArrayList<>();
        for (String[] e : new String[][]{{"三年级期中考试", "e1"}, {"三年级第一次月考", "e2"}}) {
            String day = server.store().byId("exams", e[1]).get("senddate").getAsString();
            if (day.compareTo(begin) >= 0 && day.compareTo(end) <= 0) {
                expected.add(e[0]);
            }
        }
        RecyclerView hrv = list.findViewById(R.id.rv);
        // Compares the whole list, so both the order and the absence of other exams are checked.
        assertTrue(SeedParent.waitFor(() -> texts(hrv, R.id.tv_title).equals(expected)));
    }

    @Test
    public void reportCardFromTheListShowsTheSubjectScores() throws Exception {
        // Paid service, so the list shows the report with the latest exam on top.
        Payments.markServicePaid(server, Seed.CHILD1, Seed.SVC_EXAM);
        Intent intent = new Intent().putExtra("stuId", Seed.STUDENT1).putExtra("haveScore", true);
        AllExamsAct list = Robolectric.buildActivity(AllExamsAct.class, intent).setup().get();
        SeedParent.waitFor(() -> !text(list, R.id.tv_title).isEmpty());
        SeedParent.click(list.findViewById(R.id.top_layout));
        // The click on the top exam starts the details screen from the list activity.
        Intent next = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals(ExamsDetailsAct.class.getName(), next.getComponent().getClassName());
        ExamsDetailsAct act = Robolectric.buildActivity(ExamsDetailsAct.class, next).setup().get();
        View decor = act.getWindow().getDecorView();
        // Each subject is followed by its score in this order, adjacent in the screen's shown
        // text.
        String rows = "语文\n92\n数学\n95\n英语\n88\n";
        // The current shown text is the failure message.
        assertTrue(SeedParent.shownText(decor), SeedParent.waitFor(() -> SeedParent.shownText(decor).contains(rows)));
        assertTrue(SeedParent.shownText(decor).contains("三年级期中考试"));
        // The details screen offers the contrast button.
        assertEquals(View.VISIBLE, act.findViewById(R.id.btn_contrast).getVisibility());
    }
}
