/*
 * Action strings shared by broadcast senders and receivers; an IntentFilter only matches when the
 * action text is identical.
 */
package com.bravalio.parent.sys;

public class BroadcastConstant {
    /**
     * 常量
     **/
    public static final String BROADCAST_ACTION_REFRESH = "com.ldwc.android.schooleducation.notification.BROADCAST_ACTION_REFRESH";
    public static final String BROADCAST_ACTION_GET_MESSAGE = "com.ldwc.android.schooleducation.notification.BROADCAST_ACTION_GET_MESSAGE";
}
