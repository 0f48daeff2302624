/*
 * Shows one student's honor images for a chosen school term in a three-column grid and lets the
 * user edit and save them. Startup loads the term list, defaults to the last term, then loads that
 * term's honors, which fill two parallel lists: imgs holds the image records and mList holds the
 * grid rows built from them. Checking the edit toggle rebuilds the grid with an add tile.
 * Unchecking it saves: images with an empty id are uploaded through the base class first,
 * getImgUrlList appends their results, and commit posts the whole set. Every successful save or
 * term change ends in requestData, which rebuilds both lists and returns to view mode.
 */
package com.bravalio.module_growth.acts

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rxjava.rxlife.RxLife
import com.google.gson.JsonArray
import com.google.gson.JsonObject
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
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.utils.ViewTipModule
import com.bravalio.module_growth.R
import com.bravalio.module_growth.adapter.StudentHonorMultipleItemQuickAdapter
import com.bravalio.module_growth.bean.CZXCStudentHonorMultipleItem
import com.bravalio.module_growth.bean.CommitStudentHonor
import com.bravalio.module_growth.bean.StudentHonor
import com.bravalio.module_growth.bean.TermChoose
import com.bravalio.module_growth.databinding.ActivityCommonCzscModuleHaveEditBinding
import com.zyq.easypermission.bean.PermissionAlertInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rxhttp.wrapper.utils.GsonUtil
import android.view.View

