/*
 * Groups several home-screen data sets into one object: banner, notices, two attendance sources,
 * picture URLs, a list of other Home entries and a score summary. Several element types match
 * HomeMultipleItem constructor parameters: Home, AttendHistoryInfo, List<String>, List<HomeNotice>
 * and HomeQsScore. That makes these lists natural sources for building multi-type rows.
 */
package com.bravalio.parent.model.index.bean;

import com.bravalio.parent.bean.AdvertColumnInfo;
import com.bravalio.parent.bean.AttendHistoryInfo;
import com.bravalio.parent.bean.HomeNotice;
import com.bravalio.parent.model.dormitory.bean.DormitoryAttend;

import java.util.List;

/**
 * All fields start as null with no defaults. Callers must null-check each list before iterating,
 * since an absent part of the data leaves its field null.
 */
public class RxHome {
    private AdvertColumnInfo banner;//首页广告banner图
    private List<HomeNotice> notice;//首页通知
    private DormitoryAttend qsAttend;//寝室考勤
    private List<AttendHistoryInfo> xmAttend;//考勤记录
    private List<String> pics;//信息首页轮播图
    /**
     * Each Home element can feed the HomeMultipleItem constructor that takes a Home.
     */
    private List<Home> other;
    private HomeQsScore homeQsScore;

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

    /**
     * Prints all seven fields. Nested values and list elements appear through their own toString,
     * so HomeQsScore's custom toString shows up inline here.
     */
    @Override
    public String toString() {
        return "RxHome{" +
                "banner=" + banner +
                ", notice=" + notice +
                ", qsAttend=" + qsAttend +
                ", xmAttend=" + xmAttend +
                ", pics=" + pics +
                ", other=" + other +
                ", homeQsScore=" + homeQsScore +
                '}';
    }
}
