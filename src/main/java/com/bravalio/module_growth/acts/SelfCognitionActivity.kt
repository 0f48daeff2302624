/*
 * Shows a student's self-assessment for one term as text plus a three-column image grid, and lets
 * it be edited and saved when that term allows it. initData loads the class's terms, picks the
 * last one and calls requestData, which fills msg, imgs and mList and hands mList to the adapter.
 * Checking cbEdit unlocks the text and rebuilds mList with deletable images and a trailing add
 * item. Unchecking it sorts imgs into network URLs and local files, sends the local files to the
 * inherited upload step, and then commit runs; getImgUrlList does that commit after an upload.
 * Every save and every term change ends in requestData, which resets edit mode and the image
 * state, and imgs always lines up with the image items of mList.
 */
package com.bravalio.module_growth.acts

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rxjava.rxlife.RxLife
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDUpLoadPicBaseActivity
import com.bravalio.base_library.bean.ImageInfo
import com.bravalio.base_library.bean.UpImageInfo
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.DensityUtils
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.utils.ViewTipModule
import com.bravalio.module_growth.R
import com.bravalio.module_growth.adapter.MsgMultipleItemQuickAdapter
import com.bravalio.module_growth.bean.CZXCPicMsgEditMultipleItem
import com.bravalio.module_growth.bean.Msg
import com.bravalio.module_growth.bean.TermChoose
import com.bravalio.module_growth.databinding.ActivityCommonCzscModuleHaveEditBinding
import com.zyq.easypermission.bean.PermissionAlertInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rxhttp.wrapper.utils.GsonUtil
import java.util.ArrayList
import java.util.HashMap

/**
 * 自我认知界面，可查看编辑自我评价相关
 */
