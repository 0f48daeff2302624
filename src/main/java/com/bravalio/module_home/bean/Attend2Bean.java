/*
 * Groups two last-check records under one outer object, each a flat set of strings and ints
 * describing one student's check entry. The two nested record types share most fields, but only
 * the first adds a temperature and a checkTpImage reference. Nothing is computed here: values
 * arrive only through setters, and each toString reports its fields so a whole nested structure
 * prints as one string.
 */
package com.bravalio.module_home.bean;

public class Attend2Bean {

    /**
     * Null until setXmCheckLastTime runs; the outer toString then prints the word null in its
     * place rather than failing.
     */
    private XmCheckLastTimeBean xmCheckLastTime;
    /**
     * Set independently of the field above, so either, both or neither record may be present.
     */
    private QsCheckLastTimeBean qsCheckLastTime;

    /**
     * Nested values are appended through their own toString, so the output embeds each inner
     * record's field list, e.g. Attend2Bean{xmCheckLastTime=XmCheckLastTimeBean{stuId='...', ...},
     * qsCheckLastTime=null} when only the first is set.
     */
    @Override
    public String toString() {
        return "Attend2Bean{" +
                "xmCheckLastTime=" + xmCheckLastTime +
                ", qsCheckLastTime=" + qsCheckLastTime +
                '}';
    }

    public XmCheckLastTimeBean getXmCheckLastTime() {
        return xmCheckLastTime;
    }

    public void setXmCheckLastTime(XmCheckLastTimeBean xmCheckLastTime) {
        this.xmCheckLastTime = xmCheckLastTime;
    }

    public QsCheckLastTimeBean getQsCheckLastTime() {
        return qsCheckLastTime;
    }

    public void setQsCheckLastTime(QsCheckLastTimeBean qsCheckLastTime) {
        this.qsCheckLastTime = qsCheckLastTime;
    }

    /**
     * Static nested, so it can be created without an Attend2Bean instance and then attached with
     * setXmCheckLastTime.
     */
    public static class XmCheckLastTimeBean {

        private String stuId;
        private String stuName;
        private String checkDate;
        private String checkFmTime;
        /**
         * Primitive int, so an unset value reads as 0 and can't be told apart from an explicit 0,
         * unlike the String fields, which stay null.
         */
        private int isLate;
        private String ruleTime;
        private String checkTpImage;
        private String checkImage;
        /**
         * Held as text, not a number; no parsing or range check happens here.
         */
        private String temperature;
        /**
         * Primitive like isLate, so it also defaults to 0 when unset.
         */
        private int inOrOut;
        private String time;

        /**
         * Prints temperature before checkTpImage, which is not the declaration order, so keep that
         * in mind when matching output to fields.
         */
        @Override
        public String toString() {
            return "XmCheckLastTimeBean{" +
                    "stuId='" + stuId + '\'' +
                    ", stuName='" + stuName + '\'' +
                    ", checkDate='" + checkDate + '\'' +
                    ", checkFmTime='" + checkFmTime + '\'' +
                    ", isLate=" + isLate +
                    ", ruleTime='" + ruleTime + '\'' +
                    ", temperature='" + temperature + '\'' +
                    ", checkTpImage='" + checkTpImage + '\'' +
                    ", checkImage='" + checkImage + '\'' +
                    ", inOrOut=" + inOrOut +
                    ", time='" + time + '\'' +
                    '}';
        }

        public String getStuId() {
            return stuId;
        }

        public void setStuId(String stuId) {
            this.stuId = stuId;
        }

        public String getStuName() {
            return stuName;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public String getCheckFmTime() {
            return checkFmTime;
        }

        public void setCheckFmTime(String checkFmTime) {
            this.checkFmTime = checkFmTime;
        }

        public int getIsLate() {
            return isLate;
        }

        public void setIsLate(int isLate) {
            this.isLate = isLate;
        }

        public String getRuleTime() {
            return ruleTime;
        }

        public void setRuleTime(String ruleTime) {
            this.ruleTime = ruleTime;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getCheckTpImage() {
            return checkTpImage;
        }

        public void setCheckTpImage(String checkTpImage) {
            this.checkTpImage = checkTpImage;
        }

        public String getCheckImage() {
            return checkImage;
        }

        public void setCheckImage(String checkImage) {
            this.checkImage = checkImage;
        }

        public int getInOrOut() {
            return inOrOut;
        }

        public void setInOrOut(int inOrOut) {
            this.inOrOut = inOrOut;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Same layout as XmCheckLastTimeBean without the temperature and checkTpImage fields, but with
     * no shared supertype, so one can't stand in for the other.
     */
    public static class QsCheckLastTimeBean {

        private String stuId;
        private String stuName;
        private String checkDate;
        private String checkFmTime;
        /**
         * Defaults to 0 when unset, as in the other nested type.
         */
        private int isLate;
        private String ruleTime;
        private String checkImage;
        private int inOrOut;
        private String time;

        /**
         * Same format as the other nested toString minus the two absent fields; string fields are
         * quoted, int fields are not.
         */
        @Override
        public String toString() {
            return "QsCheckLastTimeBean{" +
                    "stuId='" + stuId + '\'' +
                    ", stuName='" + stuName + '\'' +
                    ", checkDate='" + checkDate + '\'' +
                    ", checkFmTime='" + checkFmTime + '\'' +
                    ", isLate=" + isLate +
                    ", ruleTime='" + ruleTime + '\'' +
                    ", checkImage='" + checkImage + '\'' +
                    ", inOrOut=" + inOrOut +
                    ", time='" + time + '\'' +
                    '}';
        }

        public String getStuId() {
            return stuId;
        }

        public void setStuId(String stuId) {
            this.stuId = stuId;
        }

        public String getStuName() {
            return stuName;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public void setCheckDate(String checkDate) {
            this.checkDate = checkDate;
        }

        public String getCheckFmTime() {
            return checkFmTime;
        }

        public void setCheckFmTime(String checkFmTime) {
            this.checkFmTime = checkFmTime;
        }

        public int getIsLate() {
            return isLate;
        }

        public void setIsLate(int isLate) {
            this.isLate = isLate;
        }

        public String getRuleTime() {
            return ruleTime;
        }

        public void setRuleTime(String ruleTime) {
            this.ruleTime = ruleTime;
        }

        public String getCheckImage() {
            return checkImage;
        }

        public void setCheckImage(String checkImage) {
            this.checkImage = checkImage;
        }

        public int getInOrOut() {
            return inOrOut;
        }

        public void setInOrOut(int inOrOut) {
            this.inOrOut = inOrOut;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
