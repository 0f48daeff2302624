/*
 * Wraps one row of a multi-type home list for BaseRecyclerViewAdapterHelper: getItemType returns
 * the stored type code, which that library uses to pick the row's layout. Most constructors set
 * the type code, one payload and either a list position or a timestamp, leaving the other payloads
 * null. The timestamp-only constructor sets no payload, and the pictures constructor sets neither
 * position nor timestamp. The reading code must therefore call the getter that matches the type
 * code it was given.
 */
package com.bravalio.module_home.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravalio.base_library.dbBox.dbChildrenInfo;

import java.util.List;

public class HomeMultipleItem implements MultiItemEntity {

    /**
     * Type codes only need to be distinct, not contiguous; they run 1 to 6, then 9, then 30 to 41,
     * and a new code must not reuse one of these or two row kinds would share a layout.
     */
    public static final int TOP = 1;//首页头
    public static final int NOTICE = 2;//公告
    public static final int IMPROVE_INFO = 3;//完善资料提示
    public static final int ORDER = 4;//订单
    public static final int XueQiBaoGgao = 5;//学期报告
    public static final int SERVICE_EXPIRED = 6;//服务过期

    public static final int ATTEND = 35;
    public static final int ATTEND_OLD = 34;//考勤（旧布局）
    public static final int ATTEND2 = 37;
    public static final int ATTEND2_OLD = 36;//考勤（旧布局）
    public static final int EMPTY = 9; //没有考勤提示
    public static final int SCORE = 31;//成绩
    public static final int HOMEWORK = 30;//作业
    public static final int COST = 32;
    public static final int COST2 = 33;
    public static final int QSATTEND = 38;//寝室考勤
    public static final int QSATTEND2 = 39;//寝室考勤
    public static final int QSSCORE = 40;//寝室成绩

    public static final int GROWTH = 41;//成长历程


    /**
     * Fixed at construction with no setter, so a row changes kind only when a new item is built.
     */
    private int itemType;
    /**
     * Set only by the Home and AttendHistoryInfo constructors that take an int; items built that
     * way keep timestamp at 0.
     */
    private int itemPosition;
    /**
     * No constructor sets this field or homeworkInfo; both are filled only through their setters.
     */
    private dbChildrenInfo childrenInfo;
    private List<HomeNotice> homeNotice;
    private List<String> mPicList;
    /**
     * Each constructor fills one payload, but setters can attach more without changing the type
     * code, so the type code alone does not tell which payloads are set.
     */
    private Home home;
    private DormitoryAttendCheckData info;
    /**
     * 数字越大显示的越上面，没时间的排在后面
     */
    private long timestamp;
    private HomeQsScore homeQsScore;
    private ScoreHomeNew mScoreHomeNew;
    private AttendHistoryInfo attendHistoryInfo;
    private HomeworkInfo homeworkInfo;
    /**
     * Nested types of Attend2Bean, held in separate fields so an item can carry either the Xm or
     * the Qs check data.
     */
    private Attend2Bean.XmCheckLastTimeBean mXmCheckLastTimeBean;
    private Attend2Bean.QsCheckLastTimeBean mQsCheckLastTimeBean;
    private HomeCost2Bean mHomeCost2Bean;
    private HomeServiceExpiredBean homeServiceExpiredBean;


    /**
     * Overloads on int versus long: new HomeMultipleItem(TOP, home, 3) binds here and stores a
     * position, while passing 3L binds to the next constructor and stores a timestamp instead.
     */
    public HomeMultipleItem(int itemType, Home home, int itemPosition) {
        super();
        this.itemType = itemType;
        this.home = home;
        this.itemPosition = itemPosition;
    }

    public HomeMultipleItem(int itemType, Home home, long timestamp) {
        super();
        this.itemType = itemType;
        this.home = home;
        this.timestamp = timestamp;
    }

    /**
     * Same int-versus-long split as for Home: an int stores itemPosition, and a long stores
     * timestamp.
     */
    public HomeMultipleItem(int itemType, AttendHistoryInfo attendHistoryInfo, int itemPosition) {
        super();
        this.itemType = itemType;
        this.attendHistoryInfo = attendHistoryInfo;
        this.itemPosition = itemPosition;
    }

    public HomeMultipleItem(int itemType, AttendHistoryInfo attendHistoryInfo, long timestamp) {
        super();
        this.itemType = itemType;
        this.attendHistoryInfo = attendHistoryInfo;
        this.timestamp = timestamp;
    }

    /**
     * Carries no payload, so every payload getter returns null on such an item.
     */
    public HomeMultipleItem(int itemType, long timestamp) {
        super();
        this.itemType = itemType;
        this.timestamp = timestamp;
    }

