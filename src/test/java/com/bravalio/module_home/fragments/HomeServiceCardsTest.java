/*
 * Robolectric tests of the home feed's service cards and the screens they open, run from
 * HomeActivity against a seeded server started per test. setUp only starts the server, so each
 * test first shapes the data (paying for a service, editing a school or config row, inserting a
 * promotion), then logs in, may choose a child, and opens home last, because the feed reads that
 * state while loading. Helpers find a card by item type, call the adapter's click listener, and
 * read the next started activity from the Robolectric shadow. open() then builds each of those
 * intents into a real activity, so a test can follow a chain of screens and check what each one
 * loads.
 */
package com.bravalio.module_home.fragments;

import static com.bravalio.testing.SeedParent.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_home.R;
import com.bravalio.module_home.acts.VipBuy2Act;
import com.bravalio.module_home.acts.VipBuyActivity;
import com.bravalio.module_home.bean.HomeMultipleItem2;
import com.bravalio.module_home.module.door.ActionDoorAttend3Act;
import com.bravalio.module_home.module.door.ActionDoorAttendActivity;
import com.bravalio.module_home.module.door.DoorAttendAbnormalDetail3Act;
import com.bravalio.module_home.module.door.DoorAttendAbnormalDetailActivity;
import com.bravalio.module_home.module.door.DoorAttendHistory3Act;
import com.bravalio.module_home.module.door.DoorAttendHistoryActivity;
import com.bravalio.module_home.module.door.DoorAttendStatistics3Act;
import com.bravalio.module_home.module.door.DoorAttendStatisticsActivity;
import com.bravalio.module_home.module.dormitory.ActionDormitoryScoreStatActivity;
import com.bravalio.module_home.module.qs.ActionDormitoryAttend3Act;
import com.bravalio.module_home.module.qs.ActionDormitoryAttendActivity;
import com.bravalio.module_home.module.score.AllExamsAct;
import com.bravalio.module_home.module.score.ExamsChooseContrastAct;
import com.bravalio.module_home.module.score.ExamsContrastAct;
import com.bravalio.module_home.module.score.ExamsDetailsAct;
import com.bravalio.module_home.module.score.ExamsReportAct;
import com.bravalio.parent.acts.HomeActivity;
import com.bravalio.testing.SeedParent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;

import schoolserver.Payments;
import schoolserver.SchoolServer;
import schoolserver.Seed;

