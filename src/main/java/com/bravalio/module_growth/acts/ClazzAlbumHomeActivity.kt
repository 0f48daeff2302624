/*
 * Shows a read-only class album for the default child, organised by school term. On start it
 * fetches the class's terms and selects the last one. It then loads that term's preview strip and
 * its album and photo sections, which fill a three-column grid. The selected term id, ctId, is
 * state shared by all the loaders: queryTerm and the term picker set it, and getPreviewList and
 * requestData send it, so both loads must run after it is set. requestData flattens the sections
 * into rows in mList, which the grid adapter and its span lookup read by position.
 */
package com.bravalio.module_growth.acts

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.gson.JsonArray
import com.orhanobut.logger.Logger
import com.rxjava.rxlife.RxLife
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.bean.UpImageInfo
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.utils.ViewTipModule
import com.bravalio.module_growth.R
import com.bravalio.module_growth.adapter.ClazzAlbumHomeAdapter
import com.bravalio.module_growth.adapter.PreviewAdapter
import com.bravalio.module_growth.bean.ClazzAlbumHomeMultipleItem
import com.bravalio.module_growth.bean.HandBookHomeSection
import com.bravalio.module_growth.bean.PreviewChooseList
import com.bravalio.module_growth.bean.TermChoose
import com.bravalio.module_growth.databinding.ActivityCommonAlbumHomeBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rxhttp.wrapper.utils.GsonUtil

/**
 * Implements View.OnClickListener so that the back button and the term chooser are both handled in
 * onClick.
 */
