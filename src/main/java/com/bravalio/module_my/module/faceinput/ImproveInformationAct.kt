/*
 * Lets a parent complete the profile of one child from a cached list: a face photo, a meal-card
 * photo, an ID number, a zzd radio choice and a class. After the user accepts the consent dialog,
 * getStudentConfig loads per-school flags that show or hide each section, then getStudentInfo
 * fills in the saved values, and getClassList loads the classes of the child's grade. The face URL
 * comes back through EventBus from another screen. The card photo is picked, cropped with UCrop
 * and uploaded by the base class, which hands back the URL through getImgUrlList. Confirm
 * validates the ID number, may sync the face, then posts only the fields the config enables, all
 * keyed by selectPos.
 */
package com.bravalio.module_my.module.faceinput

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import androidx.core.content.ContextCompat

import coil.load

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.rxjava.rxlife.RxLife
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDUpLoadPicBaseActivity
import com.bravalio.base_library.bean.ImageInfo
import com.bravalio.base_library.bean.StudentConfigBean
import com.bravalio.base_library.bean.UpImageInfo
import com.bravalio.base_library.dbBox.ObjectBox
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.dialogs.DialogUserInfo
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.MyTools
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.utils.ViewUtils
import com.bravalio.module_events.EventsBean
import com.bravalio.module_my.R
import com.bravalio.module_my.databinding.ActImproveInformationBinding
import com.bravalio.module_my.module.faceinput.bean.ClassBean
import com.bravalio.module_my.module.faceinput.bean.GetRelBean
import com.bravalio.module_my.module.faceinput.bean.StudentSelectBean
import com.yalantis.ucrop.UCrop
import com.zyq.easypermission.bean.PermissionAlertInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rxhttp.wrapper.utils.GsonUtil

/**
完善信息
 */
class ImproveInformationAct : XYDUpLoadPicBaseActivity<ActImproveInformationBinding>() {
    /**
     * Index into mChildrenInfoList of the child that every request and view update uses; set in
     * initData to the default child and changed by the child picker.
     */
    private var selectPos = 0
    /**
     * Null until getStudentConfig succeeds; its flags, where 1 means enabled, decide which
     * sections show and which keys updateInfo sends.
     */
    private var mConfigBean: StudentConfigBean? = null
    /**
     * Filled by getRelData; its faceStatus decides whether confirm calls updateCostFace and
     * whether updateInfo re-queries the status. Set to null when the config hides the sync row.
     */
    private var mFaceRelBean: GetRelBean? = null
    private var mChildrenInfoList: MutableList<dbChildrenInfo> = mutableListOf()
    /**
     * Comes from the student details or a faceInputPhoto event, and is sent by both updateInfo and
     * updateCostFace.
     */
    private var faceUrl = ""
    private var foodCardUrl = ""
    /**
     * Describes the single card image being picked; rebuilt on each pick, it carries the local
     * path and the upload file name that startCrop and onActivityResult both rely on.
     */
    private var imageInfo: ImageInfo? = null
    /**
     * Null means no card photo was uploaded for the current child; a new builder is made just
     * before upload, getImgUrlList appends the URL, and updateInfo sends photoUrl only when it is
     * non-empty.
     */
    private var imgsStr: StringBuilder? = null

    /**
     * Current class of the child, set from the details and from the class dialog; sent when
     * showClass is "1" and written back to the cached child after a successful update.
     */
    private var classId = ""
    private var className = ""
    /**
     * listClass and arrayClass are kept parallel: arrayClass[i] is the name of listClass[i] (empty
     * for a null name), so a dialog index maps straight back to listClass.
     */
    private var listClass: List<ClassBean> = mutableListOf()
    private var arrayClass = mutableListOf<String>()
    /**
     * Recomputed from classId each time the class dialog opens; if no class matches, it keeps its
     * previous value.
     */
    private var checkClassPos = 0

    override fun getLayoutId(): Int {
        // Registering here, when the base class asks for the layout, makes events() receive posts;
        // onDestroy unregisters.
        EventBus.getDefault().register(this)
        return R.layout.act_improve_information
    }

