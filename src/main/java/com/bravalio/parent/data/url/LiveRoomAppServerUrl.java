/*
 * Supplies live-room endpoint paths through static getters that each return a fixed literal.
 */
package com.bravalio.parent.data.url;

import com.bravalio.base_library.base.BaseAppServerUrl;

public class LiveRoomAppServerUrl extends BaseAppServerUrl{

    public static String getLiveRoom(){
        return "live/refreshLiveRoom";
    }

    public static String getLiveRoomForStuId(){
        return "live/queryClazzLiveByStuId";
    }

    public static String getQueryAccessRoomByStuId(){
        // The trailing "2" is part of the path that is sent.
        return "live/queryAccessRoomByStuId2";
    }

    public static String getQueryAccessRoomLiveHrefByStuId(){
        return "live/queryAccessRoomLiveHrefByStuId";
    }

}
