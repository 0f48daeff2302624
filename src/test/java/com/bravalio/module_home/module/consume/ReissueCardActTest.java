/*
 * Tests the reissue card screen for card account cu1 against an in-process SchoolServer with the
 * parent logged in. open waits for the card number "80010001" to appear as the sign that the
 * account has loaded. The checks then read the labels and look up the cardFee order for cu1 in the
 * store. One test pays the fee and expects a new order; the other seeds a paid order and refunds
 * it.
 */
package com.bravalio.module_home.module.consume;

import static com.bravalio.testing.SeedParent.click;
import static com.bravalio.testing.SeedParent.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bravalio.module_home.R;
import com.bravalio.testing.SeedParent;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import schoolserver.SchoolServer;

/**
 * Reissue card (ReissueCardAct, route home/reissueCard from Consume3Act): pay the card fee, or
 * ask for the fee back once it is paid.
 */
@RunWith(RobolectricTestRunner.class)
public class ReissueCardActTest {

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

    private ReissueCardAct open() {
        ReissueCardAct act = Robolectric.buildActivity(ReissueCardAct.class, new Intent().putExtra("userId", "cu1")).setup().get();
        // The card number is the only thing waited for; the other labels are read right after.
        waitFor(() -> text(act, R.id.tv_card_num).equals("80010001"));
        return act;
    }

    private static String text(ReissueCardAct act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private JsonObject cardFeeOrder() {
        // Returns the first cardFee order of cu1, or null before one is created, which the waitFor
        // condition treats as not ready yet.
        return server.store().first("orders", o -> o.get("kind").getAsString().equals("cardFee")
                && o.get("userId").getAsString().equals("cu1"));
    }

    @Test
    public void payingTheCardFeeCreatesAnOrder() {
        ReissueCardAct act = open();
        assertEquals("李明", text(act, R.id.tv_name));
        // An unpaid account shows "未缴费", a fee of 20.00 per card in the tip, and no refund link.
        assertEquals("未缴费", text(act, R.id.tv_card_count));
        assertTrue(text(act, R.id.tv_tip).contains("20.00 元 / 张"));
        assertEquals(View.GONE, act.findViewById(R.id.tv_tk).getVisibility());
        click(act.findViewById(R.id.btn_commit));
        waitFor(() -> cardFeeOrder() != null);
        JsonObject order = cardFeeOrder();
        assertNotNull(order);
        // The order carries the tip's 20.00 and the child c1 behind account cu1.
        assertEquals("20.00", order.get("amount").getAsString());
        assertEquals("c1", order.get("childId").getAsString());
    }

    @Test
    public void aPaidFeeCanBeRefunded() {
        // repairNum "1" together with a status "1" cardFee order is the paid state, shown as
        // "已缴费(待补卡)" with the pay button disabled.
        server.store().byId("cardAccounts", "cu1").addProperty("repairNum", "1");
        server.store().insert("orders", schoolserverOrder());
        ReissueCardAct act = open();
        assertEquals("已缴费(待补卡)", text(act, R.id.tv_card_count));
        assertFalse(act.findViewById(R.id.btn_commit).isEnabled());
        click(act.findViewById(R.id.tv_tk));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("xpopup_confirm"));
        // A refund moves the order to status "3" and puts repairNum back to "0".
        waitFor(() -> cardFeeOrder().get("status").getAsString().equals("3"));
        assertEquals("3", cardFeeOrder().get("status").getAsString());
        assertEquals("0", server.store().byId("cardAccounts", "cu1").get("repairNum").getAsString());
    }

    private static JsonObject schoolserverOrder() {
        // Builds a cardFee order of 20.00 for child c1 and account cu1 in status "1".
        JsonObject o = new JsonObject();
        o.addProperty("kind", "cardFee");
        o.addProperty("childId", "c1");
        o.addProperty("userId", "cu1");
        o.addProperty("amount", "20.00");
        o.addProperty("status", "1");
        o.addProperty("time", "2026-01-01 10:00:00");
        return o;
    }
}
