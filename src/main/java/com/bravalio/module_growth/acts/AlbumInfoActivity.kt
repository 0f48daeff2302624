/*
 * Shows one album's photos in a three-column grid and lets the user add photos, edit the album or
 * open batch management. The album fields come from the launch extras, and albumId keys both
 * network requests. getInfo posts the id and puts the returned list into the adapter and the tip
 * view's state. Picking photos builds upImgsToQiNiuList and calls uploadCheckImageData. The
 * getImgUrlList override passes an image list to addPhotos, which attaches it to the album and
 * reloads on success. EventBus string messages can also reload or close the screen.
 */
package com.bravalio.module_growth.acts

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.rxjava.rxlife.RxLife
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDUpLoadPicBaseActivity
import com.bravalio.base_library.bean.ImageInfo
import com.bravalio.base_library.bean.UpImageInfo
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.utils.ViewTipModule
import com.bravalio.module_growth.R
import com.bravalio.module_growth.adapter.AlbumInfoAdapter
import com.bravalio.module_growth.databinding.ActivityAlbumInfoBinding
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zyq.easypermission.bean.PermissionAlertInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.utils.GsonUtil

/**
 * description:相册详情
 */
class AlbumInfoActivity : XYDUpLoadPicBaseActivity<ActivityAlbumInfoBinding>(), View.OnClickListener {

    private var mAdapter: AlbumInfoAdapter? = null
    /**
     * Latest photo list from getInfo. It is null until the first successful response, and the
     * whole list is serialized to JSON for the photo viewer and batch delete screens.
     */
    private var mList: List<UpImageInfo>? = null
    private var mViewTipModule: ViewTipModule? = null
    /**
     * These fields are assigned from launch extras by AlbumInfoActivity_Inject. albumName becomes
     * the title, and albumId is sent with both getInfo and addPhotos.
     */
    var albumName: String = ""
    var coverImg: String = ""
    var albumId: String = ""
    var albumDescription: String = ""
    /**
     * Filled from the "no_edit" extra. When true, initData hides the camera button and the bottom
     * bar.
     */
    var isEdit: Boolean = false

    /**
     * Main-thread EventBus handler that acts on only two strings. A refresh message shows the
     * loading state and reloads the album, a close message finishes the activity, and any other
     * string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(message: String) {
        if (message == "refreshAlbumInfoActivity") {
            mViewTipModule!!.showLodingState()
            getInfo(albumId)
        } else if (message == "closeAlbumInfoActivity") {
            finish()
        }

    }

    override fun getLayoutId(): Int {
        // Registration here is paired with the unregister in onDestroy, which stops the bus from
        // keeping this activity referenced after it is destroyed.
        EventBus.getDefault().register(this)
        return R.layout.activity_album_info
    }

    override fun initData() {
        initAdapter()
        bindingView.tvTitle.text = albumName
        if (isEdit) {
            bindingView.ivCamera.visibility = View.GONE
            bindingView.llBottomLayout.visibility = View.GONE
        }
        // The result is delivered on the main thread only after initData returns, so
        // mViewTipModule is assigned before onSuccess dereferences it. Its retry callback reloads
        // the same album id.
        getInfo(albumId)
        mViewTipModule = ViewTipModule(me, bindingView.mainLayout, bindingView.rv) { getInfo(albumId) }
    }

    override fun initListener() {
        bindingView.headerBackBtn.setOnClickListener(this)
        bindingView.ivCamera.setOnClickListener(this)
        bindingView.tvEditAlbum.setOnClickListener(this)
        bindingView.tvBatchManage.setOnClickListener(this)
    }

    /**
     * Override hook that forwards the received image list to addPhotos so it is attached to this
     * album.
     */
    override fun getImgUrlList(upImageList: List<UpImageInfo>) {
        addPhotos(upImageList)
    }

