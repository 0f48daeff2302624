/*
 * Serves as the growth-record home screen: it tracks one current child, keeps that child's name,
 * class label and ids in fields, and opens the section screens with them. initData first reads the
 * default child saved as JSON in shared preferences, then builds a chooser dialog from the
 * ChildrenInfo rows stored locally for the current user id. Choosing an entry overwrites the
 * fields and saves that child as the new default, so the next visit starts from it. Each tap in
 * onClick packs the current field values into a Bundle; nine section screens receive it, while the
 * two album screens get none.
 */
package com.bravalio.parent.model.growth.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.bravalio.parent.R;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.databinding.ActivityGrowthRecordHomeBinding;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.SharedpreferencesUtil;

import java.util.List;

import org.litepal.crud.DataSupport;

public class ActionGrowthActivity extends XYDBaseActivity<ActivityGrowthRecordHomeBinding> implements View.OnClickListener {


    /**
     * Holds the child last saved as default or the one just picked in the dialog; it stays null
     * when nothing was saved or the saved JSON parsed to null.
     */
    private ChildrenInfo defaultChildren;
    private AlertDialog.Builder tipBuilder;
    private AlertDialog.Builder chooseChildrenBuilder;
    //选择的孩子的姓名
    private String studentName = "";
    //选择的孩子的班级名
    private String clazzName = "";
    //当前选择的孩子的ID号
    private String studentId = "";
    /**
     * These ids start as empty strings, so a Bundle built before any child is known carries ""
     * rather than null.
     */
    private String schId = "";
    private String clazzId = "";

