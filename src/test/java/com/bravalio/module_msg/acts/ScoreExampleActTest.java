/*
 * Checks that the score report example shows its buy button only while the stored pay-close flag
 * is "0", and that tapping the button asks the router for the purchase route. Each test writes the
 * flag into the default MMKV store before building the activity, because the screen reads it
 * during setup.
 */
package com.bravalio.module_msg.acts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bravalio.testing.SeedParent;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The score report example offers the purchase only while the school has payment open.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreExampleActTest {

    @Test
    public void buyButtonGoesToTheServicePurchase() {
        MMKV.defaultMMKV().encode("extra_payCloseState", "0");
        ScoreExampleAct act = Robolectric.buildActivity(ScoreExampleAct.class).setup().get();
        assertEquals(View.VISIBLE, act.bindingView.btnGoBuy.getVisibility());

        act.bindingView.btnGoBuy.performClick();
        ShadowLooper.idleMainLooper();
        // Navigation may finish after the click has returned, so the test polls the route that the
        // helper last recorded.
        assertTrue(SeedParent.waitFor(() -> "router://home/vipBuy2".equals(SeedParent.lastRoute())));
    }

    @Test
    public void buyButtonHiddenWhenPaymentIsClosed() {
        // With the flag set to "1", the button is gone before any tap is possible.
        MMKV.defaultMMKV().encode("extra_payCloseState", "1");
        ScoreExampleAct act = Robolectric.buildActivity(ScoreExampleAct.class).setup().get();
        assertEquals(View.GONE, act.bindingView.btnGoBuy.getVisibility());
    }
}
