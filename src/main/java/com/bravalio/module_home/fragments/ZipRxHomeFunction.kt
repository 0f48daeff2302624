/*
 * Builds one RxHome from an array of eleven results. Each slot is cast to a ResponseBody of JSON,
 * converted by JsonUtil into a bean or a list, and stored on the matching RxHome property. The
 * slot order is fixed, so the caller must supply its sources in exactly this order. A shorter
 * array throws ArrayIndexOutOfBoundsException, and a null slot fails its non-null cast.
 */
package com.bravalio.module_home.fragments

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.orhanobut.logger.Logger
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.module_home.bean.AdvertColumnInfo
import com.bravalio.module_home.bean.Attend2Bean
import com.bravalio.module_home.bean.AttendHistoryInfo
import com.bravalio.module_home.bean.DormitoryAttend
import com.bravalio.module_home.bean.Home
import com.bravalio.module_home.bean.HomeCost2Bean
import com.bravalio.module_home.bean.HomeNotice
import com.bravalio.module_home.bean.HomeQsScore
import com.bravalio.module_home.bean.HomeServiceExpiredBean
import com.bravalio.module_home.bean.RxHome
import com.bravalio.module_home.bean.ScoreHomeNew

object ZipRxHomeFunction : (Array<Any?>) -> RxHome {

    /**
     * Slot map: 0 AdvertColumnInfo, 1 HomeNotice list, 2 DormitoryAttend, 3 AttendHistoryInfo
     * list, 4 Home list, 5 String list, 6 HomeQsScore, 7 ScoreHomeNew, 8 Attend2Bean, 9
     * HomeCost2Bean, 10 HomeServiceExpiredBean.
     */
    override fun invoke(objects: Array<Any?>): RxHome {
        Logger.d("zipArray_apply_objects:个数 = ${objects.size}")
        // response0 is reused for every object-shaped slot (0, 2, 6, 7, 8, 9 and 10). Each
        // reassignment replaces it just before its own toBean call, so each cast must stay
        // directly paired with the parse that follows it.
        var response0: ResponseBody<JsonObject?> = objects[0] as ResponseBody<JsonObject?>
        val bannerObj =
            JsonUtil.toBean(response0, AdvertColumnInfo::class.java)
        // Slots 1, 3, 4 and 5 hold JSON arrays. They are converted with jsonToListJudgeNotEmpty
        // instead of toBean.
        var response1: ResponseBody<JsonArray?> = objects[1] as ResponseBody<JsonArray?>
        val noticeList =
            JsonUtil.jsonToListJudgeNotEmpty(
                response1,
                Array<HomeNotice>::class.java
            )
        // These casts check only the ResponseBody class, because the generic argument is erased. A
        // body that carries an array instead of an object passes the cast, and only the JsonUtil
        // conversion sees the mismatch.
        response0 = objects[2] as ResponseBody<JsonObject?>
        val qsAttend =
            JsonUtil.toBean(response0, DormitoryAttend::class.java)
        val response3: ResponseBody<JsonArray?> = objects[3] as ResponseBody<JsonArray?>
        val attendHistoryInfoList =
            JsonUtil.jsonToListJudgeNotEmpty(
                response3,
                Array<AttendHistoryInfo>::class.java
            )
        Logger.i("Observable.zip_attendHistoryInfo = $attendHistoryInfoList")
        val response4: ResponseBody<JsonArray?> = objects[4] as ResponseBody<JsonArray?>
        val otherList = JsonUtil.jsonToListJudgeNotEmpty(
            response4,
            Array<Home>::class.java
        )
        val response5: ResponseBody<JsonArray?> = objects[5] as ResponseBody<JsonArray?>
        // Slot 5 is parsed as plain strings rather than beans. The resulting list is stored as
        // pics.
        val picsList = JsonUtil.jsonToListJudgeNotEmpty(
            response5,
            Array<String>::class.java
        )
        response0 = objects[6] as ResponseBody<JsonObject?>
        val homeQsScore =
            JsonUtil.toBean(response0, HomeQsScore::class.java)
        response0 = objects[7] as ResponseBody<JsonObject?>
        val scoreHomeNew =
            JsonUtil.toBean(response0, ScoreHomeNew::class.java)
        Logger.i("Observable.zip_scoreHomeNew = $scoreHomeNew")
        response0 = objects[8] as ResponseBody<JsonObject?>
        val attend2Bean =
            JsonUtil.toBean(response0, Attend2Bean::class.java)
        Logger.d("Observable.zip_attend2Bean = $attend2Bean")
        response0 = objects[9] as ResponseBody<JsonObject?>
        val homeCost2Bean =
            JsonUtil.toBean(response0, HomeCost2Bean::class.java)
        Logger.d("Observable.zip_homeCost2Bean = $homeCost2Bean")
        response0 = objects[10] as ResponseBody<JsonObject?>
        val homeServiceExpired =
            JsonUtil.toBean(response0, HomeServiceExpiredBean::class.java)
        Logger.d("Observable.zip_homeServiceExpired = $homeServiceExpired")
        // Every converted value is assigned as it was returned, with no filtering. The attendance
        // history list from slot 3 goes to xmAttend, while qsAttend gets the slot 2 bean.
        val rxHome = RxHome()
        rxHome.banner = bannerObj
        rxHome.notice = noticeList
        rxHome.qsAttend = qsAttend
        rxHome.xmAttend = attendHistoryInfoList
        rxHome.other = otherList
        rxHome.pics = picsList
        rxHome.homeQsScore = homeQsScore
        rxHome.scoreHomeNew = scoreHomeNew
        rxHome.attend2Bean = attend2Bean
        rxHome.homeCost2Bean = homeCost2Bean
        rxHome.homeServiceExpiredBean = homeServiceExpired

        return rxHome
    }

}
