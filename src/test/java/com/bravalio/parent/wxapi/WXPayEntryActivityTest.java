/*
 * Opens WXPayEntryActivity under Robolectric. It checks that, with no response from WeChat, the
 * screen shows no toast and stays open. It also checks that a response carrying ERR_USER_CANCEL,
 * passed in through onResp, gives the "支付失败" toast and finishes the screen.
 */
package com.bravalio.parent.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The WeChat payment callback: without WeChat nothing arrives; a payment that did not go through
 * is reported as failed.
 */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Test
    public void withoutAnAnswerFromWeChatNothingHappens() {
        // The activity is started without any intent data from WeChat, so there is nothing for it
        // to handle.
        WXPayEntryActivity act = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
    }

    @Test
    public void aCancelledPaymentIsReportedAsFailed() {
        WXPayEntryActivity act = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // onResp is called directly, in place of a response delivered by the SDK.
        act.onResp(resp);
        ShadowLooper.idleMainLooper();
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(act.isFinishing());
    }
}
