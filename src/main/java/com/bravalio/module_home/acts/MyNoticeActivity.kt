/*
 * Shows the current user's notices from the past year in a list, fetched with one JSON POST.
 * initData builds the adapter over mList, then starts the request, then creates the view-state
 * helper whose retry callback runs the request again. The response refills mList in place, so the
 * adapter and the child-click handler read the same list. A row shows an image when its notice has
 * files and the text content otherwise, and tapping that image routes to a single-photo viewer
 * with the files value.
 */
package com.bravalio.module_home.acts

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.lifeOnMain
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.MyObserver
import com.bravalio.base_library.http.ResponseBean
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.ViewTipModule
import com.bravalio.module_home.R
import com.bravalio.module_home.bean.NoticeInfo
import com.bravalio.module_home.databinding.ActivityMyNoticeBinding

import org.joda.time.DateTime

import rxhttp.RxHttp

class MyNoticeActivity :
    XYDBaseActivity<ActivityMyNoticeBinding>() {

    var mAdapter: BaseQuickAdapter<NoticeInfo, BaseViewHolder>? = null
    var mViewTipModule: ViewTipModule? = null
    var subjectColors = arrayOf(
        "#ff6633", "#0099cc", "#6699cc", "#9966cc", "#66cc33", "#cc9966", "#6633ff", "#ff9900"
    )
    var stuIds = ""
    var searchText = ""
    /**
     * Backing list shared by the adapter and the click handler; requestData clears and refills it
     * rather than replacing it.
     */
    var mList: MutableList<NoticeInfo> = mutableListOf()
    override fun getLayoutId(): Int = R.layout.activity_my_notice

    override fun initData() {
        initTopView("所有通知")
        initDataAdapter()
        requestData()
        // Created after requestData has started; the retry lambda repeats the same request.
        mViewTipModule = ViewTipModule(me, bindingView.mainLayout, bindingView.dataLayout) {
            // 重新加载数据
            requestData()
        }
    }

    override fun initListener() {}

    fun initDataAdapter() {
        mAdapter = object : BaseQuickAdapter<NoticeInfo, BaseViewHolder>(
            R.layout.my_notice_list_item, mList
        ) {
            override fun convert(helper: BaseViewHolder?, item: NoticeInfo?) {
                helper?.setText(R.id.tv_time, item?.sendTime)
                // Type "school" shows the school name and "grade" adds the grade name. Any other
                // value, null included, falls to the class case, where grade and class names are
                // joined with no space between them.
                when {
                    "school" == item?.type -> {
                        helper?.setImageResource(R.id.notice1_image, com.bravalio.lib_resources.R.mipmap.home_school_ico)
                        helper?.setText(R.id.notice1_text, "来自  " + item?.schName)
                    }
                    "grade" == item?.type -> {
                        helper?.setImageResource(R.id.notice1_image, com.bravalio.lib_resources.R.mipmap.home_grade_ico)
                        helper?.setText(
                            R.id.notice1_text, "来自  " + item?.schName + "  " + item?.gradeName
                        )
                    }
                    else -> {
                        helper?.setImageResource(R.id.notice1_image, com.bravalio.lib_resources.R.mipmap.home_class_ico)
                        helper?.setText(
                            R.id.notice1_text,
                            "来自  " + item?.schName + "  " + item?.gradeName + item?.clazzName
                        )
                    }
                }
                // With files present the image is shown and the text hidden, and files is handed
                // to Coil as the image source, with one icon used for both loading and error.
                if (ObjectHelper.isNotEmpty(item?.files)) {
                    helper?.setGone(R.id.content_text, false)
                    helper?.setGone(R.id.iv_content, true)
                    helper?.getView<ImageView>(R.id.iv_content)?.run {
                        load(item?.files) {
                            placeholder(com.bravalio.lib_resources.R.mipmap.load_icon)
                            error(com.bravalio.lib_resources.R.mipmap.load_icon)
                        }
                    }
                } else {
                    helper?.setGone(R.id.iv_content, false)
                    helper?.setGone(R.id.content_text, true)
                    helper?.setText(R.id.content_text, item?.content)
                }
                // Registered on every row, but the image is visible only when files is present, so
                // only those rows can fire the child click.
                helper?.addOnClickListener(R.id.iv_content)
            }
        }
        bindingView.rv.setHasFixedSize(true)
        bindingView.rv.layoutManager = LinearLayoutManager(me)
        bindingView.rv.adapter = mAdapter
        // Reads files from mList by position, which matches the tapped row because the adapter is
        // given mList itself.
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            Router.with(me)
                .hostAndPath("base/singlePhotoView")
                .putString("imageUrl", mList[position].files)
                .forward()
        }
    }

    /**
     * Requests only the first page of up to 30 notices, so anything beyond that is never loaded.
     * endDate is now and startDate is the same day one year earlier, both sent as yyyy-MM-dd
     * strings.
     */
    private fun requestData() {
        val endDate = DateTime()
        val startDate = endDate.minusYears(1)
        val startTime = startDate.toString("yyyy-MM-dd")
        val endTime = endDate.toString("yyyy-MM-dd")

        val jsonMap = mutableMapOf<String, Any?>()
        jsonMap["pageNo"] = 1
        jsonMap["pageSize"] = 30
        // If AppHelper has no instance, the map holds null for this key.
        jsonMap["recipientId"] = AppHelper.getInstance()?.userId
        jsonMap["beginTime"] = startTime
        jsonMap["endTime"] = endTime

        RxHttp.postJson(BaseAppServerUrl.getCloudServerUrl() + UrlPaths.latelyNoticeUrl)
            .addAll(jsonMap)
            .toObservableResultResp<List<NoticeInfo>>()
            .lifeOnMain(this)
            .subscribe(object : MyObserver<ResponseBean<List<NoticeInfo>>>() {
                override fun onSuccess(data: ResponseBean<List<NoticeInfo>>) {
                    try {
                        // Clearing first means a null result leaves the list empty, which takes
                        // the empty-view branch.
                        mList.clear()
                        data.result?.let {
                            mList.addAll(it)
                        }
                        Logger.d("mList = $mList")
                        if (mList.isNotEmpty()) {
                            mAdapter?.setNewData(mList)
                        } else {
                            mAdapter?.setNewData(null)
                            // The empty view is attached to the RecyclerView's parent; if that
                            // parent is not a ViewGroup the cast throws and the catch below shows
                            // the fail state.
                            mAdapter?.setEmptyView(com.bravalio.base_library.R.layout.view_empty, bindingView.rv.parent as ViewGroup)
                        }
                        mViewTipModule?.showSuccessState()
                    } catch (e: Exception) {
                        // Any exception while filling the list becomes the fail state instead of a
                        // crash.
                        mViewTipModule?.showFailState()
                    }
                }

                override fun onFail(e: Throwable) {
                    mViewTipModule?.showFailState()
                }

            })
    }
}
