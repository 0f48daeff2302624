/*
 * Shows one day's attendance detail for a student. The screen requests the check records for one
 * time value and turns the first record's morning, afternoon and evening entries into a flat list
 * of section headers and rows. It shows that list through one of two adapters, chosen by `type`.
 * initData sets the title and starts the request, and initAdapter builds the adapter that matches
 * `type`. The response callback then clears and refills the shared `sectionList` and passes it to
 * that same adapter. The click handlers read from the same list by adapter position.
 */
package com.bravalio.module_home.module.door

import android.text.TextUtils
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.JsonArray
import com.orhanobut.logger.Logger
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActDoorAttendHistoryDetailBinding
import com.bravalio.module_home.module.door.adapter.DoorAttendAdapter
import com.bravalio.module_home.module.door.adapter.DoorAttendOldAdapter
import com.bravalio.module_home.module.door.bean.AttendInfo2Bean
import com.bravalio.module_home.module.qs.bean.DormitoryAttendInfo
import com.bravalio.module_home.module.qs.bean.DormitoryAttendSection

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.HashMap

/**
 * 历史考勤
 */
class DoorAttendHistoryDetail2Act : XYDBaseActivity<ActDoorAttendHistoryDetailBinding>() {

    /**
     * Created only when `type` is not 1; otherwise it stays null, which is why it is reached with
     * `?.`.
     */
    var mAdapter: DoorAttendAdapter? = null
    /**
     * Created only when `type` is 1; the response callback reaches it with `!!`, so it must
     * already exist before a response arrives in that mode.
     */
    var mAttendOldAdapter: DoorAttendOldAdapter? = null
    /**
     * Sent as the `stuId` form field; it defaults to empty, so an unset value still goes out as an
     * empty string.
     */
    var stuId: String = ""
    /**
     * Sent under the key `childId`, not `childrenId`.
     */
    var childrenId: String = ""
    /**
     * Used as both `beginTime` and `endTime`, so the query covers the single value given here.
     */
    var time: String = ""
    /**
     * One list instance, owned by this screen, is passed to the adapter constructor, rebuilt in
     * place by the callback and read by the click handlers, so the rows on screen and the click
     * lookups stay in step.
     */
    var sectionList = ArrayList<DormitoryAttendSection>()
    //1 使用旧版考勤列表，其他使用新版考勤列表
    var type = 1

    /**
     * Empty because all click handling is wired in initAdapter.
     */
    override fun initListener() {}

    /**
     * The title is set before the request starts; the request result is applied later on the main
     * thread.
     */
    override fun initData() {
        initTopView("考勤详情")
        requestData()
    }

    override fun getLayoutId(): Int {
        return R.layout.act_door_attend_history_detail
    }