    /**
     * Loaded once in initChildrenChooseDialog; dialog positions index straight into this list, so
     * its order must match the items array built from it.
     */
    private List<ChildrenInfo> childrenInfos;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_growth_record_home;
    }

    @Override
    protected void initData() {
        initTopView("成长记录册");
        initChildrenChooseDialog();
    }

    //初始化选择儿童
    private void initChildrenChooseDialog() {
        SharedpreferencesUtil sharedpreferencesUtil = SharedpreferencesUtil.getInstance(me);

        //有默认孩子
        if (MyTextUtils.isNotBlank(sharedpreferencesUtil.getDefaultChildrenInfo())) {
            // The saved JSON is the same string written by the dialog listener below, so a child
            // chosen on an earlier visit becomes the starting selection here.
            defaultChildren = new Gson().fromJson(sharedpreferencesUtil.getDefaultChildrenInfo(), ChildrenInfo.class);
            if (null != defaultChildren) {
                studentName = defaultChildren.getName();
                bindingView.tvName.setText(studentName);
                // The class label joins grade and class names with no separator: grade "Grade 3"
                // and class "Class 2" give "Grade 3Class 2", while the dialog rows join them with
                // spaces.
                clazzName = defaultChildren.getGradeName() + defaultChildren.getClazzName();
                studentId = defaultChildren.getStuId();
                schId = defaultChildren.getSchId();
                clazzId = defaultChildren.getClazzId();

            }
        } else {
            //等待请求数据成功
            System.out.println("等待数据下载回来，再显示");
        }

        // Selects children whose fid equals the current user id; the true argument asks LitePal
        // for eager loading of associated rows. The query runs only at init, so children stored
        // later do not appear until the activity is created again.
        childrenInfos = DataSupport.where("fid=?", AppHelper.getInstance().getUserId()).find(ChildrenInfo.class, true);
        // With a null or empty result the builder is never created and stays null, which onClick
        // checks before showing it.
        if (null != childrenInfos && childrenInfos.size() > 0) {

            CharSequence[] items = new CharSequence[childrenInfos.size()];
            chooseChildrenBuilder = new AlertDialog.Builder(me);
            for (int i = 0; i < childrenInfos.size(); i++) {
                ChildrenInfo allData = childrenInfos.get(i);
                // Each row reads name, grade and class separated by spaces, e.g. "Amy Grade 3
                // Class 2".
                items[i] = allData.getName() + " " + allData.getGradeName() + " " + allData.getClazzName();
            }
            chooseChildrenBuilder.setTitle("选择孩子")
                    .setIcon(R.mipmap.parent_logo)
                    .setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // which is the tapped row's index, and it matches childrenInfos
                            // because the items were built from that list in the same order.
                            ChildrenInfo allData = childrenInfos.get(which);

                            studentName = allData.getName();
                            bindingView.tvName.setText(studentName);
                            clazzName = allData.getGradeName() + allData.getClazzName();
                            studentId = allData.getStuId();
                            schId = allData.getSchId();
                            clazzId = allData.getClazzId();

                            //保存所选孩子为默认孩子
                            SharedpreferencesUtil sharedpreferencesUtil = SharedpreferencesUtil.getInstance(getApplicationContext());
                            // Persisting the chosen child as JSON makes it the default that
                            // initChildrenChooseDialog parses on the next visit.
                            sharedpreferencesUtil.setDefaultChildrenInfo(new Gson().toJson(allData));
                            defaultChildren = allData;
                        }
                    });
        }

    }


    @Override
    protected void initListener() {


        bindingView.rlChooseChild.setOnClickListener(this);
        bindingView.rlClassAlbum.setOnClickListener(this);
        bindingView.rlPersonAlbum.setOnClickListener(this);
        bindingView.rlHealthy.setOnClickListener(this);
        bindingView.rlScore.setOnClickListener(this);
        bindingView.rlTeacherMessage.setOnClickListener(this);
        bindingView.rlStudentHonor.setOnClickListener(this);
        bindingView.rlGrowRoad.setOnClickListener(this);
        bindingView.rlStudentShow.setOnClickListener(this);
        bindingView.rlOwnReflect.setOnClickListener(this);
        bindingView.rlParentsMessage.setOnClickListener(this);
        bindingView.rlMateMessage.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        // The Bundle is built on every click, before the switch, from whatever the fields hold at
        // that moment, so it carries empty strings until some child is known.
        Bundle bundle = new Bundle();
        bundle.putString("student_name", studentName);
        bundle.putString("className", clazzName);
        bundle.putString("student_id", studentId);
        bundle.putString("sch_id", schId);
        bundle.putString("classId", clazzId);
        switch (v.getId()) {
            case R.id.rl_choose_child:
                //没有孩子数据时不创建选择对话框
                if (chooseChildrenBuilder != null) {
                    // Builder.show creates and shows a fresh dialog on each tap.
                    chooseChildrenBuilder.show();
                }
                break;
            case R.id.rl_class_album:
                // The album screens get null extras, so the selected child is not passed to them.
                ActivityUtil.goForward(me, ClazzAlbumHomeActivity.class, null, false);
                break;
            case R.id.rl_person_album:
                ActivityUtil.goForward(me, ChildrenAlbumHomeActivity.class, null, false);
                break;
            case R.id.rl_healthy:
                ActivityUtil.goForward(me, HealthyUpActivity.class, bundle, false);
                break;
            case R.id.rl_score:
                ActivityUtil.goForward(me, SchoolRecordActivity.class, bundle, false);
                break;
            case R.id.rl_student_honor:
                ActivityUtil.goForward(me, StudentHonorActivity.class, bundle, false);
                break;
            case R.id.rl_grow_road:
                ActivityUtil.goForward(me, GrowRoadActivity.class, bundle, false);
                break;
            case R.id.rl_student_show:
                ActivityUtil.goForward(me, SelfShowActivity.class, bundle, false);
                break;
            case R.id.rl_own_reflect:
                ActivityUtil.goForward(me, SelfCognitionActivity.class, bundle, false);
                break;
            case R.id.rl_parents_message:
                ActivityUtil.goForward(me, ParentsMsgActivity.class, bundle, false);
                break;
            case R.id.rl_teacher_message:
                ActivityUtil.goForward(me, TeacherMsgActivity.class, bundle, false);
                break;
            case R.id.rl_mate_message:
                ActivityUtil.goForward(me, MateMsgActivity.class, bundle, false);
                break;
        }
    }
}
