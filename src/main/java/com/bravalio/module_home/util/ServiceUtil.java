/*
 * Answers questions about a child's subscribed services stored locally in ObjectBox. Each method
 * runs the same query for dbChildrenService rows whose childrenId equals the child's id, then
 * takes the first row whose serial number equals the requested type. isOpenService and
 * getServiceState compare that row's available date with the current time. getServiceInfo returns
 * the row itself, or an unsaved default when nothing matches.
 */
package com.bravalio.module_home.util;

import com.bravalio.base_library.dbBox.ObjectBox;
import com.bravalio.base_library.dbBox.dbChildrenInfo;
import com.bravalio.base_library.dbBox.dbChildrenService;
import com.bravalio.base_library.dbBox.dbChildrenService_;

import io.objectbox.query.QueryBuilder;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Holds only static helpers. The three STATE_ constants are the values getServiceState returns.
 */
public class ServiceUtil {
    //不存在
    public static final int STATE_NOT_EXSIT = 1;
    //过期
    public static final int STATE_OVERDUE = 2;
    //正常
    public static final int STATE_NORMAL = 3;

    /**
     * 是否服务是否开启
     */
    public static boolean isOpenService(dbChildrenInfo mChildInfo,String type){
        // childrenId is matched as a string with a case-sensitive comparison.
        List<dbChildrenService> mServices = ObjectBox.INSTANCE
                .getBoxChildrenService()
                .query()
                .equal(dbChildrenService_.childrenId,mChildInfo.getId(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .find();
        if (mServices != null) {
            for (dbChildrenService mService:mServices){
                // Only the first matching row decides the result; later rows with the same type
                // are never examined.
                if (type.equals(mService.getM_serialNumber())){
                    DateTime now = new DateTime();
                    // Replacing the space with T turns a value of the form yyyy-MM-dd HH:mm:ss
                    // into the ISO-8601 form that Joda's DateTime constructor parses. isAfter is
                    // strict, so an expiry exactly at the current instant counts as not open.
                    DateTime availableDate = new DateTime(mService.getAvailableDate().replace(" ", "T"));
                    return availableDate.isAfter(now);
                }
            }
        }
        return false;
    }

    /**
     * 获取服务的状态
     * @return 1，表示本地没有服务或者服务数据
     *         2.表示服务过期
     *         3.表示服务正常
     */
    public static int getServiceState(dbChildrenInfo mChildInfo,String type){
        List<dbChildrenService> mServices = ObjectBox.INSTANCE
                .getBoxChildrenService()
                .query()
                .equal(dbChildrenService_.childrenId,mChildInfo.getId(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .find();
        if (mServices != null) {
            for (dbChildrenService mService:mServices){
                if (type.equals(mService.getM_serialNumber())){
                    DateTime now = new DateTime();
                    DateTime availableDate = new DateTime(mService.getAvailableDate().replace(" ", "T"));
                    // This mirrors isOpenService: a future date gives STATE_NORMAL, any other date
                    // gives STATE_OVERDUE, and no matching row falls through to STATE_NOT_EXSIT.
                    if(availableDate.isAfter(now)){
                        return STATE_NORMAL;
                    }else {
                        return STATE_OVERDUE;
                    }
                }
            }
        }
        return STATE_NOT_EXSIT;
    }

    /**
     * 获取Service
     */
    public static dbChildrenService getServiceInfo(dbChildrenInfo mChildInfo,String type){
        // The default carries the requested type, the child's id and the child's tabId but is not
        // stored. Callers therefore get a non-null object even when no row matches.
        dbChildrenService result = new dbChildrenService();
        result.setM_serialNumber(type);
        result.setChildrenId(mChildInfo.getId());
        result.setTabId(mChildInfo.getTabId());
        List<dbChildrenService> mServices = ObjectBox.INSTANCE
                .getBoxChildrenService()
                .query()
                .equal(dbChildrenService_.childrenId,mChildInfo.getId(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build()
                .find();
        if (mServices != null) {
            for (dbChildrenService mService:mServices){
                if (type.equals(mService.getM_serialNumber())){
                    result = mService;
                    break;
                }
            }
        }
        return result;
    }
}
