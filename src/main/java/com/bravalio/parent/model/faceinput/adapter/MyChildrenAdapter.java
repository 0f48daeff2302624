/*
 * Binds each child record to a list row, showing the child's name and a class label built from the
 * grade and class names.
 */
package com.bravalio.parent.model.faceinput.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.module_my.R;
import com.bravalio.base_library.db.entity.ChildrenInfo;

public class MyChildrenAdapter extends BaseQuickAdapter<ChildrenInfo,BaseViewHolder>{

    public MyChildrenAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildrenInfo item) {
        // Grade and class names are joined with no separator, so "Grade 1" and "Class 2" show as
        // "Grade 1Class 2".
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_class, item.getGradeName() + item.getClazzName());

    }
}
