/*
 * Collects the string keys that screens use to put and read Intent extras, plus a few related
 * values such as a date pattern and a picker tag. Only the string value matters at runtime: sender
 * and receiver must use the same key, and keys are case-sensitive. The class has only static final
 * String fields, which are inlined into the classes that use them.
 */
package com.bravalio.base_library.utils;

/**
 * Intent  界面之间传递参数统一key的常量
 */
public class IntentConstant {
    /**
     * START and TERMINATION are keys for the two ends of a range, separate from START_TIME and
     * END_TIME further down.
     */
    public static final String START = "start";
    public static final String TERMINATION = "termination";

    /**
     * The field name's spelling differs from its value: the key actually stored is
     * "announcementId".
     */
    public static final String ANNOUCEMENTID = "announcementId";
    public static final String INFORM_ID = "informId";
    /**
     * Has the same value "Y" as the YES flag in the sys constants, so either field can be used
     * when comparing that flag.
     */
    public static final String YES = "Y";
    public static final String WEB_URL = "webUrl";
    public static final String STUDENT_ID = "student_id";
    public static final String STUDENT_NAME = "student_name";
    public static final String TITLE = "title";
    //搜索关键字
    public static final String FLAG = "flag";
    public static final String CT_ID = "ctId";
    public static final String TEMP_ID = "tempId";
    /**
     * "uid" is a different key from TABLE_UID and CHECKUID, so each must be read back with its own
     * field.
     */
    public static final String UID = "uid";
    public static final String VAL_TYPE = "val_type";
    public static final String SCORE_ID = "score_id";
    public static final String SCORE = "score";
    public static final String IMG = "img";
    public static final String TERM_STR = "term_str";
    public static final String DOCUMENT_DETAIL = "docDetail";

    // 可选修选修
    public static final String OPTION = "option";
    // 必修选修不能修改
    public static final String NO_EDIT = "no_edit";

    /**
     * 种类id
     */
    public static final String TYPE = "type";
    /**
     * Keys ending in Info, Index or List carry whatever value the sender stores under them; this
     * class fixes only the name.
     */
    public static final String WATCH_INFO_INDEX = "watchInfoIndex";
    public static final String TERM_LIST = "term_list";
    public static final String TEMPLET_INFO = "templetInfo";
    public static final String WATCH_INFO = "watchInfo";
    public static final String CHAT_DATA = "chatData";
    public static final String DISCUSSION_GROUP_MEMBER = "discussionGroup";
    public static final String CHOOSE_WATCH = "chooseWatch";
    public static final String CLASS_NAME = "className";
    public static final String CHILDREN_ID = "childrenId";
    public static final String GROUP_ID = "groupId";

    /**
     * CLASS_ID carries one class, while CHOOSE_CLASS_IDS carries the chosen set under a different
     * key.
     */
    public static final String CLASS_ID = "classId";

    public static final String DATA = "data";
    //论坛的板块id
    public static final String PLATE_ID = "plateId";
    public static final String PLATE_TYPE = "plateType";
    //论坛的 新闻id
    public static final String NEWS_ID = "newsId";

    public static final String CHOOSE_CLASS_NAME = "chooseClassName";
    //学科Id
    public static final String SUBJECT_ID = "subject_id";
    public static final String SUBJECT_TITLE = "subject_title";
    /**
     * The stored key is "subject_grade", not "grade", so a receiver must read it through this
     * field.
     */
    public static final String GRADE = "subject_grade";

    /*亲属关怀*/
    public static final String MEMBER_INFO = "memberInfo";
    public static final String STUDENT_MSG = "student_msg";

    public static final String HOMEWORK_INFO = "homeworkInfo";
    public static final String HOMEWORK_LIST_TYPE = "homeworkListType";
    public static final String HOMEWORK_LIST_TYPE_NUM = "homeworkListTypeNum";

    public static final String HOMEWORK_STATISTICS_INFO = "homeworkStatisticsInfo";
    public static final String DOWNLOAD_FILE_NAME = "downloadFileName";
    /*通知公告*/
    public static final String ANNOUCEMENT_INFO = "announcementInfo";
    public static final String CHECKUID = "checkUid";
    public static final String CHECKTYPE = "checkType";
    //班级列表中musgId
    public static final String MY_STUID = "myStuId";
    /**
     * MY_STUID, OTHER_STUID and STU_ID are three distinct keys. A value put under one is not found
     * under another.
     */
    public static final String MY_STUNAME = "myStuName";
    //正常消息界面跳转
    public static final String OTHER_STUID = "otherStuId";
    public static final String STU_ID = "stuId";
    //文件中心添加验证码密码进去
    public static final String PARAMSTR = "paramstr";
    //临时群组成员
    public static final String MEMBER_IDS = "memberIds";

    /**
     * SCHID and SCH_ID differ in case and underscore ("schId" against "sch_id"), so they are
     * separate extras.
     */
    public static final String SCHID = "schId";
    public static final String SCH_ID = "sch_id";

    /*消息记录*/
    public static final String MESSAGE_INFO = "messageInfo";

