/*
 * Runs the child's e-wallet screens against a local school server that is started and logged in
 * before each test. The store keeps amounts in fen: child s1 has a balance of 5000, shown as
 * ¥50.00, and a month's bill with one top-up. Top-ups go through the topUp helper, which only taps
 * pay. The server must then hold an unpaid order in fen with the balance untouched, and a zero or
 * dot-only amount must make no order.
 */
package com.bravalio.module_my.module.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bravalio.module_my.R;
import com.bravalio.testing.SeedParent;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import schoolserver.SchoolServer;

/**
 * The e-wallet: balance, bill and top-up (the order is made, paying never happens here).
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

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
    public void homeShowsTheBalanceInYuan() {
        WalletHomeAct act = Robolectric.buildActivity(WalletHomeAct.class).setup().get();
        TextView balance = act.findViewById(R.id.tv_balance);
        // The balance text stays empty until the response arrives.
        SeedParent.waitFor(() -> balance.getText().length() > 0);
        // 5000 fen in the store is shown as ¥50.00, with two decimals.
        assertEquals("¥50.00", balance.getText().toString());
    }

    @Test
    public void billShowsTheTopUpOfTheMonth() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletDetailAct.class).putExtra("stuId", "s1");
        WalletDetailAct act = Robolectric.buildActivity(WalletDetailAct.class, intent).setup().get();
        SeedParent.waitFor(() -> SeedParent.shownText(act.getWindow().getDecorView()).contains("微信充值"));
        String shown = SeedParent.shownText(act.getWindow().getDecorView());
        // The top-up appears as a signed amount in yuan.
        assertTrue(shown, shown.contains("微信充值") && shown.contains("+50.00"));
    }

    @Test
    public void topUpMakesAnUnpaidOrderAndLeavesTheBalance() {
        topUp("20");
        SeedParent.waitFor(() -> server.store().first("orders", o -> "walletTopUp".equals(o.get("kind").getAsString())) != null);
        JsonObject order = server.store().first("orders", o -> "walletTopUp".equals(o.get("kind").getAsString()));
        assertNotNull(order);
        // 20 yuan typed becomes 2000 fen.
        assertEquals(2000, order.get("amountFen").getAsInt());
        // Status "0" is the unpaid order; the balance below must stay at 5000 fen because nothing
        // is paid.
        assertEquals("0", order.get("status").getAsString());
        assertEquals(5000, server.store().first("ewallets", w -> "s1".equals(w.get("studentId").getAsString())).get("balance").getAsInt());
    }

    @Test
    public void zeroTopUpIsRefused() {
        topUp("0");
        // Waits out the default timeout so that a request, if one were sent, would have landed.
        SeedParent.waitFor(() -> false);
        assertEquals(0, server.store().where("orders", o -> "walletTopUp".equals(o.get("kind").getAsString())).size());
    }

    @Test
    public void dotOnlyTopUpIsRefusedLikeZero() {
        topUp(".");
        // String.valueOf turns a missing toast into "null" rather than throwing; the toast text
        // matches the zero case and must appear within 300 ms.
        assertTrue(SeedParent.waitFor(() -> "充值金额要大于0".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 300));
        assertEquals(0, server.store().where("orders", o -> "walletTopUp".equals(o.get("kind").getAsString())).size());
    }

    /** Opens the top-up screen for student s1 (balance 50.00), types the amount and taps to pay. */
    private static void topUp(String amount) {
        // The balance extra is the display string; the amount is typed into the field and pay is
        // tapped, with nothing waited on here.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WalletRechargeAct.class)
                .putExtra("stuId", "s1").putExtra("balance", "50.00");
        WalletRechargeAct act = Robolectric.buildActivity(WalletRechargeAct.class, intent).setup().get();
        ((EditText) act.findViewById(R.id.et_recharge)).setText(amount);
        act.findViewById(R.id.tv_charge).performClick();
    }
}
