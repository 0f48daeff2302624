/*
 * Binds each score item as a bold black name, a bold score with a points suffix, and a horizontal
 * progress bar. The bar maximum comes from the constructor or from setMax and is shared by every
 * row. Each row's progress is the absolute value of its own score.
 */
package com.bravalio.parent.model.dormitory.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.dormitory.bean.DormitoryScoreStatDetails;
import com.bravalio.parent.util.SpannableStringUtils;

import java.util.List;

import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

/**
 * 宿舍-宿舍评分统计内层adapter
 */
public class DormitoryScoreInfoAdapter extends BaseQuickAdapter<DormitoryScoreStatDetails, BaseViewHolder> {

    /**
     * The parent passes the absolute total score; a later setMax affects only rows bound after the
     * call.
     */
    private double max;

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public DormitoryScoreInfoAdapter(int layoutResId, List<DormitoryScoreStatDetails> data, double max) {
        super(layoutResId, data);
        this.max = max;
    }

    @Override
    protected void convert(BaseViewHolder helper, DormitoryScoreStatDetails item) {
        helper.setText(R.id.tv_name, SpannableStringUtils.getBuilder(item.getName())
                .setForegroundColor(mContext.getResources().getColor(R.color.black))
                .setBold()
                .create());
        helper.setText(R.id.tv_score, SpannableStringUtils.getBuilder(item.getSumScore() + "")
                .setForegroundColor(mContext.getResources().getColor(R.color.orange_ff))
                .setBold()
                .append(" 分")
                .setForegroundColor(mContext.getResources().getColor(R.color.common_color2))
                .setBold()
                .create());
        ZzHorizontalProgressBar pb = helper.getView(R.id.pb);
        // Both values are cut to int. A maximum of 12.5 and a score of -7.8 give a bar of 12 with
        // progress 7.
        pb.setMax((int)max);
        pb.setProgress((int)Math.abs(item.getSumScore()));

    }



}
