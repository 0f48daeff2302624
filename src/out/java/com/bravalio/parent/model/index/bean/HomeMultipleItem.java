/*
 * Models one row of a multi-type list. getItemType hands the row's int type to the adapter through
 * MultiItemEntity, and the adapter uses it to choose a layout. Each constructor fills exactly one
 * payload field, leaving the rest null. Readers must fetch the payload that matches the type,
 * which the class itself never checks. The timestamp rides along with every payload for ordering
 * or display.
 */
package com.bravalio.parent.model.index.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravalio.parent.bean.AttendHistoryInfo;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.bean.HomeNotice;
import com.bravalio.parent.bean.HomeworkInfo;
import com.bravalio.parent.model.dormitory.bean.DormitoryAttendCheckData;

import java.util.List;

/**
 * The int constants 1 to 12 are distinct type keys. The constructors do not check itemType against
 * them, so any int is stored as given.
 */
public class HomeMultipleItem implements MultiItemEntity {

    //普通通知
    public static final int NOTICE = 1;
    //作业
    public static final int HOMEWORK = 2;
    //成绩
    public static final int SCORE = 3;
    //饭卡
    public static final int COST = 4;
    //校内生活
    public static final int LIVE = 5;
    //考勤
    public static final int ATTEND = 6;
    public static final int ORDER = 7;
    public static final int GROWTH = 8;
    //空
    public static final int EMPTY = 9;
    public static final int QSATTEND = 10;

    public static final int QSSCORE = 11;

    //引导完善信息
    public static final int IMPROVE_INFO = 12;


    /**
     * Has no setter, so a row's type is fixed at construction and the adapter always sees the same
     * layout key for it.
     */
    private int itemType;
    /**
     * Stays 0 for rows built with the picture-list constructor, which takes no timestamp.
     */
    private long timestamp;

    /**
     * Of the payload fields, childrenInfo and homeworkInfo have no constructor and can only be
     * filled through their setters.
     */
    private Home home;
    private DormitoryAttendCheckData info;
    private ChildrenInfo childrenInfo;
    private AttendHistoryInfo attendHistoryInfo;
    private HomeworkInfo homeworkInfo;
    private List<String> mPicList;
    private List<HomeNotice> homeNotice;
    private HomeQsScore homeQsScore;

    public HomeMultipleItem(int itemType, Home home, long timestamp) {
        this.itemType = itemType;
        this.home = home;
        this.timestamp = timestamp;
    }

    public HomeMultipleItem(int itemType, AttendHistoryInfo attendHistoryInfo, long timestamp) {
        this.itemType = itemType;
        this.attendHistoryInfo = attendHistoryInfo;
        this.timestamp = timestamp;
    }

    public HomeMultipleItem(int itemType, long timestamp) {
        this.itemType = itemType;
        this.timestamp = timestamp;
    }

    /**
     * The only constructor without a timestamp, so getTimestamp returns 0 for these rows.
     */
    public HomeMultipleItem(int itemType, List<String> mPicList) {
        this.itemType = itemType;
        this.mPicList = mPicList;
    }

    // the unused int parameter keeps this signature apart from the other List-based constructors
    public HomeMultipleItem(int itemType, List<HomeNotice> homeNotice, int unused, long timestamp) {
        this.itemType = itemType;
        this.homeNotice = homeNotice;
        this.timestamp = timestamp;
    }

    public HomeMultipleItem(int itemType, DormitoryAttendCheckData info, long timestamp) {
        this.itemType = itemType;
        this.info = info;
        this.timestamp = timestamp;
    }

    public HomeMultipleItem(int itemType, HomeQsScore homeQsScore, long timestamp) {
        this.itemType = itemType;
        this.homeQsScore = homeQsScore;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public List<HomeNotice> getHomeNotice() {
        return homeNotice;
    }

    public void setHomeNotice(List<HomeNotice> homeNotice) {
        this.homeNotice = homeNotice;
    }

    public HomeQsScore getHomeQsScore() {
        return homeQsScore;
    }

    public void setHomeQsScore(HomeQsScore homeQsScore) {
        this.homeQsScore = homeQsScore;
    }

    public DormitoryAttendCheckData getInfo() {
        return info;
    }

    public void setInfo(DormitoryAttendCheckData info) {
        this.info = info;
    }

    public List<String> getmPicList() {
        return mPicList;
    }

    public void setmPicList(List<String> mPicList) {
        this.mPicList = mPicList;
    }

    /**
     * Implements MultiItemEntity; the multi-type adapter calls this to pick the layout for the
     * row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public ChildrenInfo getChildrenInfo() {
        return childrenInfo;
    }

    public void setChildrenInfo(ChildrenInfo childrenInfo) {
        this.childrenInfo = childrenInfo;
    }

    public Home getHome() {
        return home;
    }

    public void setHome(Home home) {
        this.home = home;
    }

    public AttendHistoryInfo getAttendHistoryInfo() {
        return attendHistoryInfo;
    }

    public void setAttendHistoryInfo(AttendHistoryInfo attendHistoryInfo) {
        this.attendHistoryInfo = attendHistoryInfo;
    }

    public HomeworkInfo getHomeworkInfo() {
        return homeworkInfo;
    }

    public void setHomeworkInfo(HomeworkInfo homeworkInfo) {
        this.homeworkInfo = homeworkInfo;
    }
}
