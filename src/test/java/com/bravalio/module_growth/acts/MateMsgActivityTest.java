/*
 * Follows a message to a classmate through three screens: the child's message screen, the
 * classmate list opened from its edit box, and the editor opened from the list's first row. Each
 * screen is built from the intent the previous one recorded. The editor's save is then checked in
 * two places: in the server's growthMsgs store and in the list's rows. Setup starts the server and
 * logs in, and teardown stops it.
 */
package com.bravalio.module_growth.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_growth.R;
import com.bravalio.testing.SeedParent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import schoolserver.SchoolServer;

/**
 * Words to classmates: the child writes to a classmate from the list, the message is stored for
 * the term and the list shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class MateMsgActivityTest {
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
     * Finds the classmate message written by s1 to s3. It does not filter by term and returns null
     * until the message is saved.
     */
    private JsonObject written() {
        return server.store().first("growthMsgs", m -> "classmate".equals(m.get("kind").getAsString())
                && "s3".equals(m.get("stuId").getAsString()) && "s1".equals(m.get("author").getAsString()));
    }

    @Test
    public void messageToAClassmateIsStoredAndListed() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MateMsgActivity.class)
                .putExtra("student_id", "s1").putExtra("student_name", "李明")
                .putExtra("sch_id", "sch1").putExtra("classId", "k31").putExtra("className", "三年级1班");
        MateMsgActivity mine = Robolectric.buildActivity(MateMsgActivity.class, open).setup().get();
        // Polls until a seeded message text appears anywhere in the window, which shows the
        // screen's data has loaded.
        assertTrue(SeedParent.waitFor(() -> SeedParent.shownText(mine.getWindow().getDecorView()).contains("谢谢你借我橡皮！")));
        // Clicking the edit box here opens the classmate list, not an editor.
        SeedParent.click(mine.bindingView.cbEdit);
        MateMsgListActivity list = Robolectric.buildActivity(MateMsgListActivity.class,
                Shadows.shadowOf(mine).getNextStartedActivity()).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        // One classmate row is expected; its click handler is then called for row 0 directly.
        assertTrue(SeedParent.waitFor(() -> ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() == 1));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        adapter.getOnItemClickListener().onItemClick(adapter, rv, 0);

        MateMsgEditActivity edit = Robolectric.buildActivity(MateMsgEditActivity.class,
                Shadows.shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) edit.findViewById(R.id.ed_msg)).setText("一起加油！");
        SeedParent.click(edit.findViewById(R.id.tv_save));

        // Saved, the editor closes and the list reads the messages again.
        assertTrue(SeedParent.waitFor(edit::isFinishing));
        assertNotNull(written());
        assertEquals("一起加油！", written().get("message").getAsString());
        // Checked separately because written() does not filter by term.
        assertEquals("ct31", written().get("ctId").getAsString());
        // The list reloads after the editor closes, so the tv_msg texts are polled until the new
        // message appears.
        assertTrue(SeedParent.waitFor(() -> SeedParent.texts(rv, R.id.tv_msg).contains("一起加油！")));
    }
}
