/*
 * Holds fixed server base addresses and relative endpoint paths, all exposed through static
 * getters so callers never touch the fields directly. Host getters return a base that ends in "/",
 * and the path getters return strings with no host and no leading slash, so a request address is
 * built as base plus path.
 */
package com.bravalio.base_library.base;

public class BaseAppServerUrl {
    private static String HOST_APP_URL = "http://app.demo-edu.example";
    private static final String CRM_APP_URL = "http://a.demo-edu.example";
    private static final String hostCoreServer = "http://capp.demo-edu.example";
    private static final String hostCloudServer = "http://cloud.demo-edu.example";
    private static String SPR_APP_URL = "http://spr.demo-edu.example";
    private static String AD_APP_URL = "http://ad.demo-edu.example";
    private static String SEQ_APP_URL = "http://seq.demo-edu.example";
    public final static String commonUrl = "http://api.demo-edu.example/";
    public final static String sgGate = "http://sg.demo-edu.example/gate/";
    private final static String newUrl = "http://api.demo-edu.example/feedback/";

    /**
     * Appends exactly one "/" to the stored host, so a relative path such as "config/pay_way" can
     * be concatenated straight onto the result.
     */
    public static String getSprAppUrl() {
        return SPR_APP_URL + "/";
    }

    public static String getAppServerUrl() {
        return HOST_APP_URL + "/";
    }

    public static String getSeqServerUrl() {
        return SEQ_APP_URL + "/";
    }

    public static String getCloudServerUrl() {
        return hostCloudServer + "/";
    }

    /**
     * Unlike the other host getters, this one appends "/app/", so relative paths joined to it
     * resolve under that extra segment.
     */
    public static String getCRMAppUrl() {
        return CRM_APP_URL + "/app/";
    }

    public static String getAdAppUrl() {
        return AD_APP_URL + "/";
    }


    public static String getAuthAppUrl() {

        return "http://tk.demo-edu.example/oauth/";
    }

    public static String getBuyAppUrl() {
        return "http://buy.demo-edu.example/";
    }

    public static String getCoreBaseUrl() {
        return hostCoreServer + "/";
    }


    /**
     * 新接口
     */
    public static String getNewUrl() {
        // Returned unchanged because the constant already ends with "/"; adding another separator
        // here would double it.
        return newUrl;
    }


    //脸蛋相关
    public static String getFace() {

        // This and the following path getters return only a relative endpoint with no leading
        // slash, meant to be appended to one of the slash-terminated bases above.
        return "face/getUrls";
    }

    public static String updateFace() {
        return "face/update";
    }

    public static String validFace() {
        return "informate/face/valid";
    }

    //支付权限相关接口
    public static String getPayWay() {
        return "config/pay_way";
    }

    /**
     * Unlike its neighbours, this returns a complete slash-terminated base address rather than a
     * relative path.
     */
    public static String getProductService() {
        return "http://api.demo-edu.example/product/";
    }

    //支付权限控制
    public static String getPayClose() {
        return "config/pay_close";
    }

}
