/*
 * Binds a sectioned list of attendance records. Header rows show an icon and a title. Each record
 * row shows a check photo, the scheduled time, the check direction, the check time and a state
 * icon. Each section object holds either a header or a record payload, and the base adapter
 * chooses which of the two bind methods runs for it. An integer code on the record sets the colors
 * of the timeline line, the dot and the photo border. A short state string sets the state icon and
 * the color of the time.
 */
package com.bravalio.parent.model.door.adapter;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.othershe.library.NiceImageView;
import com.bravalio.parent.R;
import com.bravalio.parent.model.dormitory.bean.DormitoryAttendInfo;
import com.bravalio.parent.model.dormitory.bean.DormitoryAttendSection;
import com.bravalio.parent.util.ObjectHelper;
import com.bravalio.parent.util.SpannableStringUtils;

import java.util.List;

public class DoorAttendAdapter extends BaseSectionQuickAdapter<DormitoryAttendSection, BaseViewHolder> {

    /**
     * layoutResId inflates record rows and sectionHeadResId inflates header rows; the raw-typed
     * data list goes to the base adapter unchanged.
     */
    public DoorAttendAdapter(int layoutResId, int sectionHeadResId, List data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, DormitoryAttendSection item) {
        // getHeadImg is passed as a drawable resource id, so it must hold a resource id and not a
        // URL.
        helper.setImageResource(R.id.iv_head_icon, item.getHeadImg());
        helper.setText(R.id.tv_title, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, DormitoryAttendSection item) {
        // Record rows keep their payload in the section's generic field, which is cast here; a
        // payload of any other type throws ClassCastException.
        DormitoryAttendInfo info = (DormitoryAttendInfo) item.t;
        NiceImageView imageView = helper.getView(R.id.iv_head);

        // Codes 1 to 4 pick green, one of two reds, or purple, and apply it to both line segments,
        // the dot and the photo border; any other code sets none of these here.
        switch (info.getLineColor()) {
            case 1: {
                helper.setBackgroundColor(R.id.view1, mContext.getResources().getColor(R.color.green_66cc99));
                helper.setBackgroundColor(R.id.view2, mContext.getResources().getColor(R.color.green_66cc99));
                helper.setBackgroundRes(R.id.view_circle, R.drawable.circle_green_66cc99);
                imageView.setBorderColor(mContext.getResources().getColor(R.color.green_66cc99));
            }
            break;
            case 2: {
                helper.setBackgroundColor(R.id.view1, mContext.getResources().getColor(R.color.red_cc9999));
                helper.setBackgroundColor(R.id.view2, mContext.getResources().getColor(R.color.red_cc9999));
                helper.setBackgroundRes(R.id.view_circle, R.drawable.circle_red_cc9999);
                imageView.setBorderColor(mContext.getResources().getColor(R.color.red_cc9999));
            }
            break;
            case 3: {
                helper.setBackgroundColor(R.id.view1, mContext.getResources().getColor(R.color.red_cc9666));
                helper.setBackgroundColor(R.id.view2, mContext.getResources().getColor(R.color.red_cc9666));
                helper.setBackgroundRes(R.id.view_circle, R.drawable.circle_red_cc9666);
                imageView.setBorderColor(mContext.getResources().getColor(R.color.red_cc9666));
            }
            break;
            case 4: {
                helper.setBackgroundColor(R.id.view1, mContext.getResources().getColor(R.color.purple_6666cc));
                helper.setBackgroundColor(R.id.view2, mContext.getResources().getColor(R.color.purple_6666cc));
                helper.setBackgroundRes(R.id.view_circle, R.drawable.circle_purple_6666cc);
                imageView.setBorderColor(mContext.getResources().getColor(R.color.purple_6666cc));
            }
            break;
        }

        // The animated image is preferred, then the still image, then the local placeholder. For
        // example, an empty gif path with a non-empty image path loads the still image,
        // centre-cropped.
        if ("".equals(info.getCheckGif())) {//图片路径为空
            if ("".equals(info.getCheckImg())) {//图片路径为空
                // When both paths are empty, the placeholder resource is loaded directly, with no
                // crop applied.
                Glide.with(mContext).load(R.mipmap.no_attend_placholder).into(imageView);
            } else {
                // The same placeholder shows while loading and on error, so a broken URL ends up
                // looking the same as an empty path.
                Glide.with(mContext).load(info.getCheckImg())
                        .placeholder(R.mipmap.no_attend_placholder)
                        .error(R.mipmap.no_attend_placholder)
                        .centerCrop()
                        .into(imageView);
            }
        } else {
            Glide.with(mContext).load(info.getCheckGif())
                    .placeholder(R.mipmap.no_attend_placholder)
                    .error(R.mipmap.no_attend_placholder)
                    .centerCrop()
                    .into(imageView);
        }
        // The fixed "scheduled time" prefix and the rule time are joined first, so the whole line
        // is bolded as one span.
        helper.setText(R.id.tv_rule_time, SpannableStringUtils.getBuilder("规定时间: " + info.getRuleTime()).setBold().create());
        // getAttendType is used as a drawable resource id for the direction icon.
        helper.setImageResource(R.id.iv_type, info.getAttendType());
        helper.setText(R.id.tv_type, info.getCheckStr());
        // Only the exact strings for entering school (orange) and leaving school (green) change
        // the label color; any other text keeps whatever color the view already had.
        if (info.getCheckStr().equals("入校"))
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.orange_ff9900));
        if (info.getCheckStr().equals("出校"))
            helper.setTextColor(R.id.tv_type, mContext.getResources().getColor(R.color.green_00cc33));
        helper.setText(R.id.tv_chock_time, SpannableStringUtils.getBuilder(info.getCheckTime()).setBold().create());
        // Registers the photo with the adapter's child-click listener, so the host can react to
        // taps on the picture.
        helper.addOnClickListener(R.id.iv_head);
        // An empty state counts as normal and gets a green time and the normal icon; a non-empty
        // code other than the three listed changes neither the icon nor the color.
        if (ObjectHelper.isNotEmpty(info.getAttendState())) {//判空
            switch (info.getAttendState()) {
                case "cd"://迟到
                    helper.setImageResource(R.id.iv_state, R.mipmap.attend_late_ico);
                    helper.setTextColor(R.id.tv_chock_time, mContext.getResources().getColor(R.color.red_ff3333));
                    break;
                case "zt"://早退
                    helper.setImageResource(R.id.iv_state, R.mipmap.attend_leave_early_ico);
                    helper.setTextColor(R.id.tv_chock_time, mContext.getResources().getColor(R.color.orange_ff9900));
                    break;
                case "wd"://未刷卡
                    helper.setImageResource(R.id.iv_state, R.mipmap.attend_no_clock_ico);
                    helper.setTextColor(R.id.tv_chock_time, mContext.getResources().getColor(R.color.blue_1bdb7b));
                    break;
            }
        } else {
            helper.setImageResource(R.id.iv_state, R.mipmap.attend_normal_ico);
            helper.setTextColor(R.id.tv_chock_time, mContext.getResources().getColor(R.color.green_00cc33));
        }

    }
}
