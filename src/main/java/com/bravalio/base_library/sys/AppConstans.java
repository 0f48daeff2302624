/*
 * Holds app-wide constants as static final fields with no methods: yes/no and true/false flags,
 * category and read-state codes, channel names, display labels for workflow and evaluation states,
 * service ids, an upload key, a config type and customer-service settings. The int and String
 * fields are compile-time constants, so Java copies their values into every class that uses them,
 * and changing a value means rebuilding those classes too.
 */
package com.bravalio.base_library.sys;

/**
 * There are no declared constructors, so the default public one exists, but instances carry no
 * state.
 */
public class AppConstans {
    /**
     * 下拉刷新
     */
    public static final int REFRESH_HIDE_DELAYMILLIS = 1000;

    /**
     * YES and NO are single-letter codes, while TRUE and FALSE are the text forms of booleans. A
     * boolean must be turned into a string before it is compared with them.
     */
    public static final String YES = "Y";//是
    public static final String NO = "N";//否
    public static final String FALSE = "false";
    public static final String TRUE = "true";

    //公告
    public static final String ANNOUNCEMENT = "0";
    //通知
    public static final String NOTICE = "1";

    /**是否阅读*/
    public static final String UNREAD = "0";
    /**
     * These read-state codes reuse the same "0" and "1" values as ANNOUNCEMENT and NOTICE, so a
     * raw value only has meaning next to the field it came from.
     */
    public static final String READ = "1";

    /**
     * The channel names are lower-case strings, and equals on them is case-sensitive.
     */
    public static final String INTERIOR = "interior";//站内信
    public static final String SMS = "sms";//短信
    public static final String EXTERNAL = "external";//校外邮箱

    public static final String CONSUME="consume";//消费

    public static final String EXAM = "exam";
    public static final String LIVE = "live";
    public static final String ATTENDANCE = "attendance";

    //正式文
    public static final String FORMAL_DOC = "正式文";

    //转办
    public static final String TURN_DO = "转办";

    //待处理
    public static final String WAIT_DISPOSE = "待处理";
    //处理中
    public static final String EXECUTING = "未处理";
    //已完成
    public static final String HAVEDONE = "已完成";
    //已终止
    public static final String HAVESTOP = "已终止";
    //已处理
    public static final String HAVEDISPOSE = "已处理";
    //未处理
    public static final String HAVENODISPOSE = "未处理";

    //等待评价
    public static final String WAIT_EVALUATE = "待评价";
    //已评价
    public static final String HAVE_EVALUATE = "已评价";

    /**
     * 服务id
     */
    public static final String service_qsAttend = "51e2b0bdabd0faf94cd83329e0668966";//亲属考勤
    /**
     * The service ids are fixed hexadecimal strings; nothing in this class parses or checks them.
     */
    public static final String service_qsScore = "51e2b0bdabd0faf94cd83329e0668966";//亲属成绩
    public static final String service_jkxf = "14b3d48683f311e7a20600163e06ca2d";
    public static final String service_xmAttend = "32e2b0bdabd0faf94cd83329e0668911";//考勤组
    public static final String service_czjl = "e2d65c501e2911e98c8c0242ac110002";
    public static final String service_xqbg = "e54fad39ed9106df4670bb4cca286f35";//校内报修

    //图片上传储存key
    public static final String UPLOAD_TOKEN = "token";

    /**配置权限的类型(0系统 1用户  现在只有用户)*/
    public static final String CONFIG_TYPE_USER="1";

    /*********咨询微信客服**************/
    public static final String WX_SERVER_URL2="https://work.weixin.qq.com/kfid/YOUR_KFID_2";
    /**
     * The customer-service values are held as plain strings and built into no URL here.
     */
    public static final String WX_SERVER_URL="https://work.weixin.qq.com/kfid/YOUR_KFID";
    public static final String WX_APP_ID="YOUR_WX_APP_ID";
    public static final String WX_QY_ID="YOUR_WX_CORP_ID";
}
