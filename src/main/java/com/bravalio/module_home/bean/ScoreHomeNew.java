/*
 * Holds one score report for a student as a mutable bean: school, grade, class and student names
 * and ids, the report document, totals, send date and time, several aggregate strings and a list
 * of per-subject rows in the nested ScoresListBean. Every scalar field is a String, so numbers,
 * dates and flags arrive as text and must be parsed by whoever reads them. Accessors store and
 * return values unchanged with no validation, and toString prints every field, including each row
 * through the nested class's own toString.
 */
package com.bravalio.module_home.bean;

import java.util.List;

public class ScoreHomeNew {

    /**
     * Names and ids come in pairs, from schname with schid through stuname with stuid; both halves
     * are text, and nothing here checks that a pair stays consistent.
     */
    private String id;
    private String schname;
    private String gradename;
    private String clazzname;
    private String stuname;
    private String schid;
    private String gradeid;
    private String clazzid;
    private String stuid;
    private String docname;
    private String title;
    private String docid;
    /**
     * The two totals are text like every other field; arithmetic on them needs parsing first, and
     * that parsing throws on null or non-numeric input, for example Integer.parseInt on an empty
     * string.
     */
    private String gradetotalnum;
    private String classtotalnum;
    /**
     * Date and time arrive as two separate strings; nothing here joins or validates them, so a
     * caller that needs one moment must combine them itself.
     */
    private String senddate;
    private String sendtime;
    /**
     * These four fields are kept as raw strings under the names given, and this class enforces no
     * meaning or format on them.
     */
    private String sumscore;
    private String kmsj;
    private String kmcqsj;
    private String qr;
    private String scores;
    /**
     * Each field ending in Map is declared String, not a map, so any key-value structure inside it
     * must be parsed by the caller.
     */
    private String sumscoreMap;
    private String kmsjMap;
    private String kmcqsjMap;
    private String qrMap;
    /**
     * A flag held as text, so a test must compare strings, and calling equals on a literal also
     * copes with a null value.
     */
    private String isShowGrank;
    /**
     * The only structured field, holding one ScoresListBean per row and null until set; the getter
     * returns this same list, so edits made through it change the bean.
     */
    private List<ScoresListBean> scoresList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchname() {
        return schname;
    }

    public void setSchname(String schname) {
        this.schname = schname;
    }

    public String getGradename() {
        return gradename;
    }

    public void setGradename(String gradename) {
        this.gradename = gradename;
    }

    public String getClazzname() {
        return clazzname;
    }

    public void setClazzname(String clazzname) {
        this.clazzname = clazzname;
    }

    public String getStuname() {
        return stuname;
    }

    public void setStuname(String stuname) {
        this.stuname = stuname;
    }

    public String getSchid() {
        return schid;
    }

    public void setSchid(String schid) {
        this.schid = schid;
    }

