// Stand-in for FlycoTabLayout (com.flyco.tablayout:FlycoTabLayout_Lib): only the members this app calls; not the original code.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/** Shared part of the tab layouts: a row of equal TextView tabs, an indicator under the current one. */
public abstract class TabStrip extends LinearLayout {
    /**
     * These colours, the 14sp text size and the 2dp indicator are fixed here, and any tab
     * attributes set in XML are ignored, unlike FlycoTabLayout, which reads values such as
     * tl_textSelectColor, tl_textUnselectColor and tl_indicator_color from the layout.
     */
    static final int SELECTED_COLOR = 0xFF00CC99;
    static final int UNSELECTED_COLOR = 0xFF666666;

    final List<TextView> tabs = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentTab;
    private OnTabSelectListener listener;

    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        indicatorPaint.setColor(SELECTED_COLOR);
    }

    /** Puts one tab per title, replacing the old ones. */
    void setTabs(List<String> titles) {
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            final int position = i;
            tab.setOnClickListener(v -> onTabClicked(position));
            tabs.add(tab);
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (currentTab >= tabs.size()) {
            currentTab = 0;
        }
        updateTabs();
    }

    private void onTabClicked(int position) {
        if (position == currentTab) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
        } else {
            setCurrentTab(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        if (currentTab < 0 || currentTab >= tabs.size()) {
            return;
        }
        this.currentTab = currentTab;
        updateTabs();
        onCurrentTabChanged(currentTab);
    }

    /** Lets a subclass follow the current tab (a pager, icons). */
    void onCurrentTabChanged(int position) {
    }

    void updateTabs() {
        for (int i = 0; i < tabs.size(); i++) {
            TextView tab = tabs.get(i);
            tab.setSelected(i == currentTab);
            tab.setTextColor(i == currentTab ? SELECTED_COLOR : UNSELECTED_COLOR);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (currentTab < tabs.size()) {
            View tab = tabs.get(currentTab);
            float height = 2 * getResources().getDisplayMetrics().density;
            float inset = tab.getWidth() / 4f;
            canvas.drawRect(tab.getLeft() + inset, getHeight() - height, tab.getRight() - inset, getHeight(),
                    indicatorPaint);
        }
    }
}
