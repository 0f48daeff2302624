/*
 * Opens the notice list for the logged-in parent against the local server, waits until the three
 * seeded notices are listed and laid out, then checks the header and the first two rows. The
 * school-wide notice shows its text. The grade notice carries a picture, so it shows the image and
 * hides the text.
 */
package com.bravalio.module_home.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
 * The list of all school notices of the parent (home/myNotice).
 */
@RunWith(RobolectricTestRunner.class)
public class MyNoticeActivityTest {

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
     * Reads the text of the TextView with this id inside a row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheParentsNoticesNewestFirst() {
        MyNoticeActivity act = Robolectric.buildActivity(MyNoticeActivity.class).setup().get();
        RecyclerView rv = act.bindingView.rv;
        // The wait also needs position 1 bound, since findViewHolderForAdapterPosition returns
        // null until the list has laid that row out.
        assertTrue(SeedParent.waitFor(() -> rv.getAdapter().getItemCount() == 3
                && rv.findViewHolderForAdapterPosition(1) != null));

        assertEquals("所有通知", ((TextView) act.findViewById(R.id.header_title)).getText().toString());
        View school = rv.findViewHolderForAdapterPosition(0).itemView;
        // The sender line joins its parts with two spaces.
        assertEquals("来自  示范实验学校", text(school, R.id.notice1_text));
        assertEquals("本周五下午举行秋季运动会，请家长提醒孩子穿运动服。", text(school, R.id.content_text));
        // a notice with a picture shows the picture instead of the text
        View grade = rv.findViewHolderForAdapterPosition(1).itemView;
        // A grade notice adds the class after the school, with the same two-space separator.
        assertEquals("来自  示范实验学校  三年级", text(grade, R.id.notice1_text));
        assertEquals(View.VISIBLE, grade.findViewById(R.id.iv_content).getVisibility());
        assertEquals(View.GONE, grade.findViewById(R.id.content_text).getVisibility());
    }
}
