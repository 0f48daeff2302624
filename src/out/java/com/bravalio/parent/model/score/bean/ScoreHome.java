/*
 * Holds one student's score report as returned by the data source: names and ids for school,
 * grade, class, student and document, class and grade head counts, send date and time, a
 * per-subject list of ScoresListBean and four nested beans. There is no logic; every accessor
 * reads or writes a single field, and nothing is validated or defaulted, so any field may be null.
 * ScoreHomeTabAdapter binds the ScoresListBean rows, and ScoreHomeMultipleItem wraps the nested
 * beans and counts for its layouts.
 */
package com.bravalio.parent.model.score.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 成绩 查询各科成绩列表
 */

public class ScoreHome {

    /**
     * All identifiers and names are kept as Strings, so no numeric format is assumed or checked.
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
    private String docid;
    /**
     * The head counts are Strings, so a caller that needs numbers must parse them and handle text
     * that does not parse.
     */
    private String gradetotalnum;
    private String classtotalnum;
    /**
     * Date and time stay as two separate unparsed Strings; joining or formatting them is up to the
     * caller.
     */
    private String senddate;
    private String sendtime;
    /**
     * Declared as Object, so these accept any value and give callers no type; nothing here fills
     * the typed map beans below from them.
     */
    private Object sumscore;
    private Object kmsj;
    private Object kmcqsj;
    private Object qr;
    /**
     * Typed nested beans; each is null unless set, so a reader must check before taking its lists.
     */
    private SumscoreMapBean sumscoreMap;
    private KmsjMapBean kmsjMap;
    private KmcqsjMapBean kmcqsjMap;
    private QrMapBean qrMap;
    /**
     * A String rather than a boolean, so callers compare its text to decide what it means.
     */
    private String isShowGrank;
    /**
     * Also an untyped Object, separate from scoresList; nothing here derives one from the other.
     */
    private Object scores;
    /**
     * The per-subject rows; this is the list type ScoreHomeTabAdapter's constructor takes.
     */
    private List<ScoresListBean> scoresList;

    public Object getScores() {
        return scores;
    }

    public void setScores(Object scores) {
        this.scores = scores;
    }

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

    public Object getSumscore() {
        return sumscore;
    }

    public void setSumscore(Object sumscore) {
        this.sumscore = sumscore;
    }

    public Object getKmsj() {
        return kmsj;
    }

    public void setKmsj(Object kmsj) {
        this.kmsj = kmsj;
    }

    public Object getKmcqsj() {
        return kmcqsj;
    }

    public void setKmcqsj(Object kmcqsj) {
        this.kmcqsj = kmcqsj;
    }

    public Object getQr() {
        return qr;
    }

    public void setQr(Object qr) {
        this.qr = qr;
    }

    public SumscoreMapBean getSumscoreMap() {
        return sumscoreMap;
    }

    public void setSumscoreMap(SumscoreMapBean sumscoreMap) {
        this.sumscoreMap = sumscoreMap;
    }

    public KmsjMapBean getKmsjMap() {
        return kmsjMap;
    }

    public void setKmsjMap(KmsjMapBean kmsjMap) {
        this.kmsjMap = kmsjMap;
    }

    public KmcqsjMapBean getKmcqsjMap() {
        return kmcqsjMap;
    }

    public void setKmcqsjMap(KmcqsjMapBean kmcqsjMap) {
        this.kmcqsjMap = kmcqsjMap;
    }

    public QrMapBean getQrMap() {
        return qrMap;
    }

