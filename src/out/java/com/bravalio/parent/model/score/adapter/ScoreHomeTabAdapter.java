/*
 * Binds one row of the per-subject score list: each ScoresListBean's text fields are written into
 * the row's views, then the student's own score is bolded and colored by comparing it with the
 * class average.
 */
package com.bravalio.parent.model.score.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.model.score.bean.ScoreHome;
import com.bravalio.parent.util.SpannableStringUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * 成绩 成绩列表页面
 */
public class ScoreHomeTabAdapter extends BaseQuickAdapter<ScoreHome.ScoresListBean, BaseViewHolder> {

    /**
     * res is the row layout resource handed to BaseQuickAdapter, and list is the backing data it
     * binds one row per element from.
     */
    public ScoreHomeTabAdapter(int res, List<ScoreHome.ScoresListBean> list) {
        super(res, list);
    }

    /**
     * Runs for every row bind, including reused rows, so every view it touches is set on every
     * call.
     */
    @Override
    protected void convert(BaseViewHolder helper, ScoreHome.ScoresListBean item) {
        // The BigDecimal targets and average are joined with "" to make text, so a null value
        // shows as the word "null" instead of throwing; the two ranks are already Strings and go
        // straight in.
        helper.setText(R.id.tv_subject, item.getSubjectname())
                .setText(R.id.tv_zk, item.getTargetscore2() + "")
                .setText(R.id.tv_bk, item.getTargetscore1() + "")
                .setText(R.id.tv_class_average, item.getAverageclassscore() + "")
                .setText(R.id.tv_self_score, SpannableStringUtils.getBuilder(item.getMyscore()).setBold().create())
                .setText(R.id.tv_class_rank, item.getSubjectclassrank())
                .setText(R.id.tv_grade_rank,item.getSubjectgraderank());

        // A myscore that does not parse as a decimal shows in main color; the class average must
        // be non-null, or this throws.
        // compareTo ignores scale, so "80" against 80.0 gives 0, which shows orange.
        BigDecimal myScore;
        try {
            myScore = new BigDecimal(item.getMyscore());
        } catch (NumberFormatException e) {
            myScore = null;
        }
        // The two conditions are exact opposites, so each bind sets exactly one color and a
        // recycled row never keeps the previous subject's color; for example "85.5" against an
        // average of 80 gives compareTo 1, so only the main color is set.
        if (myScore != null && myScore.compareTo(item.getAverageclassscore()) <= 0)
            helper.setTextColor(R.id.tv_self_score, App.getAppContext().getResources().getColor(R.color.orange_ff));

        if (myScore == null || myScore.compareTo(item.getAverageclassscore()) > 0)
            helper.setTextColor(R.id.tv_self_score, App.getAppContext().getResources().getColor(R.color.main_color));
    }
}
