/*
 * Binds SchoolRecord.ChildSubBean items into the nested list that SchoolRecordAdapter places
 * inside each subject row, using the same grade coloring as the parent rows.
 */
package com.bravalio.parent.model.growth.adapter;

import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.growth.bean.SchoolRecord;
import com.bravalio.parent.util.ObjectHelper;

import java.util.List;

/**
 * Child subject rows show a name and a grade. An empty score is shown as "未评价" in orange.
 */
public class SchoolRecordGradeAdapter extends BaseQuickAdapter<SchoolRecord.ChildSubBean, BaseViewHolder> {

    public SchoolRecordGradeAdapter(int layoutResId, @Nullable List<SchoolRecord.ChildSubBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolRecord.ChildSubBean item) {
        helper.setText(R.id.tv_title, item.getName());
        TextView tvGrade = helper.getView(R.id.tv_grade);
        // The first bind of each view saves its original text colors as a tag keyed by its own id.
        // A row turned orange for a missing score can then get those colors back when it is
        // recycled for a scored item.
        if (tvGrade.getTag(R.id.tv_grade) == null) {
            tvGrade.setTag(R.id.tv_grade, tvGrade.getTextColors());
        }

        if (ObjectHelper.isEmpty(item.getScore())) {
            helper.setText(R.id.tv_grade, "未评价")
                    .setTextColor(R.id.tv_grade, mContext.getResources().getColor(R.color.orange_ff));
        } else {
            helper.setText(R.id.tv_grade, item.getScore());
            tvGrade.setTextColor((ColorStateList) tvGrade.getTag(R.id.tv_grade));
        }

    }

}