    /**
     * Sets neither position nor timestamp, so timestamp stays at 0.
     */
    public HomeMultipleItem(int itemType, List<String> mPicList) {
        super();
        this.itemType = itemType;
        this.mPicList = mPicList;
    }

    public HomeMultipleItem(int itemType, List<HomeNotice> homeNotice, int position, long timestamp) {
        super();
        this.itemType = itemType;
        this.homeNotice = homeNotice;
        this.timestamp = timestamp;
    }

    /**
     * Many constructors share the shape (int, reference, long), so a bare null second argument
     * fails to compile as ambiguous; cast it to the intended type.
     */
    public HomeMultipleItem(int itemType, DormitoryAttendCheckData info, long timestamp) {
        super();
        this.itemType = itemType;
        this.info = info;
        this.timestamp = timestamp;
    }

    public HomeMultipleItem(int itemType, HomeQsScore homeQsScore, long timestamp) {
        super();
        this.itemType = itemType;
        this.homeQsScore = homeQsScore;
        this.timestamp = timestamp;
    }
    public HomeMultipleItem(int itemType, ScoreHomeNew mScoreHomeNew, long timestamp) {
        super();
        this.itemType = itemType;
        this.mScoreHomeNew = mScoreHomeNew;
        this.timestamp = timestamp;
    }

    public HomeMultipleItem(int itemType, Attend2Bean.XmCheckLastTimeBean mXmCheckLastTimeBean, long timestamp) {
        super();
        this.itemType = itemType;
        this.mXmCheckLastTimeBean = mXmCheckLastTimeBean;
        this.timestamp = timestamp;
    }

    public HomeMultipleItem(int itemType, Attend2Bean.QsCheckLastTimeBean mQsCheckLastTimeBean, long timestamp) {
        super();
        this.itemType = itemType;
        this.mQsCheckLastTimeBean = mQsCheckLastTimeBean;
        this.timestamp = timestamp;
    }

    public HomeMultipleItem(int itemType, HomeCost2Bean mHomeCost2Bean, long timestamp) {
        super();
        this.itemType = itemType;
        this.mHomeCost2Bean = mHomeCost2Bean;
        this.timestamp = timestamp;
    }

    public HomeMultipleItem(int itemType, HomeServiceExpiredBean homeServiceExpiredBean, long timestamp) {
        super();
        this.itemType = itemType;
        this.homeServiceExpiredBean = homeServiceExpiredBean;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Implements MultiItemEntity and returns the code given to the constructor, which the adapter
     * maps to a registered layout.
     */
    @Override
    public int getItemType() {
        return itemType;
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

    /**
     * These accessor names keep the field's m prefix, as in getmPicList, unlike the other m
     * fields, whose accessors drop it.
     */
    public List<String> getmPicList() {
        return mPicList;
    }

    public void setmPicList(List<String> mPicList) {
        this.mPicList = mPicList;
    }

    public dbChildrenInfo getChildrenInfo() {
        return childrenInfo;
    }

    public void setChildrenInfo(dbChildrenInfo childrenInfo) {
        this.childrenInfo = childrenInfo;
    }

    public Home getHome() {
        return home;
    }

    public void setHome(Home home) {
        this.home = home;
    }

    public ScoreHomeNew getScoreHomeNew() {
        return mScoreHomeNew;
    }

    public void setScoreHomeNew(ScoreHomeNew mScoreHomeNew) {
        this.mScoreHomeNew = mScoreHomeNew;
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

    public Attend2Bean.XmCheckLastTimeBean getXmCheckLastTimeBean() {
        return mXmCheckLastTimeBean;
    }

    public void setXmCheckLastTimeBean(Attend2Bean.XmCheckLastTimeBean mXmCheckLastTimeBean) {
        this.mXmCheckLastTimeBean = mXmCheckLastTimeBean;
    }

    public Attend2Bean.QsCheckLastTimeBean getQsCheckLastTimeBean() {
        return mQsCheckLastTimeBean;
    }

    public void setQsCheckLastTimeBean(Attend2Bean.QsCheckLastTimeBean mQsCheckLastTimeBean) {
        this.mQsCheckLastTimeBean = mQsCheckLastTimeBean;
    }

    /**
     * Has no matching setter, so this payload can be supplied only through its constructor.
     */
    public HomeCost2Bean getHomeCost2Bean() {
        return mHomeCost2Bean;
    }

    public HomeServiceExpiredBean getHomeServiceExpiredBean() {
        return homeServiceExpiredBean;
    }

    public void setHomeServiceExpiredBean(HomeServiceExpiredBean homeServiceExpiredBean) {
        this.homeServiceExpiredBean = homeServiceExpiredBean;
    }
}
