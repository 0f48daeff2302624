/*
 * Exercises the service-purchase screen against the local school server. Each test starts a server
 * and logs in, then opens the screen through open(), which waits until both loads of children and
 * products have settled. The tests tap product choose buttons, the year stepper, a coupon and
 * submit, then compare the shown prices with the orders and coupons stored on the server. The
 * Alipay call does not answer paid in these runs, so the orders made stay at status "0".
 */
package com.bravalio.module_home.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.module_home.R;
import com.bravalio.testing.SeedParent;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import schoolserver.Seed;
import schoolserver.Payments;
import schoolserver.SchoolServer;

/**
 * Buying services for a child (home/vipBuy): children, products, prices and paying.
 */
@RunWith(RobolectricTestRunner.class)
public class VipBuyActivityTest {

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

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the laid-out row at a position; it throws if that row is not bound yet, so callers
     * wait or move the clock first.
     */
    private static View row(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Advances the main looper by 20 ms and always returns true, so it can lead an && chain inside
     * a waitFor condition and move the clock on each poll.
     */
    private static boolean frame() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        return true;
    }

    /**
     * The count of queryUserOrder requests marks the second load; only after it do the list sizes
     * and bound rows mean the final lists.
     */
    private VipBuyActivity open() {
        VipBuyActivity act = Robolectric.buildActivity(VipBuyActivity.class).setup().get();
        RecyclerView products = act.bindingView.productListView;
        // The screen loads the children twice (setting the phone field asks too), and each load lists the
        // products again; the second list is in once the child's orders it asked for have been answered.
        assertTrue(SeedParent.waitFor(() -> server.requestCount("order/app/queryUserOrder") == 2));
        // the clock moves on so that the lists get their layout pass
        assertTrue(SeedParent.waitFor(() -> frame() && act.bindingView.childrenListView.getAdapter().getItemCount() == 2
                && products.getAdapter().getItemCount() == 5 && products.findViewHolderForAdapterPosition(2) != null
                && act.bindingView.msgLayout.getVisibility() == View.GONE));
        return act;
    }

    /**
     * Only orders of kind vip count, so other seeded orders do not change the sizes checked.
     */
    private List<JsonObject> orders() {
        return server.store().where("orders", o -> "vip".equals(o.get("kind").getAsString()));
    }

