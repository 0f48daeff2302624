/*
 * A screen where a parent fills in and submits a leave request for a child: the child, the leave
 * type, start and end times, symptoms for sick leave, door access permissions, and up to three
 * photos. initData loads the default child and builds the child chooser, and initListener wires
 * every control. The submit handler validates the form. If photos exist, it hands them to the
 * inherited uploadCheckImageData; getImgUrlList then joins the returned URLs and calls commit.
 * Otherwise it calls commit directly. Picked photos pass through listImgPath into yaSuo, which
 * compresses them and appends each result to imageInfoList, the list the grid adapter displays.
 */
package com.bravalio.module_my.module.vacate.ui

import android.app.AlertDialog
import android.view.View
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.orhanobut.logger.Logger
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDUpLoadPicBaseActivity
import com.bravalio.base_library.bean.ImageInfo
import com.bravalio.base_library.bean.UpImageInfo
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.utils.AppHelper
import com.bravalio.base_library.utils.MyTools
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.TimeUtil
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_my.R
import com.bravalio.module_my.databinding.ActivityVacateApplyBinding
import com.zyq.easypermission.bean.PermissionAlertInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.Locale

//添加请假申请
class VacateApplyActivity : XYDUpLoadPicBaseActivity<ActivityVacateApplyBinding>() {

    /**
     * Created only when the child list is non-empty; while it stays null, tapping the person row
     * shows nothing.
     */
    private var chooseChildrenBuilder: AlertDialog.Builder? = null

    /**
     * stuId, clazzId, childId and stuName describe the selected child. They are filled from the
     * default child and overwritten by the dialog choice, and submit refuses to send while stuId
     * is empty.
     */
    private var stuId: String? = null
    private var clazzId: String? = null
    private var childId: String? = null
    private var stuName: String? = null
    private var uid: String? = null
    /**
     * The order matters: index 0, 1 and 2 drive the visibility switch in showVacateTypePickerView,
     * and the same strings are matched by the submit handler.
     */
    private var mVacateTypeList: List<String> = mutableListOf("事假", "病假", "其他")
    private var mSelectIndex = 0    //请假类型选项
    /**
     * Joda day-of-week numbering, 1 for Monday through 7 for Sunday, compared with clickWeek in
     * kjTime.
     */
    private var currentWeek = 0 //当前星期
    /**
     * Epoch milliseconds; 0 means not chosen yet, and submit rejects that.
     */
    private var beginTime : Long = 0
    private var endTime: Long = 0
    private var bzTime: Long = 0
    /**
     * sType is read from the type label at submit time; sReason is assembled per type before
     * validation.
     */
    private var sType : String ?= null
    private var sReason : String ?= null
    /**
     * Uploaded image URLs joined with a trailing comma, for example two images give "a,b,".
     */
    private val imgsStr = StringBuilder()