    override fun initData() {
        initTopView("完善信息")
        // Children come from the app-wide view model; the list is logged as JSON for debugging.
        mChildrenInfoList = BaseApp.getVm().childrenInfoList
        Logger.json(GsonUtil.toJson(mChildrenInfoList))
        // With no children there is nothing to edit, so the screen closes before any dialog or
        // request.
        if (mChildrenInfoList.isEmpty()) {
            ToastUtil.info("没有可完善信息的孩子")
            finish()
        } else {
            // The consent dialog cannot be closed by back or an outside tap, so the only ways out
            // are agree, which starts loading, or disagree, which finishes the activity.
            XPopup.Builder(me)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasBlurBg(true)
                .asCustom(
                    DialogUserInfo(me, object : DialogUserInfo.DialogUserInfoListener {
                        override fun agree() {
                            showChildText()
                            getStudentConfig()
                        }

                        override fun disagree() {
                            finish()
                        }

                    })
                )
                .show()
            // Runs right after show(), before the user can press agree, so selectPos is ready when
            // loading starts. If several children are default the last wins; if none, it stays 0.
            for (i in mChildrenInfoList.indices) {
                if (mChildrenInfoList[i].isDefault) {
                    selectPos = i
                }
            }
        }
    }

    override fun initListener() {
        // With a single child the picker would offer no choice, so only a toast is shown.
        bindingView.rlChild.setOnClickListener {
            if (mChildrenInfoList.size == 1) {
                ToastUtil.info("没有多余孩子可供选择")
            } else {
                showAreaPickerView()
            }
        }
        // Passes the selected child as JSON and the current faceUrl; the new face URL returns
        // through the faceInputPhoto event.
        bindingView.rlFace.setOnClickListener {
            Router.with(me)
                .hostAndPath("my/takePicture")
                .putString("child", JsonUtil.toJson(mChildrenInfoList[selectPos]))
                .putString("face", faceUrl)
                .forward()
        }

        // Hands the selected child's id, school name and name to the account-binding screen.
        bindingView.llSyncFace.setOnClickListener {
            Router.with(me)
                .hostAndPath("my/bindConsumeAccount")
                .putString("stuId", mChildrenInfoList[selectPos].stuId)
                .putString("schName", mChildrenInfoList[selectPos].schName)
                .putString("stuName", mChildrenInfoList[selectPos].name)
                .forward()
        }

        bindingView.rlCardPhoto.setOnClickListener {
            // Asks for camera and photo access and picks one image. The upload list is reset so
            // only this image is uploaded; the file name joins the user id and the current
            // milliseconds, e.g. FKZP_Android_42_1700000000000.png, which keeps repeated picks
            // from reusing a name.
            requestPermission(1, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    upImgsToQiNiuList = mutableListOf()
                    imageInfo = ImageInfo()
                    // A null result leaves the local path empty.
                    imageInfo?.checkLocalImg = result?.get(0)?.realPath ?: ""
                    imageInfo?.checkImgFileName =
                        "FKZP_Android_${AppHelper.getInstance().userId}" + "_" + System.currentTimeMillis() + ".png"
                    startCrop()
                }

                override fun onCancel() {
                }
            }, PermissionAlertInfo("需要摄像头和照片权限", "拍摄或选择照片用于制作饭卡需要的照片"))
        }

        // With no classes loaded, for example before getClassList returns, only a toast is shown.
        bindingView.llClazz.setOnClickListener {
            if (arrayClass.isEmpty()) {
                ToastUtil.info("没有可选班级")
            } else {
                // Preselects the row whose id equals the current classId.
                for (i in listClass.indices) {
                    if (listClass[i].id == classId) {
                        checkClassPos = i
                    }
                }
                // Tapping an item only moves the check mark; the class is applied only by the
                // confirm action, which reads builder.checkedIndex.
                var builder = QMUIDialog.CheckableDialogBuilder(me)
                builder.setTitle("请选择所在班级")
                    .setCheckedIndex(checkClassPos)
                    .addItems(
                        arrayClass.toTypedArray(),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                builder.setCheckedIndex(which)
                            }
                        })
                    .addAction(
                        "确定"
                    ) { dialog, index ->
                        checkClassPos = builder.checkedIndex
                        Logger.d("checkClassPos = $checkClassPos")
                        // Null id or name become empty strings, which updateInfo would then send.
                        classId = listClass[checkClassPos].id ?: ""
                        className = listClass[checkClassPos].name ?: ""

                        // Posts the label update to the main looper so it runs after the dialog
                        // callback returns.
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            bindingView.tvClazzName.text = className
                        }
                        dialog?.dismiss()
                    }.show()
            }
        }

        // The ID number is checked only when the config enables it and the field is non-empty; an
        // empty field passes. A bad number stops the whole confirm, so neither the face sync nor
        // the update runs.
        bindingView.tvComfirm.setOnClickListener {
            if (mConfigBean?.idCard == 1){
                var idCard = bindingView.etIdCard.text.toString().trim()
                if (!TextUtils.isEmpty(idCard)){
                    isRealIdCard = MyTools.isRealIDCard(idCard)
                    if (!isRealIdCard) {
                        ToastUtil.info("请输入正确的身份证号码")
                        return@setOnClickListener
                    }else{
                        Logger.d("身份证校验成功")
                    }
                }
            }

            // Each of the four known statuses triggers a face sync with the current faceUrl; a
            // null relation or any other status skips it. The sync and updateInfo run
            // independently, and neither waits for the other.
            when (mFaceRelBean?.faceStatus) {
                "-1" -> {
                    updateCostFace()
                }
                "0" -> {
                    updateCostFace()
                }
                "1" -> {
                    updateCostFace()
                }
                "2" -> {
                    updateCostFace()
                }
            }
            updateInfo()
        }
    }

    /**
     * Called by the base class once the upload is done. Each uploaded URL is appended with no
     * separator, so the single card image yields exactly one URL; if imgsStr is null, nothing is
     * kept.
     */
    override fun getImgUrlList(upImageList: MutableList<UpImageInfo>) {
        dismissLoading()
        Logger.d("图片上传成功")
        for (i in upImageList.indices) {
            imgsStr?.append(upImageList[i].img)
        }
    }

    /**
     * 选择孩子的弹出选择器
     */
    private fun showAreaPickerView() {
        // On confirm, options1 becomes the new selectPos and the same reset-and-load chain as the
        // consent dialog runs again.
        val pvOptions =
            OptionsPickerBuilder(
                this
            ) { options1, option2, options3, v ->
                selectPos = options1
                showChildText()
                getStudentConfig()
            }.apply {
                //标题
                setTitleText("选择孩子")
                //分割线颜色
                setDividerColor(
                    ContextCompat.getColor(
                        me,
                        com.bravalio.lib_resources.R.color.main_color
                    )
                )
                //选中项字体颜色
                setTextColorCenter(
                    ContextCompat.getColor(
                        me,
                        com.bravalio.lib_resources.R.color.main_color
                    )
                )
                //取消按钮的文字颜色
                setCancelColor(
                    ContextCompat.getColor(
                        me,
                        com.bravalio.lib_resources.R.color.main_color
                    )
                )
                //确定按钮的文字颜色
                setSubmitColor(
                    ContextCompat.getColor(
                        me,
                        com.bravalio.lib_resources.R.color.main_color
                    )
                )
                //标题文字颜色
                setTitleColor(
                    ContextCompat.getColor(
                        me,
                        com.bravalio.lib_resources.R.color.main_color
                    )
                )
                //字号
                setContentTextSize(20)
                // Opens the wheel on the currently selected child.
                setSelectOptions(selectPos)
            }.build<Any?>()
        // The child list itself is the first-level data, so options1 indexes mChildrenInfoList
        // directly.
        pvOptions?.setPicker(mChildrenInfoList)
        pvOptions?.show()
    }

    /**
     * 显示所选学生信息
     */
    private fun showChildText() {
        // Clears the zzd choices so the previous child's answer does not carry over;
        // getStudentInfo checks the right one again.
        if (bindingView.cbZhu.isChecked) {
            bindingView.cbZhu.isChecked = false
        }
        if (bindingView.cbZouHalf.isChecked) {
            bindingView.cbZouHalf.isChecked = false
        }
        if (bindingView.cbZou.isChecked) {
            bindingView.cbZou.isChecked = false
        }
        // The class line is the grade name directly joined with the class name.
        bindingView.tvName.text = mChildrenInfoList[selectPos].name
        bindingView.tvClass.text =
            mChildrenInfoList[selectPos].gradeName + mChildrenInfoList[selectPos].className
        // Images and status labels fall back to defaults until the new child's details arrive.
        bindingView.ivFace.load(com.bravalio.lib_resources.R.mipmap.ic_user_default)
        bindingView.ivFoodCard.load(com.bravalio.lib_resources.R.mipmap.ic_user_default)
        // Drops any card URL uploaded for the previous child so updateInfo cannot send it for this
        // one.
        imgsStr = null
        bindingView.tvFaceInput.text = "待录入"
        bindingView.tvFaceInput.isEnabled = false
        bindingView.tvCardInput.text = "待录入"
        bindingView.tvCardInput.isEnabled = false
        bindingView.tvIdCardInput.text = "待录入"
        bindingView.tvIdCardInput.isEnabled = false

    }

    /**
     * Receives results from other screens on the main thread, so views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun events(event: EventsBean) {
        when (event.msg) {
            "faceInputPhoto" -> {
                // The face itself is never loaded from the URL; a set URL shows the generic
                // encrypted icon and an empty one shows the default avatar.
                faceUrl = event.dataStr
                bindingView.ivFace.load(
                    if (faceUrl.isEmpty()) {
                        com.bravalio.lib_resources.R.mipmap.ic_user_default
                    } else {
                        com.bravalio.lib_resources.R.mipmap.ic_user_encryption
                    }
                ) {
                    placeholder(com.bravalio.lib_resources.R.mipmap.ic_user_default)
                    error(com.bravalio.lib_resources.R.mipmap.ic_user_default)
                }
            }
            "foodCardPhoto" -> {
                // The card preview loads the posted URL directly.
                foodCardUrl = event.dataStr
                bindingView.ivFoodCard.load(foodCardUrl) {
                    placeholder(com.bravalio.lib_resources.R.mipmap.ic_user_default)
                    error(com.bravalio.lib_resources.R.mipmap.ic_user_default)
                }
            }
            "refreshAccountBind" -> {
                // Re-queries the face-sync status after an account binding changes.
                getRelData()
            }
        }
    }

    /**
     * Needs imageInfo to be non-null, which the pick callback ensures. The crop is written to
     * getPath() under checkImgFileName, the same file onActivityResult looks for. Ratio and
     * maximum size come from the config's resultSize, defaulting to 400 by 600; with no config
     * that gives a 2:3 crop capped at 400 by 600 pixels.
     */
    internal fun startCrop() {
        Logger
            .d("要裁剪的图片路径：" + imageInfo!!.checkLocalImg)
        val sourceUri = Uri.fromFile(File(imageInfo!!.checkLocalImg))
        val path = getPath()
        val outUri = Uri.fromFile(File(path, imageInfo!!.checkImgFileName))
        // 设置裁剪输出的质量与格式
        val options = UCrop.Options()
        options.setCompressionQuality(90)
        options.setCompressionFormat(Bitmap.CompressFormat.PNG)
        UCrop.of(sourceUri, outUri)
            .withAspectRatio(
                mConfigBean?.resultSize?.width ?: 400f,
                mConfigBean?.resultSize?.height ?: 600f
            )
            .withMaxResultSize((mConfigBean?.resultSize?.width?.toInt() ?: 400), (mConfigBean?.resultSize?.height?.toInt() ?: 600))
            .withOptions(options)
            .start(me)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful UCrop result is handled here; other request codes fall through to the
        // error branch or are ignored.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            //处理剪切结果
            if (data != null) {
                val resultUri: Uri? = UCrop.getOutput(data)
                Logger
                    .d("裁剪后图片路径：${resultUri}")
                // Checks the file rebuilt from getPath() and the stored name, not the returned
                // URI, before treating the crop as usable.
                if (resultUri != null && !TextUtils.isEmpty(resultUri.toString())) {
                    val path = getPath()
                    val file = File(path, imageInfo?.checkImgFileName ?: "")
                    if (file.exists()) {
                        foodCardUrl = file.absolutePath
                        imageInfo?.checkLocalImg = foodCardUrl

                        bindingView.ivFoodCard.load(resultUri){
                            placeholder(com.bravalio.lib_resources.R.mipmap.ic_user_default)
                            error(com.bravalio.lib_resources.R.mipmap.ic_user_default)
                        }

                        // Queues this one image for the base-class upload; a fresh imgsStr is
                        // created first so getImgUrlList has a builder to append to, and the
                        // loading shown here is dismissed there.
                        upImgsToQiNiuList.add(imageInfo)
                        if (upImgsToQiNiuList != null && upImgsToQiNiuList.size > 0) {
                            showLoading()
                            //上传列表图片到七牛云、生成图片URL字符串
                            imgsStr = StringBuilder()
                            uploadCheckImageData()
                        }
                    } else {
                        Logger.i("没有这个图片文件")
                    }
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
            //处理剪切错误
            var cropError = UCrop.getError(data)
            ToastUtil.error(if (cropError == null) "裁剪出错！" else cropError.message)
        }
    }

    /**
     * 获取孩子配置
     */
    private fun getStudentConfig() {
        // Config is requested by the selected child's class, grade and school ids, with null ids
        // sent as empty strings.
        showLoading()
        val map = hashMapOf<String, String>()
        map["classId"] = mChildrenInfoList[selectPos].classId ?: ""
        map["gradeId"] = mChildrenInfoList[selectPos].gradeId ?: ""
        map["schoolId"] = mChildrenInfoList[selectPos].schId ?: ""
        val obj = RxRetrofitManager.getInstance()
            ?.getApiService()?.postJsonObj("informate/student/config", map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())

        obj?.subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
            // On failure only the loading is hidden; sections keep their previous visibility.
            override fun onFailed(throwable: Throwable) {
                super.onFailed(throwable)
                dismissLoading()
            }

            override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                // An unparsable config stops the chain, leaving mConfigBean at its previous value.
                val configBean = JsonUtil.toBean(response, StudentConfigBean::class.java)
                if (configBean == null) {
                    dismissLoading()
                    return
                }
                mConfigBean = configBean
                // photoSize arrives as its own JSON and is parsed into resultSize, which startCrop
                // reads for ratio and size.
                val mPhotoSizeBean =
                    JsonUtil.toBean(configBean.photoSize, StudentConfigBean.ResultSize::class.java)
                bindingView.rgZzd.clearCheck()
                mConfigBean?.resultSize = mPhotoSizeBean

                // For each section flag, 1 shows the section and any other value hides it.
                if (mConfigBean?.faceUrl == 1) {
                    ViewUtils.visible(bindingView.rlFace)
                } else {
                    ViewUtils.gone(bindingView.rlFace)
                }
                // A "1" shows the sync row and fetches its status; otherwise mFaceRelBean is
                // cleared, so confirm skips updateCostFace.
                if (mConfigBean?.extra?.showCostFaceSync == "1") {
                    ViewUtils.visible(bindingView.llSyncFace)
                    getRelData()
                } else {
                    ViewUtils.gone(bindingView.llSyncFace)
                    mFaceRelBean = null
                }
                if (mConfigBean?.photoUrl == 1) {
                    ViewUtils.visible(bindingView.rlCardPhoto)
                } else {
                    ViewUtils.gone(bindingView.rlCardPhoto)
                }
                if (mConfigBean?.idCard == 1) {
                    ViewUtils.visible(bindingView.rlIdCard)
                } else {
                    ViewUtils.gone(bindingView.rlIdCard)
                }
                if (mConfigBean?.zzd == 1) {
                    ViewUtils.visible(bindingView.rlZzd)
                } else {
                    ViewUtils.gone(bindingView.rlZzd)
                }
                if (mConfigBean?.extra?.showClass == "1") {
                    ViewUtils.visible(bindingView.llClazz)
                } else {
                    ViewUtils.gone(bindingView.llClazz)
                }

                // Details load only after the config, since they are filled according to its
                // flags; loading stays visible until getStudentInfo finishes.
                getStudentInfo()
            }
        })
    }

    /**
     * 获取耗材接口关联状态数据
     */
    private fun getRelData() {
        // Maps faceStatus to a label: "-1" in red, "0", "1" and "2" in blue, and a null relation
        // or any other value to the not-linked label.
        val map = hashMapOf<String, String>(
            "stuId" to (mChildrenInfoList[selectPos].stuId ?: ""),
        )
        val obj = RxRetrofitManager.getInstance()
            ?.getApiService()?.postJsonObj("informate/cost/getRel", map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())

        obj?.subscribe(object : RxObserver<ResponseBody<JsonObject>>(me){
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    mFaceRelBean = JsonUtil.toBean(response, GetRelBean::class.java)
                    when (mFaceRelBean?.faceStatus) {
                        "-1" -> {
                            bindingView.tvSyncFaceInput.text = "未通过，请重新录入"
                            bindingView.tvSyncFaceInput.setTextColor(
                                ContextCompat.getColor(
                                    me,
                                    com.bravalio.lib_resources.R.color.color_ef555f
                                )
                            )
                        }
                        "0" -> {
                            bindingView.tvSyncFaceInput.text = "未录入"
                            bindingView.tvSyncFaceInput.setTextColor(
                                ContextCompat.getColor(
                                    me,
                                    com.bravalio.lib_resources.R.color.color_0668b4
                                )
                            )
                        }
                        "1" -> {
                            bindingView.tvSyncFaceInput.text = "检测中"
                            bindingView.tvSyncFaceInput.setTextColor(
                                ContextCompat.getColor(
                                    me,
                                    com.bravalio.lib_resources.R.color.color_0668b4
                                )
                            )
                        }
                        "2" -> {
                            bindingView.tvSyncFaceInput.text = "已通过"
                            bindingView.tvSyncFaceInput.setTextColor(
                                ContextCompat.getColor(
                                    me,
                                    com.bravalio.lib_resources.R.color.color_0668b4
                                )
                            )
                        }
                        else -> {
                            bindingView.tvSyncFaceInput.text = "未关联账号"
                            bindingView.tvSyncFaceInput.setTextColor(
                                ContextCompat.getColor(
                                    me,
                                    com.bravalio.lib_resources.R.color.color_0668b4
                                )
                            )
                        }
                    }
                }

                // Adds nothing beyond the base onFinish.
                override fun onFinish() {
                    super.onFinish()
                }
            })
    }

    /**
     * Result of the last ID-number check on confirm; only that handler sets it.
     */
    private var isRealIdCard = true
    /**
     * 学生详情
     */
    private fun getStudentInfo() {
        // Fetches the selected child's details by stuId in the path; onFinish hides the loading.
        showLoading()

        val obj = RxRetrofitManager.getInstance()
            ?.getApiService()?.getJsonObj("informate/student/select/${mChildrenInfoList[selectPos].stuId}")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())

        obj?.subscribe(object : RxObserver<ResponseBody<JsonObject>>(me){
                override fun onFinish() {
                    super.onFinish()
                    dismissLoading()
                }

                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    // Unparsable details stop here without updating views or loading classes.
                    val studentSelectBean =
                        JsonUtil.toBean(response, StudentSelectBean::class.java)
                                ?: return
                    Logger.d("详情数据：${studentSelectBean}")
                    // Server values overwrite any unsaved class choice from the dialog.
                    classId = studentSelectBean.classId ?: ""
                    className = studentSelectBean.className ?: ""

                    // Each block runs only when its config flag is 1; a recorded value enables the
                    // status label and a missing one shows the pending label.
                    if (mConfigBean?.faceUrl == 1) {
                        faceUrl = studentSelectBean.faceUrl ?: ""
                        if (TextUtils.isEmpty(faceUrl)) {
                            bindingView.tvFaceInput.text = "待录入"
                            bindingView.tvFaceInput.isEnabled = false
                            bindingView.ivFace.load(com.bravalio.lib_resources.R.mipmap.ic_user_default)
                        } else {
                            bindingView.tvFaceInput.text = "已录入"
                            bindingView.tvFaceInput.isEnabled = true
                            bindingView.ivFace.load(com.bravalio.lib_resources.R.mipmap.ic_user_encryption) {
                                placeholder(com.bravalio.lib_resources.R.mipmap.ic_user_default)
                                error(com.bravalio.lib_resources.R.mipmap.ic_user_default)
                            }
                        }
                    }
                    if (mConfigBean?.photoUrl == 1) {
                        if (TextUtils.isEmpty(studentSelectBean.photoUrl)) {
                            bindingView.tvCardInput.text = "待录入"
                            bindingView.tvCardInput.isEnabled = false
                        } else {
                            bindingView.tvCardInput.text = "已录入"
                            bindingView.tvCardInput.isEnabled = true
                        }
                        // The card preview is loaded from the saved URL, with the default avatar
                        // as placeholder and error image.
                        bindingView.ivFoodCard.load(
                            studentSelectBean.photoUrl,
                        ) {
                            placeholder(com.bravalio.lib_resources.R.mipmap.ic_user_default)
                            error(com.bravalio.lib_resources.R.mipmap.ic_user_default)
                        }
                    }
                    if (mConfigBean?.idCard==1){
                        if (TextUtils.isEmpty(studentSelectBean.idCardNo)){
                            bindingView.tvIdCardInput.text = "待录入"
                            bindingView.tvIdCardInput.isEnabled = false
                        }else{
                            bindingView.tvIdCardInput.text = "已录入"
                            bindingView.tvIdCardInput.isEnabled = true
                        }
                        // Prefills the saved number, so confirm resends it unless the user edits
                        // it.
                        bindingView.etIdCard.setText(studentSelectBean.idCardNo)

                    }
                    if (mConfigBean?.zzd == 1) {
                        // Maps "0" to cbZou, "1" to cbZhu and "2" to cbZouHalf, anything else to
                        // no choice; updateInfo maps them back the same way.
                        when (studentSelectBean.zzd) {
                            "0" -> {
                                bindingView.rgZzd.check(bindingView.cbZou.id)
                            }
                            "1" -> {
                                bindingView.rgZzd.check(bindingView.cbZhu.id)
                            }
                            "2" -> {
                                bindingView.rgZzd.check(bindingView.cbZouHalf.id)
                            }
                            else -> {
                                bindingView.rgZzd.clearCheck()
                            }
                        }
                    }

                    if (mConfigBean?.extra?.showClass == "1") {
                        bindingView.tvClazzName.text = className
                    }
                    // Classes are loaded for the grade in the details, so the class dialog offers
                    // only classes of that grade.
                    getClassList(studentSelectBean.gradeId ?: "")
                }
            })
    }

    /**
     * 获取班级列表
     */
    internal fun getClassList(gradeId: String) {
        val obj = RxRetrofitManager.getInstance()
            ?.apiService?.getArray("informate/class/selectsByGrade/${gradeId}")
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())

        obj?.subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
            override fun onSuccess(
                response: ResponseBody<JsonArray>, code: Int
            ) {
                // Rebuilds arrayClass in the same order so dialog indexes line up with listClass.
                listClass = JsonUtil.jsonToListJudgeNotEmpty(
                    response,
                    Array<ClassBean>::class.java
                )
                arrayClass.clear()
                if (listClass.isNotEmpty()) {
                    for (i in listClass) {
                        arrayClass.add(i.name ?: "")
                    }
                }
            }

            override fun onFinish() {
                super.onFinish()
            }
        })
    }

    /**
     * 修改学生信息
     */
    private fun updateInfo() {
        // Nothing is sent without a config or when all four field flags are 0; showClass alone
        // does not count as something to submit.
        if (mConfigBean == null) {
            ToastUtil.info("没有可提交的信息")
            return
        } else if ((mConfigBean?.faceUrl == 0) && (mConfigBean?.photoUrl == 0)
            && (mConfigBean?.idCard==0) && (mConfigBean?.zzd == 0)
        ) {
            ToastUtil.info("没有可提交的信息")
            return
        }

        showLoading()
        val map = hashMapOf<String, Any?>()
        // The student is identified by stuId under the key id.
        map["id"] = mChildrenInfoList[selectPos].stuId ?: ""
        if (mConfigBean?.faceUrl == 1) {
            map["faceUrl"] = faceUrl
        }
        if (mConfigBean?.photoUrl == 1) {
            // photoUrl is sent only when a card photo was uploaded for this child; otherwise the
            // saved photo is left as it is.
            if (imgsStr != null && !TextUtils.isEmpty(imgsStr.toString())) {
                map["photoUrl"] = imgsStr.toString()
            }
        }
        if (mConfigBean?.idCard == 1) {
            // An empty ID field is omitted rather than sent blank.
            var idCard = bindingView.etIdCard.text.toString().trim()
            if (!TextUtils.isEmpty(idCard)){
                map["idCardNo"] = idCard
            }
        }
        if (mConfigBean?.zzd == 1) {
            // Each checked choice overwrites the key, so if more than one were checked the last
            // (cbZouHalf, value 2) wins; with none checked the key is omitted.
            if (bindingView.cbZou.isChecked) {
                map["zzd"] = 0
            }
            if (bindingView.cbZhu.isChecked) {
                map["zzd"] = 1
            }
            if (bindingView.cbZouHalf.isChecked) {
                map["zzd"] = 2
            }
        }
        // Class fields are sent only when the config shows the class row.
        if (mConfigBean?.extra?.showClass == "1") {
            map["classId"] = classId
            map["className"] = className
        }

        RxRetrofitManager.getInstance()
            ?.apiService?.postObj(
                "informate/student/update",
                map
            )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.`as`(RxLife.`as`(this))
            ?.subscribe(object : RxObserver<ResponseBody<Any>>(me) {
                override fun onFinish() {
                    super.onFinish()
                    dismissLoading()
                }

                override fun onSuccess(
                    response: ResponseBody<Any>,
                    code: Int
                ) {
                    // On code 200 the cached child takes the current class, the whole list is
                    // saved through ObjectBox, details are reloaded and the class line is redrawn.
                    // When showClass is not "1", classId and className still hold the server
                    // values from the details.
                    if (response?.code == 200) {
                        mChildrenInfoList[selectPos].classId = classId
                        mChildrenInfoList[selectPos].className = className
                        ObjectBox.putChildren(mChildrenInfoList)
                        getStudentInfo()
                        bindingView.tvClass.text = mChildrenInfoList[selectPos].gradeName +
                                mChildrenInfoList[selectPos].className
                        ToastUtil.success("信息修改成功")
                    } else {
                        ToastUtil.error("信息修改失败")
                    }
                    // Runs whatever the result code, re-querying the sync status so the label can
                    // reflect the separate updateCostFace call.
                    when(mFaceRelBean?.faceStatus){
                        "-1"->{getRelData()}
                        "0"->{getRelData()}
                        "1"->{getRelData()}
                        "2"->{getRelData()}
                    }
                }
            })
    }

    /**
     * 修改人脸
     */
    private fun updateCostFace() {
        // Sends the selected child's stuId with the current faceUrl; the response body is ignored
        // and no loading is shown.
        val map = hashMapOf<String, String>(
            "stuId" to (mChildrenInfoList[selectPos].stuId ?: ""),
            "faceUrl" to faceUrl
        )
        val obj = RxRetrofitManager.getInstance()
            ?.getApiService()?.postStr("informate/cost/updateFace", map)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())

        obj?.subscribe(object : RxObserver<ResponseBody<String>>(me){
                override fun onSuccess(response: ResponseBody<String>, code: Int) {

                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in getLayoutId so the finished activity no longer receives
        // events.
        EventBus.getDefault().unregister(this)
    }
}
