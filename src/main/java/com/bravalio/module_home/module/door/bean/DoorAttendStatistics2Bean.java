/*
 * Holds three DoorAttendStatistics2Bean2 values, am, pm and ng, each null until set. When a null
 * one is wrapped in a content item, DoorAttendStatis2Adapter shows "--:--" and zeros instead of
 * failing.
 */
package com.bravalio.module_home.module.door.bean;

public class DoorAttendStatistics2Bean {
    private DoorAttendStatistics2Bean2 am;
    private DoorAttendStatistics2Bean2 pm;
    private DoorAttendStatistics2Bean2 ng;

    @Override
    public String toString() {
        // A null part prints as, for example, am=null.
        return "DoorAttendStatistics2Bean{" +
                "am=" + am +
                ", pm=" + pm +
                ", ng=" + ng +
                '}';
    }

    public DoorAttendStatistics2Bean2 getAm() {
        return am;
    }

    public void setAm(DoorAttendStatistics2Bean2 am) {
        this.am = am;
    }

    public DoorAttendStatistics2Bean2 getPm() {
        return pm;
    }

    public void setPm(DoorAttendStatistics2Bean2 pm) {
        this.pm = pm;
    }

    public DoorAttendStatistics2Bean2 getNg() {
        return ng;
    }

    public void setNg(DoorAttendStatistics2Bean2 ng) {
        this.ng = ng;
    }
}
