/*
 * Shows one subject row with its name and a styled score line for the grade section.
 */
package com.bravalio.parent.model.score.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.score.bean.ScoreHome;
import com.bravalio.parent.util.SpannableStringUtils;

import java.util.List;

public class ScoreHomeGradeAdapter extends BaseQuickAdapter<ScoreHome.ScoresListBean, BaseViewHolder> {

    /**
     * The constructor is package-private, so the adapter is built inside this package, as
     * ScoreHomeAdapter does.
     */
    ScoreHomeGradeAdapter(int layoutResId, List<ScoreHome.ScoresListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreHome.ScoresListBean item) {
        // The plain prefix is followed by the score drawn in the main color at 1.3 times size and
        // in bold italic. Only the appended part takes that style.
        helper.setText(R.id.tv_subject, item.getSubjectname())
                .setText(R.id.tv_grade, SpannableStringUtils.getBuilder("得分  ")
                        .append(item.getMyscore())
                        .setForegroundColor(mContext.getResources().getColor(R.color.main_color))
                        .setProportion(1.3f)
                        .setBoldItalic()
                        .create());
    }
}
