/*
 * Carries one row of a multi-layout list: the item type picks the layout, a HEAD row holds a list
 * of header strings and a CHART row holds a list of ScoreChart plus a maxSize. Each constructor
 * fills only the fields for its type and leaves the rest null or 0.
 */
package com.bravalio.parent.model.score.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 成绩 多布局
 */

public class ScoreComparisonMultipleItem implements MultiItemEntity {
    /**
     * getItemType returns whatever int was passed in, and no constructor checks that it is one of
     * these two values.
     */
    public static final int HEAD = 1;
    public static final int CHART = 2;

    private int itemType;
    private int maxSize;

    private List<String> mHeadList;
    private List<ScoreChart> mChartList;

    public ScoreComparisonMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    public ScoreComparisonMultipleItem(int itemType, List<String> headList) {
        this.itemType = itemType;
        this.mHeadList = headList;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes to it show up in this
     * item.
     */
    public ScoreComparisonMultipleItem(int itemType, List<ScoreChart> mScoresList, int maxSize) {
        this.itemType = itemType;
        this.mChartList = mScoresList;
        this.maxSize = maxSize;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public List<String> getmHeadList() {
        return mHeadList;
    }

    public void setmHeadList(List<String> mHeadList) {
        this.mHeadList = mHeadList;
    }

    /**
     * Returns the mChartList field despite the accessor name.
     */
    public List<ScoreChart> getmScoresList() {
        return mChartList;
    }

    public void setmScoresList(List<ScoreChart> mScoresList) {
        this.mChartList = mScoresList;
    }
}
