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

import schoolserver.SchoolServer;

/**
 * The homework box of all the parent's children (HomeworkHomeActivity, opened by its class).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkHomeActivityTest {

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

    private static String text(ListView list, int row, int id) {
        View v = list.getAdapter().getView(row, null, list);
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void listsBothChildrensHomeworkAndSearchesIt() {
        HomeworkHomeActivity act = Robolectric.buildActivity(HomeworkHomeActivity.class).setup().get();
        ListView list = act.bindingView.dataListView;
        assertTrue(SeedParent.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3));

        // newest first, each with its child and that child's state
        assertEquals("英语", text(list, 0, R.id.title_text));
        assertEquals("李华", text(list, 0, R.id.student_name_text));
        assertEquals("未完成", text(list, 0, R.id.done_status_text));
        assertEquals("数学", text(list, 1, R.id.title_text));
        assertEquals("待完成", text(list, 1, R.id.done_status_text));
        assertEquals("语文", text(list, 2, R.id.title_text));
        assertEquals("李明", text(list, 2, R.id.student_name_text));
        assertTrue(text(list, 2, R.id.done_status_text).startsWith("已完成  "));

        // a search replaces the rows with the matching ones
        act.bindingView.searchTitleEt.setText("古诗");
        SeedParent.click(act.bindingView.searchBtn);
        assertTrue(SeedParent.waitFor(() -> list.getAdapter().getCount() == 1));
        assertEquals("背诵古诗《静夜思》", text(list, 0, R.id.content_text));
    }
}
