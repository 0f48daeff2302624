/*
 * Request body that saves a student's whole set of images at once: stuId, ctId and a list of
 * DataBean entries. Each entry repeats ctId, stuId and stuName, so the top-level ids and the
 * per-entry ids are separate fields. Nothing here copies one into the other, so the caller sets
 * both.
 */
package com.bravalio.module_growth.bean;

import java.util.List;

/**
 * 学生荣誉或展示图片整组保存的参数.
 */
public class CommitStudentHonor {
    private String stuId;
    private String ctId;
    /**
     * Stored by reference. An empty list stays empty rather than becoming null.
     */
    private List<DataBean> data;

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public String getCtId() {
        return ctId;
    }

    public void setCtId(String ctId) {
        this.ctId = ctId;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CommitStudentHonor(" + "stuId=" + stuId + ", ctId=" + ctId + ", data=" + data + ")";
    }

    /**
     * content 是图片地址.
     */
    public static class DataBean {
        private String content;
        /**
         * A separate field from the outer ctId; setting one leaves the other unchanged.
         */
        private String ctId;
        private String stuName;
        private String stuId;
        /**
         * May stay null; this class requires none of its fields.
         */
        private String remarks;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCtId() {
            return ctId;
        }

        public void setCtId(String ctId) {
            this.ctId = ctId;
        }

        public String getStuName() {
            return stuName;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public String getStuId() {
            return stuId;
        }

        public void setStuId(String stuId) {
            this.stuId = stuId;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        @Override
        public String toString() {
            return "DataBean(" + "content=" + content + ", ctId=" + ctId + ", stuName=" + stuName + ", stuId=" + stuId + ", remarks=" + remarks + ")";
        }
    }
}
