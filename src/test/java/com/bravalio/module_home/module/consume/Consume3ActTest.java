/*
 * Drives the card consumption home screen under Robolectric against an in-process SchoolServer
 * that setUp starts and tearDown stops for each test. Most tests log in, build Consume3Act with
 * the time and balance of the child's newest seeded card record, then poll with waitFor until the
 * screen's asynchronous loads have filled the wallet list, the record list and the card state.
 * Checks read the views through the small text, count and texts helpers, and read the server store
 * directly to confirm what the screen wrote, such as the card state or a weekly limit. One test
 * runs LoadingAct on the main looper's virtual clock to see it forward here.
 */
package com.bravalio.module_home.module.consume;

import static com.bravalio.testing.SeedParent.click;
import static com.bravalio.testing.SeedParent.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalio.base_library.acts.LoadingAct;
import com.bravalio.module_home.R;
import com.bravalio.module_home.module.consume.viewmodels.Consume3ViewModel;
import com.bravalio.testing.SeedParent;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import schoolserver.Payments;
import schoolserver.SchoolServer;
import schoolserver.Seed;

/**
 * Card consumption home (Consume3Act), opened as the home feed opens it for the latest card
 * record of consume/selectLatest: balance, wallets, card state, recent records, card loss and
 * unfreeze, weekly limits; and the LoadingAct countdown in front of it.
 */
@RunWith(RobolectricTestRunner.class)
public class Consume3ActTest {

    /**
     * Fresh for every test. The helpers below query and change its store directly, so seed edits
     * made before a screen is built are what that screen loads.
     */
    private SchoolServer server;

    @Before
    public void setUp() throws Exception {
        server = SeedParent.startServer();
    }

    @After
    public void tearDown() {
        SeedParent.stopServer(server);
    }

    /** The home card's extras: the time and running balance of the child's latest card record. */
    private Intent homeCardIntent() {
        // Copies the store's matches into a new list so the sort below reorders a private list
        // only.
        List<JsonObject> tx = new ArrayList<>(server.store().where("cardTx", "stuId", "s1"));
        // Newest first, by comparing the time strings; for fixed-width text such as "yyyy-MM-dd
        // HH:mm:ss", string order is time order. With no records for s1, get(0) below throws.
        tx.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
        // Both extras are strings: the newest record's time becomes endTime, and its sum, the
        // balance after that record, becomes balance.
        return new Intent().putExtra("endTime", tx.get(0).get("time").getAsString())
                .putExtra("balance", tx.get(0).get("sum").getAsString());
    }

