/*
 * Holds the request codes passed to startActivityForResult, so a result callback can match its
 * requestCode to the screen that asked for it.
 */
package com.bravalio.base_library.sys;

/**
 * 统一管理所有requestCode
 */

public class IntentRequestCode {

    /**
     * A result handler compares its requestCode argument against these constants to tell which
     * request returned.
     */
    public static final int REQUEST_UPDATE_NAME = 1001;        //修改昵称
    public static final int REQUEST_ADDRESS_CHOOSE = 1003;        //选择地址
    //请求码(就是在调用startActivityForResult（）时的第二个参数)，返回的时候用来判断属于哪一个请求（requestCode）的返回,
    public static final int REQUEST_CODE_CHOOSE = 10086;
    /**
     * 图片选择请求    1002
     */
    public static final int REQUEST_IMAGE_CHOOSE = 1002;
    /**
     * Single-file choice uses 1005 and multi-file choice uses 1006, so a handler can tell the two
     * results apart by code alone.
     */
    public static final int REQUEST_CHOOSE__FILES = 1005;//    选择文件
    public static final int REQUEST_CHOOSE_MORE_FILES = 1006;//选择多个文件
    public static final int REQUEST_NOTICE_LOOK = 1201;//查看通知
    public static final int REQUEST_ATTEND_TEMPLET = 1003;//考勤模板
    /**
     * 选择人员   2001
     */
    public static final int REQUEST_CHOOSE_PERSON = 2001;
    /**
     * 选择同事  2002
     */
    public static final int REQUEST_CHOOSE_QUN_COLLEAGUE = 2002;
    /**
     * 添加职务  2003
     */
    public static final int REQUEST_ADD_DUTY = 2003;
    /**
     * 选择手表   2004
     */
    public static final int REQUEST_CHOOSE_WATCH = 2004;
    /**
     * 首页列表
     */
    public static final int REQUEST_HOME_LIST = 2005;
    /**
     * 选择考试
     */
    public static final int REQUEST_CHOOSE_EXAM = 8001;
}
