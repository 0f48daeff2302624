/*
 * Fills ChildrenInfo2Bean rows with the student name, a bracketed school, grade and class line,
 * and a choose button whose checked state follows isChoose. Clicks on that button go to the
 * adapter's child-click callback.
 */
package com.bravalio.module_home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.module_home.R;
import com.bravalio.module_home.bean.ChildrenInfo2Bean;

import java.util.List;

public class BuyChildrenList2Adapter extends BaseQuickAdapter<ChildrenInfo2Bean, BaseViewHolder> {

    public BuyChildrenList2Adapter(int layoutResId, List<ChildrenInfo2Bean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildrenInfo2Bean item) {
        helper.setText(R.id.name_text, item.getStudentName());
        // Grade and class are joined with no space between them. For example, school "A", grade
        // "3" and class "2" give "(A 32)".
        helper.setText(R.id.children_class_text, "("+item.getSchoolName()+" "+item.getGradeName() + item.getClassName()+")");
        helper.addOnClickListener(R.id.children_choose_btn);
        helper.setChecked(R.id.children_choose_btn, item.isChoose());
    }
}
