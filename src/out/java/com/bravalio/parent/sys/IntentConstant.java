/*
 * Shared key strings for Intent extras and a few related settings. The sender calls putExtra with
 * a constant and the receiving screen reads with the same constant. Keys match by exact string
 * value, so two constants with the same value address one slot, and constants with different
 * values never do, even when their names look alike. A few entries are not extra keys but fixed
 * settings, such as the date picker tag and the date format pattern.
 */
package com.bravalio.parent.sys;

public class IntentConstant {

    public static final String TEMP_ID = "tempId";
    public static final String CHILDREN_ID = "childrenId";
    public static final String GROUP_ID = "groupId";

    /**
     * Same "docId" value as DOC_ID below; an Intent holding both would keep only the value written
     * last.
     */
    public static final String EXAM_DOC_ID = "docId";
    public static final String EXAM_DOC_NAME = "docName";

    public static final String HOME_INDEX = "homeIndex";
    public static final String HOME_INFO = "homeInfo";
    /**
     * SUBJECT, SUBJECT_ID and SUBJECT_TITLE are three distinct keys, so sender and receiver must
     * pick the same one.
     */
    public static final String SUBJECT = "subject";  //科目名称
    public static final String SUBJECT_ID = "subject_id";  //科目ID
    public static final String SUBJECT_TITLE = "subject_title";  //科目名称
    public static final String VAL_TYPE = "val_type"; //成绩类别
    public static final String MY_STUNAME = "myStuName";  //我的宝贝名字
    /**
     * MY_STUID, OTHER_STUID, STUDENT_ID, STU_ID and UID are all different strings, so an id stored
     * under one cannot be read back through another.
     */
    public static final String MY_STUID = "myStuId"; //我的宝贝ID
    public static final String OTHER_STUID = "otherStuId"; //他的宝贝ID
    public static final String FILE_PARENT_ID = "fileParentId"; //文件夹父ID
    public static final String CREATOR = "creator";
    public static final String FLAG = "flag";
    public static final String TABLE_UID = "tableUid";
    public static final String LOAD_URL = "loadUrl";
    public static final String ID = "id";
    public static final String PARAMSTR = "paramstr";

    public static final String CT_ID = "ctId";
    public static final String MASTER = "masterInfo";//监护人
    public static final String PR_ID = "prId";
    public static final String STATE = "state";
    public static final String CHECK_ID = "checkId";//审核人id

    /**
     * ActivityNav uses this pair for the consume, door-attendance and homework statistics screens,
     * so all those receivers share these two key names.
     */
    public static final String START_TIME = "startTime";//开始时间
    public static final String END_TIME = "endTime";//结束时间
    public static final String START = "start";

    public static final String INFORM_ID = "informId";
    public static final String WORK_ID = "workId";
    public static final String TERMINATION = "termination";//中止
    public static final String SCORE_ID = "score_id";
    public static final String CHECKTYPE = "checkType";
    public static final String TYPE = "type";//类型
    /**
     * SCH_ID and SCHID map to "sch_id" and "schId", which are separate extras despite the similar
     * names.
     */
    public static final String SCH_ID = "sch_id";//学校编号
    public static final String TERM_STR = "term_str";//学期
    public static final String GRADE = "subject_grade";  //年级
    public static final String STUDENT_ID = "student_id";//学生编号

    public static final String CHECKUID = "checkUid";
    public static final String PHOTO_LIST = "photoList"; //图片列表
    public static final String PHOTO_POSITION = "photoPosition";
    public static final String PHOTO_TYPE = "photoType";
    public static final String STUDENTLIST = "student_list";  //学生列表
    public static final String TERM_LIST = "term_list"; // 学期列表
    public static final String OPTION = "option"; // 选项
    public static final String SCORE = "score"; //分数
    public static final String VACATE_ID = "vacate_id"; //请假id
    public static final String REPAIRS_ID= "repairsId"; //维修id
    public static final String SCHID= "schId"; //学校id
    public static final String UID = "uid"; //学号
    public static final String DOWNLOAD_URL = "downloadUrl"; //下载地址
    public static final String DOC_ID = "docId"; //文件id
    public static final String DOWNLOAD_FILE_NAME = "downloadFileName"; //文件名称
    public static final String EXAM_FILE_LIST = "examFileList"; //课件列表
    public  static  final String MAILINFO = "mailInfo";  //邮件详情
    public  static  final String DOCUMENT_DETAIL = "docDetail";  //公文详情
    public  static  final String EMAIL_ID = "emId";  //邮件ID
    public  static  final String NEWS_ID = "newsId";  //新闻ID
    public  static final String NEWS_TYPE = "newType";  //新闻类型

    /********************* 群信相关 START ********************************/
    public static final String QUN_ID = "qunId";  //群ID
    public static final String QUN_GROUP_ID = "qunGroupId";  //部门分组ID
    public static final String DISCUSSION_GROUP_MEMBER = "discussionGroup";  //讨论组成员
    public static final String MESSAGE_INFO  = "messageInfo";  //新聊天模型
    public static final String CHOOSE_GROUP_IDS ="chooseGroupIds";  //已选择成员的部门id
    public static final String MEMBER_IDS = "memberIds";  //已加入群成员IDs
    public static final String QUN_GROUP_NAME = "qunGroupName";  //部门分组名称
    public static final String CHOOSE_WATCH = "chooseWatch";
    public static final String CONTENT = "content";
    public static final String IMG = "img";
    public static final String CHAT_DATA = "chatData";
    public static final String REFRESH_QUN_LIST = "refreshQunList";
    public static final String CHOOSE_PERSON = "choosePerson";
    public static final String CHOOSE_PERSONS = "choosePersons";