    /*
     * description:添加图片
     */
    private fun addPhotos(upImageList: List<UpImageInfo>) {
        // The request body is {"id": albumId, "picList": list}. RxLife ties the call to this
        // activity's lifecycle.
        val map = HashMap<String, Any>()
        map["id"] = albumId
        map["picList"] = upImageList
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
                .postJsonObj(UrlPaths.addPhotos(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(RxLife.`as`(this))
                .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                    override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                        try {
                            // Only resultCode 0 counts as success. It then shows the loading state
                            // and reloads so the new photos appear. Every branch, including the
                            // exception path, dismisses the loading dialog opened before the
                            // upload.
                            if (response != null && response.resultCode == 0) {
                                dismissLoading()
                                ToastUtil.success("图片上传成功!")
                                mViewTipModule?.showLodingState()
                                getInfo(albumId)
                            } else {
                                dismissLoading()
                                ToastUtil.error("图片上传失败,请重新上传!")
                            }
                        } catch (e: Exception) {
                            dismissLoading()
                            ToastUtil.error("图片上传失败,请重新上传!")
                        }
                    }
                })
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.header_back_btn -> {
                finish()
            }
            //添加照片
            R.id.iv_camera -> {
                requestPermission(100, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // Each pick starts a fresh list, so photos from an earlier pick are not
                        // sent again. With a null result the list stays empty, but loading is
                        // still shown and the upload still runs.
                        upImgsToQiNiuList = ArrayList()
                        if (result != null) {
                            for ((index, localMedia) in result.withIndex()) {
                                val imageInfo = ImageInfo()
                                imageInfo.checkLocalImg = localMedia.realPath
                                // Name is prefix + userId + current millis + "_" + index in the pick.
                                // For example, userId "123" at 1700000000000 gives
                                // "CZJL_Android_1231700000000000_0.jpg" for the first photo. A null
                                // userId is written as "null".
                                imageInfo.checkImgFileName = "CZJL_Android_" + AppHelper.getInstance()?.userId + System.currentTimeMillis() + "_" + index + ".jpg"
                                upImgsToQiNiuList.add(imageInfo)
                            }
                        }
                        showLoading()
                        uploadCheckImageData()
                    }

                    override fun onCancel() {}
                }, PermissionAlertInfo("需要摄像头和照片权限", "拍摄或选择照片用于添加到相册"))
            }
            R.id.tv_edit_album -> {
                // Sends the current album fields to the edit screen under the same keys the
                // injector reads back into this activity.
                Router.with(me)
                        .hostAndPath("growth/editAlbum")
                        .putString("albumId", albumId)
                        .putString("albumTitle", albumName)
                        .putString("albumCover", coverImg)
                        .putString("albumDescription", albumDescription)
                        .forward()
            }
            //批量管理
            R.id.tv_batch_manage -> {
                // Batch management opens only when the list is non-null and non-empty, and the
                // full list is passed as JSON.
                if (!ObjectHelper.isEmpty(mList)) {
                    Router.with(me)
                            .hostAndPath("growth/batchDel")
                            .putString("photoList", GsonUtil.toJson(mList))
                            .forward()
                }
            }
        }
    }

    /*
     * description:adapter设置
     */
    private fun initAdapter() {
        // mList is still null here. The adapter gets real data later through setNewData in
        // getInfo.
        mAdapter = AlbumInfoAdapter(R.layout.rv_item_activity_albun_info, mList)
        bindingView.rv.setHasFixedSize(true)
        bindingView.rv.layoutManager = GridLayoutManager(this, 3)
        bindingView.rv.adapter = mAdapter
        // Opens the viewer at the tapped position with the whole list and no_edit set to true.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            Router.with(me)
                    .hostAndPath("growth/photoView")
                    .putString("photoList", GsonUtil.toJson(mList))
                    .putInt("photoPosition", position)
                    .putBoolean("no_edit", true)
                    .forward()
        }
    }

    /*
 * description:获取相册详情
 */
    fun getInfo(albumId: String) {
        val map = HashMap<String, Any>()
        map["id"] = albumId
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
                .postArray(UrlPaths.albumInfo, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(RxLife.`as`(this))
                .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
                    override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
                        try {
                            // Parses the array response into a UpImageInfo list. An empty list
                            // shows the no-data state; otherwise the adapter gets the new list.
                            // Any exception, parse failures included, only shows an error toast
                            // and leaves the tip view state unchanged.
                            mList = JsonUtil.jsonToListJudgeNotEmpty<UpImageInfo>(response, Array<UpImageInfo>::class.java)
                            if (mList!!.isEmpty()) {
                                mViewTipModule!!.showNoDataState()
                            } else {
                                mAdapter!!.setNewData(mList)
                                mViewTipModule!!.showSuccessState()
                            }
                        } catch (e: Exception) {
                            ToastUtil.error("出现异常，请稍后再试！")
                        }

                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        cancell()
        EventBus.getDefault().unregister(this)
    }
}
