/*
 * Opens the parent-to-child message screen against the seeded server and checks the two seeded
 * messages. It then sends a new one and checks that a third row appears and a matching record
 * lands in the server's classLeave table. Finally, a blank send must give a prompt and leave the
 * table unchanged.
 */
package com.bravalio.module_my.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_my.R;
import com.bravalio.testing.SeedParent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolServer;

/**
 * Messages between parent and child: the conversation and a new message.
 */
@RunWith(RobolectricTestRunner.class)
public class StuMessageActTest {

    /**
     * Started before the test and stopped after it, so the classLeave table begins from the seed.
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

    @Test
    public void conversationShowsAndANewMessageIsStored() {
        StuMessageAct act = Robolectric.buildActivity(StuMessageAct.class).setup().get();
        RecyclerView rv = act.findViewById(R.id.rv);
        // This wait is not asserted; the assertEquals that follows gives the clearer failure if
        // the two rows never arrive.
        SeedParent.waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(2, rv.getAdapter().getItemCount());
        // The assertion message carries everything shownText collected, so a failure shows what
        // the window actually held.
        String shown = SeedParent.shownText(act.getWindow().getDecorView());
        assertTrue(shown, shown.contains("李明") && shown.contains("今天放学早点回家。"));

        ((EditText) act.findViewById(R.id.et)).setText("晚上七点来接你。");
        act.findViewById(R.id.btn_send).performClick();
        SeedParent.waitFor(() -> rv.getAdapter().getItemCount() == 3);
        // A sent message is stored with type "1" for student "s1", and all three fields must match
        // for the record to count.
        assertNotNull(server.store().first("classLeave", m -> "晚上七点来接你。".equals(m.get("content").getAsString())
                && "1".equals(m.get("type").getAsString()) && "s1".equals(m.get("studentId").getAsString())));
        assertEquals(3, rv.getAdapter().getItemCount());

        // An empty message is not sent.
        ((EditText) act.findViewById(R.id.et)).setText("");
        act.findViewById(R.id.btn_send).performClick();
        ShadowLooper.idleMainLooper();
        // The blank send is caught on the device and shows this prompt.
        assertEquals("请输入留言内容", ShadowToast.getTextOfLatestToast());
        // The table still has its three rows, so nothing reached the server.
        assertEquals(3, server.store().table("classLeave").size());
    }
}