class ClazzAlbumHomeActivity : XYDBaseActivity<ActivityCommonAlbumHomeBinding>(),
    View.OnClickListener {

    /**
     * Copied from BaseApp.vm.defaultChild in initData. When it is null, none of the queries start.
     */
    private var defaultChildren: dbChildrenInfo? = null

    var mAdapter: ClazzAlbumHomeAdapter? = null
    var mPreviewAdapter: PreviewAdapter? = null
    var mViewTipModule: ViewTipModule? = null
    /**
     * Index into mTermList of the term on screen. queryTerm sets it to the last index, the picker
     * callback updates it, and it preselects the picker row.
     */
    var selectIndex = 0

    /**
     * Stays empty when the default child or its classId is null. It is sent only to queryTerm.
     */
    private var classIdStr: String = ""
    /**
     * Sent as stuId with the preview query.
     */
    private var stuIdStr: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_common_album_home
    }

    /**
     * Id of the selected term; empty until queryTerm succeeds. It is sent as termId for the
     * previews and as id for the album list.
     */
    var ctId = ""

    /**
     * The same list instance is given to the adapter at construction and again through setNewData.
     * The span lookup and the click listener index it by adapter position, so its contents must
     * match what the adapter shows.
     */
    var mList = mutableListOf<ClazzAlbumHomeMultipleItem>()
    /**
     * The sections most recently parsed by requestData, before they are flattened into mList.
     */
    var handBookHomeSections: List<HandBookHomeSection> = ArrayList()
    /**
     * Terms in server order. The picker lists them in that order, and the last one is the default.
     */
    var mTermList = listOf<TermChoose>()


    override fun initData() {
        // The term chooser stays disabled until requestData has built the grid without an
        // exception.
        bindingView.ivAdd.visibility = View.GONE
        bindingView.rlChooseMore.isEnabled = false
        defaultChildren = BaseApp.vm.defaultChild
        if (defaultChildren != null) {
            classIdStr = defaultChildren?.classId ?: ""
            stuIdStr = defaultChildren?.stuId ?: ""
            bindingView.tvClassName.text = defaultChildren?.name
            queryTerm(classIdStr)
        }
        // The lambda passed here reloads only the album list with the current ctId; it does not
        // refetch terms or previews.
        mViewTipModule = ViewTipModule(
            me,
            bindingView.mainLayout,
            bindingView.rv
        ) {
            requestData()
        }
    }

    override fun initListener() {
        bindingView.headerBackBtn.setOnClickListener(this)
        bindingView.rlChooseMore.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_choose_more ->
                showPickerView()
            R.id.header_back_btn ->
                finish()
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        // The preview strip starts with no data; getPreviewList fills or clears it.
        mPreviewAdapter = PreviewAdapter(R.layout.rv_item_preview_horizontal_list, null)
        bindingView.rvPreview.setHasFixedSize(true)
        bindingView.rvPreview.layoutManager = LinearLayoutManager(me, LinearLayoutManager.HORIZONTAL, false)
        bindingView.rvPreview.adapter = mPreviewAdapter
        // This is a child-click listener, so it fires only for child views the adapter registers,
        // not for taps on the whole row. It opens the preview screen with the item's id and its
        // time range.
        mPreviewAdapter?.setOnItemChildClickListener { adapter, view, position ->
            // 我的预览
            Router.with(me)
                .hostAndPath("growth/growthPreview")
                .putString("id", mPreviewAdapter!!.data[position].id)
                .putString("startTime", mPreviewAdapter!!.data[position].ylBeginTime)
                .putString("endTime", mPreviewAdapter!!.data[position].ylEndTime)
                .forward()
        }

        mAdapter = ClazzAlbumHomeAdapter(this, mList)
        bindingView.rv.setHasFixedSize(true)
        // In this three-column grid, an item whose spanSize is 3 fills a row and one whose
        // spanSize is 1 takes a third of a row. The lookup reads the value from mList at the same
        // position.
        bindingView.rv.layoutManager = GridLayoutManager(this, 3)
        mAdapter?.setSpanSizeLookup { gridLayoutManager, position ->
            mList[position].spanSize
        }
        bindingView.rv.adapter = mAdapter
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            // item type 3: album or picture entry
            if (mList[position].itemType == 3) {
                if (mList[position].type == "album") {
                    var albumTitle = mList[position].name
                    if (albumTitle != null) {
                        // requestData appends the four-character suffix "(相册)" to album names, and
                        // this strips it again, so "Spring(相册)" is passed on as "Spring".
                        albumTitle = albumTitle.substring(0, albumTitle.length - 4)
                    }
                    Router.with(me)
                        .hostAndPath("growth/albumInfo")
                        .putString("albumId", mList[position].id)
                        .putString("albumTitle", albumTitle)
                        .putString("albumCover", mList[position].img)
                        .putBoolean("no_edit", true)
                        .forward()
                }

                if (mList[position].type == "pic") {
                    // Wraps the one picture in a one-element list and opens it at position 0 in
                    // single mode. The name still carries the "(图片)" suffix.
                    val upImageInfo = UpImageInfo().apply {
                        this.name = mList[position].name ?: ""
                        this.img = mList[position].img ?: ""
                        this.id = mList[position].id
                    }
                    val photoListView: MutableList<UpImageInfo> = ArrayList()
                    photoListView.add(upImageInfo)
                    Router.with(me)
                        .hostAndPath("growth/photoView")
                        .putString("photoList", GsonUtil.toJson(photoListView))
                        .putInt("photoPosition", 0)
                        .putString("photoType", "single")
                        .putBoolean("no_edit", true)
                        .forward()
                }
            }
        }
    }

    /**
     * 查询学期
     */
    private fun queryTerm(
        mClassId: String
    ) {
        // On success, the last term becomes the selection. Its name and school-year range are
        // shown, ctId and selectIndex are set, and both the previews and the album list are
        // requested. For example, with three terms, selectIndex becomes 2.
        val paramsMap = HashMap<String, String>()
        paramsMap["classId"] = mClassId
        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getAppServerUrl())
            .postArray(UrlPaths.queryTerm, paramsMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
                override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
                    try {
                        mTermList = JsonUtil.jsonToListJudgeNotEmpty(response, Array<TermChoose>::class.java)
                        if (mTermList.isNotEmpty()) {
                            bindingView.tvGradeName.text = mTermList[mTermList.size - 1].termName
                            bindingView.tvYear.text =
                                "(" + mTermList[mTermList.size - 1].startYear + "-" + mTermList[mTermList.size - 1].endYear + ")学年"
                            ctId = mTermList[mTermList.size - 1].id ?: ""
                            selectIndex = mTermList.size - 1
                            getPreviewList()
                            requestData()
                        } else {
                            // With no terms, neither load starts, so the grid and previews stay
                            // empty and the chooser stays disabled.
                            ToastUtil.forbid("您暂未开启该权限!")
                        }
                    } catch (e: java.lang.Exception) {
                        // Parse or view errors show a generic error toast and leave the current
                        // selection unchanged.
                        ToastUtil.error("出现异常，请稍后再试！")
                    }
                }
            })
    }

    /**
     * 查询我的预览列表
     */
    fun getPreviewList() {
        // Both stuIdStr and ctId must already be set, so this call is made only after a term is
        // chosen.
        val paramsMap = HashMap<String, String>()
        paramsMap["stuId"] = stuIdStr
        paramsMap["termId"] = ctId
        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getAppServerUrl())
            .postArray(UrlPaths.queryBookParentByStuId(), paramsMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
                override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
                    // This local mList holds preview items and shadows the field of the same name.
                    val mList =
                        JsonUtil.jsonToListJudgeNotEmpty<PreviewChooseList>(response, Array<PreviewChooseList>::class.java)
                    if (mList.isNotEmpty()) {
                        mPreviewAdapter!!.setNewData(mList)
                    } else {
                        // An empty result and a failed request both clear the preview strip.
                        mPreviewAdapter!!.setNewData(null)
                    }
                }

                override fun onFailed(throwable: Throwable) {
                    mPreviewAdapter!!.setNewData(null)
                }
            })
    }

    /**
     * 查询班级相册列表
     */
    fun requestData() {
        // Each call rebuilds the whole grid for the current ctId.
        val paramsMap = HashMap<String, String>()
        paramsMap["id"] = ctId
        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getAppServerUrl())
            .postArray(UrlPaths.clazzPhotoList, paramsMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
                override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
                    try {
                        // The list is cleared before parsing. If parsing throws, the catch block
                        // still hands the adapter this cleared or partly filled list.
                        mList.clear()
                        handBookHomeSections =
                            JsonUtil.jsonToListJudgeNotEmpty(response, Array<HandBookHomeSection>::class.java)
                        // Each section yields one full-width header row. If the section has
                        // pictures, an entry row follows for each item typed "album" or "pic", and
                        // other types are skipped. A section with a null or empty picList gets one
                        // empty-marker row instead. For example, a section with two albums and one
                        // pic gives four rows: the header and three entries, filling one grid row
                        // after the header.
                        for (i in handBookHomeSections.indices) {
                            // item types: 1 header, 2 empty section, 3 album or picture
                            mList.add(
                                ClazzAlbumHomeMultipleItem(
                                    1,
                                    3,
                                    handBookHomeSections[i].icon,
                                    handBookHomeSections[i].name,
                                    handBookHomeSections[i].id ?: "",
                                    "Head"
                                )
                            )
                            // A null picList is treated like an empty one, so the section gets the
                            // empty marker.
                            if (handBookHomeSections[i].picList?.isNotEmpty() == true) {
                                // A section whose picList has items but none typed "album" or
                                // "pic" shows only its header, with no empty marker.
                                for (j in 0 until handBookHomeSections[i].picList!!.size) {
                                    if (handBookHomeSections[i].picList?.get(j)?.type == "album") {
                                        mList.add(
                                            ClazzAlbumHomeMultipleItem(
                                                3,
                                                1,
                                                handBookHomeSections[i].picList?.get(j)?.img,
                                                (handBookHomeSections[i].picList?.get(j)?.name ?: "") + "(相册)",
                                                handBookHomeSections[i].picList?.get(j)?.id ?: "",
                                                "album"
                                            )
                                        )
                                    }
                                    if (handBookHomeSections[i].picList?.get(j)?.type == "pic") {
                                        mList.add(
                                            ClazzAlbumHomeMultipleItem(
                                                3,
                                                1,
                                                handBookHomeSections[i].picList?.get(j)?.img,
                                                (handBookHomeSections[i].picList?.get(j)?.name ?: "") + "(图片)",
                                                handBookHomeSections[i].picList?.get(j)?.id ?: "",
                                                "pic"
                                            )
                                        )
                                    }
                                }
                            } else {
                                mList.add(
                                    ClazzAlbumHomeMultipleItem(
                                        2,
                                        3,
                                        handBookHomeSections[i].id ?: ""
                                    )
                                )
                            }
                        }
                        // Passes the same instance the adapter already holds, so the adapter
                        // refreshes to its new contents.
                        mAdapter?.setNewData(mList)
                        // From here on the term picker can be opened.
                        bindingView.rlChooseMore.isEnabled = true
                        mViewTipModule?.showSuccessState()
                    } catch (e: java.lang.Exception) {
                        Logger.e("出现异常 e = " + e.message)
                        mAdapter?.setNewData(mList)
                        mViewTipModule?.showSuccessState()
                    }
                }

                // On failure mList is not changed, and only the fail state is shown.
                override fun onFailed(throwable: Throwable) {
                    mViewTipModule?.showFailState()
                }
            })
    }

    // 学期选择
    private fun showPickerView() {
        // A new picker is built each time the chooser is tapped. Only one options level is filled,
        // so only options1 is used; it indexes mTermList. Choosing a term updates the labels, ctId
        // and selectIndex, shows the loading state, and reloads both the previews and the album
        // list.
        val pvOptions =
            OptionsPickerBuilder(this) { options1: Int, option2: Int, options3: Int, v: View? ->
                //返回的分别是三个级别的选中位置
                bindingView.tvGradeName.text = mTermList[options1].termName
                bindingView.tvYear.text =
                    "(" + mTermList[options1].startYear + "-" + mTermList[options1].endYear + ")学年"
                ctId = mTermList[options1].id ?: ""
                selectIndex = options1
                mViewTipModule!!.showLodingState()
                getPreviewList()
                requestData()
            }
                .setTitleText("学期选择")
                .setDividerColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                .setTextColorCenter(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                .setCancelColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                .setSubmitColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                .setTitleColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
                .setContentTextSize(20)
                .setSelectOptions(selectIndex) //设置默认选中项
                .build<TermChoose>()
        // Single-level data: the picker lists every term in mTermList order, preselected at
        // selectIndex.
        pvOptions.setPicker(mTermList)
        pvOptions.show()
    }

}
