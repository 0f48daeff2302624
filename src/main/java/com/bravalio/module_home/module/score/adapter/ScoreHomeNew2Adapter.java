/*
 * Binds one subject row of a score list: the subject name, full score, class average, class rank
 * and the pupil's own score. BaseQuickAdapter calls convert once per item, including for recycled
 * row views, so each field is written on both its present and its absent branch to clear values
 * left by an earlier row. The colour of the score text comes from comparing the score with the
 * class average when the score is numeric, and falls back to the orange colour otherwise.
 */
package com.bravalio.module_home.module.score.adapter;

import android.text.SpannableStringBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.base_library.utils.MyTools;
import com.bravalio.base_library.utils.SpannableStringUtils;
import com.bravalio.module_home.R;
import com.bravalio.module_home.bean.ScoreHomeNew;

public class ScoreHomeNew2Adapter extends BaseQuickAdapter<ScoreHomeNew.ScoresListBean, BaseViewHolder> {

    public ScoreHomeNew2Adapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ScoreHomeNew.ScoresListBean scoresListBean) {

        holder.setText(R.id.tv_subject, scoresListBean.getSubjectname());
        // Null and empty full scores are handled the same way. When a full score is present it is
        // shown bold at 1.5× size with a total-score label appended; otherwise the text is cleared
        // and the view is toggled off through setGone.
        if (scoresListBean.getFullscore() != null && !scoresListBean.getFullscore().equals("")) {
            holder.setGone(R.id.tv_total_score, true);
            SpannableStringBuilder totalS = SpannableStringUtils.getBuilder(scoresListBean.getFullscore()).setBold().setProportion(1.5f).append("(总分)").create();
            holder.setText(R.id.tv_total_score, totalS);
        } else {
            holder.setText(R.id.tv_total_score, "");
            holder.setGone(R.id.tv_total_score, false);
        }
        if (scoresListBean.getClassavgscore() != null && !scoresListBean.getClassavgscore().equals("")) {
            // The selected state of the average icon shows whether a class average exists. The
            // else branch resets it to false so a recycled row does not keep the previous row's
            // state.
            holder.getView(R.id.iv_average).setSelected(true);
            SpannableStringBuilder average = SpannableStringUtils.getBuilder(scoresListBean.getClassavgscore()).setBold().setProportion(1.5f).append("(班平均分)").create();
            holder.setText(R.id.tv_average_score, average);
            //成绩为数字时才按与平均分的比较更改颜色
            if (MyTools.checkNumber(scoresListBean.getScore())) {
                // All spaces are removed before parsing, so a score of "9 2" is read as 92. For
                // example, a score of 88 against an average of 85.5 takes the first branch and
                // gets color_00a0e9.
                double mScore = Double.parseDouble(scoresListBean.getScore().replace(" ", "").trim());
                double mAverage = Double.parseDouble(scoresListBean.getClassavgscore().replace(" ", "").trim());
                if (mScore > mAverage) {
                    holder.setTextColor(R.id.tv_score, mContext.getResources().getColor(com.bravalio.lib_resources.R.color.color_00a0e9));
                } else if (mScore == mAverage) {
                    holder.setTextColor(R.id.tv_score, mContext.getResources().getColor(com.bravalio.lib_resources.R.color.color_00cc99));

                } else if (mScore < mAverage) {
                    holder.setTextColor(R.id.tv_score, mContext.getResources().getColor(com.bravalio.lib_resources.R.color.orange_ff));
                }
            }else {
                holder.setTextColor(R.id.tv_score, mContext.getResources().getColor(com.bravalio.lib_resources.R.color.orange_ff));
            }

        } else {
            holder.getView(R.id.iv_average).setSelected(false);
            holder.setText(R.id.tv_average_score, "暂无");
            holder.setTextColor(R.id.tv_score, mContext.getResources().getColor(com.bravalio.lib_resources.R.color.orange_ff));

        }
        if (scoresListBean.getClassrank() != null && !scoresListBean.getClassrank().equals("")) {
            holder.getView(R.id.iv_rank).setSelected(true);
            SpannableStringBuilder rankS = SpannableStringUtils.getBuilder(scoresListBean.getClassrank()).setBold().setProportion(1.5f).append("(班排名)").create();
            holder.setText(R.id.tv_rank_score, rankS);
        } else {
            holder.getView(R.id.iv_rank).setSelected(false);
            holder.setText(R.id.tv_rank_score, "暂无");
        }
        // The score text is set after the colour, and the colour chosen above still applies to it.
        holder.setText(R.id.tv_score, scoresListBean.getScore());

    }
}
