/*
 * Binds one dormitory score summary per row. Each row shows a bold total with a points suffix,
 * then two nested vertical lists: one of per-item scores and one of deduction entries. The
 * absolute total becomes the maximum of every progress bar in the first nested list, so each bar
 * shows that item's share of the total. Each bind builds new child adapters and layout managers
 * for the row's nested RecyclerViews.
 */
package com.bravalio.parent.model.dormitory.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.dormitory.bean.DormitoryScoreStat;
import com.bravalio.parent.model.dormitory.bean.DormitoryScoreStatDetails;
import com.bravalio.parent.model.dormitory.bean.DormitoryScoreStatTypeDetails;
import com.bravalio.parent.util.SpannableStringUtils;

import java.util.List;

/**
 * 宿舍-宿舍评分宿录adapter
 */
public class DormitoryScoreHomeAdapter extends BaseQuickAdapter<DormitoryScoreStat, BaseViewHolder> {

    /**
     * These fields hold only the adapters of the row bound most recently, because each call to
     * convert overwrites them.
     */
    private DormitoryScoreInfoAdapter dormitoryScoreInfoAdapter;
    private DormitoryScoreTypeDetailsAdapter dormitoryScoreTypeDetailsAdapter;

    public DormitoryScoreHomeAdapter(int layoutResId, List<DormitoryScoreStat> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DormitoryScoreStat item) {
        List<DormitoryScoreStatDetails> scoreStatDetailList = item.getDetails();
        List<DormitoryScoreStatTypeDetails> typeDetailsList=item.getTypeDetails();
        // Taking the absolute value keeps the bar maximum positive when the total is negative; a
        // total of -20 gives a maximum of 20.
        double max = Math.abs(item.getSumScoreNum());
        helper.setText(R.id.tv_total_score, SpannableStringUtils.getBuilder(item.getSumScoreNum() + "")
                .setForegroundColor(mContext.getResources().getColor(R.color.orange_ff))
                .setBold()
                .append(" 分")
                .setForegroundColor(mContext.getResources().getColor(R.color.common_color2))
                .setBold()
                .create());

        //评分详情
        helper.setNestView(R.id.ll_details);
        RecyclerView mRecyclerViewRecord = helper.getView(R.id.rv_details);
        // Uses the row view's context, and sets a new vertical manager on the nested list each
        // time the row is bound.
        mRecyclerViewRecord.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        // Tells the RecyclerView that changes in adapter content do not change its own size.
        mRecyclerViewRecord.setHasFixedSize(true);
        // Passes this row's maximum, so the child bars are scaled against this row's total and not
        // another row's.
        dormitoryScoreInfoAdapter = new DormitoryScoreInfoAdapter(R.layout.rv_item_dormitory_score_stat_details, scoreStatDetailList, max);
        mRecyclerViewRecord.setAdapter(dormitoryScoreInfoAdapter);

        //扣分详情
        helper.setNestView(R.id.ll_type_details);
        RecyclerView mRecyclerViewRecord2 = helper.getView(R.id.rv_type_details);
        mRecyclerViewRecord2.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        mRecyclerViewRecord2.setHasFixedSize(true);
        // The deduction list gets no maximum; its rows show raw scores and no bars.
        dormitoryScoreTypeDetailsAdapter = new DormitoryScoreTypeDetailsAdapter(R.layout.rv_item_dormitory_score_stat_type_details, typeDetailsList);
        mRecyclerViewRecord2.setAdapter(dormitoryScoreTypeDetailsAdapter);

    }
}