    public void setQrMap(QrMapBean qrMap) {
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
     * Score summary where every number, ranks included, is a BigDecimal, unlike ScoresListBean
     * which keeps myscore and ranks as Strings. Compare these with compareTo, not equals: equals
     * also checks scale, so 80 and 80.0 are unequal there but compareTo gives 0.
     */
    public static class SumscoreMapBean {

        private BigDecimal fullscore;
        private BigDecimal subjectgraderank;
        private BigDecimal subjectclassrank;
        private BigDecimal averageclassscore;
        private BigDecimal myscore;
        private BigDecimal targetscore2;
        private BigDecimal targetscore1;

        /**
         * The only non-numeric field in this bean.
         */
        private String subjectname;

        /**
         * Same field set as ScoresListBean, so a summary can be laid out beside subject rows, but
         * the types differ for myscore and both ranks.
         */
        public BigDecimal getTargetscore2() {
            return targetscore2;
        }

        public void setTargetscore2(BigDecimal targetscore2) {
            this.targetscore2 = targetscore2;
        }

        public String getSubjectname() {
            return subjectname;
        }

        public void setSubjectname(String subjectname) {
            this.subjectname = subjectname;
        }

        public BigDecimal getTargetscore1() {
            return targetscore1;
        }

        public void setTargetscore1(BigDecimal targetscore1) {
            this.targetscore1 = targetscore1;
        }

        public BigDecimal getMyscore() {
            return myscore;
        }

        public void setMyscore(BigDecimal myscore) {
            this.myscore = myscore;
        }

        public BigDecimal getSubjectclassrank() {
            return subjectclassrank;
        }

        public void setSubjectclassrank(BigDecimal subjectclassrank) {
            this.subjectclassrank = subjectclassrank;
        }

        public BigDecimal getAverageclassscore() {
            return averageclassscore;
        }

        public void setAverageclassscore(BigDecimal averageclassscore) {
            this.averageclassscore = averageclassscore;
        }

        public BigDecimal getFullscore() {
            return fullscore;
        }

        public void setFullscore(BigDecimal fullscore) {
            this.fullscore = fullscore;
        }

        public BigDecimal getSubjectgraderank() {
            return subjectgraderank;
        }

        public void setSubjectgraderank(BigDecimal subjectgraderank) {
            this.subjectgraderank = subjectgraderank;
        }
    }

    /**
     * Four independent String lists; nothing ties their lengths or order together, and any of them
     * may be null.
     */
    public static class KmsjMapBean {

        private List<String> xj;
        private List<String> ss;
        private List<String> dfxj;
        private List<String> dfss;

        public List<String> getXj() {
            return xj;
        }

        public void setXj(List<String> xj) {
            this.xj = xj;
        }

        public List<String> getSs() {
            return ss;
        }

        public void setSs(List<String> ss) {
            this.ss = ss;
        }

        public List<String> getDfxj() {
            return dfxj;
        }

        public void setDfxj(List<String> dfxj) {
            this.dfxj = dfxj;
        }

        public List<String> getDfss() {
            return dfss;
        }

        public void setDfss(List<String> dfss) {
            this.dfss = dfss;
        }
    }

    /**
     * Four more independent String lists with the same rules: no length or order link, and each
     * may be null.
     */
    public static class KmcqsjMapBean {

        private List<String> ssqs;
        private List<String> xjqs;
        private List<String> bd;
        private List<String> wd;

        public List<String> getSsqs() {
            return ssqs;
        }

        public void setSsqs(List<String> ssqs) {
            this.ssqs = ssqs;
        }

        public List<String> getXjqs() {
            return xjqs;
        }

        public void setXjqs(List<String> xjqs) {
            this.xjqs = xjqs;
        }

        public List<String> getBd() {
            return bd;
        }

        public void setBd(List<String> bd) {
            this.bd = bd;
        }

        public List<String> getWd() {
            return wd;
        }

        public void setWd(List<String> wd) {
            this.wd = wd;
        }
    }

    /**
     * Two String lists, weak and strong; ScoreHomeMultipleItem's GRADE type, commented as weak and
     * strong subjects, is the kind of row that carries this bean.
     */
    public static class QrMapBean {

        /**
         * Either list may be null or empty; nothing here guarantees a subject appears in only one
         * of them.
         */
        private List<String> weak;
        private List<String> strong;

        public List<String> getWeak() {
            return weak;
        }

        public void setWeak(List<String> weak) {
            this.weak = weak;
        }

        public List<String> getStrong() {
            return strong;
        }

        public void setStrong(List<String> strong) {
            this.strong = strong;
        }
    }

    /**
     * One subject row as ScoreHomeTabAdapter shows it: the BigDecimal fields become plain text and
     * myscore is parsed to choose a color.
     */
    public static class ScoresListBean {
        /**
         * targetscore2 fills tv_zk and targetscore1 fills tv_bk in the adapter; a null value shows
         * as "null".
         */
        private BigDecimal targetscore2;
        private String subjectname;
        private BigDecimal targetscore1;
        /**
         * Kept as a String so non-numeric text can arrive; the adapter tries new BigDecimal on it
         * and gives text that does not parse the main color.
         */
        private String myscore;
        /**
         * Both ranks are Strings passed directly to setText, so they are shown exactly as
         * received.
         */
        private String subjectclassrank;
        /**
         * Compared with the parsed myscore by compareTo; a score equal to or below it turns
         * orange, one above it gets the main color.
         */
        private BigDecimal averageclassscore;
        private BigDecimal fullscore;
        private String subjectgraderank;

        public BigDecimal getTargetscore2() {
            return targetscore2;
        }

        public void setTargetscore2(BigDecimal targetscore2) {
            this.targetscore2 = targetscore2;
        }

        public String getSubjectname() {
            return subjectname;
        }

        public void setSubjectname(String subjectname) {
            this.subjectname = subjectname;
        }

        public BigDecimal getTargetscore1() {
            return targetscore1;
        }

        public void setTargetscore1(BigDecimal targetscore1) {
            this.targetscore1 = targetscore1;
        }

        public String getMyscore() {
            return myscore;
        }

        public void setMyscore(String myscore) {
            this.myscore = myscore;
        }

        public String getSubjectclassrank() {
            return subjectclassrank;
        }

        public void setSubjectclassrank(String subjectclassrank) {
            this.subjectclassrank = subjectclassrank;
        }

        public BigDecimal getAverageclassscore() {
            return averageclassscore;
        }

        public void setAverageclassscore(BigDecimal averageclassscore) {
            this.averageclassscore = averageclassscore;
        }

        public BigDecimal getFullscore() {
            return fullscore;
        }

        public void setFullscore(BigDecimal fullscore) {
            this.fullscore = fullscore;
        }

        public String getSubjectgraderank() {
            return subjectgraderank;
        }

        public void setSubjectgraderank(String subjectgraderank) {
            this.subjectgraderank = subjectgraderank;
        }
    }
}
