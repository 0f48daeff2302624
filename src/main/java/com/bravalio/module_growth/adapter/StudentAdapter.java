/*
 * Binds StudentList items to list rows by writing each item's student name into the row's name
 * text view; there is no click handling or state of its own.
 */
package com.bravalio.module_growth.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.module_growth.R;
import com.bravalio.module_growth.bean.StudentList;

import java.util.List;

/**
 * Each row shows only the student's name.
 */
public class StudentAdapter extends BaseQuickAdapter<StudentList,BaseViewHolder> {

    public StudentAdapter(int layoutResId, @Nullable List<StudentList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudentList item) {
        // Set on every bind, so a recycled row always shows its current item's name.
        helper.setText(R.id.tv_name,item.getStuName());
    }
}
