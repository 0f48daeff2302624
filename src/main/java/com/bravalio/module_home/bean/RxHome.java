/*
 * Gathers the sections of one home-page response into a single bean: banner, notices, qsAttend and
 * xmAttend attendance, pictures, other entries, a HomeQsScore, score, cost and service-expiry
 * data. Every field has a plain getter and setter with no checks, so any section that was not
 * supplied stays null and callers must test each one before use. toString joins all sections for
 * logging.
 */
package com.bravalio.module_home.bean;

import java.util.List;

public class RxHome {
    private AdvertColumnInfo banner;
    private List<HomeNotice> notice;
    private DormitoryAttend qsAttend;
    private List<AttendHistoryInfo> xmAttend;
    private List<String> pics;
    private List<Home> other;
    private HomeQsScore homeQsScore;
    /**
     * These m-prefixed fields have accessors that drop the prefix, so code that binds by field
     * name sees mScoreHomeNew while code that binds by property name sees scoreHomeNew; renaming
     * either side changes that binding.
     */
    private ScoreHomeNew mScoreHomeNew;
    private Attend2Bean mAttend2Bean;
    private HomeCost2Bean mHomeCost2Bean;
    /**
     * Unlike the three fields above, this one has no m prefix, so its field name and its property
     * name match.
     */
    private HomeServiceExpiredBean homeServiceExpiredBean;

    public HomeQsScore getHomeQsScore() {
        return homeQsScore;
    }

    public void setHomeQsScore(HomeQsScore homeQsScore) {
        this.homeQsScore = homeQsScore;
    }

    public DormitoryAttend getQsAttend() {
        return qsAttend;
    }

    public void setQsAttend(DormitoryAttend qsAttend) {
        this.qsAttend = qsAttend;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list show up in this
     * bean.
     */
    public List<AttendHistoryInfo> getXmAttend() {
        return xmAttend;
    }

    public void setXmAttend(List<AttendHistoryInfo> xmAttend) {
        this.xmAttend = xmAttend;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public List<Home> getOther() {
        return other;
    }

    public void setOther(List<Home> other) {
        this.other = other;
    }

    public AdvertColumnInfo getBanner() {
        return banner;
    }

    public void setBanner(AdvertColumnInfo banner) {
        this.banner = banner;
    }

    public List<HomeNotice> getNotice() {
        return notice;
    }

    public void setNotice(List<HomeNotice> notice) {
        this.notice = notice;
    }

    public ScoreHomeNew getScoreHomeNew() {
        return mScoreHomeNew;
    }

    public void setScoreHomeNew(ScoreHomeNew mScoreHomeNew) {
        this.mScoreHomeNew = mScoreHomeNew;
    }

    public Attend2Bean getAttend2Bean() {
        return mAttend2Bean;
    }

    public void setAttend2Bean(Attend2Bean mAttend2Bean) {
        this.mAttend2Bean = mAttend2Bean;
    }

    public HomeCost2Bean getHomeCost2Bean() {
        return mHomeCost2Bean;
    }

    public void setHomeCost2Bean(HomeCost2Bean mHomeCost2Bean) {
        this.mHomeCost2Bean = mHomeCost2Bean;
    }

    public HomeServiceExpiredBean getHomeServiceExpiredBean() {
        return homeServiceExpiredBean;
    }

    public void setHomeServiceExpiredBean(HomeServiceExpiredBean homeServiceExpiredBean) {
        this.homeServiceExpiredBean = homeServiceExpiredBean;
    }

    @Override
    public String toString() {
        // Each section prints through its own toString, and a null section prints as null rather
        // than throwing.
        return "RxHome{" +
                "banner=" + banner +
                ", notice=" + notice +
                ", qsAttend=" + qsAttend +
                ", xmAttend=" + xmAttend +
                ", pics=" + pics +
                ", other=" + other +
                ", homeQsScore=" + homeQsScore +
                ", mScoreHomeNew=" + mScoreHomeNew +
                ", mAttend2Bean=" + mAttend2Bean +
                ", mHomeCost2Bean=" + mHomeCost2Bean +
                ", homeServiceExpiredBean=" + homeServiceExpiredBean +
                '}';
    }
}
