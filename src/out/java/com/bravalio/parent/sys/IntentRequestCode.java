/*
 * Request codes passed to startActivityForResult and compared in onActivityResult to tell which
 * launched screen has returned.
 */
package com.bravalio.parent.sys;

public class IntentRequestCode {
    public static final int REQUEST_UPDATE_NAME = 1001;//修改用户名
    public static final int REQUEST_IMAGE_CHOOSE = 1002;//打开项目的相机和相册的意图
    public static final int REQUEST_ADDRESS_CHOOSE = 1003;//添加地址
    public static final int REQUEST_ATTEND_TEMPLET = 1003;

    public static final int REQUEST_CHOOSE__FILES = 1005;//选择一个文档
    public static final int REQUEST_CHOOSE_MORE_FILES = 1006;//多选附件


    public static final int REQUEST_NOTICE_LOOK = 1201;//公告查看阅读情况

    public static final int REQUEST_CHOOSE_EXAM = 8001;

    public static final int REQUEST_CHOOSE_PERSON = 2001;//添加协同人
    public static final int REQUEST_CHOOSE_QUN_COLLEAGUE = 2002;//群信：选择同事
    public static final int REQUEST_ADD_DUTY = 2003;//添加监护人
    public static final int REQUEST_CHOOSE_WATCH = 2004;//选择中心人或协同人
    public static final int REQUEST_HOME_LIST = 2005;


    /**
     * 10086 still fits in 16 bits, which the support-library FragmentActivity requires when a
     * Fragment starts the request.
     */
    public static final int REQUEST_CODE_CHOOSE = 10086;

}
