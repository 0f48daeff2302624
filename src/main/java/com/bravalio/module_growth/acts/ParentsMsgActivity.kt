/*
 * Shows one student's parent message for a chosen term and, when the term allows it, lets the user
 * edit its text and images and save them. initData starts the chain: queryTerm loads the class's
 * terms and selects the last one, then requestData fetches the message and fills imgs and mList,
 * and mList backs a three-column grid. Checking cbEdit enters edit mode with deletable images and
 * an add tile. Unchecking it saves: existing URLs go into imgsStr, local files are uploaded
 * through the base class, and commit finally posts the message and reloads through requestData.
 * imgs and mList stay index-aligned because picture items are built in imgs order ahead of the
 * single add tile.
 */
package com.bravalio.module_growth.acts

import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.RxLife
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDUpLoadPicBaseActivity
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.bean.ImageInfo
import com.bravalio.base_library.bean.UpImageInfo
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.DensityUtils
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.ParameterHelper
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.utils.ViewTipModule
import com.bravalio.module_growth.R
import com.bravalio.module_growth.adapter.MsgMultipleItemQuickAdapter
import com.bravalio.module_growth.bean.CZXCPicMsgEditMultipleItem
import com.bravalio.module_growth.bean.Msg
import com.bravalio.module_growth.bean.TermChoose
import com.bravalio.module_growth.databinding.ActivityCommonCzscModuleHaveEditBinding
import com.zyq.easypermission.bean.PermissionAlertInfo
import io.reactivex.ObservableConverter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rxhttp.wrapper.utils.GsonUtil
import java.util.ArrayList
import java.util.HashMap

/**
 * 家长寄语
 */
