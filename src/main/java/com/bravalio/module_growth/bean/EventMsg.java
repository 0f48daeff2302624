/*
 * Event carrying two Strings, set in the constructor and still changeable through setters. Nothing
 * here checks id against its expected values.
 */
package com.bravalio.module_growth.bean;

/**
 * 输入弹窗发给 SelfShowActivity 的事件: id 是 "hobby" 或 "special", string 是输入的文字.
 */
public class EventMsg {
    private String id;
    private String string;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    /**
     * Either argument may be null; both are stored as given.
     */
    public EventMsg(String id, String string) {
        this.id = id;
        this.string = string;
    }

    @Override
    public String toString() {
        return "EventMsg(" + "id=" + id + ", string=" + string + ")";
    }
}
