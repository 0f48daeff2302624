/*
 * Edits an existing message about a student, made of text plus a three-column grid of images, and
 * saves it to the server. initData fills the grid from the comma-separated img field and always
 * ends it with one add-button item; picking photos rebuilds the grid from imgs. On save, entries
 * containing "http" are kept in imgsStr as they are, and the others are queued for upload. The
 * upload callback appends the new URLs and calls commit, which posts the form; on resultCode 0 it
 * posts a refresh event and closes the screen. Picture items in mList and entries in imgs share
 * the same indices, and the add button is always last.
 */
package com.bravalio.module_growth.acts

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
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
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.MyTools
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_growth.R
import com.bravalio.module_growth.adapter.MateMsgEditMultipleItemQuickAdapter
import com.bravalio.module_growth.bean.CZXCMateMsgEditMultipleItem
import com.bravalio.module_growth.databinding.ActivityMateMsgEditBinding
import com.zyq.easypermission.bean.PermissionAlertInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import com.google.gson.JsonObject

import org.greenrobot.eventbus.EventBus

import rxhttp.wrapper.utils.GsonUtil

class MateMsgEditActivity : XYDUpLoadPicBaseActivity<ActivityMateMsgEditBinding>(), View.OnClickListener {
    /**
     * Comma-joined image URLs for the request, with a comma after every URL, so a non-empty value
     * ends in one. Null means no imgs parameter is sent.
     */
    private var imgsStr: StringBuilder? = null
    internal var mAdapter: MateMsgEditMultipleItemQuickAdapter? = null
    /**
     * Grid items: one PIC per entry of imgs, in the same order, followed by a single ADDPIC item.
     */
    internal var mList: MutableList<CZXCMateMsgEditMultipleItem>? = null
    /**
     * Local paths or remote URLs; index i here matches the picture item at position i in mList.
     */
    internal var imgs: MutableList<UpImageInfo>? = null
    /**
     * Filled from the default child in initData and sent as uname and uid.
     */
    private var uName: String = ""
    private var uId: String = ""
    private var defaultChildren: dbChildrenInfo? = null
    var studentId: String = ""
    var ctId: String = ""
    var studentName: String = ""
    var studentMsg: String = ""
    /**
     * When empty, commit omits the id parameter.
     */
    var id: String = ""
    /**
     * Comma-separated image list; an empty string means no images.
     */
    var img: String = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_mate_msg_edit
    }

    override fun initData() {
        initTopView("编辑留言")
        initAdapter()
        bindingView!!.edMsg.setText(studentMsg)
        // Splitting an empty string yields one empty element, which is why the loop below is
        // guarded. For example, "a.png,b.png" gives two PIC items plus ADDPIC, three items in
        // total.
        val urls = img.split(",").toTypedArray()
        mList = ArrayList()
        imgs = ArrayList()
        if ("" != img) {
            for (url in urls) {
                val image = UpImageInfo()
                image.img = url
                imgs?.add(image)
                // 1 = image item
                mList?.add(CZXCMateMsgEditMultipleItem(CZXCMateMsgEditMultipleItem.PIC, image))
            }
        }
        // 2 = add button item
        mList?.add(CZXCMateMsgEditMultipleItem(CZXCMateMsgEditMultipleItem.ADDPIC))
        // initAdapter ran before mList was created, so the adapter was built with a null list and
        // receives the real one here.
        mAdapter!!.setNewData(mList)
        defaultChildren = BaseApp.vm.defaultChild
        if (defaultChildren != null) {
            uName = defaultChildren?.name ?: ""
            uId = defaultChildren?.stuId ?: ""
        }
    }

    private fun initAdapter() {
        mAdapter = MateMsgEditMultipleItemQuickAdapter(me, mList)
        bindingView!!.rv.setHasFixedSize(true)
        val manager = GridLayoutManager(this, 3)
        bindingView!!.rv.layoutManager = manager
        bindingView!!.rv.adapter = mAdapter
        // Removing at the same position from the adapter and from imgs only lines up because
        // picture items precede the add button in imgs order. Removing position 1 of [a, b, ADD]
        // drops b from both.
        mAdapter!!.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
            mAdapter!!.remove(position)
            imgs!!.removeAt(position)
        }
        mAdapter!!.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View?, position: Int ->
            if (mList!![position].itemType == CZXCMateMsgEditMultipleItem.PIC) {
                Router.with(me)
                        .hostAndPath("growth/photoView")
                        .putString("photoList", GsonUtil.toJson(imgs))
                        .putInt("photoPosition", position)
                        .putString("photoType", "list")
                        .putBoolean("no_edit", true)
                        .forward()
            }
            if (mList != null && mList!![position] != null &&
                    mList!![position].itemType == CZXCMateMsgEditMultipleItem.ADDPIC) {
                requestPermission(100, object : OnResultCallbackListener<LocalMedia?> {
                    override fun onResult(result: ArrayList<LocalMedia?>?) {
                        // The grid is rebuilt instead of patched: picked images are appended to
                        // imgs, then every image becomes a PIC item and ADDPIC goes last. Two
                        // existing images plus one pick give three in imgs and four in mList.
                        mList?.clear()
                        if (result != null) {
                            for (image in result) {
                                val imgInfo = UpImageInfo()
                                // Stored as a local path; onClick uploads it later unless the path
                                // contains "http".
                                imgInfo.img = image!!.realPath
                                imgs?.add(imgInfo)
                            }
                        }
                        if (imgs != null) {
                            for (image in imgs!!) {
                                mList?.add(CZXCMateMsgEditMultipleItem(CZXCMateMsgEditMultipleItem.PIC, image))
                            }
                        }
                        mList?.add(CZXCMateMsgEditMultipleItem(CZXCMateMsgEditMultipleItem.ADDPIC))
                        mAdapter?.notifyDataSetChanged()
                    }

                    override fun onCancel() {}
                }, PermissionAlertInfo("需要摄像头和照片权限", "拍摄或选择照片用于给对方留下美好的回忆"))
            }
        }
    }

    override fun initListener() {
        bindingView!!.tvCancel.setOnClickListener(this)
        bindingView!!.tvSave.setOnClickListener(this)
    }

    //图片上传七牛云后回调地址
    override fun getImgUrlList(upImageList: List<UpImageInfo>) {
        // Uploaded URLs are appended after the remote ones collected in onClick, so one kept URL
        // and two uploads give "r,u1,u2,". commit then runs once.
        for (i in upImageList.indices) {
            imgsStr!!.append(upImageList[i].img).append(",")
        }
        commit()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_cancel -> finish()
            R.id.tv_save -> {
                studentMsg = MyTools.getEdittextStr(bindingView!!.edMsg)
                // With no images imgsStr is set to null, so "imgs" is left out of the request.
                if (!ObjectHelper.isEmpty(imgs)) {
                    // A fresh builder and upload list on each save keep repeated taps from
                    // accumulating entries.
                    imgsStr = StringBuilder()
                    upImgsToQiNiuList = ArrayList()
                    for (i in imgs!!.indices) {
                        val imgUrl = imgs!![i].img
                        // The substring test alone decides remote or local: any entry containing
                        // "http" is kept, and everything else is uploaded.
                        if (imgUrl.contains("http")) {
                            imgsStr!!.append(imgs!![i].img).append(",")
                        } else {
                            val info = ImageInfo()
                            info.checkLocalImg = imgUrl
                            // The current time in milliseconds keeps names distinct between saves,
                            // and the index keeps them distinct within one save.
                            info.checkImgFileName = "MateMsg_" + BaseApp.vm.defaultChild?.schId + AppHelper.getInstance().userId + System.currentTimeMillis() + "_" + i + ".png"
                            upImgsToQiNiuList.add(info)
                        }
                    }
                    //有新上传文件
                    if (upImgsToQiNiuList.isNotEmpty()) {
                        showLoading()
                        // commit is not called here; getImgUrlList calls it once the uploaded URLs
                        // arrive.
                        uploadCheckImageData()
                    } else {
                        showLoading()
                        // Only remote URLs remain, and imgsStr already holds them, so the form is
                        // saved directly.
                        commit()
                    }
                } else {
                    // Null rather than empty, so commit sends no imgs key at all.
                    imgsStr = null
                    showLoading()
                    commit()
                }
            }
        }
    }

    private fun commit() {
        val params: MutableMap<String, Any> = HashMap()
        params["uid"] = uId
        params["uname"] = uName
        params["stuName"] = studentName
        params["stuId"] = studentId
        params["ctId"] = ctId
        if ("" != id) {
            params["id"] = id
        }
        params["message"] = studentMsg
        if (imgsStr != null) {
            params["imgs"] = imgsStr!!
        }
        // The request runs on the io scheduler, results arrive on the main thread, and RxLife ties
        // the subscription to this activity's lifecycle.
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl()).postJsonObj(UrlPaths.saveStuMsg(), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(RxLife.`as`(this))
                .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                    override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                        dismissLoading()
                        try {
                            // The server message is shown whatever the result code. Only
                            // resultCode 0 posts the refresh string on the default EventBus and
                            // closes the screen; otherwise the screen stays open with loading
                            // already dismissed.
                            ToastUtil.success(response?.message)
                            if (response != null && response.resultCode == 0) {
                                EventBus.getDefault().post("refreshMateMsgListActivity")
                                finish()
                            }
                        } catch (e: Exception) {
                            ToastUtil.error("保存失败，请稍后再试")
                        }
                    }
                })
    }

    override fun onDestroy() {
        super.onDestroy()
        cancell()
    }
}
