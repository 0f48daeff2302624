/*
 * Binds the score-comparison list, where type 1 rows show a vertical list of header strings and
 * type 2 rows show a nested list of per-subject charts. Each bind builds a fresh nested adapter
 * and stores it in a field, so the field always holds the one made most recently.
 */
package com.bravalio.parent.model.score.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.score.bean.ScoreChart;
import com.bravalio.parent.model.score.bean.ScoreComparisonMultipleItem;

import java.util.List;

public class ScoreComAdapter extends BaseMultiItemQuickAdapter<ScoreComparisonMultipleItem, BaseViewHolder> {

    ChartAdapter chartAdapter;
    HeadAdapter headAdapter;

    public ScoreComAdapter(Context mContext, List data) {
        super(data);
        // 1: head, 2: chart
        addItemType(1, R.layout.rv_item_score_com_head);
        addItemType(2, R.layout.rv_item_score_com_chart);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreComparisonMultipleItem item) {

        switch (helper.getItemViewType()) {
            case 1:
                List<String> docList = item.getmHeadList();
                RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(helper.itemView.getContext());
                // Registers the row's item_click view with the holder's nested-view handling.
                helper.setNestView(R.id.item_click);
                RecyclerView lessonList = helper.getView(R.id.rv);
                lessonList.setLayoutManager(linearLayoutManager);
                lessonList.setHasFixedSize(true);
                headAdapter = new HeadAdapter(R.layout.rv_item_score_com_head_detail, docList);
                lessonList.setAdapter(headAdapter);
                break;
            case 2:
                List<ScoreChart> chartList = item.getmScoresList();
                helper.setNestView(R.id.item_click);
                RecyclerView rvChart = helper.getView(R.id.rv_chart);
                //科目多 线性布局 && 科目少 网格布局
                if (item.getMaxSize()>6){
                    rvChart.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
                }else {
                    rvChart.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(),2));
                }
                rvChart.setHasFixedSize(true);
                // The nested ChartAdapter draws one combo chart for each ScoreChart in the list.
                chartAdapter = new ChartAdapter(R.layout.rv_item_score_com_chart_detail, chartList);
                rvChart.setAdapter(chartAdapter);
                break;
        }
    }
}