    private JsonObject account() {
        // Tests both modify this object before a screen opens, as with cardState in
        // withNoCardTheLossButtonIsOff, and read it after the screen has called the server.
        return server.store().byId("cardAccounts", "cu1");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int count(Activity a, int id) {
        // The adapter stays null until the screen's data arrives; reporting 0 then keeps waitFor
        // conditions false instead of throwing.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * Depth-first walk that appends every TextView, including EditText and Button subclasses, in
     * child order, and returns the same list it was given.
     */
    private static List<TextView> texts(View v, List<TextView> out) {
        if (v instanceof TextView) {
            out.add((TextView) v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * Matches the whole text exactly and returns the first hit in walk order, or null, which makes
     * a later click fail.
     */
    private static View withText(View root, String text) {
        for (TextView t : texts(root, new ArrayList<>())) {
            if (t.getText().toString().equals(text)) {
                return t;
            }
        }
        return null;
    }

    private Consume3Act openHome() {
        SeedParent.logIn();
        Intent intent = homeCardIntent();
        Consume3Act act = Robolectric.buildActivity(Consume3Act.class, intent).setup().get();
        // Waits for the point where wallets, at least one record and the card state have all
        // arrived: exactly two wallet rows and "正常". The waitFor result is ignored here, so a
        // screen that never gets there fails at the test's own assertions.
        waitFor(() -> count(act, R.id.rv_wallet_ky) == 2 && count(act, R.id.rv_bottom) > 0
                && text(act, R.id.tv_card_state).equals("正常"));
        return act;
    }

    @Test
    public void aRecordsPageThatFailsIsAskedForAgain() {
        Consume3Act act = openHome();
        // Stopping the server makes the next records request fail while the screen is already
        // showing page 0.
        server.stop();

        act.findViewById(R.id.btn_load_more).performClick();

        // The load-more button must come back enabled after the failure, and the view model's page
        // stays at 0, so the next press asks for the same page again instead of skipping it.
        assertTrue(waitFor(() -> act.findViewById(R.id.btn_load_more).isEnabled()));
        assertEquals(0, new ViewModelProvider(act).get(Consume3ViewModel.class).getCurrentPage());
    }

    @Test
    public void homeShowsBalanceWalletsCardAndRecentRecords() {
        Consume3Act act = openHome();
        assertEquals("李明", text(act, R.id.tv_stu_name));
        assertEquals(homeCardIntent().getStringExtra("balance"), text(act, R.id.tv_balance));
        RecyclerView wallets = act.findViewById(R.id.rv_wallet_ky);
        // Robolectric does not lay views out by itself. Measuring with spec 0 (unspecified) and
        // laying out 1000 by 1000 makes the RecyclerView bind its rows so their TextViews exist.
        wallets.measure(0, 0);
        wallets.layout(0, 0, 1000, 1000);
        List<String> walletTexts = new ArrayList<>();
        for (TextView t : texts(wallets, new ArrayList<>())) {
            walletTexts.add(t.getText().toString());
        }
        // The joined list is the failure message, showing every wallet text that was found.
        assertTrue(walletTexts.toString(), walletTexts.contains("主钱包：152.50"));
        assertTrue(walletTexts.toString(), walletTexts.contains("副钱包：30.00"));
        assertEquals("正常", text(act, R.id.tv_card_state));
        assertEquals("挂失", text(act, R.id.btn_report_loss));
        // The consumption service is not bought in the seed: no weekly statistics.
        assertEquals(View.GONE, act.findViewById(R.id.ll_center).getVisibility());
    }

    @Test
    public void reportingLossAndUnfreezingChangeTheCardOnTheServer() {
        Consume3Act act = openHome();
        click(act.findViewById(R.id.btn_report_loss));
        // The loss button opens a confirmation dialog, and its confirm view is found by tag on the
        // dialog's decor view.
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.getWindow().getDecorView().findViewWithTag("xpopup_confirm"));
        waitFor(() -> text(act, R.id.tv_card_state).equals("已挂失"));
        // Reporting loss writes cardState "3" and the button switches to "解挂"; unfreezing writes
        // "2", the state this screen shows as "正常".
        assertEquals("3", account().get("cardState").getAsString());
        assertEquals("解挂", text(act, R.id.btn_report_loss));

        click(act.findViewById(R.id.btn_report_loss));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewWithTag("xpopup_confirm"));
        waitFor(() -> text(act, R.id.tv_card_state).equals("正常"));
        assertEquals("2", account().get("cardState").getAsString());
    }

    @Test
    public void withNoCardTheLossButtonIsOff() {
        // Set before logging in and building the screen so the first load sees state "1", shown as
        // "无". openHome is not usable here because it waits for "正常".
        account().addProperty("cardState", "1");
        SeedParent.logIn();
        Consume3Act act = Robolectric.buildActivity(Consume3Act.class, homeCardIntent()).setup().get();
        waitFor(() -> count(act, R.id.rv_wallet_ky) == 2);
        assertEquals("无", text(act, R.id.tv_card_state));
        assertEquals("无卡", text(act, R.id.btn_report_loss));
        // With no card the button reads "无卡" and is disabled, so neither loss nor unfreeze can be
        // asked for.
        assertFalse(act.findViewById(R.id.btn_report_loss).isEnabled());
    }

    @Test
    public void settingAWeeklyLimitStoresItForTheChild() {
        // Marks the consume service paid for child c1, which makes the weekly statistics panel
        // visible and fills rv_top; the call must report success.
        assertTrue(Payments.markServicePaid(server, "c1", Seed.SVC_CONSUME));
        Consume3Act act = openHome();
        waitFor(() -> count(act, R.id.rv_top) > 0);
        assertEquals(View.VISIBLE, act.findViewById(R.id.ll_center).getVisibility());
        RecyclerView top = act.findViewById(R.id.rv_top);
        top.measure(0, 0);
        // Laid out 1000 by 2000 so at least the first category row is bound and getChildAt(0) is
        // not null.
        top.layout(0, 0, 1000, 2000);
        View row = top.getChildAt(0);
        String typeName = ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
        // Maps the first row's category name to the key the limit is stored under: "食堂" gives
        // xf_k2, "超市" xf_k3 and "热水" xf_k4, and any other name falls back to xf_k5.
        String typeId = typeName.equals("食堂") ? "xf_k2" : typeName.equals("超市") ? "xf_k3"
                : typeName.equals("热水") ? "xf_k4" : "xf_k5";
        click(row.findViewById(R.id.ll_setting));

        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<TextView> fields = texts(dialog, new ArrayList<>());
        EditText amount = null;
        // Keeps the last EditText among the dialog's views; the assertNotNull below fails if the
        // dialog has none.
        for (TextView t : fields) {
            if (t instanceof EditText) {
                amount = (EditText) t;
            }
        }
        assertNotNull(amount);
        // setText goes through the field's input filters too, so six digits come back as four.
        amount.setText("123456");
        // Input is cut to four digits as it is typed.
        assertEquals("1234", amount.getText().toString());
        amount.setText("80");
        click(withText(dialog, "确定"));
        // The costConfigs record for asId c1 may not exist until the first save, hence the null
        // check before the key is read.
        waitFor(() -> {
            JsonObject c = server.store().first("costConfigs", x -> x.get("asId").getAsString().equals("c1"));
            return c != null && c.has(typeId) && c.get(typeId).getAsString().equals("80");
        });
        JsonObject config = server.store().first("costConfigs", x -> x.get("asId").getAsString().equals("c1"));
        assertEquals("80", config.get(typeId).getAsString());
    }

    @Test
    public void loadingCountsDownThenOpensTheConsumptionHome() {
        // LoadingAct reads payCloseState, a sleepTime of 3 seconds, the route of the next screen,
        // and a JSON string whose fields become that screen's extras.
        SeedParent.logIn();
        Intent card = homeCardIntent();
        Intent loading = new Intent()
                .putExtra("payCloseState", "1")
                .putExtra("sleepTime", 3)
                .putExtra("path", "home/consume3")
                .putExtra("data", "{\"endTime\":\"" + card.getStringExtra("endTime") + "\",\"balance\":\""
                        + card.getStringExtra("balance") + "\"}");
        LoadingAct act = Robolectric.buildActivity(LoadingAct.class, loading).setup().get();
        // Runs tasks already posted without moving the clock, so nothing may have started yet.
        ShadowLooper.idleMainLooper();
        assertEquals(null, Shadows.shadowOf(act).getNextStartedActivity());
        // 3 s plus 20 % rounded up: the screen forwards after 4 s.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(null, Shadows.shadowOf(act).getNextStartedActivity());
        // Two plus three seconds is past the four-second mark (3 × 1.2 = 3.6, rounded up to 4), so
        // the forward has happened.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = Shadows.shadowOf(act).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Consume3Act.class.getName(), next.getComponent().getClassName());
        // endTime from the JSON data arrives as a plain string extra on Consume3Act, and
        // LoadingAct finishes itself after forwarding.
        assertEquals(card.getStringExtra("endTime"), next.getStringExtra("endTime"));
        assertTrue(act.isFinishing());
    }

    @Test
    public void withoutTheLatestRecordTimeTheHomeStillListsRecords() {
        SeedParent.logIn();
        // Only balance is given. Without endTime the screen must still load wallets, records and
        // card state, and it shows the passed "10.00" as is.
        Consume3Act act = Robolectric.buildActivity(Consume3Act.class, new Intent().putExtra("balance", "10.00"))
                .setup().get();
        assertTrue(waitFor(() -> count(act, R.id.rv_wallet_ky) == 2 && count(act, R.id.rv_bottom) > 0
                && text(act, R.id.tv_card_state).equals("正常")));
        assertEquals("10.00", text(act, R.id.tv_balance));
    }
}
