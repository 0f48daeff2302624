/*
 * Checks that taps on the home tab inside HomeActivity reach their screens through the routes.
 * setUp only starts the server, so each test does its own paid marks and logs in before opening
 * the home screen. tapAllCards clicks every item of the loaded feed and collects every activity
 * the taps start. The second test finds three top modules by their labels, clicks their rows, and
 * matches each to its screen.
 */
package com.bravalio.module_home.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_home.acts.MyNoticeActivity;
import com.bravalio.module_home.bean.HomeMultipleItem2;
import com.bravalio.module_home.module.consume.ActionConsumeActivity;
import com.bravalio.module_home.module.consume.Consume3Act;
import com.bravalio.base_library.acts.LoadingAct;
import com.bravalio.module_home.R;
import com.bravalio.module_my.module.faceinput.ImproveInformationAct;
import com.bravalio.module_my.module.vacate.ui.ActionVacateActivity;
import com.bravalio.module_my.module.visit.ui.VisitListActivity;
import com.bravalio.parent.acts.HomeActivity;
import com.bravalio.testing.SeedParent;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import schoolserver.Payments;
import schoolserver.SchoolServer;
import schoolserver.Seed;

/**
 * The home tab inside HomeActivity: tapping its cards and top modules opens their screens through the routes.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCardsTest {

    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        // No login here: a test may need to mark services paid on the server before logging in.
        server = SeedParent.startServer();
    }

    @After
    public void tearDown() {
        SeedParent.stopServer(server);
    }

    /** Taps every card of the loaded feed and returns the screens they opened. */
    private static List<String> tapAllCards() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Uses the feed-loading helper of the service-card test, so both tests open the feed the
        // same way.
        HomeFragment2 feed = HomeServiceCardsTest.loadedFeed(home);
        BaseQuickAdapter<HomeMultipleItem2, ?> adapter = feed.getMAdapter();
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < adapter.getData().size(); i++) {
            // The adapter's item listener is called directly for each position, with no layout
            // needed.
            adapter.getOnItemClickListener().onItemClick(adapter, feed.bindingView.getRoot(), i);
            // The condition is never true, so this just runs about 200 ms of pending work and
            // ignores the result.
            SeedParent.waitFor(() -> false, 200);
            Intent next;
            // Drains every intent started so far, as one tap may start more than one screen.
            while ((next = Shadows.shadowOf(home).getNextStartedActivity()) != null) {
                opened.add(next.getComponent().getClassName());
            }
        }
        return opened;
    }

    @Test
    public void noticeCardOpensTheNoticesAndThePaidConsumptionCardTheAccount() {
        Payments.markServicePaid(server, Seed.CHILD1, Seed.SVC_CONSUME);
        SeedParent.logIn();
        List<String> opened = tapAllCards();
        assertTrue(opened.toString(), opened.contains(MyNoticeActivity.class.getName()));
        // The paid consumption card counts if any one of these three screens was started.
        assertTrue(opened.toString(), opened.contains(Consume3Act.class.getName())
                || opened.contains(ActionConsumeActivity.class.getName())
                || opened.contains(LoadingAct.class.getName()));
    }

    @Test
    public void topModulesOpenLeaveInformationAndVisitors() {
        SeedParent.logIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first fragment of the home activity is taken as the home feed.
        HomeFragment2 feed = (HomeFragment2) home.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rv = feed.bindingView.rv;
        assertTrue("modules shown", SeedParent.waitFor(() -> feed.getMAdapter() != null
                && SeedParent.texts(rv, R.id.tv_name).contains("访客预约")));
        String[][] modules = {{"学生请假", ActionVacateActivity.class.getName()},
                {"完善信息", ImproveInformationAct.class.getName()}, {"访客预约", VisitListActivity.class.getName()}};
        for (String[] m : modules) {
            // findText returns the label view; the loop climbs to the direct child of the
            // RecyclerView, the item whose click opens the module.
            View v = SeedParent.findText(rv, m[0]);
            while (!(v.getParent() instanceof RecyclerView)) {
                v = (View) v.getParent();
            }
            SeedParent.click(v);
            Intent next = Shadows.shadowOf(home).getNextStartedActivity();
            // The module's label is the failure message, so a wrong screen names the module that
            // opened it.
            assertEquals(m[0], m[1], next.getComponent().getClassName());
        }
    }
}
