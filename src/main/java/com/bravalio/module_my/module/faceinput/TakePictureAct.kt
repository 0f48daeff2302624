/*
 * Lets the user take or pick one face photo, shrinks it below 400 KB, uploads it, has the server
 * check it and posts the accepted address over EventBus before closing. A chosen photo goes to
 * yaSuo, which runs Luban. If the result is still 409,600 bytes or more, yaSuo hands off to
 * yaSuo2's second compressor, and the two call each other until the file is small enough or one of
 * them fails. The accepted photo is kept in imageInfo and upImgsToQiNiuList. The confirm button
 * starts the inherited upload, whose addresses come back through getImgUrlList into imgsStr and
 * then go to validFace.
 */
package com.bravalio.module_my.module.faceinput

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import coil.load

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.gson.JsonObject
import com.junt.imagecompressor.ImageCompressManager
import com.junt.imagecompressor.bean.ImageInstance
import com.junt.imagecompressor.config.CompressConfig
import com.junt.imagecompressor.exception.CompressException
import com.junt.imagecompressor.listener.ImageCompressListener
import com.junt.imagecompressor.util.FileUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.RxLife
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDUpLoadPicBaseActivity
import com.bravalio.base_library.bean.ImageInfo
import com.bravalio.base_library.bean.UpImageInfo
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_events.EventsBean
import com.bravalio.module_my.R
import com.bravalio.module_my.databinding.ActTakePictureBinding
import com.bravalio.module_my.module.faceinput.bean.ValidFaceBean
import com.zyq.easypermission.bean.PermissionAlertInfo

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

