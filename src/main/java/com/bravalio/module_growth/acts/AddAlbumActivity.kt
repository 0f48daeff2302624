/*
 * Lets the user name and describe a growth album, pick photos after a permission prompt, and save
 * them through two server calls. onClick checks the name, fills upImgsToQiNiuList from the picked
 * media, then calls addAlbum or goes straight to uploadCheckImageData. addAlbum stores the
 * returned id in albumId before starting the upload. The list handed to getImgUrlList is posted by
 * addPhotos with albumId and ctId. ctId and childrenId come from the launching intent through
 * AddAlbumActivity_Inject.
 */
package com.bravalio.module_growth.acts

import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rxjava.rxlife.RxLife
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.XYDUpLoadPicBaseActivity
import com.bravalio.base_library.bean.ImageInfo
import com.bravalio.base_library.bean.UpImageInfo
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.MyTools
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_growth.R
import com.bravalio.module_growth.databinding.ActivityAddAlbumBinding
import com.zyq.easypermission.bean.PermissionAlertInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import com.google.gson.JsonObject
import com.alibaba.fastjson.JSON
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.http.RxObserver

import org.greenrobot.eventbus.EventBus

/**
 * Saving first creates the album if none exists yet, then posts the picked photos to it, because the photo request
 * needs the album id that only the create response returns.
 */
class AddAlbumActivity: XYDUpLoadPicBaseActivity<ActivityAddAlbumBinding>() ,View.OnClickListener {

    /**
     * 成长册id
     */
    var ctId: String? = null

    /**
     * 孩子id
     */
    var childrenId: String? = null

    /**
     * Album id returned by addAlbum; it is kept after a failed photo post, so the next save reuses
     * the same album instead of creating another one.
     */
    var albumId: String? = ""

    /**
     * 名称
     */
    private var name: String? = null
    /**
     * 描述
     */
    private var description: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_add_album
    }

    override fun initData() {
    }

    /**
     * Both buttons route to onClick, which tells them apart by view id.
     */
    override fun initListener() {
        bindingView.activityAddAlbumTvCancel.setOnClickListener(this)
        bindingView.activityAddAlbumBtnSave.setOnClickListener(this)
    }

    /**
     * 获得要上传的图片url的集合
     */
    override fun getImgUrlList(upImageList: MutableList<UpImageInfo>) {
        // The list received here goes to addPhotos, the only caller shown, so albumId must already
        // be set by this point.
        addPhotos(upImageList)//先创建相册,再上传相片
    }

    override fun onClick(view: View) {
        when(view.id){
            R.id.activity_add_album_tv_cancel->{
                finish()
            }
            R.id.activity_add_album_btn_save->{
                name = MyTools.getEdittextStr(bindingView.activityAddAlbumEdAlbumName)
                description = MyTools.getEdittextStr(bindingView.activityAddAlbumEdAlbumDescription)
                // Returning here means no permission prompt and no request happen without a name.
                if (ObjectHelper.isEmpty(name)){
                    ToastUtil.warning("相册名称不能为空!")
                    return
                }
                requestPermission(100,object :OnResultCallbackListener<LocalMedia>{
                    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                        // The list is replaced on every pick, so photos from an earlier attempt
                        // are not sent again.
                        upImgsToQiNiuList = java.util.ArrayList()
                        result?.forEach {
                            val imageFile = ImageInfo()
                            imageFile.checkLocalImg = it.realPath
                            val defaultChild = BaseApp.vm.defaultChild
                            // The file name is the default child's schId followed by the current
                            // time in milliseconds and the photo's position in the list.
                            imageFile.checkImgFileName = "CZJL_Android_${defaultChild?.schId}" + System.currentTimeMillis() + "_" + upImgsToQiNiuList.size + ".png" //用系统当前时间做图片名称
                            upImgsToQiNiuList.add(imageFile)
                        }
                        showLoading()
                        // The loading view shown just before stays up across album creation and
                        // the upload, and is dismissed in the onSuccess branches of addAlbum and
                        // addPhotos.
                        if (ObjectHelper.isEmpty(albumId)) addAlbum() else uploadCheckImageData()
                    }

                    // Cancelling the picker leaves everything unchanged, and no loading view is
                    // shown.
                    override fun onCancel() {
                    }
                },PermissionAlertInfo("需要摄像头和照片权限","拍摄或选择照片用于相册创建"))
            }
        }
    }

    /**
     * 创建相册
     */
    private fun addAlbum() {
        val map = mutableMapOf<String,Any?>()
        map["childrenId"] = childrenId
        map["ctId"] = ctId
        map["img"] = ""//相册封面
        map["name"] = name
        map["description"] = description
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // the toasts and finish in onSuccess touch the UI from that thread.
        RxRetrofitManager.getInstance()
                .getApiService(BaseAppServerUrl.getAppServerUrl())
                .postJsonObj(UrlPaths.addAlbum(),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(RxLife.`as`(this))
                .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me!!){
                    override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                        if (response!=null&&response.resultCode==0){
                            // The result is turned back into text and parsed with fastjson only to
                            // read its "id" field.
                            val jsonObject = JSON.parseObject(response.result.toString())
                            albumId = jsonObject.getString("id")
                            // The upload starts only after the id is stored, which keeps the
                            // create-then-upload order.
                            uploadCheckImageData()
                        }else{
                            dismissLoading()
                            ToastUtil.fail("创建相册失败,请重新创建!")
                        }
                    }
                })
    }

    /**
     * 将图片上传至相册
     */
    private fun addPhotos(imageList: MutableList<UpImageInfo>) {
        val map = mutableMapOf<String,Any?>()
        map["id"] = albumId
        map["ctId"] = ctId
        map["picList"] = imageList
        // The body sends albumId as "id" together with ctId and the picture list.
        RxRetrofitManager.getInstance()
                .getApiService(BaseAppServerUrl.getAppServerUrl())
                .postJsonObj(UrlPaths.addPhotos(),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(RxLife.`as`(this))
                .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me!!){
                    override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                        if (response!=null&&response.resultCode==0){
                            dismissLoading()
                            ToastUtil.success("图片上传成功!")
                            // A plain string event is posted, so only subscribers that listen for
                            // that exact string react.
                            EventBus.getDefault().post("refreshHandBookHomeActivity")
                            // The screen closes only on success; on failure it stays open so the
                            // user can save again.
                            finish()
                        }else{
                            dismissLoading()
                            ToastUtil.error("图片上传失败,请重新上传!")
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        cancell()
    }

}
