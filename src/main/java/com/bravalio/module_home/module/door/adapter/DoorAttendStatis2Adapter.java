/*
 * Renders a mixed list of header rows and statistic rows in a RecyclerView using the
 * BaseMultiItemQuickAdapter pattern. The constructor pairs each item-type constant of
 * AttendStatistics2MultipleItem with its own layout, and convert fills whichever layout the
 * library inflated for the row. Header rows show an icon and a title. Content rows show two rule
 * times and six counts from a DoorAttendStatistics2Bean2 and expose six tappable blocks. Taps on
 * those blocks reach the screen through the adapter's item-child click listener, not the plain
 * item click.
 */
package com.bravalio.module_home.module.door.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.module_home.R;
import com.bravalio.module_home.module.door.bean.AttendStatistics2MultipleItem;
import com.bravalio.module_home.module.door.bean.DoorAttendStatistics2Bean2;

import java.util.List;

public class DoorAttendStatis2Adapter extends BaseMultiItemQuickAdapter<AttendStatistics2MultipleItem, BaseViewHolder> {

    public DoorAttendStatis2Adapter(List<AttendStatistics2MultipleItem> data) {
        super(data);
        // The item's getItemType value selects the layout, so HEAD and CONTENT must be registered
        // here before the list is shown.
        addItemType(AttendStatistics2MultipleItem.HEAD, R.layout.item_door_attend_statis2_head);
        addItemType(AttendStatistics2MultipleItem.CONTENT, R.layout.item_door_attend_statis2_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendStatistics2MultipleItem item) {
        // The view type is the one the library took from item.getItemType(), so it matches the
        // layout inflated for this row.
        switch (helper.getItemViewType()) {
            case AttendStatistics2MultipleItem.HEAD:
                helper.setImageResource(R.id.iv_icon,item.getHeadImage());
                helper.setText(R.id.tv_head,item.getHead());
                break;
            case AttendStatistics2MultipleItem.CONTENT:
                DoorAttendStatistics2Bean2 data = item.getData();
                // A content row with no bean still renders: the times fall back to "--:--" and
                // every count falls back to "0".
                helper.setText(R.id.tv_in_time, null == data ? "--:--" : data.getRuleTime1());
                helper.setText(R.id.tv_in_zc_num, null == data ? "0" : String.valueOf(data.getZc1()));
                helper.setText(R.id.tv_in_cd_num, null == data ? "0" : String.valueOf(data.getCd1()));
                helper.setText(R.id.tv_in_wd_num, null == data ? "0" : String.valueOf(data.getWd1()));

                helper.setText(R.id.tv_out_time, null == data ? "--:--" : data.getRuleTime2());
                helper.setText(R.id.tv_out_zc_num, null == data ? "0" : String.valueOf(data.getZc2()));
                helper.setText(R.id.tv_out_zt_num, null == data ? "0" : String.valueOf(data.getZt2()));
                helper.setText(R.id.tv_out_wd_num, null == data ? "0" : String.valueOf(data.getWd2()));
                // Each block id is registered for child clicks, so a listener can tell from the
                // view id which of the six counts was tapped.
                helper.addOnClickListener(R.id.ll_in_zc)
                        .addOnClickListener(R.id.ll_in_cd)
                        .addOnClickListener(R.id.ll_in_wd)
                        .addOnClickListener(R.id.ll_out_zc)
                        .addOnClickListener(R.id.ll_out_zt)
                        .addOnClickListener(R.id.ll_out_wd);
                break;
        }
    }
}