class SelfCognitionActivity : XYDUpLoadPicBaseActivity<ActivityCommonCzscModuleHaveEditBinding>(),
    View.OnClickListener {
    /**
     * Terms returned by queryTerm, in server order; the picker shows them and its chosen index is
     * kept in selectIndex.
     */
    var mTermList: List<TermChoose>? = null
    /**
     * Picker position of the current term; queryTerm sets it to the last index so the picker opens
     * on the default term.
     */
    var selectIndex = 0
    var studentName: String = ""
    var clazzName: String = ""
    var studentId: String = ""
    var schId: String = ""
    /**
     * Edit flag of the selected term; isPaedit shows the edit toggle only when it equals "1".
     */
    var sPaEdit: String? = ""

    var mAdapter: MsgMultipleItemQuickAdapter? = null

    var mViewTipModule: ViewTipModule? = null
    /**
     * Record loaded by requestData for the current term; null or empty means no saved
     * self-assessment yet.
     */
    var msg: Msg? = null


    /**
     * Id of the loaded record; requestData sets it to "" when there is none, and commit then
     * leaves the id key out of the request.
     */
    var msgId: String? = ""
    private var msgStr: String? = ""

    //要更新的图片集合
    var imgs: MutableList<UpImageInfo>? = null
    /**
     * Adapter data: one PIC item per entry of imgs in the same order, plus a trailing ADDPIC item
     * in edit mode. It must stay the list instance the adapter holds, so edits clear and refill it
     * in place.
     */
    var mList: MutableList<CZXCPicMsgEditMultipleItem>? = null
    var clazzId: String = ""
    var ctId: String? = ""
    /**
     * Comma-joined image URLs sent on save; requestData resets it to null, and commit sends the
     * imgs key only when it is non-null.
     */
    private var imgsStr: StringBuilder? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_common_czsc_module_have_edit
    }

    override fun initData() {

        initTopView("自我认知")
        binding.ivIcon.setImageResource(R.mipmap.own_reflect_icon)
        binding.cbEdit.text = "编辑认知"
        // The term selector stays disabled until requestData succeeds, so no term can be picked
        // before terms and a record are loaded.
        binding.rlChooseClass.isEnabled = false
        binding.tvName.text = studentName
        binding.tvClassName.text = clazzName

        //初始化adapter
        initAdapter()

        // Terms load first; queryTerm then starts the first requestData with the default term's
        // ctId.
        queryTerm()

        // The retry action reads the fields when it runs, so it reloads whatever term ctId holds
        // at that moment.
        mViewTipModule = ViewTipModule(
            me,
            binding.mainLayout,
            binding.rv
        ) { requestData(studentId, schId, ctId) }

    }

    override fun initListener() {
        binding.rlChooseClass.setOnClickListener(this)

        // Checking the box enters edit mode and rebuilds the grid; unchecking it is the save
        // action.
        binding.cbEdit.setOnCheckedChangeListener { _, b ->
            if (b) {
                // Cleared in place rather than replaced, because the adapter holds this same list
                // instance.
                mList!!.clear()
                binding.edMsg.isEnabled = true
                // With no record and no picked images, edit mode shows only the type 3 item.
                if (ObjectHelper.isEmpty(msg) && ObjectHelper.isEmpty(imgs)) { //说明是没有自我评价数据
                    mList?.add(
                        CZXCPicMsgEditMultipleItem(
                            CZXCPicMsgEditMultipleItem.ADDPIC,
                            1
                        )
                    )
                } else { //有的话
                    if (!ObjectHelper.isEmpty(imgs)) { //图片不为空时添加数据
                        for (i in imgs!!.indices) { //切换删除状态
                            // Entering edit mode marks each loaded image as deletable: requestData
                            // sets it to false, so here it becomes true. Only a fresh requestData
                            // restores the false state, and every successful save ends with one.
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
                    // The add item always goes last, so every index below it is also that image's
                    // index in imgs.
                    mList?.add(
                        CZXCPicMsgEditMultipleItem(
                            CZXCPicMsgEditMultipleItem.ADDPIC,
                            1
                        )
                    )
                }
                binding.cbEdit.text = "保存认知"
                mAdapter?.notifyDataSetChanged()
            } else {
                // Unchecking is the save: the text box locks first, then the images are sorted
                // before any request.
                binding.edMsg.isEnabled = false
                //保存认知时，先上传本地图片再提交
                if (imgs!!.size > 0) {
                    // A fresh builder and upload list for this save, so nothing from an earlier
                    // attempt is sent again.
                    imgsStr = StringBuilder()
                    upImgsToQiNiuList = ArrayList()

                    //有图片时，先区分是本地还是网络图
                    for (i in imgs!!.indices) {
                        val img = imgs!![i].img
                        // Any path containing "http" counts as already uploaded and is reused as
                        // it is; anything else is a local file. For example, one network image and
                        // one local path give imgsStr holding the network value plus a trailing
                        // comma, and a single upload entry.
                        if (img.contains("http")) {
                            imgsStr!!.append(imgs!![i].img).append(",")
                        } else {
                            val info = ImageInfo()
                            info.checkLocalImg = img
                            // For example, schId "12", userId "7", time 1700000000000 and index 0
                            // give "SelfCognition_1271700000000000_0.png". If defaultChild is
                            // null, the text "null" is concatenated instead.
                            info.checkImgFileName = "SelfCognition_" + BaseApp.vm.defaultChild?.schId + AppHelper.getInstance()?.userId + System.currentTimeMillis() + "_" + i + ".png"
                            upImgsToQiNiuList.add(info)
                        }
                    }

                    // Local files must be uploaded before commit so that their URLs can join
                    // imgsStr.
                    if (upImgsToQiNiuList.size > 0) {
                        showLoading()
                        uploadCheckImageData()
                    } else {
                        // Only network images remain, so imgsStr is already complete and the save
                        // goes out at once.
                        showLoading()
                        commit()
                    }
                } else {
                    // With no images imgsStr is still null from requestData, so commit sends no
                    // imgs key at all.
                    showLoading()
                    commit()
                }


            }
        }

    }

    override fun getImgUrlList(upImageList: List<UpImageInfo>) {
        // Appends each uploaded image's URL after the network ones gathered in the toggle
        // listener, keeping the trailing comma, then saves. imgsStr must be non-null here; the
        // save path creates it before starting the upload.
        for (i in upImageList.indices) {
            imgsStr!!.append(upImageList[i].img).append(",")
        }
        commit()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.rl_choose_class) {
            // Switching terms mid-edit is refused because requestData would discard the unsaved
            // text and images.
            if (binding.cbEdit.isChecked) {
                ToastUtil.warning("您当前数据未保存，请先保存后再操作")
            } else {
                showPickerView()
            }
        }
    }

    /**
     * 初始化Adapter
     */
    private fun initAdapter() {
        // mList may still be null here; requestData later passes the real list through setNewData.
        mAdapter = MsgMultipleItemQuickAdapter(me, mList)
        binding.rv.setHasFixedSize(true)
        // Three columns; every item is built with span 1, so each row holds three entries.
        val manager = GridLayoutManager(this, 3)
        binding.rv.layoutManager = manager

        // Each span comes from the item itself, looked up by position in mList.
        mAdapter!!.setSpanSizeLookup { _, i -> mList!![i]!!.spanSize }
        binding.rv.adapter = mAdapter


        // A child click removes the tapped entry from the adapter's data, which is mList, and from
        // imgs. The same position is valid for both because image items come first in mList, in
        // the order of imgs.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            mAdapter?.remove(position)
            imgs?.removeAt(position)
        }


        mAdapter?.setOnItemClickListener { adapter, view, position ->

            if (mList!=null)
            {
                // Tapping an image opens the viewer with all of imgs as JSON; the position can be
                // passed as it is because it equals that image's index in imgs.
                val item = mList!![position]
                if (item != null && (((item.itemType == CZXCPicMsgEditMultipleItem.PIC)))) {
                    Router.with(me).hostAndPath("growth/photoView")
                        .putString("photoList", GsonUtil.toJson(imgs))
                        .putInt("photoPosition", position).putString("photoType", "list")
                        .putBoolean("no_edit", true)
                        .forward()
                }
            }

            if (mList!=null)
            {
                val item = mList!![position]
                // Tapping the add item asks for camera and photo access and then opens the picker.
                if (item != null && (((item.itemType == CZXCPicMsgEditMultipleItem.ADDPIC)))) {
                    requestPermission(
                        100,
                        object : OnResultCallbackListener<LocalMedia?> {
                            override fun onResult(result: ArrayList<LocalMedia?>?) {
                                run {
                                    // The grid is rebuilt from imgs instead of appended to, so the
                                    // add item moves back to the end. For example, two existing
                                    // images and one new pick give three image items plus the add
                                    // item: one full row and the start of another.
                                    mList?.clear()
                                    if (result!=null)
                                    {
                                        for (i in result) {
                                            val info = UpImageInfo()
                                            info.img = i!!.realPath
                                            // New picks are deletable at once, as loaded images
                                            // are after edit mode starts.
                                            info.isDel = true
                                            imgs?.add(info)
                                        }
                                    }

                                    if (imgs != null) {
                                        for (i in imgs!!) {
                                            mList?.add(
                                                CZXCPicMsgEditMultipleItem(
                                                    CZXCPicMsgEditMultipleItem.PIC,
                                                    i,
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
                                    mAdapter?.notifyDataSetChanged()
                                }
                            }

                            // Cancelling the picker leaves the grid as it was.
                            override fun onCancel() {
                            }
                        },
                        PermissionAlertInfo("需要摄像头和照片权限", "拍摄或选择照片用于对自己的认知以及回忆")
                    )

                }
            }
        }
    }


    /**
     * 显示学期
     */
    private fun showPickerView() {
        //条件选择器
        val pvOptions: OptionsPickerView<TermChoose> =
            OptionsPickerBuilder(this) { options1, _, _, _ ->
                //显示选择的学期
                binding.tvTerm.text =
                    mTermList!![options1].termName + "(" + mTermList!![options1].startYear + "-" +
                            mTermList!![options1].endYear + ")学年"
                //通过获取的学期id刷新数据
                ctId = mTermList!![options1].id
                // isPaedit applies the picked term's edit flag only after requestData succeeds.
                sPaEdit = mTermList!![options1].paEdit
                // The list shows its loading state until the new term's record arrives.
                mViewTipModule!!.showLodingState()
                selectIndex = options1
                requestData(studentId, schId, ctId)
            }.setTitleText("学期选择")
                .setDividerColor(
                    ContextCompat.getColor(
                        me,
                        com.bravalio.lib_resources.R.color.main_color
                    )
                )
                .setTextColorCenter(
                    ContextCompat.getColor(
                        me,
                        com.bravalio.lib_resources.R.color.main_color
                    )
                )
                .setCancelColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                .setSubmitColor(
                    ContextCompat.getColor(
                        me,
                        com.bravalio.lib_resources.R.color.main_color
                    )
                )
                .setTitleColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                .setContentTextSize(20)
                .setSelectOptions(selectIndex).build()
        // The TermChoose items serve directly as the picker's single column of options.
        pvOptions.setPicker(mTermList)
        pvOptions.show()
    }

    /**
     * 获取学期
     */
    private fun queryTerm() {
        val map = HashMap<String, Any?>()
        // Terms are looked up by class, not by student.
        map["classId"] = clazzId

        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getAppServerUrl()).postArray(UrlPaths.queryTerm, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
                override fun onSuccess(responseBody: ResponseBody<JsonArray>, code: Int) {
                    try {
                        mTermList = JsonUtil.jsonToListJudgeNotEmpty(
                            responseBody,
                            Array<TermChoose>::class.java
                        )

                        // The last term returned becomes the default; with three terms, index 2 is
                        // shown, stored in selectIndex and loaded. The label reads
                        // termName(startYear-endYear) followed by 学年.
                        if (mTermList?.size!! > 0) {
                            binding.tvTerm.text =
                                mTermList!![mTermList!!.lastIndex]?.termName + "(" + mTermList!![mTermList!!.lastIndex]?.startYear + "-" +
                                        mTermList!![mTermList!!.lastIndex]?.endYear + ")学年"
                            //通过获取的学期id刷新数据
                            ctId = mTermList!![mTermList!!.lastIndex]?.id
                            selectIndex = mTermList!!.lastIndex
                            sPaEdit = mTermList!![mTermList!!.lastIndex]?.paEdit

                            requestData(studentId, schId, ctId)
                        } else {
                            // An empty term list is treated as missing access, and no record is
                            // requested.
                            ToastUtil.forbid("您暂未开启该权限!")
                        }
                    } catch (e: Exception) {
                        // Any parse or binding error here ends in a toast, and no record is
                        // requested.
                        ToastUtil.error("出现异常，请稍后再试！")
                    }
                }
            })
    }
    /**
     * 获取自我认知数据
     */
    fun requestData(studentId: String, schId: String, ctId: String?) {
        val map = HashMap<String, Any?>()
        map["schId"] = schId
        map["stuId"] = studentId
        // ctId may be null; it is sent as it is.
        map["ctId"] = ctId

        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getAppServerUrl()).postJsonObj(UrlPaths.myMsg, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                override fun onSuccess(responseBody: ResponseBody<JsonObject>, code: Int) {
                    try {
                        // Fresh lists replace mList and imgs on every load, discarding unsaved
                        // edits and picks, and imgsStr is cleared so that a later save without
                        // images sends no imgs key.
                        msg = JsonUtil.toBean(responseBody, Msg::class.java)
                        mList = ArrayList()
                        imgs = ArrayList()
                        imgsStr = null

                        if (!ObjectHelper.isEmpty(msg)) { //说明是有自我评价数据
                            if (!ObjectHelper.isEmpty(msg?.imgs)) {
                                // Loaded images start non-deletable; entering edit mode flips
                                // them.
                                for (i in 0 until msg?.imgs!!.size) { //添加图片
                                    val img: UpImageInfo = UpImageInfo()
                                    img.img = msg?.imgs!![i]
                                    img.isDel = false
                                    imgs?.add(img)
                                    mList?.add(
                                        CZXCPicMsgEditMultipleItem(
                                            CZXCPicMsgEditMultipleItem.PIC,
                                            img,
                                            1
                                        )
                                    )
                                }
                            }

                            // An empty message shows a placeholder hint instead of text.
                            if (ObjectHelper.isEmpty(msg?.message)) {
                                binding.edMsg.setText("")
                                binding.edMsg.hint = "暂无认知"
                            } else {
                                binding.edMsg.setText(msg?.message ?: "")
                            }
                            msgId = msg?.id
                        } else {
                            // No record: msgId "" makes the next commit send no id.
                            msgId = ""
                            binding.edMsg.setText("")
                            binding.edMsg.hint = "暂无认知"
                        }


                        //刷新adapter


                        mAdapter?.setNewData(mList)
                        // Loading succeeded, so term switching is now allowed.
                        binding.rlChooseClass.isEnabled = true
                        // Setting this fires the toggle listener only if the box was checked;
                        // after a save it is already unchecked, so no second save starts.
                        binding.cbEdit.isChecked = false
                        binding.cbEdit.text = "编辑认知"

                        // Edit rights come from the selected term and are applied after the data,
                        // so the toggle matches the term on screen.
                        isPaedit(sPaEdit)
                        //隐藏刷新布局
                        mViewTipModule?.showSuccessState()
                    } catch (e: Exception) {
                        // Parsing errors show the fail state, whose retry reloads the same term.
                        ToastUtil.error("出现异常，请稍后再试！")
                        mViewTipModule?.showFailState()
                    }
                }

                // The fail state replaces the loading one and offers the retry.
                override fun onFailed(throwable: Throwable) {
                    super.onFailed(throwable)
                    mViewTipModule?.showFailState()
                }
            })
    }

    fun isPaedit(sPaedit: String?) {
        // Only the exact string "1" enables editing; null or any other value hides the toggle.
        // While the toggle is shown, the list keeps 50dp of bottom padding.
        if ("1" == sPaedit) {
            binding.rv.setPadding(0, 0, 0, DensityUtils.dip2px(me, 50f))
            binding.cbEdit.visibility = View.VISIBLE
        } else {
            binding.rv.setPadding(0, 0, 0, 0)
            binding.cbEdit.visibility = View.GONE
        }
    }


    /**
     * 点击保存按钮
     */
    private fun commit() {
        // The text is read at save time, so whatever the box holds when any upload finishes is
        // what gets sent.
        msgStr = binding.edMsg.text.toString()

        val map = HashMap<String, Any?>()
        map["stuName"] = studentName
        map["stuId"] = studentId
        map["ctId"] = ctId

        // The id is sent only for an existing record.
        if ("" != msgId) {
            map["id"] = msgId
        }
        map["message"] = msgStr
        // imgs is included only when the save path built imgsStr.
        if (imgsStr != null) {
            map["imgs"] = imgsStr
        }


        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getAppServerUrl()).postJsonObj(UrlPaths.saveMyMsg(), map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                override fun onSuccess(responseBody: ResponseBody<JsonObject>, code: Int) {
                    dismissLoading()
                    try {
                        ToastUtil.success(responseBody?.message)
                        // Reloading resets the grid, imgs and the toggle to the saved state; the
                        // error branch reloads too, so either branch leaves the screen showing the
                        // server's data.
                        requestData(studentId, schId, ctId)
                    } catch (e: Exception) {
                        ToastUtil.error("保存失败，请稍后再试")
                        requestData(studentId, schId, ctId)
                    }
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissLoading()
                }
            })
    }

    /**
     * cancell is inherited and runs after the base class's own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancell()
    }
}