class ParentsMsgActivity :
    XYDUpLoadPicBaseActivity<ActivityCommonCzscModuleHaveEditBinding>(),
    View.OnClickListener {
    /**
     * Grid adapter over mList. It is created in initAdapter before any data exists and is refilled
     * by setNewData after each load.
     */
    private var mAdapter: MsgMultipleItemQuickAdapter? = null

    /**
     * Items backing the grid: one PIC per entry of imgs in the same order, followed by one ADDPIC
     * tile in edit mode or after picking. A new list replaces it on every load, so the span lookup
     * reads this field at call time instead of a captured list.
     */
    private var mList: MutableList<CZXCPicMsgEditMultipleItem>? = null

    /**
     * Shown in the header by initData; studentName is also sent as stuName when saving.
     */
    var studentName = ""
    var clazzName = ""

    /**
     * studentId and ctId together identify the message that is requested and saved.
     */
    var studentId = ""
    var schId = ""
    /**
     * Id of the selected term, set by queryTerm to the last term and by the picker afterwards.
     */
    var ctId: String? = ""
    var clazzId = ""
    /**
     * Id of the loaded message. It is an empty string after a load that found none, and then
     * commit sends no id.
     */
    private var msgId: String? = ""
    /**
     * Comma-terminated list of image URLs built during a save, e.g. "u1,u2,". Each load resets it
     * to null, and it is sent only when non-null.
     */
    var imgsStr: StringBuilder? = null
    /**
     * Message text, read from edMsg at the start of commit.
     */
    private var msgStr: String? = null
    /**
     * Last loaded message; its emptiness, together with imgs, decides whether edit mode first
     * lists existing images.
     */
    var msg: Msg? = null
    /**
     * Terms for the class, in server order; the picker indexes into it by position.
     */
    private var mTermList: MutableList<TermChoose>? = null

    /**
     * paEdit of the selected term; "1" shows the edit toggle, see isPaedit.
     */
    var sPaEdit: String? = ""

    /**
     * Switches the list between loading, success and failure views; its retry reloads the current
     * student and term.
     */
    private var mViewTipModule: ViewTipModule? = null
    /**
     * Images currently in the grid, both server URLs and local paths picked this session. They are
     * kept in the same order as the PIC items of mList, so one position indexes both lists.
     */
    var imgs: MutableList<UpImageInfo>? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_common_czsc_module_have_edit
    }

    /**
     * rlChooseClass starts disabled, so no term can be picked until the first successful message
     * load enables it.
     */
    override fun initData() {
        initTopView("家长寄语")
        bindingView.rlChooseClass.isEnabled = false
        bindingView.ivIcon.setImageResource(R.mipmap.parents_message_icon)
        bindingView.cbEdit.text = "编辑寄语"

        bindingView.tvName.text = studentName
        bindingView.tvClassName.text = clazzName

        //适配器初始化
        initAdapter()

        //查询学期
        queryTerm()

        // Created after queryTerm is issued. Its result is delivered through the main-thread
        // scheduler, so the module exists before any callback uses it.
        mViewTipModule = ViewTipModule(
            me,
            bindingView.mainLayout,
            bindingView.rv
        ) { requestData(studentId, ctId) }
    }

    override fun initListener() {
        bindingView.rlChooseClass.setOnClickListener(this)
        // Checking the box enters edit mode; unchecking it is the save action.
        bindingView.cbEdit.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                // Edit mode rebuilds mList from imgs so every picture shows as deletable, then
                // appends the add tile.
                Logger.d("isChecked = true")
                bindingView.edMsg.isEnabled = true
                mList!!.clear()
                if (!ObjectHelper.isEmpty(msg) || !ObjectHelper.isEmpty(imgs)) {
                    if (!ObjectHelper.isEmpty(imgs)) {
                        // Loops over imgs, which also holds images picked since the last load.
                        for (i in imgs!!.indices) {
                            // Marks every image as deletable while editing.
                            imgs!![i].isDel = true
                            mList!!.add(
                                CZXCPicMsgEditMultipleItem(
                                    CZXCPicMsgEditMultipleItem.PIC,
                                    imgs!![i],
                                    1
                                )
                            )
                        }
                    }
                    mList!!.add(
                        CZXCPicMsgEditMultipleItem(
                            CZXCPicMsgEditMultipleItem.ADDPIC,
                            1
                        )
                    )
                } else {
                    // With no message and no images, edit mode shows only the add tile.
                    mList!!.add(
                        CZXCPicMsgEditMultipleItem(
                            CZXCPicMsgEditMultipleItem.ADDPIC,
                            1
                        )
                    )
                }
                bindingView.cbEdit.text = "保存寄语"
                mAdapter!!.notifyDataSetChanged()
            } else {
                // Leaving edit mode saves: the text is locked, then the images are split into URLs
                // to keep and local files to upload.
                Logger.d("isChecked = false")
                bindingView.edMsg.isEnabled = false
                // With no images, imgsStr is left untouched. After a load it is null, so commit
                // sends no imgs field.
                if (imgs!!.size > 0) {
                    imgsStr = StringBuilder()
                    // upImgsToQiNiuList comes from the base class and is replaced here so files
                    // queued by an earlier save are not queued again.
                    upImgsToQiNiuList = ArrayList()
                    for (i in imgs!!.indices) {
                        //网络图片直接记下地址，本地图片统一上传到七牛云
                        if (imgs!![i].img.contains("http")) {
                            // Server URLs go into imgsStr during this loop, ahead of any uploaded
                            // file. For [local A, http B] the saved order becomes "B," followed by
                            // the URL returned for A.
                            imgsStr!!.append(imgs!![i].img).append(",")
                        } else {
                            ImageInfo().let {
                                it.checkLocalImg = imgs!![i].img
                                // The name is built from "ParentsMsg_", the school id, the user id,
                                // the current milliseconds and the image index, so names differ
                                // across saves and within one save.
                                it.checkImgFileName = "ParentsMsg_"+BaseApp.vm.defaultChild?.schId + AppHelper.getInstance()?.userId + System.currentTimeMillis() + "_" + i + ".png"
                                upImgsToQiNiuList.add(it)
                            }
                        }
                    }
                    // The loading indicator stays up until commit's success callback dismisses it.
                    if (upImgsToQiNiuList.size > 0) {
                        showLoading()
                        // 本地图片传到七牛云
                        uploadCheckImageData()
                    } else {
                        showLoading()
                        // 没有需要上传的图片，直接保存
                        commit()
                    }
                } else {
                    showLoading()
                    commit()
                }
            }
        }
    }

    /**
     * Appends each URL in upImageList to imgsStr and then commits. It relies on imgsStr having
     * been created by the save branch, since !! throws on null.
     */
    override fun getImgUrlList(upImageList: List<UpImageInfo>) {
        for (i in upImageList.indices) {
            imgsStr!!.append(upImageList[i].img).append(",")
        }
        commit()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.rl_choose_class) {
            // The term cannot be switched while editing, because a reload replaces mList and imgs
            // and would discard unsaved changes.
            if (bindingView.cbEdit.isChecked){
                ToastUtil.info("您当前数据未保存，请先保存后再操作")
                return
            }
                showPickerView()
        }

    }

    private fun initAdapter() {
        // mList is still null here; the adapter receives real data later through setNewData.
        mAdapter = MsgMultipleItemQuickAdapter(me, mList)
        bindingView.rv.setHasFixedSize(true)
        // Three columns per row; each item's share comes from its spanSize through the lookup
        // below.
        val manager =
            GridLayoutManager(this, 3)
        bindingView.rv.layoutManager = manager
        mAdapter!!.setSpanSizeLookup { gridLayoutManager: GridLayoutManager?, position: Int ->
            mList!![position].spanSize

        }
        bindingView.rv.adapter = mAdapter
        // Child click is a picture's delete control. Removing the same position from imgs keeps
        // both lists aligned, which holds because pictures precede the add tile.
        mAdapter!!.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            mAdapter!!.remove(position)
            imgs!!.removeAt(position)
        }
        mAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            if (mList?.get(position)?.itemType == CZXCPicMsgEditMultipleItem.PIC) {
                // Opens the viewer over all of imgs; position is valid there because PIC items
                // share indices with imgs.
                Router.with(me)
                    .hostAndPath("growth/photoView")
                    .putString("photoList", GsonUtil.toJson(imgs))
                    .putInt("photoPosition", position)
                    .putString("photoType", "list")
                    .putBoolean("no_edit", true) //不可编辑
                    .forward()
            }

            if (mList?.get(position)?.itemType == CZXCPicMsgEditMultipleItem.ADDPIC) {
                // 100 is passed as given to the base class's requestPermission; the callback
                // receives the picked media.
                requestPermission(
                    100, object : OnResultCallbackListener<LocalMedia> {
                        // Rebuilds mList from scratch. New picks are appended to imgs as deletable
                        // local paths, then every image becomes a PIC item, followed by one add
                        // tile.
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            if (mList != null) {
                                mList!!.clear()
                            }
                            //拿到图片的真实地址
                            if (result != null) {
                                for (item in result) {
                                    val info = UpImageInfo()
                                    // A missing realPath is stored as an empty string instead of
                                    // null.
                                    info.img = item.realPath ?: ""

                                    info.isDel = true
                                    // If imgs is null the pick is not kept, since only requestData
                                    // creates imgs.
                                    imgs?.add(info)
                                }
                            }
                            if (imgs != null) {
                                //更新列表
                                for (item in imgs!!) {
                                    mList?.add(
                                        CZXCPicMsgEditMultipleItem(
                                            CZXCPicMsgEditMultipleItem.PIC,
                                            item,
                                            1
                                        )
                                    )
                                }
                            }
                            mList?.add(
                                CZXCPicMsgEditMultipleItem(
                                    CZXCPicMsgEditMultipleItem.ADDPIC,
                                    1
                                )
                            )
                            // 刷新适配器
                            mAdapter?.notifyDataSetChanged()
                        }

                        override fun onCancel() {

                        }
                    },
                    PermissionAlertInfo(
                        "需要摄像头和照片权限",
                        "拍摄或选择照片用于留下对孩子的期望"
                    )
                )
            }

        }
    }


    /**
     * Index of the selected term in mTermList; it is passed to setSelectOptions so the picker
     * reopens on the current term.
     */
    private var selectIndex = 0

    /**
     * Builds a new one-level picker over mTermList on each call. Choosing a term updates the
     * label, ctId and sPaEdit and reloads the message.
     */
    private fun showPickerView() {
        // 弹出选择器
        val pvOptions: OptionsPickerView<TermChoose> = OptionsPickerBuilder(this
        ) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            bindingView.tvTerm.text = mTermList!![options1].termName +
                    "(" + mTermList!![options1].startYear + "-" + mTermList!![options1].endYear + ")学年"
            // Only options1 is used because the picker has one level; ctId and sPaEdit follow the
            // chosen term.
            ctId = mTermList!![options1].id
            sPaEdit = mTermList!![options1].paEdit
            // The list shows the loading state until requestData reports success or failure.
            mViewTipModule!!.showLodingState()
            selectIndex = options1
            requestData(studentId, ctId)
        }.setTitleText("学期选择")
            .setDividerColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setTextColorCenter(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color)) //设置选中项文字颜色
            .setCancelColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setSubmitColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setTitleColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setContentTextSize(
                20
            ).setSelectOptions(selectIndex)
            .build()
        pvOptions.setPicker(mTermList)
        pvOptions.show()
    }

    /**
     * 查询班级的学期，默认选中最后一个学期
     */
    private fun queryTerm() {
        // Terms are looked up by class, not by student.
        val map: MutableMap<String, Any> = HashMap()
        map["classId"] = clazzId
        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getAppServerUrl())
            ?.postArray(UrlPaths.queryTerm, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.`as`(RxLife.`as`(this))
            ?.subscribe(object : RxObserver<ResponseBody<JsonArray>>(me!!) {
                // If terms exist, the last one is selected and its message loaded. If none exist,
                // only a warning is shown and no message is requested, so rlChooseClass stays
                // disabled.
                override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
                    try {
                        mTermList = JsonUtil.jsonToListJudgeNotEmpty(
                            response,
                            Array<TermChoose>::class.java
                        )

                        // If the parsed list is null, !! throws inside the try and the fail state
                        // is shown.
                        if (mTermList?.size!! > 0) {
                            // Label format is termName(startYear-endYear)学年; e.g. term T running
                            // from year A to year B shows T(A-B)学年.
                            bindingView.tvTerm.text = mTermList?.get(mTermList?.lastIndex ?: 0)?.termName +
                                    "(" + mTermList?.get(mTermList?.lastIndex ?: 0)?.startYear + "-" +
                                    mTermList?.get(mTermList?.lastIndex ?: 0)?.endYear + ")学年"
                            ctId = mTermList?.get(mTermList?.lastIndex ?: 0)?.id
                            // Keeps the picker's initial position in step with the term chosen
                            // here.
                            selectIndex = mTermList?.lastIndex ?: 0
                            sPaEdit = mTermList?.get(mTermList?.lastIndex ?: 0)?.paEdit

                            requestData(studentId, ctId)
                        } else {
                            ToastUtil.warning("您暂未开启该权限!")
                        }
                    } catch (e: Exception) {
                        mViewTipModule!!.showFailState()
                        ToastUtil.error("出现异常，请稍后再试！")
                    }
                }
            })
    }

    /**
     * 拿到寄语数据
     */
    fun requestData(studentId: String?, ctId: String?) {
        val map: MutableMap<String, Any?> = HashMap()
        map["stuId"] = studentId
        map["ctId"] = ctId
        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getAppServerUrl())
            ?.postJsonObj(UrlPaths.myParentMsg, map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.`as`(RxLife.`as`(this))
            ?.subscribe(object : RxObserver<ResponseBody<JsonObject>>(me!!) {
                // Each load discards the previous lists and imgsStr, so unsaved picks and
                // deletions are lost on reload.
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    try {
                        msg = JsonUtil.toBean(response, Msg::class.java)
                        mList = ArrayList()
                        imgs = ArrayList()
                        imgsStr = null
                        // Images from the server are shown as non-deletable. No add tile is
                        // appended, so outside edit mode the grid holds pictures only.
                        if (!ObjectHelper.isEmpty(msg)) {
                            if (!ObjectHelper.isEmpty(msg?.imgs)) {
                                val tmp = msg?.imgs
                                for (i in tmp!!.indices) {
                                    //给图片组装成控件所需的对象
                                    val info = UpImageInfo()
                                    info.img = tmp[i]
                                    info.isDel = false
                                    imgs?.add(info)
                                    mList?.add(
                                        CZXCPicMsgEditMultipleItem(
                                            CZXCPicMsgEditMultipleItem.PIC,
                                            info,
                                            1
                                        )
                                    )
                                }
                            }
                            // An empty message clears the field and shows a placeholder hint
                            // instead.
                            if (ObjectHelper.isEmpty(msg?.message)) {
                                bindingView.edMsg.setText("")
                                bindingView.edMsg.hint = "暂无寄语"
                            } else {
                                bindingView.edMsg.setText(
                                    msg?.message ?: ""
                                )
                            }
                            msgId = msg?.id
                        } else {
                            msgId = ""
                            bindingView.edMsg.setText("")
                            bindingView.edMsg.hint = "暂无寄语"
                        }
                        mAdapter?.setNewData(mList)
                        bindingView.rlChooseClass.isEnabled = true
                        // CompoundButton calls the change listener only when the state actually
                        // changes. When the box is already unchecked, as after a save, this does
                        // not start another save.
                        bindingView.cbEdit.isChecked = false
                        bindingView.cbEdit.text = "编辑寄语"
                        // Visibility of the edit toggle is reapplied for the current term on every
                        // load.
                        isPaedit(sPaEdit)
                        mViewTipModule?.showSuccessState()
                    } catch (e: Exception) {
                        mViewTipModule?.showFailState()
                        ToastUtil.error("出现异常，请稍后再试！")
                    }
                }
            })
    }

    /**
     * Only the exact string "1" allows editing; null or any other value hides the toggle.
     */
    fun isPaedit(paEdit: String?) {
        //1：允许编辑
        if ("1" == paEdit) {
            // Leaves 50dp below the list while the toggle is visible.
            bindingView.rv.setPadding(0, 0, 0, DensityUtils.dip2px(me, 50.0f))
            bindingView.cbEdit.visibility = View.VISIBLE
        } else {
            bindingView.rv.setPadding(0, 0, 0, 0)
            bindingView.cbEdit.visibility = View.GONE
        }
    }

    /**
     * Sends the text, term, student and collected image URLs to the save endpoint. It then reloads
     * the message whether the success toast completes or throws.
     */
    private fun commit() {
        msgStr = bindingView.edMsg.text.toString()
        // Starts from the map returned by ParameterHelper.getUidMap and adds the fields below to
        // it.
        ParameterHelper.getUidMap().also {
            it["uname"] = AppHelper.getInstance()?.userName ?: ""
            it["stuName"] = studentName
            it["stuId"] = studentId
            it["ctId"] = ctId ?: ""
            // Only an empty-string msgId leaves id out; a null msgId passes this test and is sent
            // as an empty string.
            if ("" != msgId) {
                it["id"] = msgId ?: ""
            }
            it["message"] = msgStr ?: ""
            if (imgsStr != null) {
                it["imgs"] = imgsStr ?: ""
            }
            RxRetrofitManager.getInstance()
                .getApiService(BaseAppServerUrl.getAppServerUrl())
                ?.postJsonObj(UrlPaths.saveMyParentMsg(), it)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.`as`(RxLife.`as`(this))
                ?.subscribe(object : RxObserver<ResponseBody<JsonObject>>(me!!) {
                    // dismissLoading is called only in this success callback.
                    override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                        dismissLoading()

                        try {
                            ToastUtil.success(response?.message)
                            // Reloading resets edit mode and rebuilds the lists from what the
                            // server now holds.
                            requestData(studentId, ctId)
                        } catch (e: Exception) {
                            ToastUtil.error("保存失败，请稍后再试")
                            requestData(studentId, ctId)
                        }
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // cancell runs after super.onDestroy has returned.
        cancell()
    }
}
