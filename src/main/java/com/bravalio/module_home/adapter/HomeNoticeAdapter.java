/*
 * Fills notice rows with a one-character label for the notice type and the notice content. Only
 * "clazz", "grade" and "school" get a label, shown as "班", "年" and "校".
 */
package com.bravalio.module_home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.module_home.R;
import com.bravalio.module_home.bean.HomeNotice;

import java.util.List;

public class HomeNoticeAdapter extends BaseQuickAdapter<HomeNotice, BaseViewHolder> {

	public HomeNoticeAdapter(int layoutResId, List<HomeNotice> data) {
		super(layoutResId, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, HomeNotice item) {

		// getType() must not be null. Any other type leaves tv_notice_type unchanged, so a
		// recycled row can keep a label from an earlier item.
		if (item.getType().equals("clazz")){
			helper.setText(R.id.tv_notice_type,"班");
		}

		if (item.getType().equals("grade")){
			helper.setText(R.id.tv_notice_type,"年");
		}

		if (item.getType().equals("school")){
			helper.setText(R.id.tv_notice_type,"校");
		}

		helper.setText(R.id.tv_notice_content, item.getContent());
	}
}
