/*
 * Lists classmates to rate, with each row showing the student's name, a red or green state dot,
 * and a choose mark. The mark's image follows the item's choose flag, and taps on it are sent to
 * the adapter's child-click listener.
 */
package com.bravalio.parent.model.growth.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.growth.bean.StudentList;

import java.util.List;

public class GrowRoadSchoolMateEvaluateAdapter extends BaseQuickAdapter<StudentList,BaseViewHolder>{

    public GrowRoadSchoolMateEvaluateAdapter(int layoutResId, List<StudentList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentList item) {
        helper.setText(R.id.tv_name,item.getStuName());
        // Only state 0 gives the red dot, and every other value gives the green one.
        if (item.getState() == 0) {
            helper.setBackgroundRes(R.id.iv_state,R.drawable.circle_red_ff0000);
        } else {
            helper.setBackgroundRes(R.id.iv_state,R.drawable.circle_green_00cc00);
        }
        helper.addOnClickListener(R.id.iv_click);
        // The choose image only mirrors the flag at bind time, so a toggled flag appears after the
        // row is rebound.
        if (item.isChoose()) {
            helper.setImageResource(R.id.iv_click,R.mipmap.choosed_icon);
        } else {
            helper.setImageResource(R.id.iv_click,R.mipmap.unchoosed_icon);
        }
    }
}