class StudentHonorActivity : XYDUpLoadPicBaseActivity<ActivityCommonCzscModuleHaveEditBinding>(),
    View.OnClickListener {

    /**
     * Grid adapter; the edit-mode code changes mList in place and calls notifyDataSetChanged, so
     * it relies on the adapter holding the same list that setNewData received.
     */
    var mAdapter: StudentHonorMultipleItemQuickAdapter? = null

    /**
     * Grid rows: one PIC row per entry of imgs in the same order, then an ADDPIC tile in edit
     * mode, or a single NODATA row when the term has no honors.
     */
    var mList: MutableList<CZXCStudentHonorMultipleItem>? = null

    /**
     * Terms from queryTerm, in server order; the picker indexes into this list.
     */
    var mTermList: MutableList<TermChoose>? = null

    var mViewTipModule: ViewTipModule? = null

    /**
     * Index into mTermList that the picker opens on; queryTerm sets it to the last index and the
     * picker callback updates it.
     */
    var selectIndex: Int = 0

    /**
     * Raw honor records from the last requestData response.
     */
    var studentHonorList: MutableList<StudentHonor>? = null

    private var commitStudentHonor: CommitStudentHonor? = null

    /**
     * Entries for the next save; the save branch fills it with images already on the server, and
     * getImgUrlList adds the uploaded ones.
     */
    private var commitStudentHonorList: MutableList<CommitStudentHonor.DataBean>? = null

    /**
     * Image records parallel to the PIC rows of mList; an empty id marks an image picked locally
     * that has not been uploaded yet.
     */
    var imgs: MutableList<UpImageInfo>? = null

    var studentName: String = ""

    var clazzName: String = ""

    var studentId: String = ""

    var schId: String = ""

    /**
     * Id of the term being shown; every honor query and save is keyed by it.
     */
    @JvmField
    var ctId: String? = ""

    var clazzId: String = ""

    /**
     * Edit flag of the selected term; isPaedit shows the edit toggle only when it equals "1".
     */
    var sPaEdit: String? = ""


    override fun getLayoutId(): Int {
        return R.layout.activity_common_czsc_module_have_edit
    }

    override fun initData() {
        initTopView("学生荣誉")
        bindingView.ivIcon.setImageResource(R.mipmap.student_honor_icon)
        bindingView.cbEdit.text = "编辑荣誉"
        // Stays disabled until the first honor load succeeds, so the picker cannot open before
        // mTermList is filled.
        bindingView.rlChooseClass.isEnabled = false
        bindingView.tvName.text = studentName
        bindingView.tvClassName.text = clazzName
        initAdapter()
        queryTerm()
        // The callback re-requests honors using the current student, school and term values.
        mViewTipModule = ViewTipModule(me, bindingView.mainLayout, bindingView.rv) {
            requestData(
                studentId,
                schId,
                ctId
            )
        }
        bindingView.edMsg.visibility = View.GONE
    }

    override fun initListener() {

        bindingView.rlChooseClass.setOnClickListener(this)

        bindingView.cbEdit.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Rebuilds the rows in place so the adapter sees the change; each image is flagged
                // isDel and wrapped in a PIC row with the edit flag set, and an ADDPIC tile
                // follows.
                mList!!.clear()
                if (imgs!!.size > 0) {
                    for (i in 0 until imgs!!.size) {
                        imgs!![i].isDel = true
                        mList!!.add(
                            CZXCStudentHonorMultipleItem(
                                CZXCStudentHonorMultipleItem.PIC,
                                imgs!![i],
                                true, 1
                            )
                        )
                    }
                }
                mList!!.add(
                    CZXCStudentHonorMultipleItem(
                        CZXCStudentHonorMultipleItem.ADDPIC,
                        1
                    )
                )
                bindingView.cbEdit.text = "保存荣誉"
                mAdapter!!.notifyDataSetChanged()
            } else {
                //初始化保存数据
                commitStudentHonor = CommitStudentHonor()
                commitStudentHonor!!.stuId = studentId
                commitStudentHonor!!.ctId = ctId
                // The list must exist before the upload starts, because getImgUrlList appends to
                // it when the upload finishes.
                commitStudentHonorList = ArrayList()

                if (imgs!!.size > 0) {
                    upImgsToQiNiuList = ArrayList()
                    for (i in 0 until mList!!.size) {
                        if (mList!![i].itemType == CZXCStudentHonorMultipleItem.PIC) {
                            val upImageInfo = mList!![i].upImageInfo!!
                            val userImg = upImageInfo.img
                            val id = upImageInfo.id
                            val name = upImageInfo.name
                            // An empty id means the image was picked on this device, so it is
                            // queued for upload; images with a server id go straight into the
                            // payload. Example: two server images and one new pick give two
                            // entries here, one upload, then three entries at commit.
                            if ("" == id) {
                                val imgInfo = ImageInfo()
                                imgInfo.checkLocalImg = userImg
                                // The name joins the school id, the user id, the current time in
                                // ms and the item index, so repeated saves and images within one
                                // save give distinct file names. A null id is
                                // written as the text "null".
                                imgInfo.checkImgFileName =
                                    "StudentHonor_" + BaseApp.vm.defaultChild?.schId + AppHelper.getInstance()?.userId + System .currentTimeMillis() + "_" + i + ".png"
                                imgInfo.picName = name
                                upImgsToQiNiuList.add(imgInfo)
                            } else {
                                //不需要上传的图片
                                val dataBean = CommitStudentHonor.DataBean()
                                dataBean.content = userImg
                                dataBean.ctId = ctId
                                dataBean.stuName = studentName
                                dataBean.stuId = studentId
                                dataBean.remarks = name
                                commitStudentHonorList?.add(dataBean)
                            }
                        }
                    }

                    // If at least one image needs uploading, the commit waits for the base class
                    // to call getImgUrlList; otherwise it runs at once with the server images
                    // alone.
                    if (upImgsToQiNiuList!!.size > 0) {
                        showLoading()
                        uploadCheckImageData()
                    } else {
                        showLoading()
                        commitStudentHonor!!.data = commitStudentHonorList
                        commit(commitStudentHonor!!)
                    }
                } else {
                    ToastUtil.info("请至少选择一张图片哦，亲0_0!")
                    // Checking the box again runs the listener's edit branch, which restores the
                    // edit grid with its add tile.
                    bindingView.cbEdit.isChecked = true
                }
            }
        }
    }

    /**
     * Called after the queued images are uploaded. Each result is appended after the server images
     * collected in the save branch, then the full payload is posted, so commitStudentHonor and its
     * list must already be set.
     */
    override fun getImgUrlList(upImageList: List<UpImageInfo>) {
        for (i in upImageList.indices) {
            val dataBean = CommitStudentHonor.DataBean()
            dataBean.content = upImageList[i].img
            dataBean.ctId = ctId
            dataBean.stuName = studentName
            dataBean.stuId = studentId
            dataBean.remarks = upImageList[i].name
            commitStudentHonorList!!.add(dataBean)
        }

        commitStudentHonor!!.data = commitStudentHonorList
        commit(commitStudentHonor!!)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.rl_choose_class -> {
                // A term change reloads and rebuilds both lists, so it is refused while unsaved
                // edits are open.
                if (bindingView.cbEdit.isChecked) {
                    ToastUtil.warning("您当前数据未保存，请先保存后再操作")
                } else {
                    showPickerView()
                }
            }
        }
    }

    /**
     * 初始化adapter
     */
    private fun initAdapter() {
        mAdapter = StudentHonorMultipleItemQuickAdapter(me, mList)
        bindingView.rv.setHasFixedSize(true)
        bindingView.rv.layoutManager = GridLayoutManager(me, 3)
        // Rows report their own span in the three-column grid; PIC and ADDPIC take 1 and NODATA
        // takes 3. Example: four images plus the add tile fill one row of three and a second row
        // of two.
        mAdapter!!.setSpanSizeLookup(BaseQuickAdapter.SpanSizeLookup { gridLayoutManager, i -> mList!![i].spanSize })
        bindingView.rv.adapter = mAdapter

        // Removes the same position from the grid and from imgs. The indexes match because PIC
        // rows come first, in the same order as imgs.
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            mAdapter!!.remove(position)
            imgs!!.removeAt(position)
        }

        mAdapter!!.setOnItemClickListener { adapter, view, position ->

            if (mList!![position].itemType == CZXCStudentHonorMultipleItem.PIC) {
                // Sends all of imgs as JSON together with the tapped position; that position is
                // valid in imgs because PIC rows come before the add tile.
                Router.with(me)
                    .hostAndPath("growth/photoView")
                    .putString("photoList", GsonUtil.toJson(imgs))
                    .putInt("photoPosition", position)
                    .putString("photoType", "list")
                    .putBoolean("no_edit", true)
                    .forward()
            }

            if (mList!![position].itemType == CZXCStudentHonorMultipleItem.ADDPIC) {
                // Picked media are appended to imgs with an empty id, so the next save uploads
                // them. mList is then rebuilt from the whole of imgs plus a trailing add tile.
                requestPermission(100, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        mList?.clear()
                        result?.forEach {
                            val info = UpImageInfo()
                            info.img = it.realPath
                            info.id = ""
                            info.name = ""
                            info.isDel = true
                            imgs?.add(info)
                        }

                        imgs?.forEach {
                            mList?.add(
                                CZXCStudentHonorMultipleItem(
                                    CZXCStudentHonorMultipleItem.PIC,
                                    it,
                                    true, 1
                                )
                            )
                        }

                        mList?.add(
                            CZXCStudentHonorMultipleItem(
                                CZXCStudentHonorMultipleItem.ADDPIC,
                                1
                            )
                        )
                        mAdapter?.notifyDataSetChanged()
                    }

                    override fun onCancel() {

                    }
                }, PermissionAlertInfo("需要摄像头和照片权限", "拍摄或选择照片用于展示自己获得的荣誉"))
            }
        }
    }

    private fun showPickerView() {
        // On confirm, the chosen term's label, id, edit flag and index replace the current ones,
        // the view shows its loading state, and honors reload for that term.
        val pvOptions =
            OptionsPickerBuilder(this) { options1, option2, options3, v ->

                bindingView.tvTerm.text = mTermList!![options1].termName + "(" + mTermList!![options1].startYear + "-" + mTermList!![options1].endYear + ")学年"

                this!!.ctId = mTermList!![options1].id

                sPaEdit =  mTermList!![options1].paEdit

                mViewTipModule!!.showLodingState()

                selectIndex = options1

                requestData(studentId, schId, ctId)

            }.setTitleText("学期选择")
                .setDividerColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                .setTextColorCenter(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                .setCancelColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                .setSubmitColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                .setTitleColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                .setContentTextSize(20)
                .setSelectOptions(selectIndex)
                .build<Any>()
        pvOptions.setPicker(mTermList)
        pvOptions.show()
    }

    /**
     * 查询学期
     */
    private fun queryTerm() {
        val map = HashMap<String, String?>()
        map["classId"] = clazzId
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
            .postArray(UrlPaths.queryTerm, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
                override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
                    try {
                        // A null list throws at the !! below and ends in the catch's error toast.
                        // An empty list shows the no-permission toast and loads no honors.
                        mTermList = JsonUtil.jsonToListJudgeNotEmpty(
                            response,
                            Array<TermChoose>::class.java
                        )
                        if (mTermList?.size!! > 0) {

                            // The last term in the list is the default. Example: with three terms,
                            // index 2 supplies the label, ctId, selectIndex and sPaEdit.
                            bindingView.tvTerm.text = mTermList?.get(mTermList?.lastIndex ?: 0)?.termName + "(" + mTermList?.get(mTermList?.lastIndex ?: 0)?.startYear + "-" + mTermList?.get(mTermList?.lastIndex ?: 0)?.endYear + ")学年"

                            ctId = mTermList?.get(mTermList?.lastIndex ?: 0)?.id

                            selectIndex = mTermList?.lastIndex ?: 0

                            sPaEdit = mTermList?.get(mTermList?.lastIndex ?: 0)?.paEdit

                            requestData(studentId, schId, ctId)

                        }else{
                            ToastUtil.forbid("您暂未开启该权限!")
                        }
                    } catch (e: Exception) {
                        ToastUtil.error("出现异常，请稍后再试！")
                    }
                }
            })
    }


    /**
     * Replaces mList and imgs with new lists built from the response. It hands mList to the
     * adapter, enables the term picker, resets the toggle to view mode and applies the term's edit
     * flag.
     */
    fun requestData(studentId: String?, schId: String?, ctId: String?) {
        val map = java.util.HashMap<String, String?>()
        map["schId"] = schId
        map["stuId"] = studentId
        map["ctId"] = ctId
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
            .postArray(UrlPaths.myHonor, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
                override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
                    try {
                        studentHonorList = JsonUtil.jsonToListJudgeNotEmpty(
                            response,
                            Array<StudentHonor>::class.java
                        )
                        mList = ArrayList()
                        imgs = ArrayList()
                        if (studentHonorList?.size!! > 0) {
                            for (i in 0 until studentHonorList!!.size) {
                                val upImageInfo = UpImageInfo()
                                // Null fields become "". A record with a null id therefore gets
                                // the empty-id marker that the save branch treats as an image
                                // still to upload.
                                upImageInfo.img = studentHonorList?.get(i)?.content ?: ""
                                upImageInfo.name = studentHonorList?.get(i)?.remarks ?: ""
                                upImageInfo.id = studentHonorList?.get(i)?.id ?: ""
                                upImageInfo.isDel = false
                                imgs?.add(upImageInfo)
                                mList?.add(
                                    CZXCStudentHonorMultipleItem(
                                        CZXCStudentHonorMultipleItem.PIC,
                                        upImageInfo,
                                        false, 1
                                    )
                                )
                            }
                        } else {
                            // With no honors, a single NODATA row spanning all 3 columns is shown
                            // instead of image tiles.
                            mList?.add(
                                CZXCStudentHonorMultipleItem(CZXCStudentHonorMultipleItem.NODATA, 3)
                            )
                        }
                        mAdapter?.setNewData(mList)
                        bindingView.rlChooseClass.isEnabled = true

                        // CompoundButton calls the listener only when the state changes.
                        // Unchecking here therefore runs the save branch only if the box was still
                        // checked.
                        bindingView.cbEdit.isChecked = false
                        bindingView.cbEdit.text = "编辑荣誉"

                        isPaedit(sPaEdit)

                        mViewTipModule?.showSuccessState()
                    } catch (e: Exception) {
                        ToastUtil.error("出现异常，请稍后再试！")
                    }
                }
            })
    }

    /**
     * "1" shows the edit toggle and adds 50 dp of bottom padding to the grid. Any other value,
     * null included, hides the toggle and removes the padding.
     */
    fun isPaedit(isEdit: String?) {
        if ("1" == isEdit) {
            bindingView.rv.setPadding(0, 0, 0, DensityUtils.dip2px(me, 50f))
            bindingView.cbEdit.visibility = View.VISIBLE
        } else {
            bindingView.rv.setPadding(0, 0, 0, 0)
            bindingView.cbEdit.visibility = View.GONE
        }
    }


    /**
     * 删除、新增、编辑学生荣誉
     *
     */
    private fun commit(c: CommitStudentHonor) {
        // Posts the full payload for the current term. On success it shows the server message,
        // hides the loading view and reloads, which returns the screen to view mode.
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
            .postJsonObj(UrlPaths.saveMyHonor(), c)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    try {
                        ToastUtil.success(response?.message)
                        dismissLoading()
                        requestData(studentId, schId, ctId)
                    } catch (e: Exception) {
                        // The catch also hides the loading view and reloads, so the screen never
                        // stays stuck in loading or edit mode after a reply.
                        ToastUtil.error("保存失败，请稍后再试")
                        dismissLoading()
                        requestData(studentId, schId, ctId)
                    }
                }
            })
    }

    /**
     * Holds the activity's monitor while it runs. It returns true only when both lists have the
     * same length and each img equals the content at the same index, so the order matters.
     */
    @Synchronized
    fun compare(a: List<UpImageInfo>, b: List<StudentHonor>): Boolean {
        if (a.size != b.size) {
            return false
        }
        for (i in a.indices) {
            if (a[i].img != b[i].content) {
                return false
            }
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        cancell()
    }
}
