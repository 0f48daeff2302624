/*
 * Account, login, payment, messaging and product endpoint paths, exposed mostly through static
 * getters that return fixed literals, plus one static field.
 */
package com.bravalio.parent.data.url;

import com.bravalio.parent.data.BaseAppServerUrl;

public class UserAppServerUrl extends BaseAppServerUrl {

    /**
     * This is the only field here; callers read it directly rather than through a getter.
     */
    public static String QUERY_LOGIN = "system/sysuser/findById";

    public static String getToken() {
        // Returns a single-segment path with no module prefix, unlike the other getters.
        return "token";
    }

    public static String getLOGIN() {
        return "user/login";
    }

    public static String getVerCode() {
        return "system/sysuser/queryParentPhoneVerCode";
    }

    public static String resetPwd() {
        return "system/sysuser/updateParentPhonePassword";
    }

    public static String updateParentPhone() {
        return "system/sysuser/updateParentPhone";
    }

    public static String getGET_USER_PERMISSION() {
        return "user/permission";
    }

    public static String getMODIFYDATA() {
        // getMODIFYDATA, getUPDATE_DEVICE_ID and getMODIFYEMAIL all return
        // "system/sysuser/update", so the three reach one endpoint, and any difference between
        // them must come from the request the caller builds.
        return "system/sysuser/update";
    }

    public static String getUPDATE_DEVICE_ID() {
        return "system/sysuser/update";
    }

    public static String getMODIFYPWD() {
        return "user/updatePwd";
    }

    public static String getMODIFYEMAIL() {
        return "system/sysuser/update";
    }

    public static String getQUERY_UNPROCESS_NUM() {
        return "user/getUnProcessNum";
    }

    public static String getAPP_UPDATE_INFO() {
        return "appUpdate/getInfo";
    }

    public static String getMyChildrenList() {
        return "children/manage";
    }

    public static String getChildrenByPhone() {
        return "children/findByPhone";
    }

    public static String getAdvertsUrl() {
        return "xadApp/xAdvert/getAdverts";
    }

    public static String getWeixinPay() {
        // Payment paths vary on two axes: getters with "Add" in their names use "againBuyVip" and
        // the others use "vip", while the channel segment is "weixin" or "alibaba".
        return "vip/app/weixin/next";
    }

    public static String getAddWeixinPay() {
        return "againBuyVip/app/weixin/next";
    }

    public static String getAlipayPay() {
        return "vip/app/alibaba/next";
    }


    public static String getAddAlipayPay() {
        return "againBuyVip/app/alibaba/next";
    }

    public static String getQUERY_UNREAD() {
        // The path is sent as spelled, so its spelling must match the server route exactly.
        return "pushMessage/queryMyMessge";
    }

    public static String getUserOrder() {
        return "order/app/queryUserOrder";
    }

    public static String getLatelyNoticeUrl() {
        return "parentSms/queryParentNoticeByType";
    }

    public static String getLatelyMsgUrl() {
        return "parentSms/queryLatelyNoticeByType";
    }

    public static String getRecentPics() {
        return "growthPar/recentPics";
    }

    public static String getModuleIsApply() {
        return "app/productApply/hasApplyById";
    }

    public static String getApplyServiceUrl() {
        return "app/productApply/save";
    }

    public static String getProductByChildren() {
        return "vip/findProductByChildId";
    }

    public static String getAllGradeList() {
        // Returns the only path in this class under the "school/" prefix.
        return "school/allGradeList";
    }

    public static String getMyWage() {
        return "wage/queryMyWage";
    }
}
