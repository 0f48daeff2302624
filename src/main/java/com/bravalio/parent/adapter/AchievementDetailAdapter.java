/*
 * Renders a flat list of strings as single text rows and colors each row by its place in a
 * repeating cycle of seven positions. onCreateViewHolder always inflates the same item layout, and
 * ScoreViewHolder binds its one TextView when constructed, so onBindViewHolder only sets text and
 * color. The fourth slot of each cycle is compared numerically with the slot just before it to
 * choose its color.
 */
package com.bravalio.parent.adapter;

import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravalio.parent.R;

import java.util.ArrayList;
import java.util.List;

public class AchievementDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference: getItemCount and onBindViewHolder read it directly on every call, so
     * changes to it show only after the adapter is notified.
     */
    List<String> mDataList;

    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    List<Integer> headerIndex = new ArrayList<>();

    public AchievementDetailAdapter(Context context, List<String> DataList) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.mDataList = DataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ScoreViewHolder(mLayoutInflater.inflate(R.layout.achievement_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ScoreViewHolder) {
            ScoreViewHolder scoreViewHolder = (ScoreViewHolder) holder;
            String txt = mDataList.get(position);
            scoreViewHolder.contentText.setText(txt);
            // Every branch sets a color, which matters because holders are recycled: a row left
            // without an explicit color would keep the color from its previous position.
            // Remainders 1, 2 and 3 get fixed colors, and remainders 0, 5 and 6 fall through to
            // the last branch.
            if (position % 7 == 1) {
                scoreViewHolder.contentText.setTextColor(Color.parseColor("#ff3333"));
            } else if (position % 7 == 2) {
                scoreViewHolder.contentText.setTextColor(Color.parseColor("#33cccc"));
            } else if (position % 7 == 3) {
                scoreViewHolder.contentText.setTextColor(Color.parseColor("#cc6699"));
            } else if (position % 7 == 4) {
                // Remainder 4 means position is at least 4, so position - 1 never goes below zero.
                // For position 11, 11 % 7 is 4, and the text at 11 is compared with the text at
                // 10.
                String avgTxt = mDataList.get(position - 1);
                boolean above;
                try {
                    // isDigitsOnly checks only txt, so a txt containing a decimal point never
                    // counts as above. avgTxt may hold a decimal: "90" against "85.5" gives true
                    // and red text. If avgTxt cannot be parsed, valueOf throws and the catch
                    // treats the row as not above.
                    above = !TextUtils.isEmpty(txt) && avgTxt != null && TextUtils.isDigitsOnly(txt) && Double.valueOf(txt)>Double.valueOf(avgTxt);
                } catch (NumberFormatException e) {
                    above = false;
                }
                if(above){
                    scoreViewHolder.contentText.setTextColor(Color.parseColor("#ff3333"));

                }else {
                    scoreViewHolder.contentText.setTextColor(Color.parseColor("#666666"));
                }
            } else {
                scoreViewHolder.contentText.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public static class ScoreViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.content_text)
        TextView contentText;

        ScoreViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