    /********************* 群信相关 END ********************************/

    public static final String STUDENT_ALL_NUMBER = "studentAllNumber"; //班级总人数
    public static final String BROADCAST_MODULE = "module"; //广播模块
    public static final String BROADCAST_REFRESH = "refresh"; //广播刷新

    /**
     * ActivityNav sends these for the door-attendance abnormal detail screen, with the number
     * passed as a String.
     */
    public static final String ABNORMAL_TYPE = "abnormalType";
    public static final String ABNORMAL_NUMBER = "abnormalNumber";
    public static final String DATEPICKER_TAG = "datepicker"; //默认日期选择器 无特殊情况不要改动它的TAG
    /**
     * A date pattern, not a key: yyyy is the four-digit year and MM and dd are the two-digit month
     * and day, joined by dashes; MM means month, while mm would mean minutes.
     */
    public static final String FORMAT_DATE_STR = "yyyy-MM-dd"; //显示日期格式
    public static final String PERSON_SCHEDUBLE_INFO = "PersonSchedubleInfo";  // 个人课程表详情
    public static final String SCHOOLCALENDAR_INFO = "SchoolCalendarInfo";
    /**
     * The value "scId" differs from SCHOOLCALENDAR_INFO, so a calendar id and an info object can
     * travel in one Intent.
     */
    public static final String SchoolCalendar = "scId";
    public static final String CHOOSE_CLASS_NAME = "chooseClassName"; //所选班级名称，用于展示班级列表

    public static final String LEAVE_INFO   = "leaveInfo"; //请假详情
    public static final String MODEL_ID = "modelId";// 模块ID

    public static final String MEMBER_INFO   = "memberInfo"; //成员列表
    /**
     * ActivityNav sends this key only for the consume list screen.
     */
    public static final String DEALER_NAME = "dealerName";

    public static final String ANNOUCEMENT_INFO  = "announcementInfo";  //公告详情
    public static final String ANNOUCEMENTID  = "announcementId";
    public static final String TITLE = "title";  //标题
    public static final String TIME = "time";  //时间
    public static final String WEB_VIEW_URL = "webViewUrl";  //内容

    public static final String STUDENT_MSG = "student_msg";
    public static final String STUDENT_NAME = "student_name";  //学生姓名
    public static final String DOC_CONTENT_URL = "docContentUrl";  //公文内容

    public static final String CLASS_ID  = "classId";
    public static final String CLASS_NAME  = "className";

    public static final String NO_EDIT = "no_edit";   //开关禁止修改

    public static final String CHOOSE_CLASS_IDS = "chooseClassIds"; //所选班级ids，用于展示班级列表
    public static final String WATCH_INFO    = "watchInfo";

    public static final String WATCH_PLAN_ID    = "watchPlanId"; //监控编制ID


    public static final String WATCH_INFO_INDEX    = "watchInfoIndex"; //监控下标


    public static final String ALBUM_ID   = "albumId"; //相册ID
    public static final String ALBUM_TITLE   = "albumTitle"; //相册名称
    public static final String ALBUM_COVER   = "albumCover"; //相册封面
    public static final String WAGE_INFO = "wageInfo";  //工资

    /*消息列表类型*/
    public static final String PLATE_TYPE ="plateType";  //消息列表类型

    /*社交消息*/
    public static final String PLATE_NAME ="plateName";  //板块名称
    public static final String PLATE_ID ="plateId";  //板块ID

    /*消费*/
    public static final String STU_ID = "stuId";

    /*服务介绍*/
    public static final String SERVICE_INFO = "serviceInfo";

    /*作业*/
    public static final String HOMEWORK_INFO = "homeworkInfo";
    /**
     * ActivityNav carries a HomeworkStatisticsInfo object under this key to each homework
     * statistics screen it opens.
     */
    public static final String HOMEWORK_STATISTICS_INFO = "homeworkStatisticsInfo";
    /**
     * The list type, its count and the title travel as Strings, separate from the statistics
     * object.
     */
    public static final String HOMEWORK_LIST_TYPE = "homeworkListType";
    public static final String HOMEWORK_LIST_TYPE_NUM = "homeworkListTypeNum";
    public static final String HOMEWORK_LIST_TITLE = "homeworkListTitle";


    public static final String GRADE_ID = "gradeId";//年级Id

    public static final String GROWROAD = "grow_road_list";
    public static final String GROWROADTYPE = "grow_road_type";

    public static final String IMAGE_URL = "imageUrl";
    public static final String TEMPLET_INFO = "templetInfo";
    /**
     * ActivityNav sends the URL for both web screens under this key.
     */
    public static final String WEB_URL = "webUrl";
    /**
     * Same "Y" value as AppConstans.YES, so the two compare equal as strings.
     */
    public static final String YES = "Y";
}
