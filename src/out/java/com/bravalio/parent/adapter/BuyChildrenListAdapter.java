/*
 * Renders each child in the purchase list with a name, a bracketed school, grade and class line,
 * and a check button that mirrors isChoose. Taps on the button go to the adapter's child-click
 * listener.
 */
package com.bravalio.parent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.bean.ChildrenInfo;

import java.util.List;

public class BuyChildrenListAdapter extends BaseQuickAdapter<ChildrenInfo, BaseViewHolder> {

    public BuyChildrenListAdapter(int layoutResId, List<ChildrenInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildrenInfo item) {
        helper.setText(R.id.name_text, item.getStuName());
        // Grade and class are joined with no space: school S, grade G3 and class C2 give "(S
        // G3C2)".
        helper.setText(R.id.children_class_text, "(" + item.getSchName() + " " + item.getGradeName() + item.getClazzName() + ")");
        helper.addOnClickListener(R.id.children_choose_btn);
        helper.setChecked(R.id.children_choose_btn,item.isChoose());
    }


}
