/*
 * Process-wide singleton that, once init has run, gives access to the application Context, package
 * and version details, the network manager and the stored user records. User and login data are
 * kept as JSON strings through SharedpreferencesUtil and parsed with Gson on every read. Apart
 * from the Context, the only state held in memory is the permission list. init must run before
 * getInstance, because until then getInstance returns null.
 */
package com.bravalio.parent.sys;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.bravalio.parent.bean.UserInfo;
import com.bravalio.parent.bean.UserLoginInfo;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.SharedpreferencesUtil;

import java.util.HashMap;
import java.util.Map;

public final class AppHelper {

    /**
     * Volatile, and both accessors are synchronized, so an instance published by init is visible
     * to every thread.
     */
    private static volatile AppHelper sInstance;

    private final Context mContext;
    private  String mPermissionList = "";

    private AppHelper(Context sContext) {
        // Keeps the application Context instead of the one passed in, so this long-lived singleton
        // never holds an Activity alive.
        mContext = sContext.getApplicationContext();
    }

    public static synchronized void init(Context applicationContext){
        // Later calls are ignored, so the Context from the first call is the one kept.
        if(sInstance == null){
            sInstance = new AppHelper(applicationContext.getApplicationContext());
        }
    }

    public static synchronized AppHelper getInstance() {
        if(null == sInstance){
            new RuntimeException("必须先调用init方法");
        }
        return sInstance;
    }

    /**
     * 获取包名
     */
    public String getPackageName() {
        return getContext().getPackageName();
    }

    /**
     * 获取版本名称
     */
    public String getVersonName() {
        // Fallback result; if the package lookup throws, for example with NameNotFoundException,
        // the method returns "unknown".
        String versionName = "unknown";
        try {
            PackageInfo pi = getContext().getPackageManager().getPackageInfo(
                    getPackageName(), PackageManager.GET_CONFIGURATIONS);
            versionName = pi.versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

    /**
     * 获得网络管理器
     */
    public NetworkManager getNetworkManager() {
        // Each call delegates to NetworkManager.getInstance with the stored application Context.
        return NetworkManager.getInstance(mContext);
    }

    /**
     * 用户信息
     */

    public String getUserId() {
        // Reads and parses the stored JSON again on each call; nothing is cached.
        UserInfo uInfo = getUserInfo();
        if (uInfo != null) {
            return uInfo.getUserId();
        }
        return null;
    }

    public String getSchId() {
        UserInfo uInfo = getUserInfo();
        if (uInfo != null) {
            return uInfo.getSchId();
        }
        return null;
    }

    public String getUserName() {
        // Calls getUserInfo directly, relying on it giving an empty UserInfo rather than null when
        // nothing is stored.
        return getUserInfo().getUserName();
    }

    public String getUserEmail() {
        return getUserInfo().getUserEmail();
    }

    public String getUserAddress() {
        return getUserInfo().getUserAddress();
    }

    public String getUserAvatar() {
        if (getUserInfo() != null){
            return getUserInfo().getAvatar();
        }
        // Returns an empty string instead of null when no user info is available.
        return "";
    }
    public String getUserPassword() {
        return getUserInfo().getPassword();
    }

    /*用户信息*/
    public UserInfo getUserInfo(){
        // When the stored string is blank, the empty UserInfo created below is returned, so
        // callers get default field values instead of null.
        String userInfoStr = SharedpreferencesUtil.getInstance(mContext).getUserInfo();
        UserInfo userInfo = new UserInfo();
        if (MyTextUtils.isNotBlank(userInfoStr)){
            userInfo = new Gson().fromJson(userInfoStr, UserInfo.class);
        }
        return userInfo;
    }
    /**
     * Stores the JSON text as given without validating it; returns false only when the store call
     * throws.
     */
    public boolean setUserInfo(String userInfoStr){
        try {
            SharedpreferencesUtil.getInstance(mContext).setUserInfo(userInfoStr);
            return true;
        }catch (Exception e){
            return false;
        }
    }
    /*用户登录信息*/
    public UserLoginInfo getUserLoginInfo(){
        String userLoginInfoStr = SharedpreferencesUtil.getInstance(mContext).getUserLoginInfo();
        UserLoginInfo userLoginInfo = new UserLoginInfo();
        if (MyTextUtils.isNotBlank(userLoginInfoStr)){
            userLoginInfo = new Gson().fromJson(userLoginInfoStr, UserLoginInfo.class);
        }
        return userLoginInfo;
    }
    public boolean setUserLoginInfo(String userLoginName, String userLoginPwd){
        try {
            // Builds a two-key JSON object; getUserLoginInfo later parses that same text into
            // UserLoginInfo, so these key names must match how that class is read.
            Map<String, Object> userLoginMap = new HashMap<>();
            userLoginMap.put("userLoginName", userLoginName);
            userLoginMap.put("userLoginPwd", userLoginPwd);
            String userLoginInfo = new Gson().toJson(userLoginMap);
            SharedpreferencesUtil.getInstance(mContext).setUserLoginInfo(userLoginInfo);
            return true;
        }catch (Exception e){
            return false;
        }
    }

    public Context getContext() {
        return mContext;
    }

    public String getPermissionList() {
        return mPermissionList;
    }

    /**
     * Kept only in memory on this singleton, so each new process starts with "" until this is
     * called.
     */
    public void setPermissionList(String permissionList) {
        this.mPermissionList = permissionList;
    }

}
