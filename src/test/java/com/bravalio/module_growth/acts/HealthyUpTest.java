/*
 * Opens the healthy and positive screen for child s1 and follows its first row's evaluate button
 * to the self rating screen. There it gives four stars and saves. The rating screen is built from
 * the intent the first screen recorded. The stored rating is read back by polling the server store
 * through rating. Setup starts the server and logs in, and teardown stops it after the test.
 */
package com.bravalio.module_growth.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
 * Healthy and positive: the child rates the self-rated items of the term and the rating is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthyUpTest {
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
     * Matches child s1, term ct31 and the given item. It returns null until a rating for that item
     * is saved, which the polling below relies on.
     */
    private JsonObject rating(String itemId) {
        return server.store().first("healthRatings", h -> "s1".equals(h.get("stuId").getAsString())
                && "ct31".equals(h.get("ctId").getAsString()) && itemId.equals(h.get("itemId").getAsString()));
    }

    @Test
    public void selfRatingIsStored() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HealthyUpActivity.class)
                .putExtra("student_id", "s1").putExtra("student_name", "李明")
                .putExtra("sch_id", "sch1").putExtra("classId", "k31").putExtra("className", "三年级1班");
        HealthyUpActivity healthy = Robolectric.buildActivity(HealthyUpActivity.class, open).setup().get();
        RecyclerView list = healthy.bindingView.rv;
        // Waits for three things: the adapter exists, it holds rows, and row 0 has a bound view
        // holder, since a button inside row 0 is clicked next.
        assertTrue(SeedParent.waitFor(() -> list.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0
                && list.findViewHolderForAdapterPosition(0) != null));
        // Row 0 is expected to be item h1, the item the assertions check.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_go_evaluate).performClick();

        Intent next = Shadows.shadowOf(healthy).getNextStartedActivity();
        HealthyUpSelfEvaluateActivity self = Robolectric.buildActivity(HealthyUpSelfEvaluateActivity.class, next)
                .setup().get();
        RecyclerView items = self.bindingView.rv;
        SeedParent.waitFor(() -> items.findViewHolderForAdapterPosition(0) != null);
        // rb4 gives the first item four stars.
        items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb4).performClick();
        self.bindingView.tvSave.performClick();

        assertTrue(SeedParent.waitFor(() -> rating("h1") != null));
        // The score is stored under "self" as a string, so it is compared as "4".
        assertEquals("4", rating("h1").get("self").getAsString());
    }
}
