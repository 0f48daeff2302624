/*
 * Shows a flat list of strings, one per row, using the same item layout as
 * AchievementDetailAdapter. It only sets each row's text and leaves the text color as the layout
 * defines it. Each row is a ScoreViewHolder whose TextView is bound when the holder is
 * constructed.
 */
package com.bravalio.parent.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravalio.parent.R;

import java.util.ArrayList;
import java.util.List;

public class AchievementDetailNormalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference; the row count and row text come straight from it on each call.
     */
    List<String> mDataList;

    private Context mContext;
    private final LayoutInflater mLayoutInflater;
    List<Integer> headerIndex = new ArrayList<>();

    public AchievementDetailNormalAdapter(Context context, List<String> DataList) {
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
        // onCreateViewHolder only ever returns a ScoreViewHolder, so this check always passes.
        if (holder instanceof ScoreViewHolder) {
            ScoreViewHolder scoreViewHolder = (ScoreViewHolder) holder;
            String txt = mDataList.get(position);
            scoreViewHolder.contentText.setText(txt);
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
