package com.bravalio.module_home.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.bravalio.module_home.adapter.BuyChildrenList2Adapter;
import com.bravalio.module_home.adapter.BuyProductList2Adapter;
import com.bravalio.parent.acts.HomeActivity;
import com.bravalio.parent.wxapi.WXPayEntryActivity;
import com.bravalio.testing.SeedParent;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Reflector;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import schoolserver.Payments;
import schoolserver.SchoolServer;
import schoolserver.Seed;

/**
 * Buying services (home/vipBuy2): the parent's children, the school's services and their price.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = VipBuy2ActTest.PaidPayTask.class)
public class VipBuy2ActTest {

    /** The Alipay SDK answering paid ("9000") once the test sets {@link #paid}; else the stand-in's own answer. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        static volatile boolean paid;

        @RealObject
        private PayTask real;

        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
            if (!paid) {
                return Reflector.reflector(PayTaskReflector.class, real).payV2(orderInfo, showLoading);
            }
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", "9000");
            result.put("result", "");
            result.put("memo", "");
            return result;
        }
    }

    @ForType(PayTask.class)
    interface PayTaskReflector {
        @Direct
        Map<String, String> payV2(String orderInfo, boolean showLoading);
    }

    private SchoolServer server;
    private int pricesShown;

    @Before
    public void setUp() throws Exception {
        PaidPayTask.paid = false;
        server = SeedParent.startServer();
        SeedParent.logIn();
    }

    @After
    public void tearDown() {
        SeedParent.stopServer(server);
    }

    @Test
    public void listsChildrenAndServicesAndPricesMoreYearsWithDiscount() {
        VipBuy2Act act = openShop();
        // The screen loads the children twice (setting the phone field asks too), and each load lists the
        // products again; the second list is in once the price it asked for has been shown.
        assertTrue(SeedParent.waitFor(() -> pricesShown == 2
                && act.bindingView.productListView.getAdapter().getItemCount() == 5
                && "¥30.00".contentEquals(act.bindingView.realPayPriceText.getText())));

        assertEquals(Seed.PARENT_LOGIN, act.bindingView.edPhoneNum.getText().toString());
        BuyChildrenList2Adapter children = (BuyChildrenList2Adapter) act.bindingView.childrenListView.getAdapter();
        assertEquals(2, children.getItemCount());
        assertEquals("李明", children.getItem(0).getStudentName());
        assertTrue(children.getItem(0).isChoose());
        BuyProductList2Adapter products = (BuyProductList2Adapter) act.bindingView.productListView.getAdapter();
        assertEquals("门禁考勤", products.getItem(0).productName);
        // the preselected service for one year
        assertEquals("¥30.00", act.bindingView.realPayPriceText.getText().toString());

        act.bindingView.yearAddBtn.performClick();
        assertTrue(SeedParent.waitFor(() -> "¥54.00".contentEquals(act.bindingView.realPayPriceText.getText())));
        assertEquals("2", act.bindingView.yearText.getText().toString());
        assertEquals("¥60.00", act.bindingView.payablePriceText.getText().toString());

        // the other child: the years start again at one and his services are priced
        children.getOnItemChildClickListener().onItemChildClick(children, act.bindingView.childrenListView, 1);
        assertTrue(SeedParent.waitFor(() -> "¥30.00".contentEquals(act.bindingView.realPayPriceText.getText())));
        assertEquals("1", act.bindingView.yearText.getText().toString());
        assertTrue(children.getItem(1).isChoose());
    }

    /**
     * Opens the shop, counting the prices it shows: each calcPrice answer sets the payable price, all else sets "¥0".
     * A price asked for is only known to be in once it is shown, as a late answer could overwrite a later one.
     */
    private VipBuy2Act openShop() {
        ActivityController<VipBuy2Act> shop = Robolectric.buildActivity(VipBuy2Act.class).create();
        shop.get().bindingView.payablePriceText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable price) {
                if (!"¥0".contentEquals(price)) {
                    pricesShown++;
                }
            }
        });
        return shop.start().postCreate(null).resume().visible().get();
    }

    private List<JsonObject> orders() {
        return server.store().where("orders", o -> "vip".equals(o.get("kind").getAsString()));
    }

    @Test
    public void ordersStayUnpaidUntilThePaymentAnswersPaid() {
        VipBuy2Act act = openShop();
        assertTrue(SeedParent.waitFor(() -> pricesShown == 2
                && "¥30.00".contentEquals(act.bindingView.realPayPriceText.getText())
                && act.bindingView.llWxpay.getVisibility() == View.VISIBLE));

        // Alipay (the stand-in) answers cancelled
        act.bindingView.llAlipay.performClick();
        act.bindingView.submitBtn.performClick();
        assertTrue(SeedParent.waitFor(() -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertEquals(1, orders().size());
        JsonObject ali = orders().get(0);
        assertEquals(Seed.CHILD1 + " " + Seed.SVC_ATTENDANCE + " 30.00 ali 0", ali.get("childId").getAsString() + " "
                + ali.get("productIds").getAsString() + " " + ali.get("amount").getAsString() + " "
                + ali.get("payType").getAsString() + " " + ali.get("status").getAsString());
        assertNull(Shadows.shadowOf(act).getNextStartedActivity());

        // WeChat Pay: the order is made and handed to the WeChat SDK; without WeChat nothing comes back
        act.bindingView.llWxpay.performClick();
        act.bindingView.submitBtn.performClick();
        assertTrue(SeedParent.waitFor(() -> orders().size() == 2));
        JsonObject wx = orders().get(1);
        assertEquals("wx", wx.get("payType").getAsString());
        SeedParent.waitFor(() -> false, 300);
        assertEquals("0", server.store().byId("orders", wx.get("id").getAsString()).get("status").getAsString());

        // the payment goes through (set by the test): WeChat's answer refreshes the shop
        assertTrue(Payments.completeOrder(server, wx.get("id").getAsString()));
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(paid);
        assertTrue(SeedParent.waitFor(() -> act.bindingView.purchasedTipLayout.getVisibility() == View.VISIBLE));
        assertEquals("支付成功", String.valueOf(ShadowToast.getTextOfLatestToast()));

        // Alipay answering paid: back home
        BuyProductList2Adapter products = (BuyProductList2Adapter) act.bindingView.productListView.getAdapter();
        assertTrue(products.getItem(0).isBuyed);
        // a further service for a child with a paid order: 30, add-on discount 0.95
        products.getOnItemClickListener().onItemClick(products, act.bindingView.productListView, 1);
        assertTrue(SeedParent.waitFor(() -> "¥28.50".contentEquals(act.bindingView.realPayPriceText.getText())));
        act.bindingView.llAlipay.performClick();
        PaidPayTask.paid = true;
        act.bindingView.submitBtn.performClick();
        assertTrue(SeedParent.waitFor(() -> Shadows.shadowOf(act).peekNextStartedActivity() != null));
        assertEquals(HomeActivity.class.getName(), Shadows.shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Seed.SVC_DORM + " 28.50", orders().get(2).get("productIds").getAsString() + " "
                + orders().get(2).get("amount").getAsString());
    }
}