    /**
     * Builds the adapter matching `type`; both modes share the header layout and the list, but
     * differ in the content row layout and in how image clicks are handled. `type` must not change
     * after this runs, because the callback picks its adapter by the same test.
     */
    override fun initAdapter() {
        super.initAdapter()
        if (type == 1) {
            mAttendOldAdapter = DoorAttendOldAdapter(
                R.layout.rv_item_door_attend_home_content_old, R.layout.rv_item_qs_attend_home_head,
                sectionList
            )
            bindingView!!.rv.adapter = mAttendOldAdapter
            bindingView!!.rv.setHasFixedSize(true)
            bindingView!!.rv.layoutManager = LinearLayoutManager(applicationContext)
            // Every child click in the old layout is treated alike, whatever view was tapped. The
            // GIF is preferred, and the still image is the fallback. For example, if checkGif is
            // "" and checkImg is "a.jpg", "a.jpg" opens.
            mAttendOldAdapter!!.setOnItemChildClickListener { adapter, view, position ->
                val attendImg = if (TextUtils.isEmpty(sectionList[position].t.checkGif)) {
                    sectionList[position].t.checkImg
                } else {
                    sectionList[position].t.checkGif
                }
                Logger.i("点击单图片考勤界面图片:%s", attendImg)
                // When both images are empty, nothing happens and no message is shown, unlike the
                // new layout.
                if (!TextUtils.isEmpty(attendImg)) {
                    Router.with(me)
                        .hostAndPath("base/singlePhotoView")
                        .putString("imageUrl", attendImg)
                        .forward()
                }
            }
        } else {
            mAdapter = DoorAttendAdapter(
                R.layout.rv_item_door_attend_home_content, R.layout.rv_item_qs_attend_home_head,
                sectionList
            )
            bindingView!!.rv.adapter = mAdapter
            bindingView!!.rv.setHasFixedSize(true)
            bindingView!!.rv.layoutManager = LinearLayoutManager(applicationContext)

            // The new layout tells its two images apart by view id: the left one opens the
            // GIF-or-still check image, and the right one opens tpImg. Each shows a toast instead
            // of navigating when its image is empty.
            mAdapter?.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.iv_head -> {
                        // Same GIF-first choice as in the old layout, so both modes show the same
                        // left-hand picture for a row.
                        val attendImg = if (TextUtils.isEmpty(sectionList[position].t.checkGif)) {
                            sectionList[position].t.checkImg
                        } else {
                            sectionList[position].t.checkGif
                        }
                        Logger.i("点击双图片考勤界面左边图片：%s", attendImg)
                        if (TextUtils.isEmpty(attendImg)) {
                            ToastUtil.info("没有照片可以查看！")
                        } else {
                            Router.with(me)
                                .hostAndPath("base/singlePhotoView")
                                .putString("imageUrl", attendImg)
                                .forward()
                        }
                    }
                    R.id.iv_head2 -> {
                        Logger.i("点击双图片考勤界面右边图片：" + sectionList[position].t.tpImg)
                        if (TextUtils.isEmpty(sectionList[position].t.tpImg)) {
                            ToastUtil.info("没有照片可以查看！")
                        } else {
                            Router.with(me)
                                .hostAndPath("base/singlePhotoView")
                                .putString("imageUrl", sectionList[position].t.tpImg)
                                .forward()
                        }
                    }
                }
            }
        }
    }


    private fun requestData() {
        // Builds the form body for postArrayForm. The keys must match what the server expects, and
        // begin and end are the same value so only one day comes back.
        val map: MutableMap<String, Any> = HashMap()
        map["stuId"] = stuId
        map["childId"] = childrenId
        map["beginTime"] = time
        map["endTime"] = time
        // The request runs on the IO scheduler and the result is observed on the main thread, so
        // the list and adapter updates in onSuccess happen on the UI thread.
        RxRetrofitManager.getInstance().apiService.postArrayForm(
            UrlPaths.queryXmCheckDetails,
            map
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
                override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
                    // Parses the response body into AttendInfo2Bean items. Only index 0 is ever
                    // used, so any further records in the array are ignored.
                    val list = JsonUtil.jsonToListJudgeNotEmpty(
                        response,
                        Array<AttendInfo2Bean>::class.java
                    )
                    // An empty array falls through to the empty-view branch at the end.
                    if (list.size > 0) {
                        if (!ObjectHelper.isEmpty(list[0])) {
                            val bean = list[0]
                            // Clearing first keeps a repeated response from adding a second copy
                            // of every header and row.
                            sectionList.clear();
                            //上午入校
                            if (!(bean!!.am_r.time.isNullOrEmpty() && bean.am_c.time.isNullOrEmpty())) {
                                sectionList.add(
                                    DormitoryAttendSection(
                                        true, "上午考勤",
                                        com.bravalio.lib_resources.R.mipmap.attend_am_ico, ""
                                    )
                                )
                                // Each row copies the entry's images, rule time, state,
                                // temperature and tpImg. Missing images become "", so the click
                                // handlers' emptiness checks treat them as "no photo".
                                if (!bean!!.am_r.time.isNullOrEmpty()) {
                                    val info = DormitoryAttendInfo()
                                    info.attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_in
                                    info.checkImg = bean.am_r.img ?: ""
                                    info.checkGif = bean.am_r.gifImg ?: ""
                                    info.ruleTime = bean.am_r.check_time
                                    info.checkStr = "入校"
                                    info.attendState = bean.am_r.cr
                                    info.checkTime = bean.am_r.time ?: "--:--"
                                    // lineColor is 1 for both morning rows, 2 for the afternoon
                                    // rows and 4 for the evening rows, so the value follows the
                                    // period rather than in or out.
                                    info.lineColor = 1
                                    info.temperature = bean.am_r.temperature;
                                    info.tpImg = bean.am_r.tpImg;
                                    sectionList.add(DormitoryAttendSection(info))
                                }
                                //上午出校
                                if (!(bean!!.am_c.time.isNullOrEmpty())) {
                                    val info = DormitoryAttendInfo()
                                    info.attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_out
                                    info.checkImg = bean.am_c.img ?: ""
                                    info.checkGif = bean.am_c.gifImg ?: ""
                                    info.ruleTime = bean.am_c.check_time
                                    info.checkStr = "出校"
                                    info.attendState = bean.am_c.cr
                                    info.checkTime = bean.am_c.time ?: "--:--"
                                    info.lineColor = 1
                                    info.temperature = bean.am_c.temperature;
                                    info.tpImg = bean.am_c.tpImg;
                                    sectionList.add(DormitoryAttendSection(info))
                                }
                            }

                            //下午入校
                            if (!(bean!!.pm_r.time.isNullOrEmpty() && bean.pm_c.time.isNullOrEmpty())) {
                                sectionList.add(
                                    DormitoryAttendSection(
                                        true, "下午考勤",
                                        com.bravalio.lib_resources.R.mipmap.attend_noon_ico, ""
                                    )
                                )
                                if (!bean!!.pm_r.time.isNullOrEmpty()) {
                                    val info = DormitoryAttendInfo()
                                    info.attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_in
                                    info.checkImg = bean.pm_r.img ?: ""
                                    info.checkGif = bean.pm_r.gifImg ?: ""
                                    info.ruleTime = bean.pm_r.check_time
                                    info.checkStr = "入校"
                                    info.attendState = bean.pm_r.cr
                                    info.checkTime = bean.pm_r.time ?: "--:--"
                                    info.lineColor = 2
                                    info.temperature = bean.pm_r.temperature;
                                    info.tpImg = bean.pm_r.tpImg;
                                    sectionList.add(DormitoryAttendSection(info))
                                }
                                //下午出校
                                if (!(bean!!.pm_c.time.isNullOrEmpty())) {
                                    val info = DormitoryAttendInfo()
                                    info.attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_out
                                    info.checkImg = bean.pm_c.img ?: ""
                                    info.checkGif = bean.pm_c.gifImg ?: ""
                                    info.ruleTime = bean.pm_c.check_time
                                    info.checkStr = "出校"
                                    info.attendState = bean.pm_c.cr
                                    info.checkTime = bean.pm_c.time ?: "--:--"
                                    info.lineColor = 2
                                    info.temperature = bean.pm_c.temperature;
                                    info.tpImg = bean.pm_c.tpImg;
                                    sectionList.add(DormitoryAttendSection(info))
                                }
                            }
                            //晚上入校
                            if (!(bean!!.ng_r.time.isNullOrEmpty() && bean.ng_c.time.isNullOrEmpty())) {
                                sectionList.add(
                                    DormitoryAttendSection(
                                        true, "晚上考勤",
                                        com.bravalio.lib_resources.R.mipmap.attend_evening_ico, ""
                                    )
                                )
                                if (!bean!!.ng_r.time.isNullOrEmpty()) {
                                    val info = DormitoryAttendInfo()
                                    info.attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_in
                                    info.checkImg = bean.ng_r.img ?: ""
                                    info.checkGif = bean.ng_r.gifImg ?: ""
                                    info.ruleTime = bean.ng_r.check_time
                                    info.checkStr = "入校"
                                    info.attendState = bean.ng_r.cr
                                    info.checkTime = bean.ng_r.time ?: "--:--"
                                    info.lineColor = 4
                                    info.temperature = bean.ng_r.temperature;
                                    info.tpImg = bean.ng_r.tpImg;
                                    sectionList.add(DormitoryAttendSection(info))
                                }
                                //晚上出校
                                if (!(bean!!.ng_c.time.isNullOrEmpty())) {
                                    val info = DormitoryAttendInfo()
                                    info.attendType = com.bravalio.lib_resources.R.mipmap.qs_attend_out
                                    info.checkImg = bean.ng_c.img ?: ""
                                    info.checkGif = bean.ng_c.gifImg ?: ""
                                    info.ruleTime = bean.ng_c.check_time
                                    info.checkStr = "出校"
                                    info.attendState = bean.ng_c.cr
                                    info.checkTime = bean.ng_c.time ?: "--:--"
                                    info.lineColor = 4
                                    info.temperature = bean.ng_c.temperature;
                                    info.tpImg = bean.ng_c.tpImg;
                                    sectionList.add(DormitoryAttendSection(info))
                                }
                            }


                            // The rebuilt list goes to the adapter chosen by the same `type` test
                            // used in initAdapter. A list with no headers or rows, when all six
                            // times are empty, is set as-is and does not trigger the empty view.
                            if (type == 1) {
                                mAttendOldAdapter!!.setNewData(sectionList)
                            } else {
                                mAdapter?.setNewData(sectionList)
                            }
                        } else {
                            // If the first record counts as empty under ObjectHelper, the
                            // adapter's data is reset and an empty-state layout is placed in the
                            // RecyclerView's parent.
                            if (type == 1) {
                                // sectionList is not cleared here, so the click handlers still see
                                // the list from any earlier response.
                                mAttendOldAdapter!!.setNewData(null)
                                mAttendOldAdapter!!.setEmptyView(
                                    com.bravalio.base_library.R.layout.view_empty,
                                    bindingView!!.rv.parent as ViewGroup
                                )
                            } else {
                                mAdapter?.setNewData(null)
                                mAdapter?.setEmptyView(
                                    com.bravalio.base_library.R.layout.view_empty,
                                    bindingView!!.rv.parent as ViewGroup
                                )
                            }
                        }
                    } else {
                        // The same empty state is used when the parsed list has no elements at
                        // all.
                        if (type == 1) {
                            mAttendOldAdapter!!.setNewData(null)
                            mAttendOldAdapter!!.setEmptyView(
                                com.bravalio.base_library.R.layout.view_empty,
                                bindingView!!.rv.parent as ViewGroup
                            )
                        } else {
                            mAdapter?.setNewData(null)
                            mAdapter?.setEmptyView(
                                com.bravalio.base_library.R.layout.view_empty,
                                bindingView!!.rv.parent as ViewGroup
                            )
                        }
                    }
                }
            })
    }
}