    @Test
    public void showsChildrenAndProductsAndPayingLeavesTheOrderUnpaid() {
        VipBuyActivity act = open();

        assertEquals("服务购买", text(act.getWindow().getDecorView(), R.id.header_title));
        assertEquals(Seed.PARENT_LOGIN, act.bindingView.edPhoneNum.getText().toString());
        View child = row(act.bindingView.childrenListView, 0);
        assertEquals("李明", text(child, R.id.name_text));
        assertTrue(text(child, R.id.children_class_text).startsWith("(示范实验学校 "));

        RecyclerView products = act.bindingView.productListView;
        assertEquals("门禁考勤", text(row(products, 0), R.id.name_text));
        assertEquals("￥30.0/学年", text(row(products, 0), R.id.price_text));
        assertEquals("校园消费", text(row(products, 2), R.id.name_text));

        // two products: 30 + 20, bundle discount 0.95 -> 47.5, cut to whole yuan
        row(products, 0).findViewById(R.id.product_choose_btn).performClick();
        // Moves the clock 20 ms between the taps so the first choice is processed before the
        // second.
        frame();
        row(products, 2).findViewById(R.id.product_choose_btn).performClick();
        assertEquals("￥50", act.bindingView.payablePriceText.getText().toString());
        // The discount shown is the payable less the cut price: 50 − 47 = 3.
        assertEquals("-3.0", act.bindingView.discountPriceText.getText().toString());
        assertEquals("￥47", act.bindingView.realPayPriceText.getText().toString());

        // Alipay (the stand-in) answers cancelled: the order stays unpaid and the screen stays open
        act.bindingView.submitBtn.performClick();
        assertTrue(SeedParent.waitFor(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        List<JsonObject> orders = orders();
        assertEquals(1, orders.size());
        JsonObject order = orders.get(0);
        // Only the first child was chosen when the order was made, so the order goes to c1.
        assertEquals("c1", order.get("childId").getAsString());
        // The product ids are joined by commas in the order they were chosen.
        assertEquals(Seed.SVC_ATTENDANCE + "," + Seed.SVC_CONSUME, order.get("productIds").getAsString());
        assertEquals("0", order.get("status").getAsString());
        // A failed payment leaves the screen open for another try.
        assertFalse(act.isFinishing());
    }

    @Test
    public void aChosenCouponComesOffThePriceAndStaysUnusedWhileUnpaid() {
        VipBuyActivity act = open();
        assertTrue(SeedParent.waitFor(() -> act.bindingView.couponLayout.getVisibility() == View.VISIBLE));
        View coupon = row(act.bindingView.couponListView, 0);
        assertEquals("5.0元优惠券", text(coupon, R.id.title_text));

        // 寝室考勤 + 成绩报告 for 2 years: a year's 66.5 after the bundle discount cut to 66, times 2 and 0.9,
        // less the 5 yuan coupon, cut again; the order keeps the price shown
        row(act.bindingView.productListView, 1).findViewById(R.id.product_choose_btn).performClick();
        frame();
        row(act.bindingView.productListView, 3).findViewById(R.id.product_choose_btn).performClick();
        act.bindingView.yearAddBtn.performClick();
        coupon.findViewById(R.id.coupon_choose_btn).performClick();
        // 66.5 cut to 66, times 2 years is 132, times 0.9 is 118.8, less 5 is 113.8, cut to 113.
        assertEquals("￥113", act.bindingView.realPayPriceText.getText().toString());

        act.bindingView.submitBtn.performClick();
        assertTrue(SeedParent.waitFor(() -> orders().size() == 1));
        // The server keeps the amount with two decimals.
        assertEquals("113.00", orders().get(0).get("amount").getAsString());
        assertEquals("cp1", orders().get(0).get("coupons").getAsString());
        // The coupon is tied to the order but stays unused while the order is unpaid.
        assertEquals("0", server.store().byId("coupons", "cp1").get("used").getAsString());
    }

    @Test
    public void yearsTakeTheYearDiscount() {
        VipBuyActivity act = open();
        act.bindingView.productListView.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.product_choose_btn).performClick();
        act.bindingView.yearAddBtn.performClick();
        act.bindingView.yearAddBtn.performClick();

        // 30 a year for 3 years, year discount 0.8
        assertEquals("3", act.bindingView.yearText.getText().toString());
        // 90 times the 0.8 year discount gives the 72 paid.
        assertEquals("￥90", act.bindingView.payablePriceText.getText().toString());
        assertEquals("￥72", act.bindingView.realPayPriceText.getText().toString());
    }

    @Test
    public void aChildWithAPaidOrderOpensInAddPurchaseMode() {
        // The paid order is made before the screen opens, so both of its loads already see a child
        // with a paid order.
        JsonObject order = server.store().insert("orders", schoolserverOrder());
        assertTrue(Payments.completeOrder(server, order.get("id").getAsString()));

        VipBuyActivity act = open();
        // each of the two product lists is marked by its own answer of the orders: the row shows the second list
        assertTrue(SeedParent.waitFor(() -> frame() && act.bindingView.purchasedTipLayout.getVisibility() == View.VISIBLE
                && act.bindingView.productListView.findViewHolderForAdapterPosition(0) != null
                && row(act.bindingView.productListView, 0).findViewById(R.id.purchased_text).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, act.bindingView.buyPriceLayout.getVisibility());
        // Shows the 30.00 of the paid order in the screen's one-decimal form.
        assertEquals("￥30.0", act.bindingView.purchasedPriceText.getText().toString());
        View bought = act.bindingView.productListView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, bought.findViewById(R.id.purchased_text).getVisibility());

        // a second service added: the order asks for the difference shown
        row(act.bindingView.productListView, 1).findViewById(R.id.product_choose_btn).performClick();
        // Read before submitting, as the order's amount must equal the difference the parent saw.
        String diff = act.bindingView.diffPriceText.getText().toString();
        act.bindingView.submitBtn.performClick();
        assertTrue(SeedParent.waitFor(() -> orders().size() == 2));
        // The amount is parsed as a double and printed back, so "30.00" gives "￥30.0", matching
        // the screen's form.
        assertEquals(diff, "￥" + Double.parseDouble(orders().get(1).get("amount").getAsString()));
    }

    /**
     * One year of the attendance service for c1, unpaid until completeOrder marks it paid.
     */
    private static JsonObject schoolserverOrder() {
        JsonObject o = new JsonObject();
        o.addProperty("kind", "vip");
        o.addProperty("childId", "c1");
        o.addProperty("productIds", Seed.SVC_ATTENDANCE);
        o.addProperty("years", 1);
        o.addProperty("amount", "30.00");
        o.addProperty("payType", "ali");
        o.addProperty("status", "0");
        return o;
    }
}
