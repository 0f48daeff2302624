/*
 * Checks the growth book preview and purchase screens against the school server's store. Both
 * screens open with the intent built by book, which carries book bk1 and a date range. The preview
 * test follows its buy button to the payment screen. The payment test builds that screen directly
 * and reads the created order back from the store. The payment check covers only that one order
 * exists with status "0" and that the book's paid flag stays "0".
 */
package com.bravalio.module_growth.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.bravalio.testing.SeedParent;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;


import schoolserver.SchoolServer;

/**
 * The printed growth book: the preview shows the term book's pages, and buying it creates an
 * order that stays unpaid (the payment apps never complete a payment here).
 */
@RunWith(RobolectricTestRunner.class)
public class GrowthBookTest {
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
     * Shared by both screens, so the pay screen gets the same id, start and end extras the preview
     * forwards.
     */
    private static Intent book(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("id", "bk1")
                .putExtra("startTime", "2026-12-01")
                .putExtra("endTime", "2026-12-31");
    }

    @Test
    public void previewShowsTheBookPagesAndLeadsToBuying() {
        GrowthPreviewActivity preview = Robolectric.buildActivity(GrowthPreviewActivity.class,
                book(GrowthPreviewActivity.class)).setup().get();
        // The pager adapter fills asynchronously; the wait ends once it reports three pages.
        assertTrue(SeedParent.waitFor(() -> preview.bindingView.viewPager.getAdapter().getCount() == 3));
        // The page indicator has the form current/total and starts on page 1 of 3.
        assertEquals("1/3", preview.bindingView.tvPage.getText().toString());
        // The end date shown is the endTime extra passed through unchanged.
        assertEquals("2026-12-31", preview.bindingView.tvEndTime.getText().toString());

        preview.bindingView.tvGoBuy.performClick();
        Intent next = Shadows.shadowOf(preview).getNextStartedActivity();
        // Buying starts the payment screen, and the book id is forwarded with it.
        assertEquals(GrowthPayActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bk1", next.getStringExtra("id"));
    }

    @Test
    public void payingWithAlipayLeavesTheOrderAndTheBookUnpaid() {
        GrowthPayActivity pay = Robolectric.buildActivity(GrowthPayActivity.class,
                book(GrowthPayActivity.class)).setup().get();
        // Waits for a price to load before paying, so the click does not act on an empty screen.
        assertTrue(SeedParent.waitFor(() -> pay.bindingView.tvPrice.getText().length() > 0));
        assertTrue(pay.bindingView.tvPrice.getText().toString().startsWith("¥"));

        pay.bindingView.tvPay.performClick();
        // The size check of exactly 1 also fails if more than one growth book order was created.
        assertTrue(SeedParent.waitFor(() -> server.store().where("orders",
                o -> "growthBook".equals(o.get("kind").getAsString())).size() == 1));
        JsonObject order = server.store().first("orders", o -> "growthBook".equals(o.get("kind").getAsString()));
        assertEquals("bk1", order.get("bookId").getAsString());
        assertEquals("ali", order.get("payType").getAsString());
        assertEquals("0", order.get("status").getAsString());
        // Both the order status and the book's paid flag stay "0": the order exists, but nothing
        // has marked it paid.
        assertEquals("0", server.store().byId("termBooks", "bk1").get("paid").getAsString());
    }
}
