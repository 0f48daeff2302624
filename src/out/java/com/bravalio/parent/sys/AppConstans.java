/*
 * String and number constants the app compares against: Chinese status labels, message-type codes,
 * flag strings and one UI timing value. They are plain Strings and ints, not enums, so String
 * matches must use equals.
 */
package com.bravalio.parent.sys;

public class AppConstans {
    public static final String HAVENODISPOSE = "未处理";//未处理
    public static final String HAVEDONE = "已完成";//已完成
    public static final String HAVE_EVALUATE = "已评价";//已评价

    public static final String HAVESTOP = "已终止";//已终止
    public static final String EXECUTING = "未处理";//执行中
    public static final String WAIT_EVALUATE = "待评价";
    public static final String TURN_DO = "转办"; //转办

    /**
     * Lower-case type codes. NOTICE is "1" rather than a word, the same text as READ and
     * CONFIG_TYPE_USER, so the field being checked decides which meaning applies.
     */
    public static final String SMS = "sms";
    public static final String NOTICE = "1";
    public static final String INTERIOR = "interior";
    public static final String ATTENDANCE = "attendance";
    public static final String CONSUME = "consume";
    public static final String EXAM = "exam";  //学校的成绩评语
    public static final String EXTERNAL = "external";
    public static final String UPLOAD_TOKEN = "token";  //获取图片上传token

    public static final String LIVE = "live";

    public static final String WAIT_DISPOSE = "待处理";//待处理
    public static final String HAVEDISPOSE = "已处理";//已处理
    public static final String FORMAL_DOC = "正式文";//正式文
    public static final String TRUE = "true";
    public static final String FALSE = "false";
    public static final String CONFIG_TYPE_USER = "1";//配置/设置类型(0:系统默认/1:用户自设)


    /**
     * 1000 ms is one second before the pull-up or pull-down refresh view hides.
     */
    public static final int REFRESH_HIDE_DELAYMILLIS = 1000;//上拉/下拉刷新View隐藏时间（单位：ms）

    /**
     * Single-letter Y/N flags and 0/1 read markers; ANNOUNCEMENT shares "0" with UNREAD.
     */
    public static final String YES = "Y";//是
    public static final String NO = "N";//否
    public static final String UNREAD = "0";//未读
    public static final String READ = "1";//已读
    public static final String ANNOUNCEMENT = "0";//公告
}
