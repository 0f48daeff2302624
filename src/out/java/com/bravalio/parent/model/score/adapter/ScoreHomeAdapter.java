/*
 * Binds the score home list. Each row type picks a layout, and the item supplies the data for that
 * layout. Four types fill text or nested lists: the exam summary (5), the grade list (4), a
 * horizontal tab strip (1) and the no-rank list (3). Type 2 joins several lists of subject names
 * into text. Type 6 only gets its layout and is never filled, because convert has no branch for
 * it. The nested adapter fields hold whichever adapter of each kind was built most recently.
 */
package com.bravalio.parent.model.score.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.score.bean.ScoreHome;
import com.bravalio.parent.model.score.bean.ScoreHomeMultipleItem;
import com.bravalio.parent.util.ObjectHelper;

import java.util.List;

public class ScoreHomeAdapter extends BaseMultiItemQuickAdapter<ScoreHomeMultipleItem, BaseViewHolder> {


    ScoreHomeTabAdapter tabAdapter;
    ScoreHomeGradeAdapter gradeAdapter;
    ScoreHomeNoRankTabAdapter noRankTabAdapter;

    public ScoreHomeAdapter(Context mContext, List data) {
        // Layouts are keyed by type, so the order of these registrations does not matter.
        super(data);
        // 1: tab, 2: contrast, 3: no rank tab, 4: grade, 5: title, 6: no data
        addItemType(4, R.layout.rv_item_score_home_grade);
        addItemType(5, R.layout.rv_item_score_home_head);
        addItemType(1, R.layout.rv_item_score_home_tab);
        addItemType(3, R.layout.rv_item_score_home_no_rank_tab);
        addItemType(6, R.layout.rv_item_score_home_contrast_no_data);
        addItemType(2, R.layout.rv_item_score_home_contrast);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreHomeMultipleItem item) {

        switch (helper.getItemViewType()) {
            case 5:
                String itemTitleName = item.getDocname();
                // Appending "" turns each value into text so the CharSequence overload of setText
                // is used. The full score shows a placeholder when ObjectHelper finds it empty.
                helper.setText(R.id.tv_title, itemTitleName)
                        .setText(R.id.tv_total_num, item.getBean().getMyscore() + "")
                        .setText(R.id.tv_total_full,"总分数" + (ObjectHelper.isEmpty(item.getBean().getFullscore()) ? "未设置" : item.getBean().getFullscore()))
                        .setText(R.id.tv_grade_rank, item.getBean().getSubjectgraderank() + "")
                        .setText(R.id.tv_grade_num, "全年级" + item.getGradetotalnum() + "人")
                        .setText(R.id.tv_class_rank, item.getBean().getSubjectclassrank() + "")
                        .setText(R.id.tv_class_num, "全班" + item.getClasstotalnum() + "人");
                break;
            case 4:
                String itemGradeName = item.getDocname();
                helper.setText(R.id.tv_title, itemGradeName);
                List<ScoreHome.ScoresListBean> docList = item.getmList();
                RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(helper.itemView.getContext());
                helper.setNestView(R.id.item_click);
                RecyclerView lessonList = helper.getView(R.id.rv_tab);
                lessonList.setLayoutManager(linearLayoutManager);
                lessonList.setHasFixedSize(true);
                // Each bind creates a new adapter over the item's score list and does not reuse
                // the field's previous one.
                gradeAdapter = new ScoreHomeGradeAdapter(R.layout.rv_item_score_home_grade_detail, docList);
                lessonList.setAdapter(gradeAdapter);
                break;
            case 1:
                List<ScoreHome.ScoresListBean> docList2 = item.getmList();
                // This branch uses a horizontal layout manager and its own click and list ids,
                // unlike types 4 and 3.
                RecyclerView.LayoutManager linearLayoutManager2 = new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
                helper.setNestView(R.id.item_tab_click);
                RecyclerView lessonList2 = helper.getView(R.id.rv_tab);
                lessonList2.setLayoutManager(linearLayoutManager2);
                lessonList2.setHasFixedSize(true);
                tabAdapter = new ScoreHomeTabAdapter(R.layout.rv_item_score_home_tab_detail, docList2);
                lessonList2.setAdapter(tabAdapter);
                break;
            case 3:
                String itemNoRankName = item.getDocname();
                helper.setText(R.id.tv_title, itemNoRankName);
                List<ScoreHome.ScoresListBean> docList3 = item.getmList();
                RecyclerView.LayoutManager linearLayoutManager3 = new LinearLayoutManager(helper.itemView.getContext());
                helper.setNestView(R.id.item_no_rank_tab_click);
                RecyclerView lessonList3 = helper.getView(R.id.rv_no_rank_tab);
                lessonList3.setLayoutManager(linearLayoutManager3);
                lessonList3.setHasFixedSize(true);
                // Types 3 and 4 bind the same ScoresListBean list type but use different nested
                // adapters and row layouts.
                noRankTabAdapter = new ScoreHomeNoRankTabAdapter(R.layout.rv_item_score_home_no_rank_tab_detail, docList3);
                lessonList3.setAdapter(noRankTabAdapter);
                break;
            case 2:
                // Ten builders each gather one list from three maps on the item: four from the
                // KmsjMap, four from the KmcqsjMap and two from the QrMap.
                StringBuilder topPoliticsList = new StringBuilder();
                StringBuilder bottomPoliticsList = new StringBuilder();
                StringBuilder upList = new StringBuilder();
                StringBuilder downList = new StringBuilder();
                StringBuilder risingTrendList = new StringBuilder();
                StringBuilder dropOffList = new StringBuilder();
                StringBuilder waveList = new StringBuilder();
                StringBuilder stableList = new StringBuilder();
                StringBuilder goodList = new StringBuilder();
                StringBuilder badList = new StringBuilder();

                // Each name is followed by two spaces, so "Math", "Physics" becomes "Math  Physics
                // " with trailing spaces. An empty list leaves the view blank.
                for (String s : item.getKmsjMapBean().getSs()) {
                    topPoliticsList.append(s);
                    topPoliticsList.append("  ");
                }
                for (String s : item.getKmsjMapBean().getDfss()) {
                    bottomPoliticsList.append(s);
                    bottomPoliticsList.append("  ");
                }
                for (String s : item.getKmsjMapBean().getXj()) {
                    upList.append(s);
                    upList.append("  ");
                }
                for (String s : item.getKmsjMapBean().getDfxj()) {
                    downList.append(s);
                    downList.append("  ");
                }
                for (String s : item.getKmcqsjMapBean().getSsqs()) {
                    risingTrendList.append(s);
                    risingTrendList.append("  ");
                }
                for (String s : item.getKmcqsjMapBean().getXjqs()) {
                    dropOffList.append(s);
                    dropOffList.append("  ");
                }
                for (String s : item.getKmcqsjMapBean().getBd()) {
                    waveList.append(s);
                    waveList.append("  ");
                }
                for (String s : item.getKmcqsjMapBean().getWd()) {
                    stableList.append(s);
                    stableList.append("  ");
                }
                for (String s : item.getQrMapBean().getStrong()) {
                    goodList.append(s);
                    goodList.append("  ");
                }
                for (String s : item.getQrMapBean().getWeak()) {
                    badList.append(s);
                    badList.append("  ");
                }

                // Views are filled by the builder each one is paired with here. For example, the
                // Xj list goes to tv_down_subject and the Dfss list goes to tv_up_up_subject.
                helper.setText(R.id.tv_up_subject, topPoliticsList)
                        .setText(R.id.tv_up_up_subject, bottomPoliticsList)
                        .setText(R.id.tv_down_subject, upList)
                        .setText(R.id.tv_down_down_subject, downList)
                        .setText(R.id.tv_rising_trend_subject, risingTrendList)
                        .setText(R.id.tv_wave_subject, waveList)
                        .setText(R.id.tv_drop_off_qus_subject, dropOffList)
                        .setText(R.id.tv_stable_subject, stableList)
                        .setText(R.id.tv_good_subject, goodList)
                        .setText(R.id.tv_bad_subject, badList);
                break;
        }
    }
}
