/*
 * Drives the growth road screens under Robolectric against a school server and checks what those
 * screens write into the server's store. Each test starts the server and logs in, opens the road
 * for child s1 in class k31, and then builds the self, classmate or batch rating screens from the
 * intents the road recorded. Stars are given by clicking a radio button in the first row and
 * saving. Results are then polled from the store through the two query helpers, because loading
 * and saving finish asynchronously. The teardown stops the server after every test.
 */
package com.bravalio.module_growth.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_growth.R;
import com.bravalio.module_growth.bean.GrowRoadHead;
import com.bravalio.module_growth.bean.StudentList;
import com.bravalio.testing.SeedParent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolServer;

/**
 * Growth road: the child's self evaluation and the rating of classmates are written star by star and
 * stored for the term.
 */
@RunWith(RobolectricTestRunner.class)
public class GrowRoadTest {
    /**
     * Started in setUp and stopped in tearDown for each test; the query helpers read its store to
     * see what the screens saved.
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
     * Matches child s1, term ct31, the given dimension and rater "self". A null result is how the
     * test tells an unrated dimension from a rated one.
     */
    private JsonObject selfRating(String dimId) {
        return server.store().first("growthRatings", g -> "s1".equals(g.get("stuId").getAsString())
                && "ct31".equals(g.get("ctId").getAsString()) && dimId.equals(g.get("dimId").getAsString())
                && "self".equals(g.get("rater").getAsString()));
    }

    /** Opens the first child's growth road and waits for its four dimensions. */
    private static GrowRoadActivity openRoad() {
        // The same child, school and class extras reach every screen opened from the road, so
        // saved ratings land on s1.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GrowRoadActivity.class)
                .putExtra("student_id", "s1").putExtra("student_name", "李明")
                .putExtra("sch_id", "sch1").putExtra("classId", "k31").putExtra("className", "三年级1班");
        // setup() runs create through resume and visible, so the screen is live before the wait
        // starts.
        GrowRoadActivity road = Robolectric.buildActivity(GrowRoadActivity.class, open).setup().get();
        // The dimensions load asynchronously, so this polls until the adapter holds all four;
        // fewer means the load has not finished.
        assertTrue(SeedParent.waitFor(() -> road.bindingView.rv.getAdapter() != null
                && ((BaseQuickAdapter<?, ?>) road.bindingView.rv.getAdapter()).getData().size() == 4));
        return road;
    }

    @Test
    public void selfEvaluationIsStoredForTheTerm() {
        GrowRoadActivity road = openRoad();

        road.bindingView.tvSelfEvaluate.performClick();
        // Under Robolectric a click only records the next intent, so the target screen is built
        // from it by hand.
        Intent next = Shadows.shadowOf(road).getNextStartedActivity();
        GrowRoadSelfEvaluateActivity self = Robolectric.buildActivity(GrowRoadSelfEvaluateActivity.class, next)
                .setup().get();
        RecyclerView rv = self.bindingView.rv;
        SeedParent.waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        // rb5 in row 0 gives the first dimension, d1, five stars; the other rows stay untouched.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb5).performClick();
        self.bindingView.tvSave.performClick();

        // The saved screen closes and sends its refresh before the road is read again.
        assertTrue(SeedParent.waitFor(self::isFinishing));
        // Waiting for isFinishing first means the save has reached the store before it is read.
        assertEquals(5, selfRating("d1").get("score").getAsInt());
        // Dimensions left at no star are not rated.
        assertNull(selfRating("d2"));
        // The road read again counts the child's five stars in with the classmates' four.
        GrowRoadActivity again = openRoad();
        // The cast holds because the road's adapter holds GrowRoadHead items, and position 0 is
        // the first dimension.
        GrowRoadHead first = (GrowRoadHead) ((BaseQuickAdapter<?, ?>) again.bindingView.rv.getAdapter()).getData().get(0);
        assertEquals("品德", first.getTitle());
        assertEquals(5, first.getTotal());
    }

    /** Opens the classmates to rate from the growth road and waits for the one classmate. */
    private static GrowRoadSchoolMateEvaluateActivity openMates() {
        // Opens the road first, so the classmates screen receives the intent the road itself
        // builds.
        GrowRoadActivity road = openRoad();
        road.bindingView.tvEvaluateSchoolmate.performClick();
        GrowRoadSchoolMateEvaluateActivity mates = Robolectric.buildActivity(GrowRoadSchoolMateEvaluateActivity.class,
                Shadows.shadowOf(road).getNextStartedActivity()).setup().get();
        // Exactly one classmate is expected; callers rely on position 0 being that classmate.
        assertTrue(SeedParent.waitFor(() -> ((BaseQuickAdapter<?, ?>) mates.bindingView.rv.getAdapter()).getData().size() == 1));
        return mates;
    }