/**
 * The home feed's attendance, dormitory, exam and buy cards, and the screens they lead to.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeServiceCardsTest {

    /**
     * Per test. home and feed stay null until openHome runs, and the helpers that use them need it
     * to have run first.
     */
    private SchoolServer server;
    private HomeActivity home;
    private HomeFragment2 feed;

    @Before
    public void setUp() throws Exception {
        // No login here, since tests must change server data before logging in.
        server = SeedParent.startServer();
    }

    @After
    public void tearDown() {
        SeedParent.stopServer(server);
    }

    private void openHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        feed = loadedFeed(home);
    }

    /** The home tab of the screen, once its feed has loaded. */
    static HomeFragment2 loadedFeed(HomeActivity home) {
        // The wait needs a TOP card as well as an idle refresh, because an idle refresh with only
        // some cards in would otherwise pass as loaded.
        HomeFragment2 feed = (HomeFragment2) home.getSupportFragmentManager().getFragments().get(0);
        // the cards are in once the refresh is over and the top modules (added last) are there
        assertTrue("feed loaded", SeedParent.waitFor(() -> feed.getMAdapter() != null
                && feed.bindingView.refreshLayout.getState() == RefreshState.None
                && feed.getMAdapter().getData().stream().anyMatch(c -> c.getItemType() == HomeMultipleItem2.TOP)));
        return feed;
    }

    /** Position of the first card of one of the item types. */
    private int card(int... types) {
        // Returns the position of the first card whose type is any of the given ones. With
        // ATTEND2_OLD and ATTEND2 it returns whichever comes first. The types passed over are kept
        // only for the failure message.
        List<Integer> shown = new ArrayList<>();
        List<HomeMultipleItem2> data = feed.getMAdapter().getData();
        for (int i = 0; i < data.size(); i++) {
            for (int t : types) {
                if (data.get(i).getItemType() == t) {
                    return i;
                }
            }
            shown.add(data.get(i).getItemType());
        }
        throw new AssertionError("no card of the types in " + shown);
    }

    /** Taps the card and returns the screen it opened, or null. */
    private Intent tap(int position) {
        BaseQuickAdapter<HomeMultipleItem2, ?> adapter = feed.getMAdapter();
        // The adapter's listener is called directly, with the fragment root as the view, instead
        // of clicking a row. The row therefore need not be bound.
        adapter.getOnItemClickListener().onItemClick(adapter, feed.bindingView.getRoot(), position);
        // Gives null if no screen starts within 1000 ms; the exam test uses this to assert that a
        // tap opened nothing.
        return next(home, 1000);
    }

    private static Intent next(Activity from, int millis) {
        // peek waits without consuming the intent. getNextStartedActivity then consumes it, so a
        // later call sees the following start. The result of waitFor is ignored, so a timeout
        // gives null.
        SeedParent.waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null, millis);
        return Shadows.shadowOf(from).getNextStartedActivity();
    }

    /** Clicks the view and returns the screen it opened, checking its class. */
    private static Intent opens(View v, Class<?> screen) {
        // The starting activity is found before the click, so that the shadow watched is the one
        // the click starts from.
        Activity from = activityOf(v.getContext());
        v.performClick();
        Intent i = next(from, 2000);
        assertTrue(screen.getSimpleName() + " not opened", i != null);
        // Compares the full class name of the started component with the expected screen.
        assertEquals(screen.getName(), i.getComponent().getClassName());
        return i;
    }

    private static Activity activityOf(Context c) {
        // Unwraps ContextWrapper layers until it reaches an Activity. A context that is neither an
        // Activity nor a wrapper makes the cast throw.
        return c instanceof Activity ? (Activity) c : activityOf(((ContextWrapper) c).getBaseContext());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent i) throws Exception {
        // The class comes from the intent's component and the same intent is passed in, so the
        // screen sees the extras. The unchecked cast means the caller's variable type must match
        // that class.
        return Robolectric.buildActivity((Class<T>) Class.forName(i.getComponent().getClassName()), i).setup().get();
    }

    /** The newest day with a stored row of the student in the table. */
    private String lastDay(String table, String stuId) {
        // Starting from an empty string, any stored date wins the first comparison. The lexical
        // maximum is the newest day for same-format dates, and the method returns an empty string
        // when the student has no rows.
        String last = "";
        for (JsonObject c : server.store().where(table, "stuId", stuId)) {
            String d = c.get("date").getAsString();
            last = d.compareTo(last) > 0 ? d : last;
        }
        return last;
    }

    private View row(RecyclerView rv, int position) {
        // texts is called only for its effect on rv, and its list is dropped. The holder lookup
        // after it gives null, and the chained call throws, if the row is not bound.
        texts(rv, 0);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void gateCardOpensTheLastCheckedDayWithHistoryStatisticsAndAbnormalDetail() throws Exception {
        // The service is marked paid before login, so the feed loads with it paid.
        Payments.markServicePaid(server, Seed.CHILD1, Seed.SVC_ATTENDANCE);
        SeedParent.logIn();
        openHome();

        // the server has a last check (querySyCheckLastTime): the v3 screen on that day
        Intent day = tap(card(HomeMultipleItem2.ATTEND2_OLD, HomeMultipleItem2.ATTEND2));
        // The day shown is passed in the "chatData" extra, and it must match the newest stored
        // gate check.
        assertEquals(ActionDoorAttend3Act.class.getName(), day.getComponent().getClassName());
        assertEquals(lastDay("gateChecks", Seed.STUDENT1), day.getStringExtra("chatData"));
        ActionDoorAttend3Act act = open(day);
        RecyclerView rv = act.findViewById(R.id.rv);
        // The four times are awaited first, then their order is checked.
        assertTrue(SeedParent.waitFor(() -> texts(rv, R.id.tv_time).size() == 4));
        assertEquals(List.of("07:42", "11:55", "13:45", "17:05"), texts(rv, R.id.tv_time));

        // Only the history screen's start is checked. Statistics is also built, so its rows can be
        // clicked.
        opens(act.findViewById(R.id.btn_history), DoorAttendHistory3Act.class);
        DoorAttendStatistics3Act stats = open(opens(act.findViewById(R.id.btn_statistics), DoorAttendStatistics3Act.class));
        RecyclerView srv = stats.findViewById(R.id.rv);
        assertTrue(SeedParent.waitFor(() -> texts(srv, R.id.tv_cd1).size() == 3));
        // In statistics row 0, the cd1 cell opens the abnormal detail with type "amcd1".
        Intent abnormal = opens(row(srv, 0).findViewById(R.id.ll_cd1), DoorAttendAbnormalDetail3Act.class);
        assertEquals("amcd1", abnormal.getStringExtra("type"));
        DoorAttendAbnormalDetail3Act detail = open(abnormal);
        assertTrue(SeedParent.waitFor(() -> "规定时间 07:50".contentEquals(
                ((TextView) detail.findViewById(R.id.tv_rule_time)).getText())));
    }

    @Test
    public void withoutALastCheckTheCardsOpenTheFirstVersions() throws Exception {
        // a school without the sy check system: querySyCheckLastTime has no answer
        server.store().byId("schools", "sch1").addProperty("syCheck", "0");
        Payments.markServicePaid(server, Seed.CHILD2, Seed.SVC_ATTENDANCE);
        Payments.markServicePaid(server, Seed.CHILD2, Seed.SVC_DORM);
        SeedParent.logIn();
        // The child is chosen after login, so the feed loads for CHILD2.
        SeedParent.chooseChild(Seed.CHILD2);
        openHome();

        // Without a last check the older card types appear, and the first version of the gate
        // screen opens.
        Intent gate = tap(card(HomeMultipleItem2.ATTEND_OLD, HomeMultipleItem2.ATTEND));
        assertEquals(ActionDoorAttendActivity.class.getName(), gate.getComponent().getClassName());
        assertEquals(lastDay("gateChecks", Seed.STUDENT2), gate.getStringExtra("chatData"));
        ActionDoorAttendActivity act = open(gate);
        RecyclerView rv = act.findViewById(R.id.rv);
        // The list of times is turned into one string for the contains check.
        assertTrue(SeedParent.waitFor(() -> texts(rv, R.id.tv_chock_time).toString().contains("07:40")));
        assertEquals("李华", ((TextView) act.findViewById(R.id.tv_name)).getText().toString());

        opens(act.findViewById(R.id.tv_history), DoorAttendHistoryActivity.class);
        DoorAttendStatisticsActivity stats = open(opens(act.findViewById(R.id.tv_statistics), DoorAttendStatisticsActivity.class));
        RecyclerView srv = stats.findViewById(R.id.rv);
        assertTrue(SeedParent.waitFor(() -> texts(srv, R.id.tv_late_num).size() == 3));
        // row 0 is the morning title, row 1 its counts
        Intent late = opens(row(srv, 1).findViewById(R.id.card_view_late), DoorAttendAbnormalDetailActivity.class);
        // The late cell passes "am_cd" as abnormalType.
        assertEquals("am_cd", late.getStringExtra("abnormalType"));
        // The detail screen is only built, to check that it starts without failing on this intent.
        open(late);

        // The same feed is still on screen, so its dormitory card can be tapped next.
        Intent dorm = tap(card(HomeMultipleItem2.QSATTEND));
        assertEquals(ActionDormitoryAttendActivity.class.getName(), dorm.getComponent().getClassName());
        ActionDormitoryAttendActivity dormAct = open(dorm);
        RecyclerView drv = dormAct.findViewById(R.id.rv);
        assertTrue(SeedParent.waitFor(() -> texts(drv, R.id.tv_chock_time).toString().contains("21:40")));
    }

    @Test
    public void dormitoryCardsOpenTheLastDayAndTheScores() throws Exception {
        Payments.markServicePaid(server, Seed.CHILD2, Seed.SVC_DORM);
        SeedParent.logIn();
        SeedParent.chooseChild(Seed.CHILD2);
        openHome();

        Intent day = tap(card(HomeMultipleItem2.QSATTEND2));
        assertEquals(ActionDormitoryAttend3Act.class.getName(), day.getComponent().getClassName());
        // The dormitory screen gets the newest stored dormitory day in "chatData".
        assertEquals(lastDay("dormChecks", Seed.STUDENT2), day.getStringExtra("chatData"));
        ActionDormitoryAttend3Act act = open(day);
        RecyclerView rv = act.findViewById(R.id.rv);
        // Exactly six dormitory times are awaited, then their order is checked.
        assertTrue(SeedParent.waitFor(() -> texts(rv, R.id.tv_time).size() == 6));
        assertEquals(List.of("07:15", "12:20", "13:35", "17:25", "18:35", "21:40"), texts(rv, R.id.tv_time));

        Intent score = tap(card(HomeMultipleItem2.QSSCORE));
        assertEquals(ActionDormitoryScoreStatActivity.class.getName(), score.getComponent().getClassName());
        // The score screen is given the student id directly as "stuId".
        assertEquals(Seed.STUDENT2, score.getStringExtra("stuId"));
        ActionDormitoryScoreStatActivity scores = open(score);
        RecyclerView srv = scores.findViewById(R.id.rv);
        assertTrue(SeedParent.waitFor(() -> !texts(srv, R.id.tv_total_score).isEmpty()));
        // The first row's total-score text is checked, and its record names must include both
        // entries.
        assertEquals("-3.0 分", texts(srv, R.id.tv_total_score).get(0));
        List<String> records = texts(srv, R.id.tv_name);
        assertTrue(records.toString(), records.contains("床铺不整洁") && records.contains("熄灯后讲话"));
    }

    /** Taps the top module with this name (the feed's first card) and returns the screen it opened. */
    private Intent tapModule(String name) {
        // The inner module list sits in the bound row of the TOP card.
        RecyclerView mods = row(feed.bindingView.rv, card(HomeMultipleItem2.TOP)).findViewById(R.id.rv_child);
        List<String> names = texts(mods, R.id.tv_name);
        assertTrue(names.toString(), names.contains(name));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) mods.getAdapter();
        // The click position is the name's index among the shown texts, so the module names must
        // be laid out in adapter order.
        adapter.getOnItemClickListener().onItemClick(adapter, mods, names.indexOf(name));
        return next(home, 1000);
    }

    @Test
    public void withoutServicesTheExamCardStaysClosedAndTheOrderModuleOpensTheShop() throws Exception {
        SeedParent.logIn();
        openHome();

        int exam = card(HomeMultipleItem2.SCORE);
        // An unpaid exam card shows its tip, and tapping it starts no screen.
        assertEquals("暂未开通", ((TextView) row(feed.bindingView.rv, exam).findViewById(R.id.tv_tip)).getText().toString());
        assertNull(tap(exam));

        Intent shop = tapModule("预约订购");
        assertEquals(VipBuy2Act.class.getName(), shop.getComponent().getClassName());
        VipBuy2Act buy = open(shop);
        // The shop is ready once it lists 5 products and shows the expected price.
        assertTrue(SeedParent.waitFor(() -> buy.bindingView.productListView.getAdapter().getItemCount() == 5
                && "¥30.00".contentEquals(buy.bindingView.realPayPriceText.getText())));
    }

    @Test
    public void paidExamCardOpensDetailsReportAndContrast() throws Exception {
        Payments.markServicePaid(server, Seed.CHILD1, Seed.SVC_EXAM);
        SeedParent.logIn();
        openHome();

        Intent list = tap(card(HomeMultipleItem2.SCORE));
        assertEquals(AllExamsAct.class.getName(), list.getComponent().getClassName());
        assertTrue(list.getBooleanExtra("haveScore", false));
        AllExamsAct exams = open(list);
        assertTrue(SeedParent.waitFor(() -> "三年级期中考试".contentEquals(
                ((TextView) exams.findViewById(R.id.tv_title)).getText())));

        ExamsDetailsAct details = open(opens(exams.findViewById(R.id.top_layout), ExamsDetailsAct.class));
        RecyclerView drv = details.findViewById(R.id.rv);
        assertTrue(SeedParent.waitFor(() -> texts(drv, R.id.tv_score).size() == 3));
        assertEquals(List.of("92", "95", "88"), texts(drv, R.id.tv_score));

        ExamsReportAct report = open(opens(exams.findViewById(R.id.btn_xqbg), ExamsReportAct.class));
        assertTrue(SeedParent.waitFor(() -> "历史最低：88分".contentEquals(
                ((TextView) report.findViewById(R.id.tv_score_low)).getText())));
        assertEquals("历史最高：92分", ((TextView) report.findViewById(R.id.tv_score_high)).getText().toString());

        // contrast with the earlier exam chosen on the choice screen
        ExamsContrastAct contrast = open(opens(details.findViewById(R.id.btn_contrast), ExamsContrastAct.class));
        Intent choose = opens(contrast.findViewById(R.id.rl_db), ExamsChooseContrastAct.class);
        ExamsChooseContrastAct chooser = open(choose);
        RecyclerView crv = chooser.findViewById(R.id.rv);
        assertTrue(SeedParent.waitFor(() -> texts(crv, R.id.tv_title).size() == 1));
        assertEquals("三年级第一次月考", texts(crv, R.id.tv_title).get(0));
        row(crv, 0).performClick();
        Intent picked = Shadows.shadowOf(chooser).getResultIntent();
        Shadows.shadowOf(contrast).receiveResult(choose, Activity.RESULT_OK, picked);
        assertTrue(SeedParent.waitFor(() -> "+12".contentEquals(
                ((TextView) contrast.findViewById(R.id.tv_score_grew)).getText())));
        assertEquals("275", ((TextView) contrast.findViewById(R.id.tv_total_score)).getText().toString());
        assertEquals("三年级第一次月考", ((TextView) contrast.findViewById(R.id.tv_title2)).getText().toString());
    }

    @Test
    public void withTheOldPaymentTheOrderModuleOpensVipBuyActivity() throws Exception {
        // Takes the first stuConfigs row, since the predicate accepts any row. Setting its extra
        // "isNewPayment" to "0" before login sends the order module to VipBuyActivity.
        server.store().first("stuConfigs", c -> true).getAsJsonObject("extra").addProperty("isNewPayment", "0");
        SeedParent.logIn();
        openHome();

        Intent shop = tapModule("预约订购");
        assertEquals(VipBuyActivity.class.getName(), shop.getComponent().getClassName());
        VipBuyActivity buy = open(shop);
        assertTrue(SeedParent.waitFor(() -> buy.bindingView.productListView.getAdapter().getItemCount() == 5));
    }

    /** Stores a promotion row with the given fields on the server stand-in. */
    private void storePromotion(String[][] fields) {
        JsonObject promotion = new JsonObject();
        for (String[] kv : fields) {
            // Each pair is stored as a string property, key first. Values are never converted, so
            // numbers such as price go in as text, and a pair with fewer than two entries throws.
            promotion.addProperty(kv[0], kv[1]);
        }
        server.store().insert("promotions", promotion);
    }

    @Test
    public void aPromotionOfTheServerIsOrderedAtItsPriceAndStaysUnpaid() throws Exception {
        // The end time is two days ahead, in the same pattern as the server's time strings.
        // serviceTime takes its first 10 characters, the date part.
        String end = LocalDateTime.now().plusDays(2).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        storePromotion(new String[][]{{"childId", Seed.CHILD1}, {"serviceId", Seed.SVC_ATTENDANCE}, {"months", "12"},
                {"title", "门禁考勤限时优惠"}, {"discPrice", "19.90"}, {"fullPrice", "30.00"}, {"unit", "年"},
                {"dailyAmt", "0.05"}, {"quota", "100"}, {"endTime", end}, {"serviceTime", end.substring(0, 10)}});
        SeedParent.logIn();
        openHome();

        // with a promotion the order module offers it instead of the shop
        assertNull(tapModule("预约订购"));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("19.90", ((TextView) offer.findViewById(R.id.tv_amount2)).getText().toString());
        offer.findViewById(R.id.btn_confirm).performClick();
        // Confirming the offer creates an order of kind "promot" on the server.
        assertTrue(SeedParent.waitFor(() -> !server.store().where("orders", "kind", "promot").isEmpty()));
        JsonObject order = server.store().where("orders", "kind", "promot").get(0);
        // The four fields are joined into one string, so a single failure message shows them all.
        assertEquals(Seed.CHILD1 + " " + Seed.SVC_ATTENDANCE + " 19.90 wx", order.get("childId").getAsString() + " "
                + order.get("productIds").getAsString() + " " + order.get("amount").getAsString() + " "
                + order.get("payType").getAsString());
        // handed to the WeChat SDK; without WeChat no answer comes and the order stays unpaid
        SeedParent.waitFor(() -> false, 300);
        assertEquals("0", order.get("status").getAsString());
    }

    @Test
    public void aPromotionWithoutEndTimeOrUnitStillShows() throws Exception {
        // This promotion has no endTime, serviceTime or unit.
        storePromotion(new String[][]{{"childId", Seed.CHILD1}, {"serviceId", Seed.SVC_ATTENDANCE}, {"months", "12"},
                {"title", "门禁考勤限时优惠"}, {"discPrice", "19.90"}, {"fullPrice", "30.00"}, {"dailyAmt", "0.05"},
                {"quota", "100"}});
        SeedParent.logIn();
        openHome();

        // no countdown without an end time, and no "null" for the missing unit
        assertNull(tapModule("预约订购"));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("19.90", ((TextView) offer.findViewById(R.id.tv_amount2)).getText().toString());
        // The missing unit leaves the unit field showing only "/".
        assertEquals("/", ((TextView) offer.findViewById(R.id.tv_unit)).getText().toString());
    }
}
