/*
 * Binds dormitory attendance sections to list rows: header rows get an icon, a title and the
 * section's rule time, and body rows show one check record. For each body row, the section's
 * payload is read as a DormitoryAttendInfo, the timeline views are coloured, the check photo is
 * loaded with Glide, and then the type icon, type label and check time are filled in. The photo
 * view is registered for child clicks so the screen that owns the adapter can react to taps.
 */
package com.bravalio.parent.model.dormitory.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.othershe.library.NiceImageView;
import com.bravalio.parent.R;
import com.bravalio.parent.model.dormitory.bean.DormitoryAttendInfo;
import com.bravalio.parent.model.dormitory.bean.DormitoryAttendSection;

import java.util.List;

/**
 * 宿舍-考勤记录adapter
 */
public class DormitoryAttendAdapter extends BaseSectionQuickAdapter<DormitoryAttendSection, BaseViewHolder> {

    /**
     * Dormitory check records, grouped under section headers.
     */
    public DormitoryAttendAdapter(int layoutResId, int sectionHeadResId, List data) {
        // The base section adapter inflates layoutResId for body rows and sectionHeadResId for
        // header rows; data is the list of sections.
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, DormitoryAttendSection item) {
        // getHeadImg() is used as a drawable resource id, not as a path or URL.
        helper.setImageResource(R.id.iv_head_icon, item.getHeadImg());
        helper.setText(R.id.tv_title, item.header);
        // The header also shows the section's rule time in brackets.
        helper.setText(R.id.tv_time, "(正常时间  " + item.getRuleTime() + ")");
    }

    @Override
    protected void convert(BaseViewHolder helper, DormitoryAttendSection item) {
        // Every body section must carry a DormitoryAttendInfo in t; any other payload throws
        // ClassCastException here.
        DormitoryAttendInfo info=(DormitoryAttendInfo)item.t;
        // The layout's iv_head must be a NiceImageView, because the colour cases below call
        // setBorderColor on it.
        NiceImageView imageView=helper.getView(R.id.iv_head);

        // Values 1 to 4 pick the colour for the lines, dot and photo border; other values leave
        // them unchanged.
        switch (info.getLineColor()){
            // Example: a record whose getLineColor() is 2 paints view1 and view2 red_cc9999 and
            // gets circle_red_cc9999 behind the dot.
            case 1:
            {
                helper.setBackgroundColor(R.id.view1,mContext.getResources().getColor(R.color.green_66cc99));
                helper.setBackgroundColor(R.id.view2,mContext.getResources().getColor(R.color.green_66cc99));
                helper.setBackgroundRes(R.id.view_circle,R.drawable.circle_green_66cc99);
                imageView.setBorderColor(mContext.getResources().getColor(R.color.green_66cc99));
            }
            break;
            case 2:
            {
                helper.setBackgroundColor(R.id.view1,mContext.getResources().getColor(R.color.red_cc9999));
                helper.setBackgroundColor(R.id.view2,mContext.getResources().getColor(R.color.red_cc9999));
                helper.setBackgroundRes(R.id.view_circle,R.drawable.circle_red_cc9999);
                imageView.setBorderColor(mContext.getResources().getColor(R.color.red_cc9999));
            }
            break;
            case 3:
            {
                helper.setBackgroundColor(R.id.view1,mContext.getResources().getColor(R.color.red_cc9666));
                helper.setBackgroundColor(R.id.view2,mContext.getResources().getColor(R.color.red_cc9666));
                helper.setBackgroundRes(R.id.view_circle,R.drawable.circle_red_cc9666);
                imageView.setBorderColor(mContext.getResources().getColor(R.color.red_cc9666));
            }
            break;
            case 4:
            {
                helper.setBackgroundColor(R.id.view1,mContext.getResources().getColor(R.color.purple_6666cc));
                helper.setBackgroundColor(R.id.view2,mContext.getResources().getColor(R.color.purple_6666cc));
                helper.setBackgroundRes(R.id.view_circle,R.drawable.circle_purple_6666cc);
                imageView.setBorderColor(mContext.getResources().getColor(R.color.purple_6666cc));
            }
            break;
        }

        // getCheckImg() must not be null here. An empty path loads the placeholder through Glide,
        // which replaces any earlier request on this view.
        if (info.getCheckImg().equals("")){
            Glide.with(mContext).load(R.mipmap.no_attend_placholder).into(imageView);
        }else {
            // The placeholder shows while the image loads, and error shows the same placeholder if
            // the load fails; centerCrop fills the round view.
            Glide.with(mContext).load(info.getCheckImg())
                    .placeholder(R.mipmap.no_attend_placholder)
                    .error(R.mipmap.no_attend_placholder)
                    .centerCrop()
                    .into(imageView);
        }
        // getAttendType() is used as an image resource id for the type icon.
        helper.setImageResource(R.id.iv_type,info.getAttendType());
        helper.setText(R.id.tv_type,info.getCheckStr());
        // The check time is set as plain text, with no label or styling added.
        helper.setText(R.id.tv_chock_time,info.getCheckTime());
        // Tapping the photo reaches the adapter's child-click listener.
        helper.addOnClickListener(R.id.iv_head);

    }
}
