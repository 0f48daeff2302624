/*
 * Renders attendance statistics as a list with two kinds of row: header rows with an icon and a
 * title, and content rows with late, early-leave and missed-clock counts. Each item reports its
 * kind through getItemType. The constructor maps each kind to a layout, and convert switches on
 * the view type to bind the matching fields. Each count label is a bold colored number followed by
 * a smaller bold unit suffix.
 */
package com.bravalio.parent.model.door.adapter;

import android.content.Context;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.bean.AttendStatisticsInfo;
import com.bravalio.parent.model.door.bean.AttendStatisticsMultipleItem;
import com.bravalio.parent.util.ObjectHelper;
import com.bravalio.parent.util.SpannableStringUtils;

import java.util.List;

public class DoorAttendStatisAdapter extends BaseMultiItemQuickAdapter<AttendStatisticsMultipleItem, BaseViewHolder> {

    /**
     * The context argument is not stored; binding uses the base adapter's mContext. HEAD (1) maps
     * to the header layout and CONTENT (2) maps to the statistics card; no layout is registered
     * for any other type.
     */
    public DoorAttendStatisAdapter(Context context, List data) {
        super(data);
        addItemType(AttendStatisticsMultipleItem.HEAD, R.layout.rv_item_qs_attend_home_head);
        addItemType(AttendStatisticsMultipleItem.CONTENT, R.layout.rv_item_door_attend_statistics);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendStatisticsMultipleItem item) {
        switch (helper.getItemViewType()) {
            case AttendStatisticsMultipleItem.HEAD://头部
                // The header icon is the item's attendType, used as a drawable resource id.
                helper.setImageResource(R.id.iv_head_icon, item.getAttendType());
                helper.setText(R.id.tv_title, item.getHead());
                break;
            case AttendStatisticsMultipleItem.CONTENT://内容
                AttendStatisticsInfo info = item.getAttendHistoryInfo();
                // When ObjectHelper.isEmpty reports the count as empty, "0" is shown; otherwise
                // the count is turned into a string. A count of 3 displays as "3次" in red, with
                // the suffix at 0.6 of the number's size.
                helper.setText(R.id.tv_late_num, SpannableStringUtils.getBuilder(ObjectHelper.isEmpty(info.getInLateCount()) ? "0" : info.getInLateCount() + "")
                        .setForegroundColor(Color.parseColor("#ff3333"))
                        .setBold()
                        .append("次")
                        .setForegroundColor(Color.parseColor("#ff3333"))
                        .setProportion(0.6f)
                        .setBold()
                        .create());
                helper.setText(R.id.tv_leave_early_num, SpannableStringUtils.getBuilder(ObjectHelper.isEmpty(info.getOutLeaveEarlyCount()) ? "0" : info.getOutLeaveEarlyCount() + "")
                        .setForegroundColor(Color.parseColor("#ff9900"))
                        .setBold()
                        .append("次")
                        .setForegroundColor(Color.parseColor("#ff9900"))
                        .setProportion(0.6f)
                        .setBold()
                        .create());
                helper.setText(R.id.tv_no_clock_num, SpannableStringUtils.getBuilder(ObjectHelper.isEmpty(info.getInNoClockCount()) ? "0" : info.getInNoClockCount() + "")
                        .setForegroundColor(Color.parseColor("#0066ff"))
                        .setBold()
                        .append("次")
                        .setForegroundColor(Color.parseColor("#0066ff"))
                        .setProportion(0.6f)
                        .setBold()
                        .create());
                // All three cards go to the same child-click listener, and the host tells them
                // apart by view id.
                helper.addOnClickListener(R.id.card_view_late)
                        .addOnClickListener(R.id.card_view_early)
                        .addOnClickListener(R.id.card_view_no_click);
                break;
        }
    }

}