    /**
     * imageInfoList is the same list instance the adapter shows, so every change to it must be
     * followed by a notify call.
     */
    private var adapter: BaseQuickAdapter<ImageInfo, BaseViewHolder> ?= null
    private var imageInfoList: MutableList<ImageInfo> = ArrayList()
    val listImgPath: MutableList<String> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_vacate_apply
    }

    override fun initData() {
        initTopView("申请请假")

        // With no default child, stuId stays null until one is picked in the dialog.
        val dbChildrenInfo = BaseApp.vm.defaultChild
        if (dbChildrenInfo != null) {
            stuId = dbChildrenInfo.stuId
            clazzId = dbChildrenInfo.classId
            childId = dbChildrenInfo.id
            stuName = dbChildrenInfo.name
            bindingView.tvVacatePerson.text = stuName
        }
        val childList = BaseApp.vm.childrenInfoList
        // One label per child, in the form "name grade class", so dialog index i maps straight
        // back to childList[i].
        val childNames = arrayOfNulls<CharSequence>(childList.size)
        if (childList.isNotEmpty()) {
            chooseChildrenBuilder = AlertDialog.Builder(me)
            for (i in childList.indices) {
                val childrenInfo = childList[i]
                childNames[i] = "" + childrenInfo.name + " " + childrenInfo.gradeName + " " + childrenInfo.className
            }
            chooseChildrenBuilder?.setTitle("选择孩子")
                ?.setIcon(com.bravalio.lib_resources.R.mipmap.app_logo)
                ?.setItems(childNames
                ) { dialog, i ->
                    val childrenInfo = childList[i]
                    stuName = childrenInfo.name
                    stuId = childrenInfo.stuId
                    clazzId = childrenInfo.classId
                    childId = childrenInfo.id
                    bindingView.tvVacatePerson.text = stuName
                }
        }

        uid = AppHelper.getInstance()?.userId

        adapter()

        // Both the reason field and the sick-leave symptom section stay hidden until a leave type
        // is chosen.
        bindingView.edReason.visibility = View.GONE
        bindingView.llBjType.visibility = View.GONE
        // Taken from the dateTime captured when the activity was constructed, and never refreshed
        // afterwards.
        currentWeek = dateTime.dayOfWeek
    }

    override fun initListener() {
        //选择请假人员
        bindingView.rlVacatePerson.setOnClickListener {
            MyTools.hideInputSoftFromWindowMethod(me, it)
            chooseChildrenBuilder?.show()
        }
        //选择请假类型
        bindingView.rlVacateType.setOnClickListener {
            MyTools.hideInputSoftFromWindowMethod(me, it)
            showVacateTypePickerView()
        }
        //快捷选择时间
        bindingView.btnTimeZ1.setOnClickListener {
            // Each quick button sets clickWeek to its Joda weekday (1 Monday to 7 Sunday) before
            // kjTime fills both times.
            clickWeek = 1
            kjTime()
        }
        bindingView.btnTimeZ2.setOnClickListener {
            clickWeek = 2
            kjTime()
        }
        bindingView.btnTimeZ3.setOnClickListener {
            clickWeek = 3
            kjTime()
        }
        bindingView.btnTimeZ4.setOnClickListener {
            clickWeek = 4
            kjTime()
        }
        bindingView.btnTimeZ5.setOnClickListener {
            clickWeek = 5
            kjTime()
        }
        bindingView.btnTimeZ6.setOnClickListener {
            clickWeek = 6
            kjTime()
        }
        bindingView.btnTimeZ7.setOnClickListener {
            clickWeek = 7
            kjTime()
        }
        //开始时间
        bindingView.rlBeginTime.setOnClickListener {
            MyTools.hideInputSoftFromWindowMethod(me, it)
            showBeginTimePickerView()
        }
        //结束时间
        bindingView.rlEndTime.setOnClickListener {
            MyTools.hideInputSoftFromWindowMethod(me, it)
            showEndTimePickerView()
        }
        //提交
        bindingView.tvCommit.setOnClickListener {
            // The type comes from the displayed label, so it equals one of the mVacateTypeList
            // strings, or the placeholder when nothing was picked.
            sType = MyTools.getTextViewStr(bindingView.tvVacateType)
            when(sType) {
                "事假" -> {
                    sReason = MyTools.getEdittextStr(bindingView.edReason)
                }
                "病假" -> {
                    // Sick leave needs at least one symptom checkbox or non-empty other-symptom
                    // text.
                    if (bindingView.cb1.isChecked || bindingView.cb2.isChecked || bindingView.cb3.isChecked || bindingView.cb4.isChecked || bindingView.cb5.isChecked || (bindingView.etIll.text?.isNotEmpty() == true)) {
                        // The symptom time is judged unset while its label still shows the
                        // placeholder text.
                        if (bindingView.tvIllTime.text.equals("请选择")) {
                            ToastUtil.info("请选择病状时间")
                            return@setOnClickListener
                        }
                        // Example: with cb1 and cb4 checked and the other text "头晕", the result is
                        // "发热，咳嗽，其他：头晕，病状时间：" followed by the symptom time label.
                        sReason = ((if (bindingView.cb1.isChecked) "发热，" else "")
                                + (if (bindingView.cb2.isChecked) "腹痛，" else "")
                                + (if (bindingView.cb3.isChecked) "腹泻，" else "")
                                + (if (bindingView.cb4.isChecked) "咳嗽，" else "")
                                + if (bindingView.cb5.isChecked) "咽喉痛，" else "")
                        if (bindingView.etIll.text.toString().isNotEmpty()) {
                            sReason += "其他：" + bindingView.etIll.text.toString() + "，"
                        }
                        sReason += "病状时间：" + bindingView.tvIllTime.text.toString()
                    } else {
                        ToastUtil.info("请选择症状")
                        return@setOnClickListener
                    }
                }
                "其他" -> {
                    sReason = MyTools.getEdittextStr(bindingView.edReason)
                }
                "请选择" -> {
                    ToastUtil.info("请选择请假类型")
                    return@setOnClickListener
                }
            }
            // At least one access permission must be checked; commit turns the two boxes into
            // accessType.
            if (!bindingView.cbQx1.isChecked && !bindingView.cbQx2.isChecked) {
                ToastUtil.info("请勾选至少一项门禁权限")
                return@setOnClickListener
            }
            // Checks run in this order and stop at the first failure: reason, child, start time,
            // end time, then time order. An end time equal to the start time passes.
            if (ObjectHelper.isEmpty(sReason)) {
                ToastUtil.info("请输入请假事由")
                return@setOnClickListener
            }
            if (ObjectHelper.isEmpty(stuId)) {
                ToastUtil.info("请选择请假人员")
                return@setOnClickListener
            }
            if (beginTime == 0L) {
                ToastUtil.info("请选择开始时间")
                return@setOnClickListener
            }
            if (endTime == 0L) {
                ToastUtil.info("请选择结束时间")
                return@setOnClickListener
            }
            if (endTime < beginTime) {
                ToastUtil.info("结束时间不能小于开始时间")
                return@setOnClickListener
            }

            // Shown before uploading so the indicator covers both the upload and the request;
            // commit shows it again.
            showLoadingQMUI()

            //判断是否有图片
            if(imageInfoList.isNotEmpty()) {
                upImgsToQiNiuList = ArrayList<ImageInfo>()
                upImgsToQiNiuList.addAll(imageInfoList)
                uploadCheckImageData()
            }else{
                commit()
            }
        }

        //点击图片上传入口
        bindingView.ivUpload.setOnClickListener {
            // The picker is asked only for the remaining slots, so with one image already added,
            // at most two more can be chosen.
            if(imageInfoList.size < 3) {
                requestPermission(3 - imageInfoList.size, object : OnResultCallbackListener<LocalMedia>{
                    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                        // Cleared first so that only the current pick is compressed; each
                        // LocalMedia contributes its realPath.
                        listImgPath.clear()
                        if (result != null) {
                            for(m in result){
                                listImgPath.add(m.realPath)
                            }
                        }
                        yaSuo()
                    }
                    override fun onCancel() {

                    }
                }, PermissionAlertInfo("需要摄像头和照片权限", "拍摄或选择照片用于请假"))
            }else{
                ToastUtil.warning("最多只能选择3张图片")
            }
        }

        bindingView.rlIllTime.setOnClickListener {
            MyTools.hideInputSoftFromWindowMethod(me, it)
            showBzTimePickerView()
        }
    }

    override fun getImgUrlList(upImageList: MutableList<UpImageInfo>?){
        // Rebuilt on every call; a null or empty list leaves it empty, so commit omits the
        // pictures parameter. The method always ends by sending the request.
        imgsStr.clear()
        if(upImageList != null && upImageList.isNotEmpty()) {
            for (img in upImageList) {
                imgsStr.append(img.img).append(",")
            }
        }

        commit()
    }

    /**
     * Binds a BaseQuickAdapter to imageInfoList. Each cell loads the compressed local file path
     * with Coil, and the delete icon is registered as a child click.
     */
    private fun adapter() {
        adapter = object : BaseQuickAdapter<ImageInfo, BaseViewHolder>(R.layout.item_vacate_apply, imageInfoList) {
            override fun convert(helper: BaseViewHolder?, item: ImageInfo?) {
                helper?.apply {
                    val ivImage: AppCompatImageView? = helper.getView(R.id.iv_img)
                    if (ivImage != null) {
                        val checkImg = item?.checkLocalImg
                        Coil.imageLoader(ivImage.context)
                            .enqueue(ImageRequest.Builder(ivImage.context).data(checkImg).target(ivImage).build())
                    }
                }
                helper?.addOnClickListener(R.id.iv_delete)
            }
        }
        // Tapping a thumbnail opens the single-photo route with that image's local path.
        adapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                Router.with(me).hostAndPath("base/singlePhotoView")
                    .putString("imageUrl", imageInfoList[position].checkLocalImg).forward()
            }
        }
        // Removing from the shared list frees a slot under the three-image limit;
        // notifyItemRemoved keeps the grid in step with the list.
        adapter?.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                imageInfoList.removeAt(position)
                adapter?.notifyItemRemoved(position)
            }
        }
        // A three-column grid, matching the three-image limit, with nested scrolling off so it
        // scrolls along with the page.
        bindingView.rv.layoutManager = GridLayoutManager(me, 3)
        bindingView.rv.isNestedScrollingEnabled = false
        bindingView.rv.adapter = adapter
    }

    /**
     * Stays -1 until a quick button sets it.
     */
    private var clickWeek = -1
    /**
     * Fixed when the activity object is created; both currentWeek and kjTime measure from this
     * instant.
     */
    private val dateTime = DateTime()
    /**
     * Maps the tapped weekday to today or a later day and sets the whole day, 00:00:00 to
     * 23:59:58, as the range.
     */
    private fun kjTime() {
        // A weekday earlier than today means next week. Example: today is Thursday (4) and Tuesday
        // (2) is tapped, so 2 days back gives this Tuesday, plus one week gives next Tuesday.
        if (clickWeek < currentWeek) {
            val days = currentWeek - clickWeek
            val dateTime = dateTime.minusDays(days).plusWeeks(1)
            val beginDateTime = DateTime(dateTime.year, dateTime.monthOfYear, dateTime.dayOfMonth, 0, 0, 0)
            val endDateTime = DateTime(dateTime.year, dateTime.monthOfYear, dateTime.dayOfMonth, 23, 59, 58)
            beginTime = beginDateTime.millis
            endTime = endDateTime.millis
            bindingView.tvBeginTime.text = beginDateTime.toString("yyyy年MM月dd日 HH时mm分")
            bindingView.tvEndTime.text = endDateTime.toString("yyyy年MM月dd日 HH时mm分")
        } else {
            // A weekday equal to or later than today falls in this week. Example: Thursday (4)
            // tapping Saturday (6) moves 2 days ahead; tapping Thursday gives today.
            val days = clickWeek - currentWeek
            val newDateTime = dateTime.plusDays(days)
            val beginDateTime = DateTime(newDateTime.year, newDateTime.monthOfYear, newDateTime.dayOfMonth, 0, 0, 0)
            val endDateTime =
                DateTime(newDateTime.year, newDateTime.monthOfYear, newDateTime.dayOfMonth, 23, 59, 58)
            beginTime = beginDateTime.millis
            endTime = endDateTime.millis
            bindingView.tvBeginTime.text = beginDateTime.toString("yyyy年MM月dd日 HH时mm分")
            bindingView.tvEndTime.text = endDateTime.toString("yyyy年MM月dd日 HH时mm分")
        }
    }

    private fun commit() {
        showLoadingQMUI()
        // Times are re-formatted as "yyyy-MM-dd HH:mm:ss" for the server; spr and userType are
        // fixed values.
        val params = HashMap<String, Any?>()
        params["stuId"] = stuId
        params["childId"] = childId
        params["uid"] = uid
        params["beginTime"] = TimeUtil.getDate(beginTime, "yyyy-MM-dd HH:mm:ss")
        params["endTime"] = TimeUtil.getDate(endTime, "yyyy-MM-dd HH:mm:ss")
        params["qtype"] = sType
        params["spr"] = "bzr"
        params["content"] = sReason

        params["userType"] = "parent"
        params["clazzId"] = clazzId
        // Both boxes checked give "3", only cbQx1 gives "1", only cbQx2 gives "2". The submit
        // check ensures at least one is checked.
        params["accessType"] =
            if(bindingView.cbQx1.isChecked && bindingView.cbQx2.isChecked) "3"
            else if (bindingView.cbQx1.isChecked) "1"
            else if (bindingView.cbQx2.isChecked) "2"
            else ""

        // Sent only when getImgUrlList collected URLs.
        if(imgsStr.isNotEmpty()) {
            params["pictures"] = imgsStr.toString()
        }

        // The request runs on the io scheduler and its result is handled on the main thread.
        RxRetrofitManager.getInstance().apiService.postStr("informate/leave/addStuLeave", params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : RxObserver<ResponseBody<String>>(me) {
                override fun onSuccess(data: ResponseBody<String>, postCode: Int) {
                    // Only resultCode 1 counts as success. The server message is toasted, the
                    // refresh event string is posted on EventBus for its subscribers, and the
                    // screen closes. Any other code shows the message as an error.
                    if (data != null && data.resultCode == 1) {
                        ToastUtil.success(data.result)
                        EventBus.getDefault().post("refreshActionVacateActivity")
                        finish()
                    } else {
                        ToastUtil.error(data?.result)
                    }
                }

                // Hides the loading indicator shown at submit and in commit.
                override fun onFinish() {
                    super.onFinish()
                    dismissLoadingQMUI()
                }

                override fun onFailed(e: Throwable) {
                    super.onFailed(e)
                }
            })
    }

    /**
     * 选择请假类型
     */
    private fun showVacateTypePickerView(){
        // op1 is the chosen row index in mVacateTypePickerView's list.
        val pickerView =  OptionsPickerBuilder(this@VacateApplyActivity) { op1, op2, op3, v ->
            mSelectIndex = op1
            bindingView.tvVacateType.text = mVacateTypeList[mSelectIndex]
            // Index 0 and index 2 show the free-text reason with different hints; index 1 shows
            // the symptom section instead.
            when(mSelectIndex){
                0 -> {
                    bindingView.edReason.visibility = View.VISIBLE
                    bindingView.llBjType.visibility = View.GONE
                    bindingView.edReason.hint = "请输入事假事由"
                }
                1 -> {
                    bindingView.edReason.visibility = View.GONE
                    bindingView.llBjType.visibility = View.VISIBLE
                    bindingView.edReason.hint = ""
                }
                2 -> {
                    bindingView.edReason.visibility = View.VISIBLE
                    bindingView.llBjType.visibility = View.GONE
                    bindingView.edReason.hint = "请输入请假事由"
                }

            }
        }.setTitleText("请假类型")
            .setDividerColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setTextColorCenter(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setCancelColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setSubmitColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setTitleColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setContentTextSize(20)
            .setSelectOptions(mSelectIndex)
            .build<Any?>()
        pickerView.setPicker(mVacateTypeList)
        pickerView.show()
    }

    /**
     * 开始时间
     */
    private fun showBeginTimePickerView(){
        // The range runs from now to December of 2049; Calendar months are zero-based, so index 11
        // is December. Year through minute are shown and seconds are hidden.
        val calendarBegin = Calendar.getInstance()
        val calendarEnd = Calendar.getInstance()
        calendarEnd[2049, 11] = 31
        val pickerView =  TimePickerBuilder(me, OnTimeSelectListener { date, v -> // 选中事件回调
            beginTime = date.time
            bindingView.tvBeginTime.text = TimeUtil.getDate(beginTime, "yyyy年MM月dd日 HH时mm分")
        })
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setTitleText("开始时间")
            .setDividerColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setTitleColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setSubmitColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setCancelColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setTextColorCenter(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setContentTextSize(20)
            .setRangDate(calendarBegin, calendarEnd)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .build()
        pickerView.show()
    }

    /**
     * 结束时间
     */
    private fun showEndTimePickerView(){
        // Same range and columns as the start picker, without custom column labels.
        val calendarBegin = Calendar.getInstance()
        val calendarEnd = Calendar.getInstance()
        calendarEnd[2049, 11] = 31
        val pickerView =  TimePickerBuilder(me, OnTimeSelectListener { date, v -> // 选中事件回调
            endTime = date.time
            bindingView.tvEndTime.text = TimeUtil.getDate(endTime, "yyyy年MM月dd日 HH时mm分")
        })
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setTitleText("结束时间")
            .setDividerColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setTitleColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setSubmitColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setCancelColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setTextColorCenter(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setContentTextSize(20)
            .setRangDate(calendarBegin, calendarEnd)
            .build()
        pickerView.show()
    }

    /**
     * 病况时间
     */
    private fun showBzTimePickerView(){
        // The chosen time matters only through the tvIllTime label, which the sick-leave branch of
        // submit reads and appends to the reason.
        val calendarBegin = Calendar.getInstance()
        val calendarEnd = Calendar.getInstance()
        calendarEnd[2049, 11] = 31
        val pickerView =  TimePickerBuilder(me, OnTimeSelectListener { date: Date, _: View ->
            bzTime = date.time
            bindingView.tvIllTime.text = TimeUtil.getDate(bzTime, "yyyy年MM月dd日 HH时mm分")
        }).setType(booleanArrayOf(true, true, true, true, true, false))
            .setTitleText("病状时间")
            .setDividerColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setTitleColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setSubmitColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setCancelColor(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setTextColorCenter(ContextCompat.getColor(me, com.bravalio.lib_resources.R.color.main_color))
            .setContentTextSize(20)
            .setRangDate(calendarBegin, calendarEnd)
            .build()
        pickerView.show()
    }

    /**
     * 压缩
     */
    internal fun yaSuo() {
        // Luban compresses every path in listImgPath into getPath(). Files under 100 KB are left
        // uncompressed, and empty paths and GIFs (case-insensitive) are filtered out.
        Luban.with(this)
            .load(listImgPath)
            .ignoreBy(100)
            .setTargetDir(getPath())
            .filter { path ->
                !(TextUtils.isEmpty(path) || path.lowercase(Locale.getDefault()).endsWith(".gif"))
            }
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    // 压缩开始前调用，可以在方法内启动 loading UI
                    showLoadingQMUI()
                }

                // Called once per output file, so each picked photo becomes its own ImageInfo
                // entry.
                override fun onSuccess(file: File?) {
                    // 压缩成功后调用，返回压缩后的图片文件
                    Logger.i("压缩后图片地址 = " + file?.absolutePath + "  " + file?.length().toString())
                    dismissLoadingQMUI()
                    val imageInfo = ImageInfo()
                    imageInfo.checkLocalImg = file?.absolutePath ?: ""
                    // The upload file name is prefixed with the student id, for example "QJ_" +
                    // stuId + "_" + the compressed file name.
                    imageInfo.checkImgFileName = "QJ_" + stuId + "_" + file?.name
                    imageInfoList.add(imageInfo)
                    // Refreshes the whole grid after each file is appended to the shared list.
                    adapter?.notifyDataSetChanged()
                }

                // On a failure the message is toasted and the indicator hidden; the file is not
                // added to the list.
                override fun onError(e: Throwable?) {
                    // 当压缩过程出现问题时调用
                    ToastUtil.error(e?.message)
                    dismissLoadingQMUI()
                }

            }).launch()
    }
}
