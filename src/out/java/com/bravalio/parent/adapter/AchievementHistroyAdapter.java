/*
 * Lays out a history of exams as one flat list in which each exam contributes a total row followed
 * by one row per subject. init records the flat position of every total row in headerIndex.
 * getItemViewType, getExamInfo and getSubjectInfo use those positions to map a flat position back
 * to an exam and a subject. onBindViewHolder fills either holder from that mapping, and a tap on a
 * total row's detail layout opens the detail screen for that exam and this adapter's student.
 */
package com.bravalio.parent.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravalio.parent.R;
import com.bravalio.parent.bean.AchievementHistoryInfo;
import com.bravalio.parent.bean.AchievementSubjectInfo;
import com.bravalio.parent.sys.ActivityNav;

import java.util.ArrayList;
import java.util.List;

public class AchievementHistroyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The ordinal of each constant is the view type that getItemViewType returns and that
     * onCreateViewHolder tests.
     */
    public enum ITEM_TYPE {
        ITEM_TYPE_TOTAL,
        ITEM_TYPE_SUBJECT
    }

    List<AchievementHistoryInfo> mHistoryInfoList;
    /**
     * Eight colors, chosen for subject rows by flat position modulo 8.
     */
    String[] subjectColors={"#ff6633","#0099cc","#6699cc","#9966cc","#66cc33","#cc9966","#6633ff","#ff9900"};

    private Context mContext;
    /**
     * Per instance, so each adapter passes its own child's id on click.
     */
    private String myStuId;
    private final LayoutInflater mLayoutInflater;
    List<Integer> headerIndex = new ArrayList<>();

    public AchievementHistroyAdapter(Context context, List<AchievementHistoryInfo> DataList,String mykidId) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.mHistoryInfoList = DataList;
        this.myStuId=mykidId;
        init();
    }

    /**
     * Each exam takes one total row plus one row per subject, so the next header sits that many
     * rows later. For exams with 3 and 2 subjects, the headers are at 0 and 4. The list is
     * computed once, from the data as it is at construction.
     */
    void init() {
        int i = 0;
        for (AchievementHistoryInfo achievementHistoryInfo : mHistoryInfoList) {
            headerIndex.add(i);
            i = i + achievementHistoryInfo.subjectList.size() + 1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE.ITEM_TYPE_TOTAL.ordinal()) {
            return new TotalViewHolder(mLayoutInflater.inflate(R.layout.achievement_history_list_item1, parent, false));
        } else {
            return new SubjectViewHolder(mLayoutInflater.inflate(R.layout.achievement_history_list_item2, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TotalViewHolder) {
            TotalViewHolder totalViewHolder = (TotalViewHolder) holder;
            System.out.println("TotalViewHolder==============" + position);
            // The cast requires the title view's background to be a GradientDrawable; only its
            // fill color is changed.
            GradientDrawable myGrad = (GradientDrawable) totalViewHolder.examTotalScoreText.getBackground();
            myGrad.setColor(Color.parseColor("#ff9900"));

            // Declared final so the click listener below captures the exam bound to this row.
            final AchievementHistoryInfo achievementHistoryInfo = getExamInfo(position);
            totalViewHolder.examTotalScoreText.setText(String.format(mContext.getResources().getString(R.string.achievement_subject_title), "总分", achievementHistoryInfo.fullScore));
            totalViewHolder.myScoreText.setText(achievementHistoryInfo.totalScore);
            totalViewHolder.myRankText.setText(achievementHistoryInfo.totalGradeRank);

            totalViewHolder.examDetailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityNav.startAchievementDetailActivity((Activity) mContext, myStuId, achievementHistoryInfo.docId);
                }
            });

        } else if (holder instanceof SubjectViewHolder) {
            SubjectViewHolder subjectViewHolder = (SubjectViewHolder) holder;
            System.out.println("SubjectViewHolder==============" + position);
            GradientDrawable myGrad = (GradientDrawable) subjectViewHolder.subjectTitleText.getBackground();
            // The color follows the flat position, not the subject: position 5 uses index 5, and
            // position 9 wraps to index 1.
            int color=Color.parseColor(subjectColors[position % 8]);
            myGrad.setColor(color);
            subjectViewHolder.myScoreText.setTextColor(color);
            subjectViewHolder.subjectLine.setBackgroundColor(color);
            subjectViewHolder.myRankText.setTextColor(color);

            AchievementSubjectInfo achievementSubjectInfo = getSubjectInfo(position);

            subjectViewHolder.myScoreText.setText(achievementSubjectInfo.subjectMyScore);
            subjectViewHolder.myRankText.setText(achievementSubjectInfo.subjectGradeRank);
            subjectViewHolder.subjectTitleText.setText(String.format(mContext.getResources().getString(R.string.achievement_subject_title), achievementSubjectInfo.subjectName, achievementSubjectInfo.subjectScore));
        }
    }


    @Override
    public int getItemViewType(int position) {
        // A position is a total row exactly when init recorded it as a header; every other
        // position is a subject row.
        if (headerIndex.contains(position)) {
            return ITEM_TYPE.ITEM_TYPE_TOTAL.ordinal();
        } else {

            return ITEM_TYPE.ITEM_TYPE_SUBJECT.ordinal();
        }
    }


    @Override
    public int getItemCount() {
        // Uses the same sum as init, one row per exam plus one per subject, so exams with 3 and 2
        // subjects give 7 rows.
        int i = 0;
        for (AchievementHistoryInfo achievementHistoryInfo : mHistoryInfoList) {
            i = i + achievementHistoryInfo.subjectList.size() + 1;
        }
        return i;
    }

    /**
     * Finds the index of the exam whose header equals position. If none matches, k stays 0 and the
     * first exam is returned.
     */
    AchievementHistoryInfo getExamInfo(int position) {
        int k = 0;
        for (int i = 0, len = headerIndex.size(); i < len; i++) {
            if (headerIndex.get(i) == position) {
                k = i;
                break;
            }
        }
        AchievementHistoryInfo achievementHistoryInfo = mHistoryInfoList.get(k);
        return achievementHistoryInfo;
    }

    /**
     * Finds the exam whose header comes before position and whose next header comes after it. The
     * last exam is reached only when no earlier pair encloses position. With headers 0 and 4,
     * position 2 gives exam 0 and subject 1, and position 5 gives exam 1 and subject 0 (5 - 4 -
     * 1).
     */
    AchievementSubjectInfo getSubjectInfo(int position) {
        int k = 0;
        for (int i = 0, len = headerIndex.size(); i < len; i++) {
            if (i + 1 < len) {
                if (headerIndex.get(i) < position && position < headerIndex.get(i + 1)) {
                    k = i;
                    break;
                }
            } else {
                k = i;
            }
        }
        // The -1 skips the total row that starts each exam's block.
        AchievementSubjectInfo achievementSubjectInfo = mHistoryInfoList.get(k).subjectList.get(position - headerIndex.get(k) - 1);
        return achievementSubjectInfo;
    }


    /**
     * Holds the views of a total row; the annotated fields are filled by ButterKnife when the
     * holder is constructed.
     */
    public static class TotalViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.exam_total_score_text)
        TextView examTotalScoreText;
        @Bind(R.id.my_score_text)
        TextView myScoreText;
        @Bind(R.id.my_rank_text)
        TextView myRankText;
        @Bind(R.id.exam_detail_layout)
        LinearLayout examDetailLayout;


        TotalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the views of a subject row; onBindViewHolder colors all four of them with the same
     * position-based color.
     */
    public static class SubjectViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.subject_title_text)
        TextView subjectTitleText;
        @Bind(R.id.my_score_text)
        TextView myScoreText;
        @Bind(R.id.subject_line)
        View subjectLine;
        @Bind(R.id.my_rank_text)
        TextView myRankText;

        SubjectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