    public String getGradeid() {
        return gradeid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public String getClazzid() {
        return clazzid;
    }

    public void setClazzid(String clazzid) {
        this.clazzid = clazzid;
    }

    public String getStuid() {
        return stuid;
    }

    public void setStuid(String stuid) {
        this.stuid = stuid;
    }

    public String getDocname() {
        return docname;
    }

    public void setDocname(String docname) {
        this.docname = docname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDocid() {
        return docid;
    }

    public void setDocid(String docid) {
        this.docid = docid;
    }

    public String getGradetotalnum() {
        return gradetotalnum;
    }

    public void setGradetotalnum(String gradetotalnum) {
        this.gradetotalnum = gradetotalnum;
    }

    public String getClasstotalnum() {
        return classtotalnum;
    }

    public void setClasstotalnum(String classtotalnum) {
        this.classtotalnum = classtotalnum;
    }

    public String getSenddate() {
        return senddate;
    }

    public void setSenddate(String senddate) {
        this.senddate = senddate;
    }

    public String getSendtime() {
        return sendtime;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public String getSumscore() {
        return sumscore;
    }

    public void setSumscore(String sumscore) {
        this.sumscore = sumscore;
    }

    public String getKmsj() {
        return kmsj;
    }

    public void setKmsj(String kmsj) {
        this.kmsj = kmsj;
    }

    public String getKmcqsj() {
        return kmcqsj;
    }

    public void setKmcqsj(String kmcqsj) {
        this.kmcqsj = kmcqsj;
    }

    public String getQr() {
        return qr;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    public String getScores() {
        return scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public String getSumscoreMap() {
        return sumscoreMap;
    }

    public void setSumscoreMap(String sumscoreMap) {
        this.sumscoreMap = sumscoreMap;
    }

    public String getKmsjMap() {
        return kmsjMap;
    }

    public void setKmsjMap(String kmsjMap) {
        this.kmsjMap = kmsjMap;
    }

    public String getKmcqsjMap() {
        return kmcqsjMap;
    }

    public void setKmcqsjMap(String kmcqsjMap) {
        this.kmcqsjMap = kmcqsjMap;
    }

    public String getQrMap() {
        return qrMap;
    }

    public void setQrMap(String qrMap) {
        this.qrMap = qrMap;
    }

    public String getIsShowGrank() {
        return isShowGrank;
    }

    public void setIsShowGrank(String isShowGrank) {
        this.isShowGrank = isShowGrank;
    }

    public List<ScoresListBean> getScoresList() {
        return scoresList;
    }

    public void setScoresList(List<ScoresListBean> scoresList) {
        this.scoresList = scoresList;
    }

    /**
     * One per-subject row with subject name, score, full score, class average and two ranks, all
     * as strings. It is a static nested class, so rows can be created without an outer
     * ScoreHomeNew instance.
     */
    public static class ScoresListBean {
        private String subjectname;
        private String classavgscore;
        private String score;
        private String graderank;
        private String classrank;
        private String fullscore;

        /**
         * Quotes every field, so an empty string prints as '' and a null prints as 'null', which
         * keeps the two apart in logs.
         */
        @Override
        public String toString() {
            return "ScoresListBean{" +
                    "subjectname='" + subjectname + '\'' +
                    ", classavgscore='" + classavgscore + '\'' +
                    ", score='" + score + '\'' +
                    ", graderank='" + graderank + '\'' +
                    ", classrank='" + classrank + '\'' +
                    ", fullscore='" + fullscore + '\'' +
                    '}';
        }

        public String getSubjectname() {
            return subjectname;
        }

        public void setSubjectname(String subjectname) {
            this.subjectname = subjectname;
        }

        public String getClassavgscore() {
            return classavgscore;
        }

        public void setClassavgscore(String classavgscore) {
            this.classavgscore = classavgscore;
        }

        /**
         * Score and full score are separate strings, so any ratio needs both parsed; for example,
         * 45 of 50 gives 0.9, and a zero full score would divide by zero.
         */
        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        /**
         * Both ranks are text, so sorting them as strings puts "10" before "9"; parse them before
         * comparing.
         */
        public String getGraderank() {
            return graderank;
        }

        public void setGraderank(String graderank) {
            this.graderank = graderank;
        }

        public String getClassrank() {
            return classrank;
        }

        public void setClassrank(String classrank) {
            this.classrank = classrank;
        }

        public String getFullscore() {
            return fullscore;
        }

        public void setFullscore(String fullscore) {
            this.fullscore = fullscore;
        }
    }

    @Override
    public String toString() {
        // scoresList prints unquoted through List.toString, which calls ScoresListBean.toString on
        // each row; a null list prints as null.
        return "ScoreHomeNew{" +
                "id='" + id + '\'' +
                ", schname='" + schname + '\'' +
                ", gradename='" + gradename + '\'' +
                ", clazzname='" + clazzname + '\'' +
                ", stuname='" + stuname + '\'' +
                ", schid='" + schid + '\'' +
                ", gradeid='" + gradeid + '\'' +
                ", clazzid='" + clazzid + '\'' +
                ", stuid='" + stuid + '\'' +
                ", docname='" + docname + '\'' +
                ", title='" + title + '\'' +
                ", docid='" + docid + '\'' +
                ", gradetotalnum='" + gradetotalnum + '\'' +
                ", classtotalnum='" + classtotalnum + '\'' +
                ", senddate='" + senddate + '\'' +
                ", sendtime='" + sendtime + '\'' +
                ", sumscore='" + sumscore + '\'' +
                ", kmsj='" + kmsj + '\'' +
                ", kmcqsj='" + kmcqsj + '\'' +
                ", qr='" + qr + '\'' +
                ", scores='" + scores + '\'' +
                ", sumscoreMap='" + sumscoreMap + '\'' +
                ", kmsjMap='" + kmsjMap + '\'' +
                ", kmcqsjMap='" + kmcqsjMap + '\'' +
                ", qrMap='" + qrMap + '\'' +
                ", isShowGrank='" + isShowGrank + '\'' +
                ", scoresList=" + scoresList +
                '}';
    }
}
