/*
 * Binds each school record as a subject badge, the full subject name, a grade and a nested list of
 * sub-items. The badge shows the first character of the name on one of four backgrounds, cycled by
 * row position. The grade shows the score, or a fixed placeholder in orange when there is none.
 */
package com.bravalio.parent.model.growth.adapter;

import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.growth.bean.SchoolRecord;
import com.bravalio.parent.util.ObjectHelper;

import java.util.List;

public class SchoolRecordAdapter extends BaseQuickAdapter<SchoolRecord, BaseViewHolder> {

    /**
     * Indexed by row position modulo 4.
     */
    int[] subjectBackgrounds = {
            R.drawable.subject_bg_blue,
            R.drawable.subject_bg_red,
            R.drawable.subject_bg_yellow,
            R.drawable.subject_bg_pink
    };

    public SchoolRecordAdapter(int layoutResId, @Nullable List<SchoolRecord> data) {
        super(layoutResId, data);
    }

    /**
     * Holds only the nested adapter created for the most recently bound row.
     */
    private SchoolRecordGradeAdapter adapter;


    @Override
    protected void convert(BaseViewHolder helper, SchoolRecord item) {
        // The name must be non-null and non-empty, or substring throws.
        helper.setText(R.id.tv_subject, item.getName().substring(0, 1))
                .setText(R.id.tv_subject_all_name, item.getName());

        TextView tvGrade = helper.getView(R.id.tv_grade);
        // The grade's original text colours are saved once per view, using its own id as the tag
        // key. A recycled row that showed the orange placeholder can then be reset when a score is
        // present.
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


        // For example, position 6 gives 2 and so the yellow background; each case picks the
        // matching array entry.
        int i = helper.getLayoutPosition() % 4;
        switch (i) {
            case 0:
                helper.setBackgroundRes(R.id.tv_subject, subjectBackgrounds[0]);
                break;
            case 1:
                helper.setBackgroundRes(R.id.tv_subject, subjectBackgrounds[1]);
                break;
            case 2:
                helper.setBackgroundRes(R.id.tv_subject, subjectBackgrounds[2]);
                break;
            case 3:
                helper.setBackgroundRes(R.id.tv_subject, subjectBackgrounds[3]);
                break;
        }

        // Each bind builds a fresh vertical list adapter. Without sub-items, the nested list's
        // adapter is cleared so the recycled row shows none.
        if (!ObjectHelper.isEmpty(item.getChildSub())) {
            List<SchoolRecord.ChildSubBean> childSub = item.getChildSub();
            helper.setNestView(R.id.item_click);
            RecyclerView recyclerView = helper.getView(R.id.rv);
            recyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()
                    , LinearLayoutManager.VERTICAL, false));
            recyclerView.setHasFixedSize(true);
            adapter = new SchoolRecordGradeAdapter(R.layout.rv_item_school_record_child_sub, childSub);
            recyclerView.setAdapter(adapter);
        } else {
            RecyclerView recyclerView = helper.getView(R.id.rv);
            recyclerView.setAdapter(null);
        }
    }

}
