/*
 * Shows one subject row without rankings: the name, the full score or a placeholder, the class
 * average and the student's own score in bold, colored against the average.
 */
package com.bravalio.parent.model.score.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.model.score.bean.ScoreHome;
import com.bravalio.parent.util.MyTools;
import com.bravalio.parent.util.ObjectHelper;
import com.bravalio.parent.util.SpannableStringUtils;

import java.math.BigDecimal;
import java.util.List;

public class ScoreHomeNoRankTabAdapter extends BaseQuickAdapter<ScoreHome.ScoresListBean, BaseViewHolder> {

    public ScoreHomeNoRankTabAdapter(int layoutResId, List<ScoreHome.ScoresListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreHome.ScoresListBean item) {
        // The average is printed with BigDecimal.toString, so its scale shows as stored.
        helper.setText(R.id.tv_subject, item.getSubjectname())
                .setText(R.id.tv_subject_total_num, ObjectHelper.isEmpty(item.getFullscore()) ? "无" : item.getFullscore().toString())
                .setText(R.id.tv_class_rank, item.getAverageclassscore().toString())
                .setText(R.id.tv_self_num, SpannableStringUtils.getBuilder(item.getMyscore()).setBold().create());
        // Every path sets a color, so a recycled row never keeps the color of the row bound before
        // it.
        if (MyTools.checkNumber(item.getMyscore())) {
            // Example: 78 against an average of 80.5 is orange, and 85 is the main color.
            // compareTo ignores scale, so "80" against 80.00 counts as equal and is orange.
            if (new BigDecimal(item.getMyscore()).compareTo(item.getAverageclassscore()) <= 0) {
                helper.setTextColor(R.id.tv_self_num, App.getAppContext().getResources().getColor(R.color.orange_ff));
            }
            if (new BigDecimal(item.getMyscore()).compareTo(item.getAverageclassscore()) > 0) {
                helper.setTextColor(R.id.tv_self_num, App.getAppContext().getResources().getColor(R.color.main_color));
            }
        } else {
            // A score that MyTools.checkNumber rejects is never compared and always gets the main
            // color.
            helper.setTextColor(R.id.tv_self_num, App.getAppContext().getResources().getColor(R.color.main_color));
        }
    }
}
