/*
 * Binds each DormitoryScoreStat to one list row, showing a coloured total-score label and two
 * nested vertical lists. The stat's details feed a DormitoryScoreInfoAdapter and its typeDetails
 * feed a DormitoryScoreTypeDetailsAdapter. convert builds fresh child adapters and layout managers
 * on every bind and also passes the absolute total score to the details adapter. The two adapter
 * fields are overwritten on each bind, so they only refer to the most recently bound row.
 */
package com.bravalio.module_home.module.dormitory.adapter;

import android.text.SpannableStringBuilder;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.base_library.utils.SpannableStringUtils;
import com.bravalio.lib_resources.R;
import com.bravalio.module_home.adapter.DormitoryScoreInfoAdapter;
import com.bravalio.module_home.bean.DormitoryScoreStatDetails;
import com.bravalio.module_home.module.dormitory.bean.DormitoryScoreStat;
import com.bravalio.module_home.module.dormitory.bean.DormitoryScoreStatTypeDetails;

import java.util.List;

public class DormitoryScoreHomeAdapter extends BaseQuickAdapter<DormitoryScoreStat, BaseViewHolder> {


    /**
     * Replaced on every convert call, so it holds the adapter of the last bound row, not of any
     * particular one.
     */
    private DormitoryScoreInfoAdapter dormitoryScoreInfoAdapter;
    private DormitoryScoreTypeDetailsAdapter dormitoryScoreTypeDetailsAdapter;

    public DormitoryScoreHomeAdapter(int layoutResId, List<DormitoryScoreStat> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DormitoryScoreStat item) {

        List<DormitoryScoreStatDetails> details = item.getDetails();
        List<DormitoryScoreStatTypeDetails> typeDetails = item.getTypeDetails();

        // Only the size of the total reaches the details adapter, e.g. -3.5 becomes 3.5, while the
        // label below keeps the sign.
        double detailsScoreNum = Math.abs(item.getSumScoreNum());
        // Concatenating the double with "" prints it in Java's default form, e.g. 5 shows as
        // "5.0", drawn bold in orange_ff and followed by a bold " 分" in common_color2.
        SpannableStringBuilder builder = SpannableStringUtils.getBuilder(item.getSumScoreNum() + "")
                .setForegroundColor(mContext.getResources().getColor(R.color.orange_ff)).setBold()
                .append(" 分")
                .setForegroundColor(mContext.getResources().getColor(R.color.common_color2)).setBold().create();

        helper.setText(com.bravalio.module_home.R.id.tv_total_score, builder);

        helper.setNestView(com.bravalio.module_home.R.id.ll_details);
        //明细item
        RecyclerView rv_details = helper.getView(com.bravalio.module_home.R.id.rv_details);
        // Each bind sets a new layout manager and adapter, so a recycled row never keeps the
        // previous item's nested lists.
        rv_details.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        rv_details.setHasFixedSize(true);
        dormitoryScoreInfoAdapter = new DormitoryScoreInfoAdapter(com.bravalio.module_home.R.layout.rv_item_dormitory_score_stat_details, details, detailsScoreNum);
        rv_details.setAdapter(dormitoryScoreInfoAdapter);

        //违纪汇总
        helper.setNestView(com.bravalio.module_home.R.id.ll_type_details);
        RecyclerView rv_type_details = helper.getView(com.bravalio.module_home.R.id.rv_type_details);
        rv_type_details.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
        rv_type_details.setHasFixedSize(true);
        // typeDetails is handed over as the bean holds it, with no copy and no null check here.
        dormitoryScoreTypeDetailsAdapter = new DormitoryScoreTypeDetailsAdapter(com.bravalio.module_home.R.layout.rv_item_dormitory_score_stat_type_details, typeDetails);
        rv_type_details.setAdapter(dormitoryScoreTypeDetailsAdapter);

    }


}
