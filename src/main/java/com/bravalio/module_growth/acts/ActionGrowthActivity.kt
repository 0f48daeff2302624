/*
 * Shows the home screen of the growth record book and keeps track of which child the user has
 * picked. The selection starts as the shared view model's default child. Its name, class, student,
 * school and class ids are copied into string fields, and a chooser dialog can replace them. Each
 * tile click routes to a growth page. Most routes pass those strings as extras, so every page
 * opens for the child chosen at the moment of the click. The dialog exists only after
 * initChildrenChooseDialog has run with a non-empty child list.
 */
package com.bravalio.module_growth.acts

import android.app.AlertDialog
import android.view.View
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseApp
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.module_growth.R
import com.bravalio.module_growth.databinding.ActivityGrowthRecordHomeBinding

/**
 * 成长记录册首页
 */
class ActionGrowthActivity:XYDBaseActivity<ActivityGrowthRecordHomeBinding>(),View.OnClickListener {

    /**
     * The currently chosen child, taken from BaseApp.vm.defaultChild and replaced by each pick in
     * the dialog.
     */
    private var defaultChildren:dbChildrenInfo?=null
    /**
     * After setup, this points at the very list held by BaseApp.vm, not a copy, so dialog indexes
     * refer to that list.
     */
    private var childrenInfos = mutableListOf<dbChildrenInfo>()
    /**
     * Stays null when there are no children, so tapping the chooser then shows nothing.
     */
    private var chooseChildrenBuilder:AlertDialog.Builder ?= null
    /**
     * These five strings start empty and stay empty when there is no default child, so routes then
     * pass empty extras.
     */
    private var studentName = ""
    private var clazzName = ""
    private var studentId = ""
    private var schId = ""
    private var clazzId = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_growth_record_home
    }

    override fun initData() {
        initTopView("成长记录册")
        initChildrenChooseDialog()
    }

    private fun initChildrenChooseDialog(){
        defaultChildren = BaseApp.vm.defaultChild
        if(defaultChildren != null){
            studentName = defaultChildren?.name?:""
            bindingView.tvName.text = studentName
            // Grade and class are joined with no separator, for example "三年级" and "2班" give
            // "三年级2班".
            clazzName = defaultChildren?.gradeName + defaultChildren?.className
            studentId = defaultChildren?.stuId?:""
            schId = defaultChildren?.schId?:""
            clazzId = defaultChildren?.classId?:""
        }
        childrenInfos.clear()
        childrenInfos = BaseApp.vm.childrenInfoList
        if(childrenInfos.isNotEmpty()){
            // Labels are filled in list order, so the index the dialog reports maps straight back
            // to childrenInfos.
            val items = arrayOfNulls<CharSequence>(childrenInfos.size)
            chooseChildrenBuilder = AlertDialog.Builder(me)
            for(i in 0 until childrenInfos.size){
                val info = childrenInfos[i]
                // Each label reads "name grade class" with single spaces between the parts, unlike
                // clazzName, which uses no separator.
                items[i] = info.name+" "+info.gradeName+" "+info.className
            }
            // The builder was assigned just above, so the non-null assertion cannot fail here.
            chooseChildrenBuilder!!
                .setTitle("选择孩子")
                .setIcon(com.bravalio.lib_resources.R.mipmap.parent_logo)
                .setItems(items) { di, i ->
                    val info = childrenInfos[i]
                    // Tapping an item closes the dialog and updates the same fields as the
                    // default-child branch, including the name shown on screen.
                    defaultChildren = info
                    studentName = defaultChildren?.name?:""
                    bindingView.tvName.text = studentName
                    clazzName = defaultChildren?.gradeName + defaultChildren?.className
                    studentId = defaultChildren?.stuId?:""
                    schId = defaultChildren?.schId?:""
                    clazzId = defaultChildren?.classId?:""
                }
        }
    }

    override fun initListener() {
        // All twelve tiles share this activity as their listener; a tile that is not registered
        // here never reaches onClick.
        bindingView.rlChooseChild.setOnClickListener(this)
        bindingView.rlClassAlbum.setOnClickListener(this)
        bindingView.rlPersonAlbum.setOnClickListener(this)
        bindingView.rlHealthy.setOnClickListener(this)
        bindingView.rlScore.setOnClickListener(this)
        bindingView.rlTeacherMessage.setOnClickListener(this)
        bindingView.rlStudentHonor.setOnClickListener(this)
        bindingView.rlGrowRoad.setOnClickListener(this)
        bindingView.rlStudentShow.setOnClickListener(this)
        bindingView.rlOwnReflect.setOnClickListener(this)
        bindingView.rlParentsMessage.setOnClickListener(this)
        bindingView.rlMateMessage.setOnClickListener(this)
    }

    /**
     * Dispatches on the clicked view's id. The fields are read at click time, so every route
     * reflects the most recent pick from the dialog.
     */
    override fun onClick(view:View){
        when(view.id){
            R.id.rl_choose_child->{
                // 没有孩子时不会创建选择框
                chooseChildrenBuilder?.show()
            }
            R.id.rl_class_album->{
                // The class album and personal album routes carry no child extras, unlike every
                // later branch.
                Router.with(me)
                    .hostAndPath("growth/clazzAlbumHome")
                    .forward()
            }
            R.id.rl_person_album->{
                Router.with(me)
                    .hostAndPath("growth/childrenAlbumHome")
                    .forward()
            }
            R.id.rl_healthy->{
                // Receivers must read these exact extra keys, which mix snake_case and camelCase:
                // student_name, className, student_id, sch_id, classId.
                Router.with(me)
                    .hostAndPath("growth/healthyUp")
                    .putString("student_name",studentName)
                    .putString("className",clazzName)
                    .putString("student_id",studentId)
                    .putString("sch_id",schId)
                    .putString("classId",clazzId)
                    .forward()
            }
            R.id.rl_score->{
                Router.with(me)
                    .hostAndPath("growth/schoolRecord")
                    .putString("student_name",studentName)
                    .putString("className",clazzName)
                    .putString("student_id",studentId)
                    .putString("sch_id",schId)
                    .putString("classId",clazzId)
                    .forward()
            }
            R.id.rl_teacher_message->{
                Router.with(me)
                    .hostAndPath("growth/teacherMsg")
                    .putString("student_name",studentName)
                    .putString("className",clazzName)
                    .putString("student_id",studentId)
                    .putString("sch_id",schId)
                    .putString("classId",clazzId)
                    .forward()
            }
            R.id.rl_student_honor->{
                Router.with(me)
                    .hostAndPath("growth/studentHonor")
                    .putString("student_name",studentName)
                    .putString("className",clazzName)
                    .putString("student_id",studentId)
                    .putString("sch_id",schId)
                    .putString("classId",clazzId)
                    .forward()
            }
            R.id.rl_grow_road->{
                Router.with(me)
                    .hostAndPath("growth/growRoad")
                    .putString("student_name",studentName)
                    .putString("className",clazzName)
                    .putString("student_id",studentId)
                    .putString("sch_id",schId)
                    .putString("classId",clazzId)
                    .forward()
            }
            R.id.rl_student_show->{
                Router.with(me)
                    .hostAndPath("growth/selfShow")
                    .putString("student_name",studentName)
                    .putString("className",clazzName)
                    .putString("student_id",studentId)
                    .putString("sch_id",schId)
                    .putString("classId",clazzId)
                    .forward()
            }
            // Opens the self-cognition page with the same five child extras as the other record
            // pages.
            R.id.rl_own_reflect->{
                Router.with(me)
                    .hostAndPath("growth/selfCognition")
                    .putString("student_name",studentName)
                    .putString("className",clazzName)
                    .putString("student_id",studentId)
                    .putString("sch_id",schId)
                    .putString("classId",clazzId)
                    .forward()
            }
            R.id.rl_parents_message->{
                Router.with(me)
                    .hostAndPath("growth/parentsMsg")
                    .putString("student_name",studentName)
                    .putString("className",clazzName)
                    .putString("student_id",studentId)
                    .putString("sch_id",schId)
                    .putString("classId",clazzId)
                    .forward()
            }
            // This is the last branch; an id with no matching branch falls through the when and
            // does nothing.
            R.id.rl_mate_message->{
                Router.with(me)
                    .hostAndPath("growth/mateMsg")
                    .putString("student_name",studentName)
                    .putString("className",clazzName)
                    .putString("student_id",studentId)
                    .putString("sch_id",schId)
                    .putString("classId",clazzId)
                    .forward()
            }
        }
    }
}
