/*
 * Student leave-request endpoint paths, each a static getter returning a fixed "stuleave/" path.
 */
package com.bravalio.parent.data.url;

import com.bravalio.parent.data.BaseAppServerUrl;

public class VacateAppServerUrl extends BaseAppServerUrl{

    //获取某个学生的请销假申请
    public static String queryStuLeaveByStuId(){
        return "stuleave/queryStuLeaveByStuId";
    }

    //获取某个学生的某个请销假申请
    public static String queryStuLeaveById(){
        return "stuleave/queryStuLeaveById";
    }

    //编辑学生的请销假申请
    public static String addStuLeave(){
        return "stuleave/addStuLeave";
    }

    /**
     * The request must reproduce this path segment's exact capitalization, "parentCHStuLeave".
     */
    public static String parentCHStuLeave(){
        return "stuleave/parentCHStuLeave";
    }

}
