/*
 * Binds sectioned attendance records as a timeline. Header rows show an icon and a title. Record
 * rows show a check-in photo, a check type icon and label, the scheduled and actual times and a
 * state icon. The base class sends each position to convertHead or convert, and both read a
 * DormitoryAttendSection whose t field holds the record. Here lineColor also tints the photo's
 * border, and the check type label is colored by its text. Coil loads photos asynchronously, and
 * taps on the photo reach the adapter's item-child click listener.
 */
package com.bravalio.module_home.module.door.adapter

import androidx.core.content.ContextCompat

import coil.imageLoader
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.bravalio.base_library.utils.SpannableStringUtils
import com.bravalio.module_home.R
import com.bravalio.lib_resources.R as ResR
import com.bravalio.module_home.module.qs.bean.DormitoryAttendSection

/**
 * The constructor takes a non-null list already typed as DormitoryAttendSection, so the base
 * constructor gets it without a cast.
 */
class DoorAttendOldAdapter(layoutResId: Int, sectionHeadResId: Int, data: MutableList<DormitoryAttendSection>) :
    BaseSectionQuickAdapter<DormitoryAttendSection, BaseViewHolder>(layoutResId, sectionHeadResId, data) {

    /**
     * A null headImg falls back to resource id 0, and a null header falls back to an empty title.
     */
    override fun convertHead(helper: BaseViewHolder?, item: DormitoryAttendSection?) {
        helper?.setImageResource(R.id.iv_head_icon, item?.headImg ?: 0)
        helper?.setText(R.id.tv_title, item?.header?:"")
    }
    override fun convert(helper: BaseViewHolder?, item: DormitoryAttendSection?) {
        val info = item?.t


        val ivHead = helper?.getView<QMUIRadiusImageView2>(R.id.iv_head)

        //根据线条颜色设置时间轴和头像边框颜色
        when (info?.lineColor) {
            // Values 1 to 4 each set one color on view1 and view2, on the border of iv_head and,
            // through the matching drawable, on view_circle. Any other lineColor, including null,
            // leaves all four as a reused row last had them.
            1 -> {
                helper?.setBackgroundColor(R.id.view1, ContextCompat.getColor(mContext, ResR.color.green_66cc99))
                helper?.setBackgroundColor(R.id.view2, ContextCompat.getColor(mContext, ResR.color.green_66cc99))
                helper?.setBackgroundRes(R.id.view_circle, ResR.drawable.circle_green_66cc99)
                ivHead?.setBorderColor(ContextCompat.getColor(mContext, ResR.color.green_66cc99))

            }
            2 -> {
                helper?.setBackgroundColor(R.id.view1, ContextCompat.getColor(mContext, ResR.color.red_cc9999))
                helper?.setBackgroundColor(R.id.view2, ContextCompat.getColor(mContext, ResR.color.red_cc9999))
                helper?.setBackgroundRes(R.id.view_circle, ResR.drawable.circle_red_cc9999)
                ivHead?.setBorderColor(ContextCompat.getColor(mContext, ResR.color.red_cc9999))
            }
            3 -> {
                helper?.setBackgroundColor(R.id.view1, ContextCompat.getColor(mContext, ResR.color.red_cc9666))
                helper?.setBackgroundColor(R.id.view2, ContextCompat.getColor(mContext, ResR.color.red_cc9666))
                helper?.setBackgroundRes(R.id.view_circle, ResR.drawable.circle_red_cc9666)
                ivHead?.setBorderColor(ContextCompat.getColor(mContext, ResR.color.red_cc9666))
            }
            4 -> {
                helper?.setBackgroundColor(R.id.view1, ContextCompat.getColor(mContext, ResR.color.purple_6666cc))
                helper?.setBackgroundColor(R.id.view2, ContextCompat.getColor(mContext, ResR.color.purple_6666cc))
                helper?.setBackgroundRes(R.id.view_circle, ResR.drawable.circle_purple_6666cc)
                ivHead?.setBorderColor(ContextCompat.getColor(mContext, ResR.color.purple_6666cc))
            }
        }
        // The photo source is chosen in this order: a non-empty checkGif, then a non-empty
        // checkImg, then the bundled placeholder. For example, checkGif null with checkImg set
        // loads checkImg.
        if (info?.checkGif.isNullOrEmpty()) {
            if (info?.checkImg.isNullOrEmpty()) {
                // With no remote image, the placeholder resource itself is loaded as the data, so
                // no placeholder or error drawable is set.
                ivHead?.let {
                    it.context.imageLoader.enqueue(
                        ImageRequest.Builder(it.context)
                            .data(ResR.mipmap.no_attend_placholder)
                            .target(it).build()
                    )
                }
            } else {
                // The placeholder covers both the loading time and a failed load of checkImg.
                ivHead?.let {
                    it.context.imageLoader.enqueue(
                        ImageRequest.Builder(it.context)
                            .data(info?.checkImg)
                            .placeholder(ResR.mipmap.no_attend_placholder)
                            .error(ResR.mipmap.no_attend_placholder)
                            .target(it).build()
                    )
                }
            }
        } else {
            ivHead?.let {
                it.context.imageLoader.enqueue(
                    ImageRequest.Builder(it.context)
                        .data(info?.checkGif)
                        .placeholder(ResR.mipmap.no_attend_placholder)
                        .error(ResR.mipmap.no_attend_placholder)
                        .target(it).build()
                )
            }
        }
        // The label and its value are bold together. A null ruleTime is interpolated as the text
        // null.
        helper?.setText(
            R.id.tv_rule_time, SpannableStringUtils.getBuilder("规定时间: ${info?.ruleTime}")
                .setBold()
                .create()
        )
        // attendType is used directly as a drawable resource id, and a null value passes 0.
        helper?.setImageResource(R.id.iv_type, info?.attendType ?: 0)
        // A null checkStr shows as empty text.
        helper?.setText(R.id.tv_type, info?.checkStr ?: "")
        // Only "入校" (orange) and "出校" (green) set a text color. Any other checkStr keeps whatever
        // color the reused text view last had.
        if (info?.checkStr == "入校") {
            helper?.setTextColor(R.id.tv_type,ContextCompat.getColor(mContext,ResR.color.orange_ff9900))
        }
        if (info?.checkStr == "出校") {
            helper?.setTextColor(R.id.tv_type,ContextCompat.getColor(mContext,ResR.color.green_00cc33))
        }
        // A null checkTime becomes empty text. The block below colors it from attendState.
        helper?.setText(
            R.id.tv_chock_time, SpannableStringUtils.getBuilder(info?.checkTime ?: "")
                .setBold()
                .create()
        )
        // iv_head is registered as a child view, so its taps go to the item-child click listener.
        helper?.addOnClickListener(R.id.iv_head)
        // A null or empty attendState counts as normal, using attend_normal_ico with green_00cc33
        // on the check time.
        if (info?.attendState.isNullOrEmpty()) {
            //正常
            helper?.setImageResource(R.id.iv_state, ResR.mipmap.attend_normal_ico)
            helper?.setTextColor(R.id.tv_chock_time, ContextCompat.getColor(mContext, ResR.color.green_00cc33))
        } else {
            // "zt", "wd" and "cd" each map to their own icon and check-time color. Any other
            // non-empty code falls back to the normal look, so every path resets both views on a
            // reused row.
            when (info?.attendState) {
                "zt" -> {
                    helper?.setImageResource(R.id.iv_state, ResR.mipmap.attend_leave_early_ico)
                    helper?.setTextColor(R.id.tv_chock_time, ContextCompat.getColor(mContext, ResR.color.orange_ff9900))
                }
                "wd" -> {
                    helper?.setImageResource(R.id.iv_state, ResR.mipmap.attend_no_clock_ico)
                    helper?.setTextColor(R.id.tv_chock_time, ContextCompat.getColor(mContext, ResR.color.blue_1bdb7b))
                }
                "cd" -> {
                    helper?.setImageResource(R.id.iv_state, ResR.mipmap.attend_late_ico)
                    helper?.setTextColor(R.id.tv_chock_time, ContextCompat.getColor(mContext, ResR.color.red_ff3333))
                }
                else -> {
                    helper?.setImageResource(R.id.iv_state, ResR.mipmap.attend_normal_ico)
                    helper?.setTextColor(R.id.tv_chock_time, ContextCompat.getColor(mContext, ResR.color.green_00cc33))
                }
            }
        }
    }
}
