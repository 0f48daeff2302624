/*
 * Holds one day's check records as a checkDate string plus six nested beans, am_r through ng_r.
 * The six nested classes share the same seven String fields but are distinct types, so a value of
 * one cannot be assigned to another slot. Every field is private behind plain getters and setters
 * that store and return references without checks, so nulls pass through unchanged. The outer bean
 * and every nested class implement Serializable, which lets the whole graph be serialized
 * together.
 */
package com.bravalio.module_home.module.door.bean;

import java.io.Serializable;

/**
 * 签到打卡信息
 */
public class AttendInfo2Bean implements Serializable {

    /**
     * Kept as a raw string; nothing here parses or checks its format.
     */
    private String checkDate;
    /**
     * Any of these six slots may be null. The getters then return null, and toString prints, for
     * example, am_r=null.
     */
    private AmRBean am_r;
    private PmRBean pm_r;
    private PmCBean pm_c;
    private AmCBean am_c;
    private NgCBean ng_c;
    private NgRBean ng_r;

    @Override
    public String toString() {
        // Nested beans print through their own toString. A fully filled instance therefore yields
        // one line that nests six brace-wrapped blocks after checkDate='...'.
        return "AttendInfo2Bean{" + "checkDate='" + checkDate + '\'' + ", am_r=" + am_r + ", pm_r=" + pm_r + ", pm_c=" + pm_c + ", am_c=" + am_c + ", ng_c=" + ng_c + ", ng_r=" + ng_r + '}';
    }

    /**
     * Getters hand out the stored reference itself, so edits made on a returned nested bean show
     * up in this object.
     */
    public String getCheckDate() {
        return checkDate;
    }

    /**
     * No validation or copy: whatever string is passed, including null, becomes the new value.
     */
    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public AmRBean getAm_r() {
        return am_r;
    }

    public void setAm_r(AmRBean am_r) {
        this.am_r = am_r;
    }

    public PmRBean getPm_r() {
        return pm_r;
    }

    public void setPm_r(PmRBean pm_r) {
        this.pm_r = pm_r;
    }

    public PmCBean getPm_c() {
        return pm_c;
    }

    public void setPm_c(PmCBean pm_c) {
        this.pm_c = pm_c;
    }

    public AmCBean getAm_c() {
        return am_c;
    }

    public void setAm_c(AmCBean am_c) {
        this.am_c = am_c;
    }

    public NgCBean getNg_c() {
        return ng_c;
    }

    public void setNg_c(NgCBean ng_c) {
        this.ng_c = ng_c;
    }

    public NgRBean getNg_r() {
        return ng_r;
    }

    public void setNg_r(NgRBean ng_r) {
        this.ng_r = ng_r;
    }

    /**
     * Static nested type, so it can be created without an enclosing AttendInfo2Bean. It must be
     * Serializable because serializing the outer bean fails with NotSerializableException when a
     * non-null slot holds a non-serializable object.
     */
    public static class AmRBean implements Serializable {

        private String tpImg;
        private String img;
        /**
         * Seven plain strings. None is parsed, trimmed or range-checked, so temperature text such
         * as "36.5" stays text.
         */
        private String cr;
        private String gifImg;
        private String temperature;
        /**
         * time and check_time are stored separately; nothing links or compares them.
         */
        private String time;
        private String check_time;

        @Override
        public String toString() {
            // String fields are wrapped in single quotes. A null field therefore prints as
            // tpImg='null' and cannot be told apart from the literal text null in this output.
            return "AmRBean{" + "tpImg='" + tpImg + '\'' + ", img='" + img + '\'' + ", cr='" + cr + '\'' + ", gifImg='" + gifImg + '\'' + ", temperature='" + temperature + '\'' + ", time='" + time + '\'' + ", check_time='" + check_time + '\'' + '}';
        }

        public String getTpImg() {
            return tpImg;
        }

        public void setTpImg(String tpImg) {
            this.tpImg = tpImg;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        /**
         * Plain accessor pair; the value is returned exactly as last set, or null when never set.
         */
        public String getCr() {
            return cr;
        }

        public void setCr(String cr) {
            this.cr = cr;
        }

        public String getGifImg() {
            return gifImg;
        }

        public void setGifImg(String gifImg) {
            this.gifImg = gifImg;
        }

        /**
         * Returns the stored temperature string unchanged; any numeric use needs parsing by the
         * caller.
         */
        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }
    }

    /**
     * Same seven fields and behaviour as AmRBean, but kept as a separate static type, so the two
     * are not assignable to each other.
     */
    public static class PmRBean implements Serializable {

        private String tpImg;
        private String img;
        private String cr;
        private String gifImg;
        private String temperature;
        private String time;
        private String check_time;

        @Override
        public String toString() {
            // Same output shape as AmRBean.toString, with PmRBean as the prefix so log lines show
            // which slot they came from.
            return "PmRBean{" + "tpImg='" + tpImg + '\'' + ", img='" + img + '\'' + ", cr='" + cr + '\'' + ", gifImg='" + gifImg + '\'' + ", temperature='" + temperature + '\'' + ", time='" + time + '\'' + ", check_time='" + check_time + '\'' + '}';
        }

        public String getTpImg() {
            return tpImg;
        }

