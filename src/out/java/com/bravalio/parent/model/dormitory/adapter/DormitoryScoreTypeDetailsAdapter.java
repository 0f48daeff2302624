/*
 * Binds each deduction entry as a numbered row showing its description, the deducted score between
 * a label and a points suffix, and its creation time. Only the score number is orange; the label
 * and the suffix use the secondary text color.
 */
package com.bravalio.parent.model.dormitory.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.dormitory.bean.DormitoryScoreStatTypeDetails;
import com.bravalio.parent.util.SpannableStringUtils;

import java.util.List;

/**
 * 宿舍-扣分详情Adapter
 */
public class DormitoryScoreTypeDetailsAdapter extends BaseQuickAdapter<DormitoryScoreStatTypeDetails, BaseViewHolder> {

    public DormitoryScoreTypeDetailsAdapter(int layoutResId, List<DormitoryScoreStatTypeDetails> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DormitoryScoreStatTypeDetails item) {
        // Numbering starts at one from the adapter position read at bind time, so the first row
        // shows 1.
        helper.setText(R.id.tv_position,(helper.getAdapterPosition()+1)+"");
        helper.setText(R.id.tv_name, SpannableStringUtils.getBuilder(item.getContent())
                .setForegroundColor(mContext.getResources().getColor(R.color.common_color2))
                .setBold()
                .create());
        // The label is padded with spaces, so a score of 2 renders as the label, then "2" in
        // orange, then a spaced "分".
        helper.setText(R.id.tv_score, SpannableStringUtils.getBuilder("扣除分数:   ")
                .setForegroundColor(mContext.getResources().getColor(R.color.common_color2))
                .setBold()
                .append(item.getScore()+"")
                .setForegroundColor(mContext.getResources().getColor(R.color.orange_ff))
                .setBold()
                .append("  分")
                .setForegroundColor(mContext.getResources().getColor(R.color.common_color2))
                .setBold()
                .create());
        // The creation time is shown exactly as received, with no formatting.
        helper.setText(R.id.tv_time,item.getCreateTime());

    }



}
