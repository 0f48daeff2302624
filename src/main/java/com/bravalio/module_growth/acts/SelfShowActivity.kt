/*
 * Shows and edits a student's specialities, hobbies and pictures for one school term. queryTerm
 * loads the class's terms, picks the last one and calls requestData. requestData rebuilds every
 * list and adapter from the server and puts the screen back into read-only mode. Edit mode is
 * driven by the cbEdit checkbox. Each speciality or hobby added or deleted is saved at once, while
 * picture changes are batched and sent only when editing is switched off. Every save or delete
 * reloads the whole screen through requestData, so the server copy replaces any local change.
 */
package com.bravalio.module_growth.acts

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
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
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.DensityUtils
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.base_library.utils.ViewTipModule
import com.bravalio.module_growth.R
import com.bravalio.module_growth.adapter.SelfShowHobbyAdapter
import com.bravalio.module_growth.adapter.SelfShowSpecialAdapter
import com.bravalio.module_growth.adapter.StudentHonorMultipleItemQuickAdapter
import com.bravalio.module_growth.bean.CZXCStudentHonorMultipleItem
import com.bravalio.module_growth.bean.CommitStudentHonor
import com.bravalio.module_growth.bean.EventMsg
import com.bravalio.module_growth.bean.Hobby
import com.bravalio.module_growth.bean.SelfShow
import com.bravalio.module_growth.bean.Special
import com.bravalio.module_growth.bean.TermChoose
import com.bravalio.module_growth.databinding.ActivitySelfShowBinding
import com.bravalio.module_growth.ui.InputHobbyPopup
import com.bravalio.module_growth.ui.InputSpecialPopup
import com.zyq.easypermission.bean.PermissionAlertInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.utils.GsonUtil

/**
 * Binds the layout, wires the three grids and listens on EventBus for speciality and hobby text
 * posted as EventMsg; needs the class, school and student id properties set before initData runs,
 * as every request reads them.
 */
