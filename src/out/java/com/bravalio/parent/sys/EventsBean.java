/*
 * Message object pairing an event name with optional int, double and String payload fields.
 */
package com.bravalio.parent.sys;

import android.support.annotation.NonNull;

public class EventsBean {
    public String msg;  //事件名称
    public int dataInteger;  //传递的integer参数
    public double dataDouble; //传递的double参数
    public String dataStr; //传递的String参数

    public EventsBean(@NonNull String msg) {
        this.msg = msg;
    }
}