import java.io.File

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class TakePictureAct : XYDUpLoadPicBaseActivity<ActTakePictureBinding>(), View.OnClickListener {
    /**
     * JSON for a single dbChildrenInfo. It must be set by the time initData runs, because it is
     * parsed there with a non-null assertion.
     */
    var childrenStr:String = ""
    /**
     * Only checked for emptiness, to pick the placeholder image and the button label. Its value is
     * never shown or sent.
     */
    var faceUrl:String = ""

    /**
     * The photo being worked on. Each new pick replaces it, and both compression passes overwrite
     * its checkLocalImg with their latest output path.
     */
    var imageInfo:ImageInfo? = null
    /**
     * Index into finallyChildrenInfos of the child shown. The picker starts on it and changes it.
     */
    private var selectPos = 0
    /**
     * initData fills this from childrenStr with one entry.
     */
    private var finallyChildrenInfos : MutableList<dbChildrenInfo> = mutableListOf()

    // 上传的照片的地址集合
    var imgsStr:StringBuilder? = null

    override fun getLayoutId(): Int {
        return R.layout.act_take_picture
    }

    override fun initData() {
        initTopView("人脸录入")

        initRightTextBtn("录入规则" ) {
            Router.with(me)
                .hostAndPath("base/commonWeb")
                .putString("title", "录入规则")
                .putString("webUrl", "http://wx.campus.example/xc/faceExample.html?time=${System.currentTimeMillis()}")
                .forward()
        }

        // Throws if childrenStr does not parse, because of the assertion on the next line.
        val jsonUtil = JsonUtil.toBean(childrenStr,dbChildrenInfo::class.java)
        finallyChildrenInfos.add(jsonUtil!!)

        if(TextUtils.isEmpty(faceUrl)) {
            bindingView.ivImg.load(com.bravalio.lib_resources.R.mipmap.no_attend_placholder)
            bindingView.tvBtn.text = "拍照上传"
        } else {
            bindingView.ivImg.load(com.bravalio.lib_resources.R.mipmap.ic_user_encryption)
            bindingView.tvBtn.text = "重新拍照"
        }
    }

    override fun initListener() {
        bindingView.tvBtn.setOnClickListener(this)
        bindingView.rlChild.setOnClickListener(this)
        bindingView.tvConfirmBtn.setOnClickListener(this)
    }

    /**
     * Called back with the uploaded image records. Every img value is appended to imgsStr with no
     * separator, so a single image gives just its own address. This relies on the confirm branch
     * having already created imgsStr.
     */
    override fun getImgUrlList(upImageList: MutableList<UpImageInfo>) {
        //赋值
        for (k in upImageList.indices) {
            imgsStr!!.append(upImageList[k].img)
        }
        validFace()
    }

    override fun onClick(view: View) {
        when(view.id) {
            R.id.tv_btn -> {
                requestPermission(1, object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>?) {
                        //清空相关信息
                        upImgsToQiNiuList = mutableListOf()
                        imgsStr = null
                        imageInfo = ImageInfo()
                        imageInfo?.checkLocalImg = result?.get(0)?.realPath ?: ""
                        imageInfo?.checkImgFileName = "RLLR_Android_"+AppHelper.getInstance()?.userId+"_"+System.currentTimeMillis() +".png"
                        Logger.i("onActivityResult -----> 拿到的图片地址 = ${imageInfo?.checkLocalImg}，图片大小：${File(imageInfo?.checkLocalImg ?: "").length()}")
                        yaSuo()
                    }

                    override fun onCancel() {}
                }, PermissionAlertInfo("需要摄像头和照片权限","拍摄或选择照片用于门禁人脸识别"))
            }
            R.id.rl_child -> {
                // Choosing only makes sense with two or more children. With none or one, a toast
                // is shown instead of the picker.
                if (finallyChildrenInfos.isEmpty()) {
                    ToastUtil.info("没有孩子可选")
                    return
                }
                if (finallyChildrenInfos.size == 1) {
                    ToastUtil.info("只有一个孩子")
                    return
                }
                showAreaPickerView()
            }
            R.id.tv_confirm_btn -> {
                // An empty list means no photo has passed compression yet, so the tap does
                // nothing. A non-null imgsStr means this photo was already submitted.
                if((upImgsToQiNiuList?.size ?: 0) > 0) {
                    if(imgsStr == null) {
                        // The loading indicator shown here is hidden in validFace's onFinish.
                        showLoading()
                        imgsStr = StringBuilder()
                        uploadCheckImageData()
                    } else {
                        ToastUtil.info("请重新选择照片")
                    }
                }
            } //上传到服务器
        }
    }

    /**
     * 压缩
     */
    fun yaSuo() {
        // Stays visible across every round trip between yaSuo and yaSuo2. Only a final
        // small-enough result or an error dismisses it.
        showLoading()
        Luban.with(this)
            .load(imageInfo?.checkLocalImg ?: "")                                   // 传人要压缩的图片列表
            .ignoreBy(100)                                  // 忽略不压缩图片的大小
            .setTargetDir(path)                        // 设置压缩后文件存储位置
            .filter { path -> !(TextUtils.isEmpty(path) || path.lowercase().endsWith(".gif")) }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(file: File?) {
                    Logger.i("压缩后图片地址 = ${file?.absolutePath}  ${file?.length()}")
                    // Cleared so the list holds at most the one photo accepted after this pass.
                    upImgsToQiNiuList.clear()
                    imageInfo?.checkLocalImg = file?.absolutePath ?: ""
                    // 400 * 1024 = 409,600 bytes. For example, a 500,000-byte result goes on to
                    // yaSuo2, while a 300,000-byte result is previewed and accepted.
                    if((file?.length() ?: 0L) >= 400 * 1024) {
                        yaSuo2()
                    } else {
                        bindingView.ivImg.load(file)
                        upImgsToQiNiuList.add(imageInfo)
                        dismissLoading()
                    }
                }

                override fun onError(e: Throwable?) {
                    ToastUtil.error(e?.message)
                    dismissLoading()
                }
            }).launch()
    }

    private fun yaSuo2() {
        val imageStr = mutableListOf<String>()
        imageStr.add(imageInfo?.checkLocalImg ?: "")
        Logger.d("""
            yaSuo2 =====> imageInfo = $imageInfo
            imageStr=$imageStr
            """.trimIndent()
        )
        // The Flowable only moves the work onto the main thread after an io hop, and it is tied to
        // this activity's lifecycle through RxLife. The compressor is set up and started inside
        // the subscriber.
        Flowable.just(imageStr)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe { p0 ->
                val config = CompressConfig.builder()
                    .keepSource(true)
                    .comPressType(2)
                    .maxPixel(1280)
                    .targetSize(400 * 1024)
                    .format(Bitmap.CompressFormat.PNG, Bitmap.Config.ARGB_8888)
                    .outputDir(path)
                    .build()
                ImageCompressManager.builder()
                    .paths(imageStr)
                    .config(config)
                    .listener(object : ImageCompressListener {
                        override fun onStart() {
                            Logger.e("ImageCompressor ===>开始压缩")
                        }

                        override fun onSuccess(images: List<ImageInstance>) {
                            Logger.e(
                                """
                                        ImageCompressor ===>压缩成功,inputPath = ${images[0].inputPath}
                                        outPutPath = ${images[0].outPutPath}
                                        """.trimIndent()
                            )
                            if(images.isNotEmpty()) {
                                imageInfo!!.checkLocalImg = images[0].outPutPath
                                val file = File(imageInfo!!.checkLocalImg)
                                // Still too big, so control goes back to Luban in yaSuo. The
                                // return skips dismissLoading because yaSuo shows loading again.
                                if(file.length() >= 400 * 1024) {
                                    Logger.e("图片大小不合格，继续压缩,图片大小=${file.length()}")
                                    yaSuo()
                                    return
                                } else {
                                    bindingView.ivImg.load(file)
                                    upImgsToQiNiuList.add(imageInfo)
                                }
                            } else {
                                ToastUtil.warning("图片处理出现问题，请重新拍照或选择")
                            }
                            dismissLoading()
                        }

                        override fun onFail(allOrSingle: Boolean, images: List<ImageInstance>, e: CompressException) {
                            Logger.e("ImageCompressor ===>压缩失败，isAll=$allOrSingle, e=${e.message}")
                            ToastUtil.warning(e.message)
                            //压缩失败清空原来的集合
                            FileUtils.clearImages(images)
                            dismissLoading()
                        }
                    }).compress()
            }
    }

    /**
     * 选孩子
     */
    private fun showAreaPickerView() {
        //条件选择器
        val pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            selectPos = options1
            showChildText()
            showLoading()
        }
            .setTitleText("选择孩子")//标题
            .setDividerColor(ContextCompat.getColor(me,com.bravalio.lib_resources.R.color.main_color))
            .setTextColorCenter(ContextCompat.getColor(me,com.bravalio.lib_resources.R.color.main_color)) //设置选中项文字颜色
            .setCancelColor(ContextCompat.getColor(me,com.bravalio.lib_resources.R.color.main_color)) //取消按钮颜色
            .setSubmitColor(ContextCompat.getColor(me,com.bravalio.lib_resources.R.color.main_color)) //确定按钮颜色
            .setTitleColor(ContextCompat.getColor(me,com.bravalio.lib_resources.R.color.main_color)) //标题颜色
            .setContentTextSize(20)
            .setSelectOptions(selectPos) //设置默认选中项
            .build<Any>()

        // The picker gets the dbChildrenInfo objects themselves as its items.
        pvOptions?.setPicker(finallyChildrenInfos)
        pvOptions?.show()
    }

    /**
     * 更新切换孩子的信息
     */
    private fun showChildText() {
        bindingView.tvName.text = finallyChildrenInfos[selectPos].name
        // Grade and class names are joined with no space between them.
        bindingView.tvClass.text = finallyChildrenInfos[selectPos].gradeName + finallyChildrenInfos[selectPos].className
    }

    /**
     * 测试照片安全性
     */
    private fun validFace() {
        val params: MutableMap<String, Any> = HashMap()
        // The url sent is the concatenation built in getImgUrlList.
        params["url"] = imgsStr.toString()
        RxRetrofitManager.getInstance().apiService.postJsonObj(BaseAppServerUrl.validFace(), params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    val backData = JsonUtil.toBean(response, ValidFaceBean::class.java)
                    Logger.d("照片信息data: $backData")
                    // The photo counts as accepted only when both the response code is 200 and the
                    // parsed valid flag is true. The other two cases show different error toasts
                    // and keep the screen open.
                    if (code == 200){
                        if (backData.valid){
                            ToastUtil.success(backData?.msg ?: "照片可用")
                            // Subscribers listening for "faceInputPhoto" receive the uploaded
                            // address in dataStr. The activity then finishes.
                            val item = EventsBean("faceInputPhoto")
                            item.dataStr = imgsStr.toString()
                            EventBus.getDefault().post(item)
                            finish()
                        }else{
                            ToastUtil.error(backData?.msg ?: "照片不可用",1)
                        }
                    }else{
                        ToastUtil.error("验证失败,请重新提交",1)
                    }
                }

                // Runs after success or failure, so the loading shown by the confirm button is
                // always dismissed here.
                override fun onFinish() {
                    super.onFinish()
                    dismissLoading()
                }
            })

    }

}