        public void setTpImg(String tpImg) {
            this.tpImg = tpImg;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCr() {
            return cr;
        }

        public void setCr(String cr) {
            this.cr = cr;
        }

        public String getGifImg() {
            return gifImg;
        }

        public void setGifImg(String gifImg) {
            this.gifImg = gifImg;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * Each slot owns its own check_time; setting it on pm_r leaves the same-named field in
         * am_r untouched.
         */
        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }
    }

    /**
     * Third copy of the shared seven-field layout. A change to one nested class's fields is not
     * reflected in the others and must be repeated by hand in each.
     */
    public static class PmCBean implements Serializable {

        private String tpImg;
        private String img;
        private String cr;
        private String gifImg;
        private String temperature;
        private String time;
        private String check_time;

        @Override
        public String toString() {
            // Prefix PmCBean; fields print in declaration order, tpImg first and check_time last.
            return "PmCBean{" + "tpImg='" + tpImg + '\'' + ", img='" + img + '\'' + ", cr='" + cr + '\'' + ", gifImg='" + gifImg + '\'' + ", temperature='" + temperature + '\'' + ", time='" + time + '\'' + ", check_time='" + check_time + '\'' + '}';
        }

        public String getTpImg() {
            return tpImg;
        }

        public void setTpImg(String tpImg) {
            this.tpImg = tpImg;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCr() {
            return cr;
        }

        public void setCr(String cr) {
            this.cr = cr;
        }

        public String getGifImg() {
            return gifImg;
        }

        public void setGifImg(String gifImg) {
            this.gifImg = gifImg;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }
    }

    /**
     * Identical layout again, held by am_c, and Serializable for the same reason as the other
     * nested beans.
     */
    public static class AmCBean implements Serializable {

        private String tpImg;
        private String img;
        private String cr;
        private String gifImg;
        private String temperature;
        private String time;
        private String check_time;

        @Override
        public String toString() {
            // Prefix AmCBean; the quoting rules match the other nested toString methods.
            return "AmCBean{" + "tpImg='" + tpImg + '\'' + ", img='" + img + '\'' + ", cr='" + cr + '\'' + ", gifImg='" + gifImg + '\'' + ", temperature='" + temperature + '\'' + ", time='" + time + '\'' + ", check_time='" + check_time + '\'' + '}';
        }

        public String getTpImg() {
            return tpImg;
        }

        public void setTpImg(String tpImg) {
            this.tpImg = tpImg;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCr() {
            return cr;
        }

        public void setCr(String cr) {
            this.cr = cr;
        }

        public String getGifImg() {
            return gifImg;
        }

        public void setGifImg(String gifImg) {
            this.gifImg = gifImg;
        }

        /**
         * Same plain accessors as the other nested beans, with no defaulting, so an unset field
         * reads back as null.
         */
        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }
    }

    /**
     * Identical layout, held by ng_c.
     */
    public static class NgCBean implements Serializable {

        private String tpImg;
        private String img;
        private String cr;
        private String gifImg;
        private String temperature;
        private String time;
        private String check_time;

        @Override
        public String toString() {
            // Prefix NgCBean. A nested bean with every field null prints seven 'null' values
            // rather than omitting them.
            return "NgCBean{" + "tpImg='" + tpImg + '\'' + ", img='" + img + '\'' + ", cr='" + cr + '\'' + ", gifImg='" + gifImg + '\'' + ", temperature='" + temperature + '\'' + ", time='" + time + '\'' + ", check_time='" + check_time + '\'' + '}';
        }

        public String getTpImg() {
            return tpImg;
        }

        public void setTpImg(String tpImg) {
            this.tpImg = tpImg;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCr() {
            return cr;
        }

        public void setCr(String cr) {
            this.cr = cr;
        }

        public String getGifImg() {
            return gifImg;
        }

        public void setGifImg(String gifImg) {
            this.gifImg = gifImg;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        /**
         * time and check_time are returned as stored; nothing here keeps them consistent with each
         * other.
         */
        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getCheck_time() {
            return check_time;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }
    }

    /**
     * Last of the six identical nested types, held by ng_r.
     */
    public static class NgRBean implements Serializable {

        private String tpImg;
        private String img;
        private String cr;
        private String gifImg;
        private String temperature;
        private String time;
        private String check_time;

        @Override
        public String toString() {
            // Prefix NgRBean. Its output appears inside the outer toString as the last entry
            // before the closing brace.
            return "NgRBean{" + "tpImg='" + tpImg + '\'' + ", img='" + img + '\'' + ", cr='" + cr + '\'' + ", gifImg='" + gifImg + '\'' + ", temperature='" + temperature + '\'' + ", time='" + time + '\'' + ", check_time='" + check_time + '\'' + '}';
        }

        public String getTpImg() {
            return tpImg;
        }

        public void setTpImg(String tpImg) {
            this.tpImg = tpImg;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCr() {
            return cr;
        }

        public void setCr(String cr) {
            this.cr = cr;
        }

        public String getGifImg() {
            return gifImg;
        }

        public void setGifImg(String gifImg) {
            this.gifImg = gifImg;
        }

        public String getTemperature() {
            return temperature;
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getCheck_time() {
            return check_time;
        }

        /**
         * Like every other setter here, this replaces the reference without copying.
         */
        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }
    }
}
