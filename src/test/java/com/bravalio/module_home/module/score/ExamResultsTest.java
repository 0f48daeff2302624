package com.bravalio.module_home.module.score;

import static com.bravalio.testing.SeedParent.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_home.R;
import com.bravalio.testing.SeedParent;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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

    private static String text(AllExamsAct act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    @Test
    public void reportShowsLatestExamOnTopAndTheOthersBelow() throws Exception {
        // the home screen passes haveScore=true once the child has a paid service
        server.markServicePaid(Seed.CHILD1, Seed.SVC_EXAM);
        Intent intent = new Intent().putExtra("stuId", Seed.STUDENT1).putExtra("haveScore", true);
        AllExamsAct act = Robolectric.buildActivity(AllExamsAct.class, intent).setup().get();
        SeedParent.waitFor(() -> !text(act, R.id.tv_title).isEmpty());

        assertEquals(View.VISIBLE, act.findViewById(R.id.ll_content).getVisibility());
        assertEquals("三年级期中考试", text(act, R.id.tv_title));
        assertTrue(text(act, R.id.tv_time).startsWith("公布时间："));
        RecyclerView rv = act.findViewById(R.id.rv);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertTrue(texts(rv, R.id.tv_title).contains("三年级第一次月考"));
    }

    @Test
    public void withoutServiceOnlyTheSampleIsOffered() throws Exception {
        MMKV.defaultMMKV().encode("extra_payCloseState", "0");
        Intent intent = new Intent().putExtra("stuId", Seed.STUDENT1).putExtra("haveScore", false);
        AllExamsAct act = Robolectric.buildActivity(AllExamsAct.class, intent).setup().get();
        SeedParent.waitFor(() -> !text(act, R.id.tv_title).isEmpty());

        assertEquals(View.VISIBLE, act.findViewById(R.id.ll_no_service).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.btn_dbfx).getVisibility());
        assertEquals(View.GONE, act.findViewById(R.id.btn_xqbg).getVisibility());
        act.findViewById(R.id.btn_more).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView(), com.bravalio.base_library.R.id.btn_go).toString(),
                texts(dialog.getWindow().getDecorView(), com.bravalio.base_library.R.id.btn_go).contains("查看高级模式示例"));
    }

    @Test
    public void reportCardListsTheSubjectScores() throws Exception {
        Intent intent = new Intent().putExtra("stuId", Seed.STUDENT1).putExtra("scoreId", "e1")
                .putExtra("subjectType", "2").putExtra("haveProducts", true);
        ExamsDetailsAct act = Robolectric.buildActivity(ExamsDetailsAct.class, intent).setup().get();
        RecyclerView rv = act.findViewById(R.id.rv);
        SeedParent.waitFor(() -> texts(rv, R.id.tv_subject).size() == 3);

        assertEquals(java.util.List.of("语文", "数学", "英语"), texts(rv, R.id.tv_subject));
        assertEquals(java.util.List.of("92", "95", "88"), texts(rv, R.id.tv_score));
        assertEquals("三年级期中考试", ((TextView) act.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, act.findViewById(R.id.btn_contrast).getVisibility());
    }
}
