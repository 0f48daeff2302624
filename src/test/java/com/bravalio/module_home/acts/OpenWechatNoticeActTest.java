/*
 * Opens the WeChat notice screen through its router path from a bare activity and checks the
 * intent targets that screen. It then taps the open button and expects the not-installed toast.
 */
package com.bravalio.module_home.acts;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.bravalio.module_home.R;
import com.xiaojinzi.component.impl.Router;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * home/openWechatNotice: the screen opens by its route and sends the parent to WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenWechatNoticeActTest {

    @Test
    public void routeOpensTheScreenAndWithoutWechatItSaysSo() {
        // A plain activity only gives the router a context to start from.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Router.INSTANCE.with(from).hostAndPath("home/openWechatNotice").forward();
        // Idling the main looper lets the router finish forwarding before the started intent is
        // read.
        ShadowLooper.idleMainLooper();
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(OpenWechatNoticeAct.class.getName(), next.getComponent().getClassName());

        OpenWechatNoticeAct act = Robolectric.buildActivity(OpenWechatNoticeAct.class, next).setup().get();
        act.findViewById(R.id.btn_open_wechat).performClick();
        // Robolectric's package manager has no WeChat installed, so the button can only show this
        // toast.
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }
}
