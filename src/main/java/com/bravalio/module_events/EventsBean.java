/*
 * Message object whose constructor sets only msg; dataDouble and dataInteger start at 0, dataStr
 * null.
 */
package com.bravalio.module_events;

/**
 * describe:event消息类
 */
public class EventsBean {
    public double dataDouble;
    public int dataInteger;
    public String dataStr;
    public String msg;

    public EventsBean(String msg) {
        this.msg = msg;
    }
}
