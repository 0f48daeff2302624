/*
 * Tests the wallet transfer screen for account cu1 against an in-process SchoolServer. setUp logs
 * in, writes the wallet labels and message into the default MMKV store, builds WalletManagerAct
 * and waits for the main wallet to show 152.50. Each test then types an amount, presses confirm
 * and reads the dialog that comes up. The store's amount1 and amount2 hold the two wallets in
 * cents, so results are checked both on screen and there.
 */
package com.bravalio.module_home.module.consume;

import static com.bravalio.testing.SeedParent.click;
import static com.bravalio.testing.SeedParent.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bravalio.module_home.R;
import com.bravalio.testing.SeedParent;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import schoolserver.SchoolServer;

/**
 * Wallet transfer (WalletManagerAct, from Consume3Act's wallet button): moves money from the main
 * wallet to the second one over the encrypted wallet calls.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletManagerActTest {

    private SchoolServer server;
    /**
     * Built fresh in setUp; the helpers below read its views.
     */
    private WalletManagerAct act;

    @Before
    public void setUp() throws Exception {
        server = SeedParent.startServer();
        SeedParent.logIn();
        // The wallet labels the home feed stores from the school's configuration.
        MMKV kv = MMKV.defaultMMKV();
        kv.encode("extra_walletLabel1", "主钱包");
        kv.encode("extra_walletLabel2", "副钱包");
        kv.encode("extra_walletMsg", "转账后不可转回");
        act = Robolectric.buildActivity(WalletManagerAct.class, new Intent().putExtra("userId", "cu1")).setup().get();
        // The seeded 152.50 in the main wallet is the starting point for every test's numbers.
        waitFor(() -> text(R.id.tv_wallet1).equals("152.50"));
    }

    @After
    public void tearDown() {
        SeedParent.stopServer(server);
    }

    private String text(int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    private JsonObject account() {
        return server.store().byId("cardAccounts", "cu1");
    }

    private Dialog transfer(String yuan) {
        ((EditText) act.findViewById(R.id.et)).setText(yuan);
        click(act.findViewById(R.id.btn_confirm));
        // Returns the newest dialog, which is either the transfer confirmation or the refusal.
        return ShadowDialog.getLatestDialog();
    }

    private static String content(Dialog d) {
        return ((TextView) d.findViewById(com.bravalio.base_library.R.id.tv_content)).getText().toString();
    }

    @Test
    public void transferMovesMoneyToTheSecondWallet() {
        assertEquals("主钱包（元）", text(R.id.tv_name_wallet1));
        // The total of 182.50 is the main wallet's 152.50 plus the second wallet's 30.00.
        assertEquals("182.50", text(R.id.tv_balance));
        Dialog confirm = transfer("20");
        assertTrue(content(confirm), content(confirm).contains("本次转账金额为20元"));
        click(confirm.findViewById(com.bravalio.base_library.R.id.btn_go));
        waitFor(() -> text(R.id.tv_wallet1).equals("132.50"));
        // In cents, 15250 − 2000 = 13250 and 3000 + 2000 = 5000. The total stays 182.50 and the
        // amount field is emptied.
        assertEquals(13250, account().get("amount1").getAsLong());
        assertEquals(5000, account().get("amount2").getAsLong());
        assertEquals("50.00", text(R.id.tv_wallet2));
        assertEquals("182.50", text(R.id.tv_balance));
        assertEquals("", text(R.id.et));
    }

    @Test
    public void moreThanTheMainWalletIsRefusedOnTheScreen() {
        // 200 is more than the 152.50 in the main wallet, so the screen refuses and both amounts
        // stay as seeded.
        Dialog refused = transfer("200");
        assertEquals("钱包余额不足，请刷新页面后再试", content(refused));
        click(refused.findViewById(com.bravalio.base_library.R.id.btn_go));
        assertEquals(15250, account().get("amount1").getAsLong());
        assertEquals(3000, account().get("amount2").getAsLong());
    }

    @Test
    public void aDotAloneIsRefusedOnTheScreen() {
        // A lone "." is refused with the same message as an amount that is too large.
        Dialog refused = transfer(".");
        assertEquals("钱包余额不足，请刷新页面后再试", content(refused));
        click(refused.findViewById(com.bravalio.base_library.R.id.btn_go));
        // The condition never holds, so this only lets the 300 limit pass, giving any stray
        // request time to arrive before the count is read.
        waitFor(() -> false, 300);
        assertEquals(0, server.requestCount("informate/cost/appWalletTransfer"));
        assertEquals(15250, account().get("amount1").getAsLong());
    }
}
