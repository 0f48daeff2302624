/*
 * Walks a parent through the homework screens under Robolectric against a seeded local school
 * server. Each test logs in, builds HomeworkHomeActivity and waits for its three rows, then taps
 * through to the per-subject list, the undone and done detail pages and the statistics screens. A
 * screen started by a tap or the router is taken from the application's started-activity queue by
 * opened(), which checks its class and builds it from that intent, so each next step runs on a
 * real instance with the extras it was sent. Server responses arrive asynchronously, so every
 * check on loaded data goes through SeedParent.waitFor.
 */
package com.bravalio.module_home.module.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.bravalio.base_library.dbBox.ObjectBox;
import com.bravalio.base_library.dbBox.dbChildrenInfo;
import com.bravalio.base_library.dbBox.dbChildrenService;
import com.bravalio.base_library.utils.AppHelper;
import com.bravalio.module_home.R;
import com.bravalio.testing.SeedParent;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import schoolserver.SchoolServer;

/**
 * The homework box of all the parent's children (HomeworkHomeActivity, opened by its class).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkHomeActivityTest {

    /**
     * Started fresh for each test; its hostUrl gives the image host that expected picture URLs are
     * built from.
     */
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        // ARouter starts once a JVM, with the first test's Application, and opens screens through it
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // set(null, ...) writes the field as a static, replacing the first test's Application with
        // this test's. Screens the router opens are then recorded on the application that opened()
        // reads its queue from.
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // The server starts before the login, so every test begins as a logged-in parent with the
        // same seed data.
        server = SeedParent.startServer();
        SeedParent.logIn();
    }

    @After
    public void tearDown() {
        // Stopping the server here keeps each test from seeing the rows an earlier test reported.
        SeedParent.stopServer(server);
    }

    /**
     * Binds a new row view from the adapter with no recycled view, so it reads the row's data
     * whether or not that row is laid out on screen. The id must name a TextView in the row
     * layout, or the cast or getText fails.
     */
    private static String text(ListView list, int row, int id) {
        View v = list.getAdapter().getView(row, null, list);
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Taps the row as a user does. */
    private static void tap(ListView list, int row) {
        // The freshly bound view is passed with the row as both position and id, which fires the
        // list's item-click listener the same way a real tap does.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
    }

    /** The URL each picture view of a block was given, in order. */
    private static List<String> pictureUrls(ViewGroup pictures) throws ReflectiveOperationException {
        // getMainUri is reached by reflection, and each child of the block must be a
        // SimpleDraweeView with a PipelineDraweeController, or invoke throws. String.valueOf turns
        // a view with no URI into "null", which then fails the list comparison.
        Method mainUri = PipelineDraweeController.class.getDeclaredMethod("getMainUri");
        mainUri.setAccessible(true);
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < pictures.getChildCount(); i++) {
            urls.add(String.valueOf(mainUri.invoke(((SimpleDraweeView) pictures.getChildAt(i)).getController())));
        }
        return urls;
    }

    /** The screen the router started (ARouter hands the start to the main thread), opened with its intent. */
    private static <T extends Activity> T opened(Class<T> screen) {
        // One-element array so the lambda can keep the intent it found. getNextStartedActivity
        // removes the intent from the queue, so the null check comes first to stop a later poll
        // from overwriting it with null.
        Intent[] next = new Intent[1];
        assertTrue(SeedParent.waitFor(() -> next[0] != null
                || (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        // Fails when the router started some other screen. getComponent assumes an explicit
        // intent.
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        // Building from the captured intent hands the extras the caller put on it to the new
        // screen.
        return Robolectric.buildActivity(screen, next[0]).setup().get();
    }

    @Test
    public void aTappedHomeworkOpensItsDetailAndTheStatisticsOpenTheirLists() throws Exception {
        HomeworkHomeActivity act = Robolectric.buildActivity(HomeworkHomeActivity.class).setup().get();
        ListView list = act.bindingView.dataListView;
        // The seed holds three homework entries: English, maths and Chinese, newest first.
        assertTrue(SeedParent.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));

        // a pending homework (数学 of 李明): its subject's homework, then the page to report it done
        tap(list, 1);
        // Row 1 is the pending maths homework, so its subject list opens with that subject and
        // child in the header.
        HomeworkByTypeListActivity byType = opened(HomeworkByTypeListActivity.class);
        assertEquals("数学", byType.bindingView.titleText.getText().toString());
        assertEquals("李明", byType.bindingView.studentNameText.getText().toString());
        ListView rows = byType.bindingView.dataListView;
        assertTrue(SeedParent.waitFor(() -> rows.getAdapter().getCount() == 1));
        tap(rows, 0);
        HomeworkDetailUndoneActivity undone = opened(HomeworkDetailUndoneActivity.class);
        assertEquals("完成练习册第12页", undone.bindingView.contentText.getText().toString());
        // The homework's picture is served from the server's image host under its seeded file
        // name.
        assertEquals(List.of(server.hostUrl(SchoolServer.IMG) + "seed_homework_page12.png"),
                pictureUrls(undone.bindingView.homeworkImagesLayout));
        // reported done with its time, a note and a picture picked from the album, which its detail then reads back
        GridView grid = undone.bindingView.chooseImageGv;
        // The first grid cell's add button starts the album picker. That started intent is kept so
        // the picked result can be delivered against it.
        SeedParent.click(grid.getAdapter().getView(0, null, grid).findViewById(R.id.add_IB));
        Intent pick = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The file is written to disk so the picked path exists when the report is uploaded.
        File photo = new File(undone.getCacheDir(), "report.png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<String> picked = new ArrayList<>(List.of(photo.getPath()));
        // RESULT_OK with a "photos" list mimics the picker's answer and reaches the screen's
        // result handler.
        Shadows.shadowOf(undone).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("photos", picked));
        undone.bindingView.timeEt.setText("45");
        undone.bindingView.contentEt.setText("已订正错题");
        // The submit sends the picture, the time of 45 and the note together.
        SeedParent.click(undone.bindingView.submitBtn);
        // Finishing after the submit is the sign that the report was accepted.
        assertTrue(SeedParent.waitFor(undone::isFinishing));
        // Tapping the same home row again opens a new subject list, which now reads the reported
        // state.
        tap(list, 1);
        ListView reportedRows = opened(HomeworkByTypeListActivity.class).bindingView.dataListView;
        assertTrue(SeedParent.waitFor(() -> reportedRows.getAdapter().getCount() == 1));
        tap(reportedRows, 0);
        // After the report the row leads to the done detail and not the undone page.
        HomeworkDetailDoneActivity reported = opened(HomeworkDetailDoneActivity.class);
        // Waits on the parent's note because the detail loads asynchronously. The assertions that
        // follow read the same answer.
        assertTrue(SeedParent.waitFor(() -> "已订正错题".equals(reported.bindingView.parentText.getText().toString())));
        assertEquals("已完成", reported.bindingView.doneStatusText.getText().toString());
        // The 45 typed in comes back with the minutes unit appended.
        assertEquals("45分钟", reported.bindingView.useTimeText.getText().toString());
        // The server stores the uploaded picture under a name of its own in its homework folder.
        assertEquals(List.of(server.hostUrl(SchoolServer.IMG) + "homework/hd2-0.jpg"),
                pictureUrls(reported.bindingView.parentImagesLayout));
        // the teacher's part follows the pictures: none yet, so its picture block is hidden
        assertEquals(View.GONE, reported.bindingView.teacherHasFileLayout.getVisibility());

        // a done one (语文): its detail
        tap(list, 2);
        // Row 2 is the Chinese homework that the seed marks done.
        ListView doneRows = opened(HomeworkByTypeListActivity.class).bindingView.dataListView;
        assertTrue(SeedParent.waitFor(() -> doneRows.getAdapter().getCount() == 1));
        tap(doneRows, 0);
        HomeworkDetailDoneActivity done = opened(HomeworkDetailDoneActivity.class);
        assertEquals("背诵古诗《静夜思》", done.bindingView.contentText.getText().toString());
        // The teacher's comment comes with the detail's answer, so it is waited on before the
        // grade and the parent's note are read.
        assertTrue(SeedParent.waitFor(() -> "背诵流利，停顿得当".equals(done.bindingView.teacherText.getText().toString())));
        assertEquals("优秀", done.bindingView.homeworkGradeText.getText().toString());
        assertEquals("已背诵给家长听", done.bindingView.parentText.getText().toString());
        // the teacher's picture on the homework, and the one on the teacher's check
        assertEquals(List.of(server.hostUrl(SchoolServer.IMG) + "seed_homework_poem.png"),
                pictureUrls(done.bindingView.homeworkImagesLayout));
        assertEquals(List.of(server.hostUrl(SchoolServer.IMG) + "seed_homework_checked.png"),
                pictureUrls(done.bindingView.teacherImagesLayout));

        // "作业统计" without the homework service: the page that introduces it
        View statistics = act.findViewById(com.bravalio.base_library.R.id.header_right_layout);
        // The child has no homework service yet, so the header button leads to the page that
        // offers the service.
        SeedParent.click(statistics);
        ModuleApplyActivity apply = opened(ModuleApplyActivity.class);
        assertEquals("有道作业", apply.bindingView.moduleText.getText().toString());

        // with it: the statistics, whose rows open their detail, whose counts open their lists
        dbChildrenInfo child = AppHelper.Companion.getInstance().getDefaultChildren();
        // Stores a service for the default child in the local ObjectBox store. The end time is
        // today plus one year, written as a date followed by " 00:00:00", so the service counts as
        // active when the button is clicked again.
        ObjectBox.INSTANCE.putChildrenService(new dbChildrenService(0, "sms", "有道作业", "sms",
                LocalDate.now().plusYears(1) + " 00:00:00", "3", child.getId()));
        // The same header view, clicked again, now finds the service and opens the statistics
        // instead.
        SeedParent.click(statistics);
        HomeworkStatisticsActivity stats = opened(HomeworkStatisticsActivity.class);
        // Waits for the first load to finish, with either rows shown or the loading view gone, so
        // the custom search below gives the rows that are checked.
        assertTrue(SeedParent.waitFor(() -> stats.bindingView.dataLayout.getVisibility() == View.VISIBLE
                || stats.findViewById(com.bravalio.base_library.R.id.loading_v).getVisibility() != View.VISIBLE));
        // The range covers the last seven days through today, which holds all three seeded
        // entries.
        String begin = LocalDate.now().minusDays(7).toString();
        String end = LocalDate.now().toString();
        stats.bindingView.beginDateText.setText(begin);
        stats.bindingView.endDateText.setText(end);
        SeedParent.click(stats.bindingView.customSearchBtn);
        ListView subjects = stats.bindingView.dataListView;
        assertTrue(SeedParent.waitFor(() -> subjects.getAdapter().getCount() == 3));
        tap(subjects, 0);
        // Row 0 is Chinese with one homework done.
        HomeworkStatisticsDetailActivity detail = opened(HomeworkStatisticsDetailActivity.class);
        assertEquals("语文", detail.bindingView.titleText.getText().toString());
        assertEquals("1", detail.bindingView.doneText.getText().toString());
        // The done count opens a list of the done homework, headed by the subject, its count and
        // the range as begin~end.
        SeedParent.click(detail.bindingView.doneLayout);
        HomeworkStatisticsTypeListActivity doneList = opened(HomeworkStatisticsTypeListActivity.class);
        assertEquals("语文", doneList.bindingView.doneSubjectNameText.getText().toString());
        assertEquals("1", doneList.bindingView.doneNumText.getText().toString());
        assertEquals(begin + "~" + end, doneList.bindingView.doneTimeRangeText.getText().toString());
        ListView doneHomework = doneList.bindingView.dataListView;
        assertTrue(SeedParent.waitFor(() -> doneHomework.getAdapter().getCount() == 1));
        assertEquals("背诵古诗《静夜思》", text(doneHomework, 0, R.id.content_text));
        // the first grade's (优秀) homework, under its letter
        ListView grades = detail.bindingView.dataListView;
        // Four grade rows. Row 0 is the top grade, shown as letter A with the one excellent
        // homework.
        assertTrue(SeedParent.waitFor(() -> grades.getAdapter().getCount() == 4));
        tap(grades, 0);
        HomeworkStatisticsTypeListActivity gradeA = opened(HomeworkStatisticsTypeListActivity.class);
        assertEquals("A", gradeA.bindingView.titlePrefixText.getText().toString());
        assertEquals("1", gradeA.bindingView.gradeNumText.getText().toString());

        // the time taken: how much homework took each span, the homework of a span, each homework's time
        SeedParent.click(detail.bindingView.timeStatisticsBtn);
        // The statistics detail is still the instance built earlier, so its buttons can be clicked
        // after other screens were opened.
        ListView spans = opened(HomeworkStatisticsTimeActivity.class).bindingView.dataListView;
        // The one done homework took 30 minutes and is counted in the first span, so that span
        // includes 30. The second span is 0.
        assertTrue(SeedParent.waitFor(() -> spans.getAdapter().getCount() == 4));
        assertEquals("30分钟以内", text(spans, 0, R.id.use_time_text));
        assertEquals("1", text(spans, 0, R.id.num_text));
        assertEquals("0", text(spans, 1, R.id.num_text));
        tap(spans, 0);
        HomeworkStatisticsTimeRangeActivity span = opened(HomeworkStatisticsTimeRangeActivity.class);
        assertEquals("1", span.bindingView.typeNumText.getText().toString());
        assertEquals("30分钟以内", span.bindingView.timeRangeText.getText().toString());
        ListView spanRows = span.bindingView.dataListView;
        assertTrue(SeedParent.waitFor(() -> spanRows.getAdapter().getCount() == 1));
        assertEquals("背诵古诗《静夜思》", text(spanRows, 0, R.id.content_text));
        // The per-homework time list has a single row, with that homework's 30 minutes and grade.
        SeedParent.click(detail.bindingView.userTimeBtn);
        ListView times = opened(HomeworkUseTimeListActivity.class).bindingView.dataListView;
        assertTrue(SeedParent.waitFor(() -> times.getAdapter().getCount() == 1));
        assertEquals("30分钟", text(times, 0, R.id.time_right_text));
        assertEquals("优秀", text(times, 0, R.id.grade_text));
    }

    @Test
    public void listsBothChildrensHomeworkAndSearchesIt() {
        // Builds the same home screen and waits for its three rows before reading them.
        HomeworkHomeActivity act = Robolectric.buildActivity(HomeworkHomeActivity.class).setup().get();
        ListView list = act.bindingView.dataListView;
        assertTrue(SeedParent.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));

        // newest first, each with its child and that child's state
        assertEquals("英语", text(list, 0, R.id.title_text));
        // Each row names its own child, so one list mixes both children's homework.
        assertEquals("李华", text(list, 0, R.id.student_name_text));
        assertEquals("未完成", text(list, 0, R.id.done_status_text));
        assertEquals("数学", text(list, 1, R.id.title_text));
        assertEquals("待完成", text(list, 1, R.id.done_status_text));
        assertEquals("语文", text(list, 2, R.id.title_text));
        assertEquals("李明", text(list, 2, R.id.student_name_text));
        // Only the prefix is compared. The status carries further text after the two spaces.
        assertTrue(text(list, 2, R.id.done_status_text).startsWith("已完成  "));

        // a search replaces the rows with the matching ones
        act.bindingView.searchTitleEt.setText("古诗");
        // The search by title keyword leaves only the poem homework.
        SeedParent.click(act.bindingView.searchBtn);
        assertTrue(SeedParent.waitFor(() -> list.getAdapter().getCount() == 1));
        assertEquals("背诵古诗《静夜思》", text(list, 0, R.id.content_text));
    }
}
