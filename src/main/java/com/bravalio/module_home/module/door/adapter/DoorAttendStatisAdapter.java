/*
 * Renders a mixed list of header rows and attendance-count rows, pairing each item-type constant
 * of AttendStatisticsMultipleItem with a layout in the constructor. For a header, convert shows an
 * icon resource and a title. For a content row, it reads three counters from the item's
 * AttendStatisticsInfo and turns each into a styled span: the number followed by the unit 次, with
 * one colour per counter. Three card views are registered for child clicks so the screen can react
 * to the tapped card.
 */
package com.bravalio.module_home.module.door.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.base_library.utils.ObjectHelper;
import com.bravalio.base_library.utils.SpannableStringUtils;
import com.bravalio.module_home.R;
import com.bravalio.module_home.module.door.bean.AttendStatisticsInfo;
import com.bravalio.module_home.module.door.bean.AttendStatisticsMultipleItem;

import java.util.List;

public class DoorAttendStatisAdapter extends BaseMultiItemQuickAdapter<AttendStatisticsMultipleItem, BaseViewHolder> {

    public DoorAttendStatisAdapter(Context context, List data) {
        super(data);
        addItemType(AttendStatisticsMultipleItem.HEAD, R.layout.rv_item_qs_attend_home_head);
        addItemType(AttendStatisticsMultipleItem.CONTENT, R.layout.rv_item_door_attend_statistics);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttendStatisticsMultipleItem item) {
        switch (helper.getItemViewType()) {
            case AttendStatisticsMultipleItem.HEAD:
                // attendType is used directly as a drawable resource id, so a header item needs a
                // valid id there.
                helper.setImageResource(R.id.iv_head_icon,item.getAttendType());
                helper.setText(R.id.tv_title,item.getHead());
                break;
            case AttendStatisticsMultipleItem.CONTENT:
                // There is no null fallback here, unlike the other statistics adapter. A content
                // item built without an AttendStatisticsInfo fails on the first getter call below.
                AttendStatisticsInfo attendHistoryInfo = item.getAttendHistoryInfo();
                // The text is "0" when ObjectHelper.isEmpty reports the count as empty; otherwise
                // the int is joined with "" into a string. The settings after append style only
                // the 次 suffix: it gets the same colour and bold, shrunk to 0.6 of the size. A
                // count of 3 therefore shows a full-size 3 followed by a smaller 次.
                SpannableStringBuilder sp = SpannableStringUtils.getBuilder(ObjectHelper.isEmpty(
                        attendHistoryInfo.getInLateCount()) ? "0" : attendHistoryInfo.getInLateCount() + "")
                        .setForegroundColor(Color.parseColor("#ff3333")).setBold()
                        .append("次").setForegroundColor(Color.parseColor("#ff3333"))
                        .setProportion(0.6f).setBold()
                        .create();
                helper.setText(R.id.tv_late_num, sp);

                SpannableStringBuilder sp2 = SpannableStringUtils.getBuilder(
                        ObjectHelper.isEmpty(attendHistoryInfo.getOutLeaveEarlyCount()) ? "0" : attendHistoryInfo.getOutLeaveEarlyCount() + "")
                        .setForegroundColor(Color.parseColor("#ff9900")).setBold()
                        .append("次").setForegroundColor(Color.parseColor("#ff9900"))
                        .setProportion(0.6f).setBold()
                        .create();
                helper.setText(R.id.tv_leave_early_num, sp2);

                // This counter is the in-side no-clock count. outNoClockCount is not shown
                // anywhere in this row.
                SpannableStringBuilder sp3 = SpannableStringUtils.getBuilder(
                        ObjectHelper.isEmpty(attendHistoryInfo.getInNoClockCount()) ? "0" : attendHistoryInfo.getInNoClockCount() + "")
                        .setForegroundColor(Color.parseColor("#0066ff")).setBold()
                        .append("次").setForegroundColor(Color.parseColor("#0066ff"))
                        .setProportion(0.6f).setBold()
                        .create();
                helper.setText(R.id.tv_no_clock_num, sp3);

                helper.addOnClickListener(R.id.card_view_late)
                        .addOnClickListener(R.id.card_view_early)
                        .addOnClickListener(R.id.card_view_no_click);
                break;
        }
    }
}