    public static final String DOWNLOAD_URL = "downloadUrl";

    public static final String STUDENT_ALL_NUMBER = "studentAllNumber";
    public static final String HOME_INDEX = "homeIndex";
    public static final String HOME_INFO = "homeInfo";

    /*点击群组*/
    public static final String QUN_ID = "qunId";
    /*点击创建临时群组*/
    public static final String QUN_GROUP_ID = "qunGroupId";
    /*创建临时群组时的群名称*/
    public static final String QUN_GROUP_NAME = "qunGroupName";

    /**
     * The stored key is "newType", without the s of the field name.
     */
    public static final String NEWS_TYPE = "newType";
    public static final String TABLE_UID = "tableUid";
    public static final String EMAIL_ID = "emId";
    public static final String WEB_VIEW_URL = "webViewUrl";
    public static final String CHOOSE_GROUP_IDS = "chooseGroupIds";
    public static final String REFRESH_QUN_LIST = "refreshQunList";
    public static final String CHOOSE_CLASS_IDS = "chooseClassIds";
    public static final String CHOOSE_PERSON = "choosePerson";
    /**
     * CHOOSE_PERSON and CHOOSE_PERSONS differ by one letter and name two separate extras.
     */
    public static final String CHOOSE_PERSONS = "choosePersons";//只选老师

    /**
     * This key starts with a capital letter, unlike most keys here, and must match that case
     * exactly when read.
     */
    public static final String PERSON_SCHEDUBLE_INFO = "PersonSchedubleInfo";

    /**
     * The field name is in mixed case, but the key it holds is "scId".
     */
    public static final String SchoolCalendar = "scId";//校历id
    public static final String SCHOOLCALENDAR_INFO="SchoolCalendarInfo";
    public static final String DEALER_NAME="dealerName";

    //生涯路径
    public static final String STUDENTLIST = "student_list";
    public static final String GRADE_ID ="gradeId";
    public static final String GROWROAD = "grow_road_list";
    public static final String GROWROADTYPE = "grow_road_type";

    //交换给语言内容
    public static final String BROADCAST_MODULE = "module";
    public static final String BROADCAST_REFRESH = "refresh";
    public static final String CONTENT= "content";

    public static final String CHECK_ID="checkId";

    public static final String SUBJECT = "subject";
    /**
     * DOC_ID and EXAM_DOC_ID below both hold "docId", so in one Intent or Bundle they read and
     * write the same extra.
     */
    public static final String DOC_ID = "docId";
    public static final String DOC_CONTENT_URL = "docContentUrl";

    //家校联系簿
    public static final String PHOTO_POSITION = "photoPosition";
    public static final String PHOTO_LIST = "photoList";
    /**
     * Receivers compare the type value with 0 or 1 as the trailing comment describes; the key
     * itself is just "photoType".
     */
    public static final String PHOTO_TYPE = "photoType";//type: 0-图片和视频  1-只有图片

    public static final String CREATOR="creator";
    /**
     * The lower-case field name holds the key "balance".
     */
    public static final String balance = "balance";
    public static final String VACATE_ID = "vacate_id";
    public static final String LEAVE_INFO = "leaveInfo";
    public static final String PR_ID = "prId";
    public static final String REPAIRS_ID = "repairsId";

    public static final String MASTER="masterInfo";
    public static final String SERVICE_INFO="serviceInfo";
    public static final String MAILINFO="mailInfo";
    public static final String MODEL_ID="modelId";
    //维修意见，解决状态
    public static final String STATE="state";
    //作业id
    public static final String WORK_ID="workId";
    //课程内容（行动）
    public static final String WATCH_PLAN_ID="watchPlanId";
    public static final String LOAD_URL="loadUrl";
    public static final String PLATE_NAME="plateName";

    //异常表现类型
    public static final String ABNORMAL_TYPE="abnormalType";
    //异常表现条数
    public static final String ABNORMAL_NUMBER="abnormalNumber";
    public static final String ALBUM_TITLE = "albumTitle";
    public static final String ALBUM_COVER = "albumCover";
    public static final String ALBUM_ID="albumId";
    public static final String WAGE_INFO="wageInfo";
    //考场要用的文件列表
    public static final String EXAM_FILE_LIST="examFileList";
    public static final String EXAM_DOC_NAME="docName";
    /**
     * Same value as DOC_ID; see there.
     */
    public static final String EXAM_DOC_ID="docId";
    //时间格式：yyyy-MM-dd
    public static final String FORMAT_DATE_STR="yyyy-MM-dd";
    /**
     * A tag string for a date picker, not an extra key.
     */
    public static final String DATEPICKER_TAG="datepicker";
    public static final String TIME = "time";
    public static final String START_TIME = "startTime";
    public static final String END_TIME = "endTime";

    public static final String IMAGE_URL="imageUrl";
    /**
     * The generic "id" key; a more specific key above should be used when one exists, so that two
     * ids in one Intent do not collide.
     */
    public static final String ID = "id";

    //回调文件id
    public static final String FILE_PARENT_ID="fileParentId";
}
