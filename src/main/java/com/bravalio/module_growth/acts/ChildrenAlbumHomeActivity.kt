/*
 * Shows a two-column grid of photo albums for the default child in one school term, and lets the
 * user switch terms or open or create albums. On start, initData reads the default child and calls
 * queryTerm with its class id. queryTerm fetches the term list, selects the last term and calls
 * requestData. requestData fetches that term's photo list, rebuilds mList from it and hands the
 * list to the adapter. The term picker, the retry callback and an EventBus refresh message all
 * reload through requestData, using the shared ctId and childrenIdStr fields.
 */
package com.bravalio.module_growth.acts

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.rxjava.rxlife.RxLife
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.utils.ViewTipModule
import com.bravalio.module_growth.R
import com.bravalio.module_growth.adapter.ChildrenAlbumHomeAdapter
import com.bravalio.module_growth.bean.ChildrenAlbumMultipleItem
import com.bravalio.module_growth.bean.PhotoListBean
import com.bravalio.module_growth.bean.TermChoose
import com.bravalio.module_growth.databinding.ActivityCommonAlbumHomeBinding
import com.google.gson.JsonArray
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChildrenAlbumHomeActivity : XYDBaseActivity<ActivityCommonAlbumHomeBinding>(), View.OnClickListener {
    /**
     * Replaced with a new list on each successful load; the span lookup and the item click handler
     * both index into it by adapter position.
     */
    var mList: MutableList<ChildrenAlbumMultipleItem>? = null
    var mAdapter: ChildrenAlbumHomeAdapter? = null
    private var mViewTipModule: ViewTipModule? = null

    private var classIdStr = "" //班级Id
    private var defaultChildren: dbChildrenInfo? = null

    var childrenIdStr = ""
    /**
     * Id of the selected term, sent as "ctId" in every photo-list request and when routing to
     * album creation. It stays empty until queryTerm or the picker sets it.
     */
    var ctId: String? = ""
    /**
     * Position of the current term in mTermList, used so the picker opens on the term already
     * shown.
     */
    var selectIndex = 0; //学期列表选的索引
    /**
     * Item i of mList is built from photo i, so the click handler can read mPhotoList at the same
     * position it gets for mList.
     */
    private var mPhotoList: List<PhotoListBean>? = null
    private var mTermList: List<TermChoose>? = null  //学期

    override fun getLayoutId(): Int {
        // Registers here and unregisters in onDestroy, so onRefresh can receive String events
        // while the activity exists.
        EventBus.getDefault().register(this)
        return R.layout.activity_common_album_home
    }

    override fun initData() {
        // The term chooser stays disabled until requestData first succeeds.
        bindingView.rlChooseMore.setEnabled(false)
        defaultChildren = BaseApp.vm.defaultChild
        // With no default child, no term query runs, so no photo list is requested from here.
        if (defaultChildren != null) {
            classIdStr = defaultChildren?.classId ?: ""
            childrenIdStr = defaultChildren?.id ?: ""
            bindingView.tvClassName.text = defaultChildren?.name ?: ""
            queryTerm(classIdStr)
        }
        // The retry action reloads photos with whatever ctId is current, which is still empty if
        // no term has been loaded.
        mViewTipModule = ViewTipModule(me, bindingView.mainLayout, bindingView.rv) {
            requestData(ctId,childrenIdStr)
        }
    }

    override fun initListener() {
        bindingView.headerBackBtn.setOnClickListener(this)
        bindingView.ivAdd.setOnClickListener(this)
        bindingView.rlChooseMore.setOnClickListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 刷新成长S相册页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(message: String) {
        // Only this exact message triggers a reload; any other String event is ignored.
        if ("refreshHandBookHomeActivity" == message) {
            mViewTipModule!!.showLodingState()
            requestData(ctId,childrenIdStr)
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        mAdapter = ChildrenAlbumHomeAdapter(me, mList)
        bindingView.rv.setHasFixedSize(true)
        val gridLayoutManager = GridLayoutManager(applicationContext, 2)
        bindingView.rv.setLayoutManager(gridLayoutManager)
        // The grid has 2 columns: album items use span 1, so two sit per row, and the no-data
        // placeholder uses span 2 to fill a whole row.
        mAdapter!!.setSpanSizeLookup { manager, position -> mList!![position].spanSize }
        bindingView.rv.adapter = mAdapter
        // An album item opens its detail screen. Any other item type, here only the no-data
        // placeholder, opens the add-album screen for the current child and term.
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (mList!![position].itemType == ChildrenAlbumMultipleItem.ITEM) {
                Router.with(me)
                    .hostAndPath("growth/albumInfo")
                    .putString("albumId", mPhotoList!![position].id)
                    .putString("albumTitle", mPhotoList!![position].name)
                    .putString("albumCover", mPhotoList!![position].img)
                    .putString("albumDescription", mPhotoList!![position].description)
                    .forward()

            } else {
                Router.with(me)
                    .hostAndPath("growth/addAlbum")
                    .putString("childrenId", childrenIdStr)
                    .putString("ctId", ctId)
                    .forward()
            }
        }
    }

    /**
     * 显示学期弹窗
     */
    private fun showPickerView() {
        // options1 is the chosen index into mTermList; the second and third levels are not used
        // because only one option list is set.
        val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置

            bindingView.tvGradeName!!.text = mTermList!![options1].termName
            // Builds a label of the form "(startYear-endYear)学年" from the chosen term's fields.
            bindingView.tvYear!!.text = ("(" + mTermList!![options1].startYear + "-" + mTermList!![options1].endYear + ")学年")
            ctId = mTermList!![options1].id
            selectIndex = options1

            // Puts the view into its loading state before the new term's photos are requested.
            mViewTipModule!!.showLodingState()//重置页面
            requestData(ctId,childrenIdStr)
        })
            .setTitleText("学期选择")
            .setDividerColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setTextColorCenter(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color)) //设置选中项文字颜色
            .setCancelColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setSubmitColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setTitleColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setContentTextSize(20)
            .setSelectOptions(selectIndex)
            .build<Any>()

        pvOptions.setPicker(mTermList)
        pvOptions.show()
    }

    //查询学期
    private fun queryTerm(classId: String) {
        // The only request parameter is the class id, which is an empty string when the default
        // child has none.
        val map: MutableMap<String, String?> = HashMap()
        map["classId"] = classId
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
            .postArray(UrlPaths.queryTerm, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me!!) {
                override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
                    try {
                        mTermList = JsonUtil.jsonToListJudgeNotEmpty(
                            response,
                            Array<TermChoose>::class.java
                        )
                        // The last term in the returned list is treated as the default: its name
                        // and years fill the header, its id becomes ctId, and selectIndex becomes
                        // size - 1 so the picker agrees.
                        if (mTermList!!.isNotEmpty()) {
                            bindingView.tvGradeName!!.text = mTermList?.lastOrNull()?.termName
                            bindingView.tvYear!!.text = ("(" + mTermList?.get(mTermList!!.size-1)?.startYear
                                    + "-" + mTermList?.get(mTermList!!.size-1)?.endYear
                                    + ")学年")
                            ctId = mTermList?.lastOrNull()?.id
                            selectIndex = mTermList!!.size-1
                            requestData(ctId,childrenIdStr)
                        } else {
                            // For an empty term list, only a toast is shown; no photo request is
                            // made and ctId stays as before.
                            ToastUtil.forbid("您暂未开启该权限!")
                        }
                    } catch (e: Exception) {
                        // Any parse or view error inside this block ends with a toast and leaves
                        // the term fields unchanged.
                        ToastUtil.error("出现异常，请稍后再试！")
                    }
                }
            })
    }

    /**
     * Called from queryTerm, the picker, the retry action and onRefresh; it always sends both ids,
     * even when they are empty or null.
     */
    public fun requestData(ctId: String?, childrenIdStr: String?) {
        val map: MutableMap<String, String?> = HashMap()
        map["ctId"] = ctId
        map["childrenId"] = childrenIdStr
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
            .postArray(UrlPaths.photoList, map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me!!) {
                override fun onSuccess(
                    response: ResponseBody<JsonArray>,
                    code: Int
                ) {
                    try {
                        mPhotoList = JsonUtil.jsonToListJudgeNotEmpty(
                            response,
                            Array<PhotoListBean>::class.java
                        )
                        // Builds a new list instead of clearing the old one, then passes it to the
                        // adapter with setNewData below.
                        mList = ArrayList<ChildrenAlbumMultipleItem>()
                        if (mPhotoList!!.isNotEmpty()) {
                            var i = 0
                            val len = mPhotoList!!.size
                            while (i < len) {
                                // Each photo becomes an ITEM entry with span 1. For example, 3
                                // photos give 3 entries laid out over two rows.
                                mList?.add(ChildrenAlbumMultipleItem(ChildrenAlbumMultipleItem.ITEM, mPhotoList?.get(i),1))
                                i++
                            }
                        } else {
                            // A single NODATA entry with span 2 stands in for an empty list;
                            // tapping it leads to album creation.
                            mList?.add(ChildrenAlbumMultipleItem(ChildrenAlbumMultipleItem.NODATA, 2))
                        }
                        mAdapter!!.setNewData(mList)
                        // Enables the term chooser after a successful load.
                        bindingView.rlChooseMore.setEnabled(true)
                        mViewTipModule!!.showSuccessState()
                    } catch (e: Exception) {
                        ToastUtil.error("出现异常，请稍后再试！")
                        // If parsing or filling the list throws, a toast is shown, the fail state
                        // is displayed and the previous adapter data is kept.
                        mViewTipModule!!.showFailState()
                    }
                }

                // A network or server failure only switches the view to its fail state, from which
                // the retry action can reload.
                override fun onFailed(throwable: Throwable) {
                    mViewTipModule!!.showFailState()
                }
            })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.header_back_btn -> finish()
            // Same route and extras as tapping the no-data placeholder, so both entry points
            // create an album for the current child and term.
            R.id.iv_add -> Router.with(me)
                .hostAndPath("growth/addAlbum")
                .putString("childrenId", childrenIdStr)
                .putString("ctId", ctId)
                .forward()

            // Opens the term picker, which only this button can open and which is enabled only
            // after a photo load succeeds.
            R.id.rl_choose_more -> showPickerView()
        }
    }
}
