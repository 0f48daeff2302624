/*
 * Edits one album: it shows the album's current name, description and cover, lets the user pick a
 * new cover, and then saves the album or deletes it. Saving takes one of two paths. With no newly
 * picked cover, it sends the existing coverImg straight to updateAlbum. Otherwise it first uploads
 * the picked image through the base class, and getImgUrlList passes the uploaded URL on to
 * updateAlbum. Deleting is indirect: the button only shows a dialog, and the album is deleted when
 * a "deleteAlbum" string reaches the EventBus subscriber. Both requests post strings on EventBus
 * and close the screen only when resultCode is 0.
 */
package com.bravalio.module_growth.acts

import android.view.View

import coil.load

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.rxjava.rxlife.ObservableLife
import com.rxjava.rxlife.RxLife
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDUpLoadPicBaseActivity
import com.bravalio.base_library.bean.ImageInfo
import com.bravalio.base_library.bean.UpImageInfo
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.MyTools
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_growth.R
import com.bravalio.module_growth.databinding.ActivityEditAlbumBinding
import com.bravalio.module_growth.ui.PopupIsDelAlbumDialog
import com.zyq.easypermission.bean.PermissionAlertInfo

import com.google.gson.JsonObject

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EditAlbumActivity : XYDUpLoadPicBaseActivity<ActivityEditAlbumBinding>(), View.OnClickListener {
    /**
     * Sent as the id parameter by both updateAlbum and delAlbum.
     */
    var albumId: String = ""

    /**
     * Overwritten from the name box on save and sent as name; an empty value stops the save.
     */
    var albumName: String = ""

    /**
     * Cover URL shown at start and sent unchanged as img when no new cover was picked.
     */
    var coverImg: String = ""
    var description: String = ""

    override fun getLayoutId(): Int {
        // Registers for the String events that deleteAlbum handles; onDestroy unregisters, so
        // every register here needs that matching unregister.
        EventBus.getDefault().register(this)
        return R.layout.activity_edit_album
    }

    override fun initData() {
        // Fills the inherited mOkHttpClient and uploadManager fields before any save can start an
        // upload.
        mOkHttpClient = OkHttpClient()
        //创建配置项对象
        val config = Configuration.Builder().zone(FixedZone.zone0).build()
        //创建七牛存储上传管理对象
        uploadManager = UploadManager(config)

        // Shows values already held in the fields, so albumName, description and coverImg must be
        // set before this point.
        bindingView.edAlbumName.setText(albumName)
        bindingView.edAlbumDescription.setText(description)
        bindingView.ivCover.load(coverImg)
    }

    override fun initListener() {
        bindingView.tvCancel.setOnClickListener(this)
        bindingView.tvSave.setOnClickListener(this)
        bindingView.btnDelete.setOnClickListener(this)
        bindingView.rlCover.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.tv_cancel -> finish()
            R.id.tv_save -> {
                // Reads the boxes into the fields at save time, so updateAlbum sends what the user
                // typed, not the initial values.
                albumName = MyTools.getEdittextStr(bindingView.edAlbumName)
                description = MyTools.getEdittextStr(bindingView.edAlbumDescription)
                // An empty name returns before the loading indicator is shown.
                if (ObjectHelper.isEmpty(albumName)) {
                    ToastUtil.info("相册名称不能为空!")
                    return
                }
                showLoading()
                // Only the cover picker fills this list, so an empty list means the cover is
                // unchanged and no upload is needed.
                if (ObjectHelper.isEmpty(upImgsToQiNiuList)) {
                    updateAlbum(coverImg)
                } else {
                    uploadCheckImageData()
                }
            }
            R.id.btn_delete -> {
                PopupIsDelAlbumDialog(me).showPopupWindow()
            }
            R.id.rl_cover -> {
                requestPermission(1, object :
                    OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                        // A fresh list on every pick means only the latest image is uploaded; a
                        // cancelled pick leaves any earlier pick in place.
                        upImgsToQiNiuList = java.util.ArrayList()
                        val imageInfo = ImageInfo()
                        // Falls back to an empty path when the result or its path is null.
                        imageInfo.checkLocalImg = result?.get(0)?.realPath ?: ""
                        // Joins the user id and the millisecond clock with no separator, e.g. user
                        // id 7 at 1234 ms gives CZJL_Android_71234.png.
                        imageInfo.checkImgFileName = "CZJL_Android_${AppHelper.getInstance().userId}${System.currentTimeMillis()}.png"
                        // The preview shows the local file at once; the server only receives it on
                        // save.
                        bindingView.ivCover.load(imageInfo.checkLocalImg)
                        upImgsToQiNiuList.add(imageInfo)
                    }

                    override fun onCancel() {}
                }, PermissionAlertInfo(
                    "需要摄像头和照片权限",
                    "拍摄或选择照片用于更换相册封面"
                ))
            }
            else -> {}
        }
    }

    /**
     * imgs is the cover URL, either the untouched coverImg or the first uploaded image.
     */
    private fun updateAlbum(imgs: String){
        val params = java.util.HashMap<String, String>()
        params["id"] = albumId
        params["img"] = imgs
        params["name"] = albumName
        params["description"] = description
        // Runs the request on the io scheduler, delivers the result on the main thread, and RxLife
        // binds the subscription to this activity's lifecycle.
        val call: ObservableLife<ResponseBody<JsonObject>> =
            RxRetrofitManager.getInstance()
                .getApiService(BaseAppServerUrl.getAppServerUrl())
                .postJsonObj(UrlPaths.updateAlbum(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(
                    RxLife.`as`(this)
                )
        call.subscribe(object : RxObserver<ResponseBody<JsonObject>>(me!!) {
            override fun onSuccess(data: ResponseBody<JsonObject>, code: Int) {
                if (data != null) {
                    // Only resultCode 0 counts as success; any other code keeps the screen open
                    // with an error toast, so the user can save again.
                    if (data.resultCode == 0) {
                        dismissLoading()
                        ToastUtil.success("修改相册成功!")
                        // This activity is still registered here, so these strings also reach its
                        // own deleteAlbum subscriber, which ignores them.
                        EventBus.getDefault().post("refreshAlbumInfoActivity")
                        EventBus.getDefault().post("refreshHandBookHomeActivity")
                        finish()
                    } else {
                        dismissLoading()
                        ToastUtil.error("修改相册失败，请稍后再试!")
                    }
                } else {
                    dismissLoading()
                    ToastUtil.error("修改相册失败，请稍后再试!")
                }
            }
        })
    }

    /**
     * Same request shape as updateAlbum but with only the id; the caller has already shown the
     * loading indicator.
     */
    private fun delAlbum(albumId: String) {
        val params = java.util.HashMap<String, String>()
        params["id"] = albumId
        val call: ObservableLife<ResponseBody<JsonObject>> =
            RxRetrofitManager.getInstance()
                .getApiService(BaseAppServerUrl.getAppServerUrl())
                .postJsonObj(UrlPaths.delAlbum(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(
                    RxLife.`as`(this)
                )
        call.subscribe(object : RxObserver<ResponseBody<JsonObject>>(me!!) {
            override fun onSuccess(data: ResponseBody<JsonObject>, code: Int) {
                if (data != null && data.resultCode == 0) {
                    dismissLoading()
                    ToastUtil.success("相册删除成功!")
                    // Posts a close string for the info screen, instead of the refresh string that
                    // follows an update.
                    EventBus.getDefault().post("closeAlbumInfoActivity")
                    EventBus.getDefault().post("refreshHandBookHomeActivity")
                    finish()
                } else {
                    dismissLoading()
                    ToastUtil.error("相册删除失败，请稍后再试!")
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only the first entry's img becomes the cover, which matches the single-image list that the
     * picker builds.
     */
    override fun getImgUrlList(upImageList: MutableList<UpImageInfo>) {
        updateAlbum(upImageList[0].img)
    }

    /**
     * Receives every String posted on the default bus while registered, on the main thread; only
     * "deleteAlbum" starts a delete of the current albumId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteAlbum(message: String) {
        when (message) {
            "deleteAlbum" -> {
                showLoading()
                delAlbum(albumId)
            }
            else -> {}
        }
    }

}