class SelfShowActivity : XYDUpLoadPicBaseActivity<ActivitySelfShowBinding>(),
    View.OnClickListener {

    /**
     * Adapter over picList; it mixes picture tiles, one add tile in edit mode and one full-width
     * no-data tile when the term has no pictures.
     */
    private var mPicAdapter: StudentHonorMultipleItemQuickAdapter? = null

    // 学期列表
    private var mTermList: List<TermChoose>? = null

    /**
     * The speciality, hobby and picture lists stay null until the first successful requestData,
     * which replaces all three with new lists on every reload.
     */
    private var specialList:MutableList<Special>? = null
    /**
     * Items here are rebuilt from each response with edit off and the current ctId, studentId and
     * studentName copied in, so saves can post an item as it stands.
     */
    private var hobbyList:MutableList<Hobby>? = null
    /**
     * Display list derived from imgs: in edit mode it holds one PIC item per imgs entry in the
     * same order, then the ADDPIC tile, so a picture's position is the same in both lists.
     */
    private var picList: MutableList<CZXCStudentHonorMultipleItem>? = null

    // 班级姓名ID这些的赋值
    var studentName = ""  // 孩子姓名
    var clazzName = ""    // 班级名字
    /**
     * Sent as stuId to every request and copied into each item this screen saves.
     */
    var studentId = ""    // 学生ID
    var schId = ""        // 学校ID
    /**
     * Set by queryTerm to the last term and by the picker to the chosen one; becomes "" when the
     * term has no id.
     */
    private var ctId = ""         // 学期ID
    var clazzId = ""      // 班级ID
    /**
     * Only the value "1" shows the edit checkbox, see isPaedit.
     */
    private var sPaEdit = ""      // 是否开启修改权限

    /**
     * Raw pictures from the last response; requestData copies each one into imgs.
     */
    private var mList3: List<SelfShow.PicsBean>? = null

    // 图片URL集合
    private var imgs: MutableList<UpImageInfo>? = null

    // 提交的图片集合转Json
    private var commitStudentHonor: CommitStudentHonor? = null
    /**
     * Filled in the save branch with unchanged pictures and completed by getImgUrlList with new
     * ones; both must exist before getImgUrlList runs.
     */
    private var commitStudentHonorList: MutableList<CommitStudentHonor.DataBean>? =
        null

    // adapter
    private var mSpecialAdapter: SelfShowSpecialAdapter? = null
    private var mHobbyAdapter: SelfShowHobbyAdapter? = null

    private var mViewTipModule: ViewTipModule?=null
    /**
     * Index into mTermList of the current term, used so the picker opens on it.
     */
    private var selectIndex = 0

    /**
     * Registering here pairs with the unregister in onDestroy; updata can receive events only
     * after this call.
     */
    override fun getLayoutId(): Int {
        EventBus.getDefault().register(this)
        return R.layout.activity_self_show
    }

    override fun initData() {
        initTopView("自我展示")
        // Term choice stays disabled until requestData succeeds at least once.
        bindingView.rlChooseClass.setEnabled(false)
        bindingView.ivIcon.setImageResource(R.mipmap.student_show_icon)
        // 该界面不显示添加隐藏框
        bindingView.ivAddHobby.setVisibility(View.GONE)
        bindingView.ivAddSpecial.setVisibility(View.GONE)

        // The label flips between 编辑 and 保存编辑 to match the checkbox state.
        bindingView.cbEdit.setText("编辑")

        // 班级姓名ID这些的赋值
        bindingView.tvName.text = studentName
        bindingView.tvClassName.text = clazzName

        // The adapters start over null lists; requestData later gives them real data through
        // setNewData.
        initAdapter()
        queryTerm()

        // The retry action of the tip module reloads through requestData.
        mViewTipModule = ViewTipModule(me,bindingView.mainLayout,bindingView.dataLayout){requestData()}
    }

    /**
     * 初始化监听
     */
    override fun initListener() {
        // Called again from requestData after each reload, so every listener here is set again
        // each time.
        bindingView.let {
            it.rlChooseClass.setOnClickListener(this)
            it.ivAddSpecial.setOnClickListener(this)
            it.ivAddHobby.setOnClickListener(this)


            // Checked means entering edit mode; unchecked means save. This relies on requestData
            // having filled all four lists, as the !! calls throw on null.
            it.cbEdit.setOnCheckedChangeListener { compoundButton, b ->
                if (b) {
                    it.ivAddHobby.setVisibility(View.VISIBLE)
                    it.ivAddSpecial.setVisibility(View.VISIBLE)
                    // Edit flags on the items let their adapters show delete controls; existing
                    // items only become deletable here.
                    specialList!!.forEach { item->
                        item.setEdit(true)
                    }
                    hobbyList!!.forEach { item->
                        item.setEdit(true)
                    }
                    // picList is rebuilt from imgs rather than edited, e.g. with 2 pictures it
                    // becomes PIC, PIC, ADDPIC.
                    picList!!.clear()
                    if (imgs!!.size> 0){
                        imgs!!.forEach { item->
                            item.setDel(true)
                            picList!!.add(CZXCStudentHonorMultipleItem(CZXCStudentHonorMultipleItem.PIC, item,true,1))
                        }
                    }
                    picList!!.add(CZXCStudentHonorMultipleItem(CZXCStudentHonorMultipleItem.ADDPIC,1))

                    mSpecialAdapter!!.notifyDataSetChanged()
                    mHobbyAdapter!!.notifyDataSetChanged()
                    mPicAdapter?.notifyDataSetChanged()

                    it.cbEdit.setText("保存编辑")
                } else {
                    // A new request body is built on every save, so entries left over from an
                    // earlier save are never sent.
                    commitStudentHonor = CommitStudentHonor()
                    commitStudentHonor!!.setStuId(studentId)
                    commitStudentHonor!!.setCtId(ctId)
                    commitStudentHonorList = ArrayList()

                    // With no pictures, the save is refused and the box is re-checked, which runs
                    // the checked branch again and rebuilds the edit view.
                    if (imgs!!.size > 0){
                        // Collects only pictures that still need uploading; pictures already on
                        // the server are sent unchanged.
                        upImgsToQiNiuList = ArrayList()
                        for (bean in picList!!) {
                            // Only PIC items are read; the ADDPIC tile carries no image.
                            if (bean.itemType == CZXCStudentHonorMultipleItem.PIC){
                                val info: UpImageInfo = bean.upImageInfo!!
                                val localImgUrl: String = info.getImg()
                                val url = info.id
                                val content = info.name
                                // An empty id marks a picture picked in this session, as the
                                // picker callback sets id to ""; server pictures keep the id they
                                // were loaded with.
                                if ("" == url) {
                                    val imageInfo = ImageInfo()
                                    imageInfo.checkLocalImg = localImgUrl
                                    val schId = BaseApp.getVm().defaultChild?.schId
                                    // The file name joins a prefix, school id, user id, millis and
                                    // the upload's position, e.g. schId "12", user "34", time 1000
                                    // gives "SelfShow_12341000_0.png" for the first upload. A null
                                    // schId or user id is written as the text "null". This local
                                    // schId shadows the property.
                                    imageInfo.checkImgFileName = "SelfShow_" + schId + AppHelper.getInstance().userId + System.currentTimeMillis() + "_" + upImgsToQiNiuList.size + ".png"
                                    // The picture name rides along as picName so it can end up as
                                    // the remark once uploaded.
                                    imageInfo.picName = content
                                    upImgsToQiNiuList.add(imageInfo)
                                } else {
                                    // 没有更新的直接添加
                                    val dataBean = CommitStudentHonor.DataBean()
                                    // Content is the stored address of a server picture and
                                    // remarks its name, the same fields getImgUrlList writes for
                                    // new uploads.
                                    dataBean.setContent(localImgUrl)
                                    dataBean.setCtId(ctId)
                                    dataBean.setStuName(studentName)
                                    dataBean.setStuId(studentId)
                                    dataBean.setRemarks(content)
                                    commitStudentHonorList?.add(dataBean)
                                }
                            }
                        }
                        // If anything must be uploaded, the commit waits for the upload step;
                        // otherwise the unchanged pictures are committed at once, e.g. after only
                        // deleting a picture.
                        if (upImgsToQiNiuList.size > 0) {
                            showLoading()
                            uploadCheckImageData()
                        } else {
                            showLoading()
                            // Only this branch commits right away; the upload branch commits later
                            // from getImgUrlList.
                            commitStudentHonor!!.setData(commitStudentHonorList)
                            commit(commitStudentHonor!!)
                        }
                    }else{
                        // Reached when imgs is empty, for example after every picture was deleted.
                        ToastUtil.info("请至少选择一张图片哦，亲0_0!")
                        it.cbEdit.setChecked(true)
                    }
                }
            }
        }
    }


    /**
     * 接收事件消息，添加特长或爱好
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updata(eventMsg: EventMsg) {
        // The event id picks the list; an event with any other id is ignored.
        if (eventMsg.getId()=="special"){
            val special = Special()
            special.setStuName(studentName)
            special.setCtId(ctId)
            special.setStuId(studentId)
            special.setEdit(true)
            special.setContent(eventMsg.getString())
            // If the adapter is empty, the item goes into specialList and the whole list is set,
            // rather than added to the adapter's own data.
            if ((mSpecialAdapter?.getData()?.size ?: 0) > 0){
                mSpecialAdapter?.addData(special)
                mSpecialAdapter?.notifyDataSetChanged()
            }else{
                specialList?.add(special)
                mSpecialAdapter?.setNewData(specialList)
            }
            // Saved at once; the reload after the response replaces this local item with the
            // server copy, which carries an id and so can be deleted.
            saveSpecial(special)
        }
        // Same flow as the speciality case, but with !! on the hobby adapter and list.
        if (eventMsg.getId()=="hobby"){
            val hobby = Hobby()
            hobby.setStuName(studentName)
            hobby.setCtId(ctId)
            hobby.setStuId(studentId)
            hobby.setEdit(true)
            hobby.setContent(eventMsg.getString())
            // The item shows right away, before the save answers.
            if (mHobbyAdapter!!.getData().size > 0){
                mHobbyAdapter!!.addData(hobby)
                mHobbyAdapter!!.notifyDataSetChanged()
            }else{
                hobbyList!!.add(hobby)
                mHobbyAdapter!!.setNewData(hobbyList)
            }
            saveHobby(hobby)
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(view: View) {
        // Routed by view id; only the term row and the two add buttons are registered for this
        // listener.
        when (view.id) {
            R.id.rl_choose_class -> { // 选择学期
                // Changing term while editing would drop unsaved changes, because requestData
                // rebuilds every list, so the switch is refused.
                if (bindingView.cbEdit.isChecked) {
                    ToastUtil.warning("您当前数据未保存，请先保存后再操作")
                } else {
                    showPickerView()
                }
            }
            // The popup's text comes back to updata as an EventMsg with id "special", if the popup
            // posts one; this screen only subscribes.
            R.id.iv_add_special-> { // 添加特长
                InputSpecialPopup(me).showPopupWindow()
            }

            R.id.iv_add_hobby-> { // 添加爱好
                InputHobbyPopup(me).showPopupWindow()
            }
        }
    }

    /**
     * 适配器初始化
     */
    private fun initAdapter() {

        /**
         * 特长
         */
        mSpecialAdapter =
            SelfShowSpecialAdapter(R.layout.rv_item_special, specialList)
        // The grids sit inside a scrolling layout, so their own nested scrolling is turned off.
        bindingView.rvSpecial.setHasFixedSize(true)
        bindingView.rvSpecial.setNestedScrollingEnabled(false)
        // Three equal columns; each speciality tag takes one cell.
        bindingView.rvSpecial.setLayoutManager(GridLayoutManager(me, 3))
        bindingView.rvSpecial.setAdapter(mSpecialAdapter)
        // 删除
        mSpecialAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val data = mSpecialAdapter!!.getItem(position)
            // Items added locally but not yet reloaded have no id; tapping their delete control
            // does nothing.
            val id = data!!.getId()
            // A delete posts to the server and relies on the reload to drop the item from the
            // grid.
            if (!ObjectHelper.isEmpty(id)){
                deleteSpecial(id)
            }
        }

        /**
         * 爱好
         */
        mHobbyAdapter = SelfShowHobbyAdapter(R.layout.rv_item_hobby, hobbyList)
        bindingView.rvHobby.setHasFixedSize(true)
        bindingView.rvHobby.setNestedScrollingEnabled(false)
        bindingView.rvHobby.setLayoutManager(GridLayoutManager(me, 3))
        bindingView.rvHobby.setAdapter(mHobbyAdapter)
        // 爱好删除
        mHobbyAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            val data = mHobbyAdapter!!.getItem(position)
            val id = data!!.getId()
            if (!ObjectHelper.isEmpty(id)){
                deleteHobby(id)
            }
        }

        /**
         * 中间图片
         */
        mPicAdapter =
            StudentHonorMultipleItemQuickAdapter(me, picList)
        // Same grid settings as the two lists above.
        bindingView.rvPic.setHasFixedSize(true)
        bindingView.rvPic.setNestedScrollingEnabled(false)
        //设置布局管理器
        bindingView.rvPic.setLayoutManager(GridLayoutManager(me, 3))
        // Each item's own spanSize decides how many of the 3 columns it covers, so an item with
        // span 3 fills a whole row.
        mPicAdapter?.setSpanSizeLookup { gridLayoutManager, position ->
            picList!![position].spanSize
        }
        // Attached last, after the span lookup, so the grid's first layout already uses it.
        bindingView.rvPic.setAdapter(mPicAdapter)

        // 删除
        mPicAdapter?.setOnItemChildClickListener { adapter, view, position ->
            mPicAdapter?.remove(position)
            // Removing the same index from imgs works because picList lists the pictures in imgs
            // order with the add tile last, e.g. deleting position 1 of PIC, PIC, ADDPIC removes
            // imgs[1].
            imgs!!.removeAt(position)
        }

        // 点击事件
        mPicAdapter?.setOnItemClickListener { adapter, view, position ->

            if (picList!![position].itemType == CZXCStudentHonorMultipleItem.PIC){
                // 照片预览
                Router.with(me)
                    .hostAndPath("growth/photoView")
                    .putString("photoList", GsonUtil.toJson(imgs))
                    .putInt("photoPosition", position)
                    .putString("photoType", "list")
                    .putBoolean("no_edit",true).forward()
            }

            // The add tile asks for camera and photo permission and then opens the picker through
            // the inherited requestPermission.
            if (picList!![position].itemType == CZXCStudentHonorMultipleItem.ADDPIC) {
                // Picked images are added to the pictures already shown, not put in their place.
                requestPermission(100, object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // picList is cleared and rebuilt from imgs plus a new ADDPIC tile, the
                        // same shape the edit branch builds.
                        picList?.clear()
                        if (result != null) {
                            for (localMedia in result) {
                                val pickedImage = UpImageInfo()
                                pickedImage.setImg(localMedia.getRealPath())
                                // The empty id marks each picked image as new, so the save branch
                                // uploads it.
                                pickedImage.setId("")
                                pickedImage.setName("")
                                pickedImage.setDel(true)
                                imgs?.add(pickedImage)
                            }
                        }
                        // Rebuilt from all of imgs, so earlier pictures keep their places, e.g. 2
                        // old and 1 picked give PIC, PIC, PIC, ADDPIC.
                        imgs?.forEach { item->
                            picList?.add(CZXCStudentHonorMultipleItem(CZXCStudentHonorMultipleItem.PIC, item,true,1))
                        }
                        picList?.add(CZXCStudentHonorMultipleItem(CZXCStudentHonorMultipleItem.ADDPIC,1))
                        mPicAdapter?.notifyDataSetChanged()
                    }

                    override fun onCancel() {}
                },PermissionAlertInfo("需要摄像头和照片权限","拍摄或选择照片用于让同学和老师看到优秀的你"))
            }
        }
    }

    /**
     * 学期选择弹窗
     */
    private fun showPickerView() {
        // On confirm, only the first column index is used; it picks the term, sets the label and
        // ids, and reloads.
        val pvOptions = OptionsPickerBuilder(
            this
        ) { options1, options2, options3, v ->
            bindingView.tvTerm.text =
                mTermList!![options1].termName + "(" + mTermList!![options1].startYear + "-" + mTermList!![options1].endYear + ")" + "学年"
            // A term without id sends ctId "" to requestData.
            ctId = mTermList!![options1].id ?: ""
            sPaEdit = mTermList!![options1].paEdit ?: ""

            // The loading state is shown before the reload, and showSuccessState or showFailState
            // ends it.
            mViewTipModule!!.showLodingState()

            // 设置选中index
            selectIndex = options1

            // 切换成功后网络请求
            requestData()
        }.setTitleText("学期选择")
            .setDividerColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setTextColorCenter(
                ContextCompat.getColor(
                    me,
                    com.bravalio.lib_resources.R.color.main_color
                )
            ) //设置选中项的颜色
            .setCancelColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setSubmitColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setTitleColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setContentTextSize(20)
            .setSelectOptions(selectIndex)
            .build<Any?>()

        /**
         * 设置学期数据
         */
        pvOptions.setPicker(mTermList)
        // The whole mTermList is passed to the picker, which opens on selectIndex.
        pvOptions.show()
    }

    /**
     * 查询学期
     */
    private fun queryTerm() {

        // Terms are looked up by clazzId alone.
        val map: MutableMap<String, String> = HashMap()
        map["classId"] = clazzId

        // Runs on the IO scheduler, delivers on the main thread, and is bound to this activity's
        // lifecycle through RxLife.
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
            .postArray(
                UrlPaths.queryTerm,
                map
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonArray>>(me) {
                override fun onSuccess(response: ResponseBody<JsonArray>, code: Int) {
                    try {
                        // If this yields null, the !! below throws, and the catch shows the error
                        // toast.
                        mTermList = JsonUtil.jsonToListJudgeNotEmpty(response, Array<TermChoose>::class.java)
                        // With no terms, no term is chosen and requestData is not called from
                        // here.
                        if (mTermList!!.size > 0) {
                            bindingView.tvTerm.text =
                                mTermList?.lastOrNull()?.termName + "(" + mTermList?.lastOrNull()?.startYear + "-" + mTermList?.lastOrNull()?.endYear + ")" + "学年"
                            // The latest term is taken as the last item of the list, and its
                            // fields fill the label, ctId and sPaEdit.
                            ctId = mTermList?.lastOrNull()?.id ?: ""
                            sPaEdit = mTermList?.lastOrNull()?.paEdit ?: ""
                            // Keeps the picker opening on this default, e.g. 4 terms give
                            // selectIndex 3.
                            selectIndex = mTermList?.lastIndex ?: 0

                            requestData()
                        } else {
                            // An empty term list is shown to the user as having no permission.
                            ToastUtil.forbid("您暂未开启该权限!")
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while parsing or updating the view lands here as a
                        // generic error toast.
                        ToastUtil.error("出现异常，请稍后再试！")
                    }
                }
            })
    }

    /**
     * 数据请求
     */
    fun requestData() {
        // Sends the school, student and term ids; the term comes from ctId, so a term must be
        // chosen first.
        val map: MutableMap<String, String> = HashMap()
        map["schId"] = schId
        map["stuId"] = studentId
        map["ctId"] = ctId


        // Each call posts afresh; any answer received later overwrites all lists and adapters.
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
            .postJsonObj(
                UrlPaths.myShow,
                map
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    try {
                        // The response body is turned into a SelfShow; an empty result leaves the
                        // screen as it was.
                        val beanFromRequst = JsonUtil.toBean(
                            response,
                            SelfShow::class.java
                        )
                        // Everything below runs only when the parsed bean is not empty.
                        if (!ObjectHelper.isEmpty(beanFromRequst)) {
                            val list1 = beanFromRequst.getSpecial()  //  特长
                            val list2 = beanFromRequst.getHobby()   //  兴趣
                            mList3 = beanFromRequst.getPics()   //  图片

                            // New lists replace the old ones, so the edit listener, the click
                            // lambdas and the adapters all read these new instances from now on.
                            specialList = ArrayList()
                            hobbyList = ArrayList()
                            picList = ArrayList()
                            imgs = ArrayList()

                            // Copies each entry into a fresh Special with edit off and the current
                            // ids, so it can later be posted as it is.
                            if (!list1.isEmpty()){
                                for (i in list1.indices) {
                                    val special = Special()
                                    special.setContent(list1[i].getContent())
                                    special.setId(list1[i].getId())
                                    special.setCtId(ctId)
                                    special.setStuId(studentId)
                                    special.setStuName(studentName)
                                    special.setEdit(false)
                                    specialList?.add(special)
                                }
                            }
                            if (!list2.isEmpty()){
                                for (i in list2.indices) {
                                    val hobby = Hobby()
                                    hobby.setContent(list2[i].getContent())
                                    hobby.setId(list2[i].getId())
                                    hobby.setCtId(ctId)
                                    hobby.setStuId(studentId)
                                    hobby.setStuName(studentName)
                                    hobby.setEdit(false)
                                    hobbyList?.add(hobby)
                                }
                            }

                            // If the term has no pictures, a single no-data tile with span 3 fills
                            // the row, and imgs stays empty.
                            if (!mList3!!.isEmpty()){
                                for (i in mList3!!.indices) {
                                    val item: UpImageInfo = UpImageInfo()
                                    // Null fields become "", so a picture with a null id is later
                                    // treated as new and uploaded again.
                                    item.setImg(mList3!![i].getContent() ?: "")
                                    item.setName(mList3!![i].getRemarks() ?: "")
                                    item.setId(mList3!![i].getId() ?: "")
                                    item.setDel(false)
                                    imgs?.add(item)
                                    picList?.add(CZXCStudentHonorMultipleItem(CZXCStudentHonorMultipleItem.PIC, item,false,1))
                                }
                            }else{
                                // Only shown in read-only mode; entering edit mode rebuilds
                                // picList without it.
                                picList?.add(CZXCStudentHonorMultipleItem(CZXCStudentHonorMultipleItem.NODATA,3))
                            }
                            // setNewData gives the adapters the new lists, replacing the ones they
                            // were built with in initAdapter.
                            mSpecialAdapter!!.setNewData(specialList)
                            mHobbyAdapter!!.setNewData(hobbyList)
                            mPicAdapter?.setNewData(picList)

                            bindingView.ivAddHobby.setVisibility(View.GONE)
                            bindingView.ivAddSpecial.setVisibility(View.GONE)

                            // The listener is removed first, so unchecking does not run the save
                            // branch; initListener then attaches it again.
                            bindingView.cbEdit.setOnCheckedChangeListener(null)
                            bindingView.cbEdit.setChecked(false)
                            // Re-attaches the checkbox listener and also sets the click listeners
                            // again.
                            initListener()
                            bindingView.cbEdit.setText("编辑")

                            // The term picker becomes usable from the first successful load
                            // onward.
                            bindingView.rlChooseClass.setEnabled(true)
                            dismissLoading()

                            // Edit rights follow the term: sPaEdit was set together with ctId.
                            isPaedit(sPaEdit)

                            mViewTipModule!!.showSuccessState()
                        }
                    } catch (e: Exception) {
                        ToastUtil.error("出现异常，请稍后再试！")
                    }
                }

                // A failed load shows the fail state, and its retry calls requestData again.
                override fun onFailed(throwable: Throwable) {
                    mViewTipModule!!.showFailState()
                }
            })
    }






    /**
     * 是否有编辑权限
     */
    fun isPaedit(paEdit: String) {
        // "1" shows the edit checkbox and reserves 50dp at the bottom of dataLayout while it is
        // shown; any other value, "" included, hides it and clears the padding.
        if ("1" == paEdit) {
            bindingView.dataLayout.setPadding(
                0,
                0,
                0,
                DensityUtils.dip2px(me, 50f)
            )
            bindingView.cbEdit.setVisibility(View.VISIBLE)
        } else {
            bindingView.dataLayout.setPadding(0, 0, 0, 0)
            bindingView.cbEdit.setVisibility(View.GONE)
        }
    }

    //爱好保存接口
    private fun saveHobby(hobby:Hobby){
        // Posts the Hobby object as the body; it carries content, ctId, stuId and stuName from
        // updata.
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
            .postJsonObj(UrlPaths.saveHobby(),hobby)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                // Success or a thrown exception both end in requestData, so the grid always shows
                // the server's list afterwards.
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    try {
                        ToastUtil.success(response?.message)
                        requestData()
                    } catch (e: Exception) {
                        ToastUtil.error("保存失败，请稍后再试")
                        requestData()
                    }
                }

                // Even a failed save reloads, which drops the item that updata added locally.
                override fun onFailed(throwable: Throwable) {
                    requestData()
                }
            })
    }

    //爱好删除接口
    private fun deleteHobby(sId: String) {

        // The body holds only the item id.
        val map: MutableMap<String, String> = HashMap()

        map["id"] = sId

        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
            .postJsonObj(UrlPaths.deleteHobby(), map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                // A successful delete reloads the list; no onFailed is overridden here, so failure
                // handling is left to RxObserver.
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    try {
                        ToastUtil.success(response?.message)
                        requestData()
                    } catch (e: Exception) {
                        ToastUtil.error("保存失败，请稍后再试")
                        requestData()
                    }
                }
            })
    }

    //特长保存接口
    private fun saveSpecial(special: Special){
        // Same flow as saveHobby, with the Special object as body.
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
            .postJsonObj(UrlPaths.saveSpecial(),special)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    try {
                        ToastUtil.success(response?.message)
                        requestData()
                    } catch (e: Exception) {
                        ToastUtil.error("保存失败，请稍后再试")
                        requestData()
                    }
                }

                override fun onFailed(throwable: Throwable) {
                    requestData()
                }
            })
    }

    //特长删除接口
    private fun deleteSpecial(sId: String) {

        val map: MutableMap<String, String> = HashMap()

        map["id"] = sId

        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
            .postJsonObj(UrlPaths.deleteSpecial(), map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                // Same reload flow as deleteHobby; no onFailed is overridden.
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    try {
                        ToastUtil.success(response?.message)
                        requestData()
                    } catch (e: Exception) {
                        ToastUtil.error("保存失败，请稍后再试")
                        requestData()
                    }
                }
            })
    }

    /**
     * 更新图片接口
     */
    private fun commit(c: CommitStudentHonor) {
        // Sends the full picture set for the term in one batch, with every unchanged and newly
        // uploaded picture in commitStudentHonor's data.
        RxRetrofitManager.getInstance().getApiService(BaseAppServerUrl.getAppServerUrl())
            .postJsonObj(
                UrlPaths.batSaveMyShowPic(),
                c
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    try {
                        ToastUtil.success(response?.message)
                        requestData()
                    } catch (e: Exception) {
                        ToastUtil.error("保存失败，请稍后再试")
                        requestData()
                    }
                }
            })
    }

    /**
     * Turns each uploaded image into a DataBean (content from getImg, remarks from getName),
     * appends it after the unchanged pictures from the save branch, and commits the whole set.
     */
    override fun getImgUrlList(upImageList: List<UpImageInfo>) {
        for (i: Int in upImageList.indices) {
            val dataBean: CommitStudentHonor.DataBean =
                CommitStudentHonor.DataBean()
            dataBean.setContent(upImageList[i].getImg())
            dataBean.setCtId(ctId)
            dataBean.setStuName(studentName)
            dataBean.setStuId(studentId)
            dataBean.setRemarks(upImageList[i].getName())
            // Needs commitStudentHonorList from the save branch; the !! throws if it was never
            // created.
            commitStudentHonorList!!.add(dataBean)
        }
        // The request body now holds the kept and the new pictures together, in that order.
        commitStudentHonor!!.setData(commitStudentHonorList)
        commit(commitStudentHonor!!)
    }

    /**
     * Unregistering pairs with the register in getLayoutId, so no more EventMsg reaches updata
     * after this.
     */
    override fun onDestroy() {
        super.onDestroy()
        //注销事件接收
        EventBus.getDefault().unregister(this)
        //在此取消联网请求的操作
        cancell()
    }
}
