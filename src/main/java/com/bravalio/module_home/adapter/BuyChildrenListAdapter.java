/*
 * Fills dbChildrenInfo rows with a name, a bracketed school, grade and class line, and a choose
 * button whose checked state follows isChoose. Clicks on the button go to the adapter's
 * child-click callback.
 */
package com.bravalio.module_home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.base_library.dbBox.dbChildrenInfo;
import com.bravalio.module_home.R;

import java.util.List;

public class BuyChildrenListAdapter extends BaseQuickAdapter<dbChildrenInfo, BaseViewHolder> {

    public BuyChildrenListAdapter(int layoutResId, List<dbChildrenInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, dbChildrenInfo item) {
        helper.setText(R.id.name_text, item.getName());
        // School and grade are separated by a space, but grade and class are not. For example,
        // "A", "3" and "2" give "(A 32)".
        helper.setText(R.id.children_class_text, "("+item.getSchName()+" "+item.getGradeName() + item.getClassName()+")");
        helper.addOnClickListener(R.id.children_choose_btn);
        helper.setChecked(R.id.children_choose_btn, item.isChoose());
    }
}
