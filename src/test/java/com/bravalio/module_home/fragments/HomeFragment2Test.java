/*
 * Robolectric tests of the home feed fragment against a seeded school server that is started and
 * logged into before each test and stopped after it. Each test builds ModuleMainAct, takes its
 * first fragment as HomeFragment2 and waits until the feed has settled. It then checks the header,
 * the card types, the texts on screen or the children stored in ObjectBox. Tests that need other
 * data change the server or ObjectBox first and only then open the feed, because the fragment
 * reads that state while it loads.
 */
package com.bravalio.module_home.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.base_library.dbBox.ObjectBox;
import com.bravalio.base_library.dbBox.dbChildrenInfo;
import com.bravalio.module_home.ModuleMainAct;
import com.bravalio.module_home.R;
import com.bravalio.module_home.bean.HomeMultipleItem2;
import com.bravalio.testing.SeedParent;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import schoolserver.Payments;
import schoolserver.SchoolServer;
import schoolserver.Seed;

/**
 * The home tab: the feed of the default child, and switching to the other child.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragment2Test {

    /**
     * A fresh server per test; tests read its store to compute expected values, or stop it to make
     * every request fail.
     */
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        // The server is started before logIn, so the login runs against this test's seed.
        server = SeedParent.startServer();
        SeedParent.logIn();
    }

    @After
    public void tearDown() {
        // The server is stopped after each test, so the store changes one test makes do not carry
        // into the next test's server.
        SeedParent.stopServer(server);
    }

    private static HomeFragment2 openHome() {
        // setup() takes the activity through create, start and resume, so its fragments are
        // attached. Index 0 must be the home fragment, or the cast throws.
        ModuleMainAct act = Robolectric.buildActivity(ModuleMainAct.class).setup().get();
        HomeFragment2 fragment = (HomeFragment2) act.getSupportFragmentManager().getFragments().get(0);
        // waitFor returns false on timeout, and the assert then fails with "feed loaded" rather
        // than leaving a half-built feed to later checks.
        assertTrue("feed loaded", SeedParent.waitFor(() -> loaded(fragment)));
        return fragment;
    }

    private static boolean loaded(HomeFragment2 f) {
        // All three conditions must hold: an adapter, at least one card, and a refresh that is
        // over. An empty adapter or a running refresh counts as not loaded. With the server down,
        // the single EMPTY card still satisfies this.
        return f.getMAdapter() != null && !f.getMAdapter().getData().isEmpty()
                && f.bindingView.refreshLayout.getState() == RefreshState.None;
    }

    /**
     * Depth-first walk that appends the text of each visible TextView. A group that is not VISIBLE
     * is skipped with its whole subtree, so hidden texts never count. The list passed in is filled
     * and returned, so callers pass a new one.
     */
    private static List<String> shownTexts(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                shownTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * Item types in adapter order, one entry per card.
     */
    private static List<Integer> types(HomeFragment2 f) {
        List<Integer> types = new ArrayList<>();
        for (HomeMultipleItem2 item : f.getMAdapter().getData()) {
            types.add(item.getItemType());
        }
        return types;
    }

    @Test
    public void homeFeedShowsTheSeedChildsCards() {
        HomeFragment2 f = openHome();

        // The header shows the default seeded child's name and a class name with the expected
        // ending.
        assertEquals("李明", f.bindingView.nameText.getText().toString());
        assertTrue(f.bindingView.schNameText.getText().toString().endsWith("三年级1班"));
        // fixed rows first: the module grid, then the notice ticker with the newest notice
        List<HomeMultipleItem2> data = f.getMAdapter().getData();
        // The first card is TOP and holds exactly 4 top modules.
        assertEquals(HomeMultipleItem2.TOP, data.get(0).getItemType());
        assertEquals(4, data.get(0).getTopMods().size());
        assertEquals(HomeMultipleItem2.NOTICE, data.get(1).getItemType());
        assertEquals("本周五下午举行秋季运动会，请家长提醒孩子穿运动服。",
                data.get(1).getHomeNoticeList().get(0).getContent());
        // no service is paid in the seed: the service cards say so
        assertTrue(types(f).contains(31));
        // Because shownTexts walks the laid-out RecyclerView, the text must be on a bound, visible
        // row, not only in the data.
        assertTrue(shownTexts(f.bindingView.rv, new ArrayList<>()).contains("暂未开通"));
    }

    @Test
    public void aStoredChildKeepsNoSeatNumber() {
        // The first stored child gets a seat number and is saved. Reading it back by tabId must
        // give null, so putChildren does not keep that field.
        dbChildrenInfo child = ObjectBox.INSTANCE.getBoxChildren().getAll().get(0);
        child.setZwNo("12");
        ObjectBox.INSTANCE.putChildren(child);

        assertNull(ObjectBox.INSTANCE.getBoxChildren().get(child.getTabId()).getZwNo());
    }

    @Test
    public void storedDefaultChildNoLongerListedFallsBackToTheFirstChild() {
        // The stored rows of the parent mark as default a child the server no longer lists.
        List<dbChildrenInfo> stored = ObjectBox.INSTANCE.getBoxChildren().getAll();
        // Every flag is cleared, so the added row is the only default.
        for (dbChildrenInfo child : stored) {
            child.setDefault(false);
        }
        dbChildrenInfo gone = new dbChildrenInfo();
        gone.setId("gone");
        gone.setName("王小");
        // The extra row takes the parent id of the existing rows, so it is read as one of that
        // parent's children.
        gone.setParentId(stored.get(0).getParentId());
        gone.setDefault(true);
        stored.add(gone);
        // The rows are stored before the feed opens, so the fragment meets them when it picks the
        // child.
        ObjectBox.INSTANCE.putChildren(stored);

        HomeFragment2 f = openHome();

        // The header falls back to the first listed child, not the stored default.
        assertEquals("李明", f.bindingView.nameText.getText().toString());
        assertTrue(f.bindingView.schNameText.getText().toString().endsWith("三年级1班"));
    }

    @Test
    public void paidConsumptionShowsTheLatestTransaction() {
        // The boolean is asserted, so the test stops here if marking the service as paid fails.
        assertTrue(Payments.markServicePaid(server, Seed.CHILD1, Seed.SVC_CONSUME));
        JsonObject latest = null;
        for (JsonObject t : server.store().where("cardTx", "stuId", Seed.STUDENT1)) {
            if (latest == null || t.get("time").getAsString().compareTo(latest.get("time").getAsString()) > 0) {
                latest = t;
            }
        }
        HomeFragment2 f = openHome();

        HomeMultipleItem2 cost = null;
        // Keeps the last COST2 card if there are several. cost stays null if there is none.
        for (HomeMultipleItem2 item : f.getMAdapter().getData()) {
            if (item.getItemType() == HomeMultipleItem2.COST2) {
                cost = item;
            }
        }
        // The amounts are compared as doubles within 0.001.
        assertEquals(latest.get("sum").getAsDouble(), cost.getHomeCost2Bean().getSum(), 0.001);
        RecyclerView rv = f.bindingView.rv;
        int pos = f.getMAdapter().getData().indexOf(cost);
        // The row is scrolled into view so that a holder is bound;
        // findViewHolderForAdapterPosition gives null for unbound rows.
        rv.scrollToPosition(pos);
        SeedParent.waitFor(() -> rv.findViewHolderForAdapterPosition(pos) != null);
        View row = rv.findViewHolderForAdapterPosition(pos).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.layout_content).getVisibility());
        // The balance text must equal String.valueOf of the double, so a sum of 20 must read
        // "20.0", not "20".
        assertEquals(String.valueOf(latest.get("sum").getAsDouble()),
                ((TextView) row.findViewById(R.id.tv_balance)).getText().toString());
    }

    @Test
    public void unreachableServerEndsTheRefreshWithTheOrderCard() {
        // The server is stopped before the activity is built, so the first load already fails.
        server.stop();
        HomeFragment2 f = openHome();

        assertEquals("无网络", ShadowToast.getTextOfLatestToast());
        // After the failure the adapter holds exactly one card, of type EMPTY, and that card's
        // text is shown.
        assertEquals(1, f.getMAdapter().getData().size());
        assertEquals(HomeMultipleItem2.EMPTY, f.getMAdapter().getData().get(0).getItemType());
        assertTrue(shownTexts(f.bindingView.rv, new ArrayList<>()).contains("智慧校园 · 应用订购"));
    }

    @Test
    public void switchingChildReloadsTheFeedForThatChild() {
        HomeFragment2 f = openHome();

        // The button shows a dialog, which ShadowDialog.getLatestDialog retrieves.
        f.bindingView.changeChildrenBtn.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        RecyclerView list = dialog.findViewById(R.id.rv);
        // The wait makes sure row 1 is bound before it is clicked. The click selects the second
        // child, and btn_choose confirms the choice.
        SeedParent.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog.findViewById(R.id.btn_choose).performClick();

        // Both the new name and a finished load are awaited, since the header can change before
        // the reload is over.
        assertTrue(SeedParent.waitFor(() -> "李华".contentEquals(f.bindingView.nameText.getText()) && loaded(f)));
        assertFalse(dialog.isShowing());
        assertTrue(f.bindingView.schNameText.getText().toString().endsWith("五年级1班"));
        // the choice is kept: the stored default child is now the second one
        for (dbChildrenInfo child : ObjectBox.INSTANCE.getBoxChildren().getAll()) {
            // Only CHILD2 may be default, and every other stored child must have the flag cleared.
            assertEquals(Seed.CHILD2.equals(child.getId()), child.isDefault());
        }
        // The reload rebuilds the feed with the module grid first again.
        assertEquals(HomeMultipleItem2.TOP, f.getMAdapter().getData().get(0).getItemType());
    }
}
