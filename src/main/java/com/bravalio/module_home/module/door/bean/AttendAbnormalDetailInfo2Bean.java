/*
 * Holds one parsed response: a RatioBean summary plus a list of ListBean day records. All fields
 * are private with getters only, so only reflection-based deserialization can fill them.
 */
package com.bravalio.module_home.module.door.bean;

import java.util.List;

/**
 * Answer of queryXmCheckStudentList for one abnormal type: the ratio summary and the days it
 * happened on.
 */
public class AttendAbnormalDetailInfo2Bean {
    private RatioBean ratio;
    /**
     * Stays null when nothing filled it, so callers iterating it must check first.
     */
    private List<ListBean> list;

    public RatioBean getRatio() {
        return ratio;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class RatioBean {
        private String name;
        /**
         * scale, count and day are kept as strings, so any arithmetic needs parsing first.
         */
        private String scale;
        private String count;
        private String day;

        public String getName() {
            return name;
        }

        public String getScale() {
            return scale;
        }

        public String getCount() {
            return count;
        }

        public String getDay() {
            return day;
        }
    }

    public static class ListBean {
        private String checkDate;
        private String checkFmTime;
        private String weekday;

        public String getCheckDate() {
            return checkDate;
        }

        public String getCheckFmTime() {
            return checkFmTime;
        }

        public String getWeekday() {
            return weekday;
        }
    }
}