    @Test
    public void classmatesRatedTogetherGetOnlyTheGivenStars() {
        GrowRoadSchoolMateEvaluateActivity mates = openMates();
        RecyclerView list = mates.findViewById(R.id.rv);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Calls the adapter's item click listener for row 0 directly, which starts the batch
        // rating screen for that classmate.
        adapter.getOnItemClickListener().onItemClick(adapter, list, 0);

        BatchGrowRoadEvaluateActivity batch = Robolectric.buildActivity(BatchGrowRoadEvaluateActivity.class,
                Shadows.shadowOf(mates).getNextStartedActivity()).setup().get();
        RecyclerView rv = batch.bindingView.rv;
        SeedParent.waitFor(() -> rv.findViewHolderForAdapterPosition(0) != null);
        // rb3 on the first dimension row only; the other rows are left unset, which the null check
        // on d2 relies on.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rb3).performClick();
        batch.bindingView.tvSave.performClick();

        // Polled because no closing screen is waited on here; mateRating returns null until the
        // row exists.
        assertTrue(SeedParent.waitFor(() -> mateRating("s3", "d1") != null));
        assertEquals(3, mateRating("s3", "d1").get("score").getAsInt());
        assertNull(mateRating("s3", "d2"));
    }

    @Test
    public void selectAllTappedBeforeTheClassmatesArriveChoosesNobody() {
        GrowRoadActivity road = openRoad();
        road.bindingView.tvEvaluateSchoolmate.performClick();
        // Created only: the main looper has not run, so the classmate list has not been delivered yet.
        ActivityController<GrowRoadSchoolMateEvaluateActivity> controller = Robolectric.buildActivity(
                GrowRoadSchoolMateEvaluateActivity.class, Shadows.shadowOf(road).getNextStartedActivity()).create();
        GrowRoadSchoolMateEvaluateActivity mates = controller.get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) mates.bindingView.rv.getAdapter();
        // An empty adapter shows the list has not arrived before select-all is tapped.
        assertTrue(adapter.getData().isEmpty());

        // Select-all is tapped while the classmate list is still on its way.
        mates.bindingView.ivClick.performClick();
        // Finishing the lifecycle lets the main looper run and deliver the classmate list after
        // the tap.
        controller.start().postCreate(null).resume().visible();

        assertTrue(SeedParent.waitFor(() -> adapter.getData().size() == 1));
        // The early select-all had nothing to mark, and the row delivered later starts unchosen.
        assertFalse(((StudentList) adapter.getData().get(0)).isChoose());
        // Saving with nobody chosen shows the warning toast checked below.
        mates.bindingView.tvSave.performClick();
        assertEquals("请选择至少一位同学!", ShadowToast.getTextOfLatestToast());
        // The next tap chooses everybody.
        mates.bindingView.ivClick.performClick();
        assertTrue(((StudentList) adapter.getData().get(0)).isChoose());
    }

    @Test
    public void classmatesThatFailToLoadOnARefreshOfferTheRetry() {
        GrowRoadSchoolMateEvaluateActivity mates = openMates();
        // With the server stopped, the refresh request that follows fails.
        server.stop();

        // The refresh is requested through this EventBus string rather than through a UI action.
        EventBus.getDefault().post("refreshGrowRoadSchoolMateEvaluateActivity");

        // The retry button comes from the base library's layout, hence that library's R class.
        View retry = mates.findViewById(com.bravalio.base_library.R.id.refresh_btn);
        // Polled because the failure reaches the view asynchronously; an enabled button marks the
        // error state as shown.
        assertTrue(SeedParent.waitFor(retry::isEnabled));
        assertEquals("加载失败，点击重试", ((TextView) retry).getText().toString());
    }

    /**
     * Counterpart of selfRating for classmate ratings. It matches rows written by s1 as rater
     * "student" about the given classmate and dimension. Unlike selfRating, it does not filter by
     * term.
     */
    private JsonObject mateRating(String stuId, String dimId) {
        return server.store().first("growthRatings", g -> stuId.equals(g.get("stuId").getAsString())
                && dimId.equals(g.get("dimId").getAsString()) && "student".equals(g.get("rater").getAsString())
                && "s1".equals(g.get("raterId").getAsString()));
    }
}
