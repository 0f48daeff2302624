// Stand-in for FlycoTabLayout (com.flyco.tablayout:FlycoTabLayout_Lib): only the members this app calls; not the original code.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.List;

/** Tabs made from entities: the title with the selected or unselected icon above it. */
public class CommonTabLayout extends TabStrip {
    private final ArrayList<CustomTabEntity> entities = new ArrayList<>();

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        if (tabEntities == null || tabEntities.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        entities.clear();
        entities.addAll(tabEntities);
        List<String> titles = new ArrayList<>();
        for (CustomTabEntity entity : entities) {
            titles.add(entity.getTabTitle());
        }
        setTabs(titles);
    }

    @Override
    void updateTabs() {
        super.updateTabs();
        for (int i = 0; i < tabs.size() && i < entities.size(); i++) {
            CustomTabEntity entity = entities.get(i);
            int icon = i == getCurrentTab() ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            TextView tab = tabs.get(i);
            // The icon always sits above the title in this stub, unlike FlycoTabLayout, where
            // tl_iconGravity can place it left, right or below, with top as default.
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
    }
}
