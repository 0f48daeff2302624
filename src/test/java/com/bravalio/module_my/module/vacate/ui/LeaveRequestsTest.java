/*
 * Runs the child's leave request screens against a local school server that is started and logged
 * in before each test. The store starts with two leave rows for child s1, one approved and one
 * awaiting approval, and the leave helper finds rows by their content text. Tests read the list,
 * survive a failed reload, open the details and withdraw the pending request through a confirm
 * popup. Others submit the apply form, whose shared filling steps live in applyFilledLeave.
 * Refused submits are checked by their toast text and an unchanged row count.
 */
package com.bravalio.module_my.module.vacate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_my.R;
import com.bravalio.testing.SeedParent;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolServer;

/**
 * Leave requests: the child's list, the details with the teacher's decision, and withdrawing one.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaveRequestsTest {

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
     * Returns the first stored leave whose content equals the text, or null when none does, so it
     * also works as a wait condition.
     */
    private JsonObject leave(String content) {
        return server.store().first("leaves", l -> content.equals(l.get("content").getAsString()));
    }

    @Test
    public void listShowsTheChildsLeaveRequests() {
        ActionVacateActivity act = Robolectric.buildActivity(ActionVacateActivity.class).setup().get();
        RecyclerView rv = act.findViewById(R.id.rv);
        SeedParent.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        assertEquals(2, rv.getAdapter().getItemCount());
        String shown = SeedParent.shownText(act.getWindow().getDecorView());
        assertTrue(shown, shown.contains("发烧就医") && shown.contains("家中有事"));
    }

    @Test
    public void aFailedReloadEndsTheRefresh() {
        ActionVacateActivity act = Robolectric.buildActivity(ActionVacateActivity.class).setup().get();
        RecyclerView rv = act.findViewById(R.id.rv);
        SeedParent.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        // Stopping the server makes the refresh request below fail.
        server.stop();
        SmartRefreshLayout refresh = act.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        // RefreshState.None means the refresh has ended even though its request failed.
        assertTrue(SeedParent.waitFor(() -> refresh.getState() == RefreshState.None));
        // The two rows loaded before the failure stay in the adapter.
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    @Test
    public void detailsShowTheDecisionAndWithdrawingStoresIt() {
        // The request awaiting approval; its id and the child s1 go in as extras.
        String id = leave("家中有事").get("id").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VacateInfoActivity.class)
                .putExtra("vacate_id", id).putExtra("stuId", "s1");
        VacateInfoActivity act = Robolectric.buildActivity(VacateInfoActivity.class, intent).setup().get();
        SeedParent.waitFor(() -> SeedParent.shownText(act.getWindow().getDecorView()).contains("家中有事"));
        String shown = SeedParent.shownText(act.getWindow().getDecorView());
        // The detail must show the leave type, the teacher and the waiting status.
        assertTrue(shown, shown.contains("事假") && shown.contains("陈老师") && shown.contains("等待审批"));

        // The subtitle is the withdraw action; tapping it opens a confirm popup, which appears
        // after idling the looper.
        act.findViewById(R.id.tv_sub_title).performClick();
        ShadowLooper.idleMainLooper();
        // The popup is tracked by the application's shadow, so it is looked up there rather than
        // on the activity.
        PopupWindow popup = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // tv_right is the button in the popup that confirms the withdrawal.
        popup.getContentView().findViewById(R.id.tv_right).performClick();
        // the screen closes once the server has stored the withdrawal
        assertTrue(SeedParent.waitFor(act::isFinishing));
        // State 4 is what the store holds for the withdrawn request.
        assertEquals(4, leave("家中有事").get("state").getAsInt());
    }

    @Test
    public void anApprovedRequestCannotBeWithdrawn() {
        String id = leave("发烧就医").get("id").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VacateInfoActivity.class)
                .putExtra("vacate_id", id).putExtra("stuId", "s1");
        VacateInfoActivity act = Robolectric.buildActivity(VacateInfoActivity.class, intent).setup().get();
        SeedParent.waitFor(() -> SeedParent.shownText(act.getWindow().getDecorView()).contains("发烧就医"));
        String shown = SeedParent.shownText(act.getWindow().getDecorView());
        assertTrue(shown, shown.contains("通过审批") && shown.contains("注意休息"));
        // For the approved request the withdraw action is hidden, while the teacher's remark is
        // shown.
        assertEquals(android.view.View.GONE, act.findViewById(R.id.tv_sub_title).getVisibility());
    }

    /** Fills in the first leave type, a reason, the first gate access and a time, then submits. */
    private static void applyFilledLeave() {
        // The activity is built here and not returned, so callers check results through the server
        // store or the latest toast.
        VacateApplyActivity act = Robolectric.buildActivity(VacateApplyActivity.class).setup().get();
        act.findViewById(R.id.rl_vacate_type).performClick();
        ShadowLooper.idleMainLooper();
        // The type picker is the latest dialog; confirming it without scrolling takes its first
        // entry.
        Dialog picker = ShadowDialog.getLatestDialog();
        SeedParent.findText(picker.getWindow().getDecorView(), "确定").performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) act.findViewById(R.id.ed_reason)).setText("参加市里的比赛");
        // cb_qx1 is the first access checkbox; accessType 1 is stored for it, as checked below.
        act.findViewById(R.id.cb_qx1).performClick();
        act.findViewById(R.id.btn_time_z7).performClick();
        act.findViewById(R.id.tv_commit).performClick();
    }

    @Test
    public void applyingStoresTheRequestForTheClassTeacher() {
        applyFilledLeave();
        SeedParent.waitFor(() -> leave("参加市里的比赛") != null);
        JsonObject stored = leave("参加市里的比赛");
        assertNotNull(stored);
        // The first leave type is stored as its text.
        assertEquals("事假", stored.get("qtype").getAsString());
        assertEquals("1", stored.get("accessType").getAsString());
        // A new request starts at state 0, awaiting approval.
        assertEquals(0, stored.get("state").getAsInt());
        assertEquals("s1", stored.get("stuId").getAsString());
        ActionVacateActivity list = Robolectric.buildActivity(ActionVacateActivity.class).setup().get();
        assertTrue(SeedParent.waitFor(() -> SeedParent.shownText(list.getWindow().getDecorView()).contains("参加市里的比赛")));
    }

    @Test
    public void applyingWithoutAChildIsRefused() {
        // chooseChild runs before the form opens, so the form reads this choice; the submit is
        // then refused with the toast checked below.
        SeedParent.chooseChild("");
        applyFilledLeave();
        ShadowLooper.idleMainLooper();
        assertEquals("请选择请假人员", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void applyingWithoutAccessRightOrReasonIsRefused() {
        VacateApplyActivity act = Robolectric.buildActivity(VacateApplyActivity.class).setup().get();
        act.findViewById(R.id.rl_vacate_type).performClick();
        ShadowLooper.idleMainLooper();
        // Same steps as applyFilledLeave but without the access checkbox, to reach the first
        // refusal.
        SeedParent.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        ((EditText) act.findViewById(R.id.ed_reason)).setText("参加市里的比赛");
        act.findViewById(R.id.btn_time_z7).performClick();
        act.findViewById(R.id.tv_commit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请勾选至少一项门禁权限", ShadowToast.getTextOfLatestToast());

        ((EditText) act.findViewById(R.id.ed_reason)).setText("");
        act.findViewById(R.id.cb_qx1).performClick();
        act.findViewById(R.id.tv_commit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入请假事由", ShadowToast.getTextOfLatestToast());
        SeedParent.waitFor(() -> false);
        // Neither refused submit added a row; only the two starting leaves remain.
        assertEquals(2, server.store().table("leaves").size());
    }
}
