/*
 * Holds a self-presentation as three independent lists: specialties, hobbies and pictures. Each
 * list has its own nested element type. SpecialBean and HobbyBean have the same id and content
 * shape but are separate types, so a list of one cannot be assigned to the other. PicsBean adds a
 * remarks field. toString prints all three lists through their elements' toString.
 */
package com.bravalio.module_growth.bean;

import java.util.List;

/**
 * 自我展示 (getMyShow): 特长、爱好和图片.
 */
public class SelfShow {
    /**
     * Each list stays null until its setter runs, and each getter returns the stored reference
     * itself rather than a copy.
     */
    private List<SpecialBean> special;
    private List<HobbyBean> hobby;
    private List<PicsBean> pics;

    /**
     * A caller that adds to the returned list changes what later calls to toString and getSpecial
     * see.
     */
    public List<SpecialBean> getSpecial() {
        return special;
    }

    public void setSpecial(List<SpecialBean> special) {
        this.special = special;
    }

    public List<HobbyBean> getHobby() {
        return hobby;
    }

    public void setHobby(List<HobbyBean> hobby) {
        this.hobby = hobby;
    }

    public List<PicsBean> getPics() {
        return pics;
    }

    public void setPics(List<PicsBean> pics) {
        this.pics = pics;
    }

    @Override
    public String toString() {
        return "SelfShow(" + "special=" + special + ", hobby=" + hobby + ", pics=" + pics + ")";
    }

    /**
     * The content field holds the specialty text. The id is kept as a string, and nothing here
     * checks that it is unique within the list.
     */
    public static class SpecialBean {
        private String id;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public String toString() {
            return "SpecialBean(" + "id=" + id + ", content=" + content + ")";
        }
    }

    /**
     * This type is laid out like SpecialBean field for field but is kept as its own type, so hobby
     * and specialty entries are never mixed in one typed list.
     */
    public static class HobbyBean {
        private String id;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        @Override
        public String toString() {
            return "HobbyBean(" + "id=" + id + ", content=" + content + ")";
        }
    }

    /**
     * content 是图片地址, remarks 是图片名.
     */
    public static class PicsBean {
        private String id;
        private String content;
        /**
         * Unlike the other two element types, a picture carries this third field, which is printed
         * last in toString.
         */
        private String remarks;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        @Override
        public String toString() {
            return "PicsBean(" + "id=" + id + ", content=" + content + ", remarks=" + remarks + ")";
        }
    }
}
