/*
 * Lets the user mark photos from a list passed in as JSON and delete the marked ones on the server
 * in one request. initData parses listStr into mList, and the grid adapter shows it. Tapping an
 * item opens a read-only photo viewer, while a child click toggles that photo's isDel flag. The
 * delete button joins the ids of flagged photos into one comma-separated string and posts it; on
 * success a refresh event is broadcast and the screen closes.
 */
package com.bravalio.module_growth.acts

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.rxjava.rxlife.RxLife
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.bean.UpImageInfo
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_growth.R
import com.bravalio.module_growth.adapter.AlbumInfoEditAdapter
import com.bravalio.module_growth.databinding.ActivityBatchDelBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.utils.GsonUtil

class BatchDelActivity : XYDBaseActivity<ActivityBatchDelBinding>(), View.OnClickListener {

    /**
     * 传递过来的图片列表 JSON 字符串
     */
    var listStr: String? = null

    private var mAdapter: AlbumInfoEditAdapter? = null
    private var mList: List<UpImageInfo>? = null

    override fun getLayoutId(): Int = R.layout.activity_batch_del

    override fun initData() {
        // Turns the JSON string into UpImageInfo objects; mList is the list the adapter displays
        // and the toggles below mutate, so the delete step reads the flags from it.
        mList = JsonUtil.toArrayTypeBean(
            listStr,
            object : TypeToken<List<UpImageInfo>>() {}.type
        )
        mAdapter?.setNewData(mList)
    }

    override fun initListener() {
        bindingView.headerBackBtn.setOnClickListener(this)
        bindingView.tvDel.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.header_back_btn -> {
                finish()
            }
            R.id.tv_del -> {
                val list: MutableList<String> = ArrayList()
                // Requires mList to be parsed (non-null). A flagged photo with a null id still
                // contributes an empty string, so every flagged photo lengthens the id string.
                for (i in 0 until mList!!.size) {
                    if (mList!![i].isDel) {
                        list.add(mList!![i].id ?: "")
                    }
                }

                val sb = StringBuilder()
                // Each id is followed by a comma, including the last: flagged ids "7" and "9" give
                // "7,9,".
                for (i in list.indices) {
                    sb.append(list[i] + ",")
                }
                // The string is empty only when no photo is flagged, since every entry adds at
                // least a comma.
                if (ObjectHelper.isEmpty(sb.toString())) {
                    ToastUtil.info("请至少选择一张图片哦，亲0_0!")
                } else {
                    showLoading()
                    deletePhoto(sb.toString())
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initAdapter() {
        super.initAdapter()
        mAdapter = AlbumInfoEditAdapter(R.layout.rv_item_activity_albun_info_edit, mList)


        bindingView.rv.setHasFixedSize(true)
        bindingView.rv.layoutManager = GridLayoutManager(this, 3)

        bindingView.rv.adapter = mAdapter

        // Opens the photo viewer route with the whole list as JSON, the tapped index and no_edit
        // set to true.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            Router.with(me)
                .hostAndPath("growth/photoView")
                .putString("photoList", GsonUtil.toJson(mList))
                .putInt("photoPosition", position)
                .putBoolean("no_edit", true)
                .forward()
        }

        // Flips the tapped photo's isDel and rebinds only that row so its selection mark updates.
        mAdapter!!.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            mList!![position].isDel = !mList!![position].isDel
            mAdapter!!.notifyItemChanged(position)
        })

    }

    /**
     * Sends the id string under the key "id"; the call runs on the io scheduler, results arrive on
     * the main thread, and RxLife ties the subscription to this activity's lifecycle.
     */
    private fun deletePhoto(ids: String) {
        val map = HashMap<String, String>()
        map["id"] = ids
        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getAppServerUrl())
            .postJsonObj(UrlPaths.deletePhoto(), map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                override fun onSuccess(responseBody: ResponseBody<JsonObject>, code: Int) {
                    // A resultCode of 0 counts as success; both branches hide the loading view
                    // that onClick showed.
                    if (null != responseBody && responseBody.resultCode == 0) {
                        dismissLoading()
                        ToastUtil.success(responseBody.message)
                        // Broadcasts the plain string event "refreshAlbumInfoActivity" for its
                        // subscribers to reload, then closes this screen.
                        EventBus.getDefault().post("refreshAlbumInfoActivity")

                        finish()
                    } else {
                        dismissLoading()
                        ToastUtil.error(responseBody?.message)
                    }
                }
            })
    }
}
