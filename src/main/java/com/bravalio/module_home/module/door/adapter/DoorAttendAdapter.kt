/*
 * Binds a sectioned list of attendance records. Header rows get an icon and a title. Each record
 * row gets timeline colors, a check-in photo, a second image, a temperature, the scheduled and
 * actual times and a state icon. The BaseSectionQuickAdapter base picks convertHead or convert for
 * each position, and both read a DormitoryAttendSection whose t field carries the record. Coil
 * loads the images asynchronously through the context's imageLoader, so a row can show its
 * placeholder until a request completes. Taps on both images are registered as child clicks, for
 * the adapter's item-child click listener to handle.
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
 * The list is declared with an out projection, so lists of a subtype of DormitoryAttendSection can
 * be passed in; it is cast to the invariant list type the base constructor takes, and a null list
 * stays null.
 */
class DoorAttendAdapter(layoutResId: Int, sectionHeadResId: Int, data: MutableList<out DormitoryAttendSection>?) :
    BaseSectionQuickAdapter<DormitoryAttendSection, BaseViewHolder>(layoutResId, sectionHeadResId, data as MutableList<DormitoryAttendSection>?) {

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
        //根据线条颜色设置时间轴颜色
        when(info?.lineColor){
            // Each branch paints view1 and view2 in one color and gives view_circle the matching
            // circle drawable. A lineColor outside 1 to 4, or null, sets nothing, so a reused row
            // keeps its previous timeline colors.
            1 -> {
                helper?.setBackgroundColor(R.id.view1,ContextCompat.getColor(mContext,ResR.color.green_66cc99))
                helper?.setBackgroundColor(R.id.view2,ContextCompat.getColor(mContext,ResR.color.green_66cc99))
                helper?.setBackgroundRes(R.id.view_circle,ResR.drawable.circle_green_66cc99)
            }
            2 -> {
                helper?.setBackgroundColor(R.id.view1,ContextCompat.getColor(mContext,ResR.color.red_cc9999))
                helper?.setBackgroundColor(R.id.view2,ContextCompat.getColor(mContext,ResR.color.red_cc9999))
                helper?.setBackgroundRes(R.id.view_circle,ResR.drawable.circle_red_cc9999)
            }
            3 -> {
                helper?.setBackgroundColor(R.id.view1,ContextCompat.getColor(mContext,ResR.color.red_cc9666))
                helper?.setBackgroundColor(R.id.view2,ContextCompat.getColor(mContext,ResR.color.red_cc9666))
                helper?.setBackgroundRes(R.id.view_circle,ResR.drawable.circle_red_cc9666)
            }
            4 -> {
                helper?.setBackgroundColor(R.id.view1,ContextCompat.getColor(mContext,ResR.color.purple_6666cc))
                helper?.setBackgroundColor(R.id.view2,ContextCompat.getColor(mContext,ResR.color.purple_6666cc))
                helper?.setBackgroundRes(R.id.view_circle,ResR.drawable.circle_purple_6666cc)
            }
        }
        // The photo source is chosen in this order: a non-empty checkGif, then a non-empty
        // checkImg, then the bundled placeholder. For example, checkGif "" with checkImg set loads
        // checkImg.
        if (info?.checkGif.isNullOrEmpty()){
            if (info?.checkImg.isNullOrEmpty()){
                // With no remote image, the placeholder resource itself is the request data, so no
                // separate placeholder or error drawable is set.
                ivHead?.let {
                    it.context.imageLoader.enqueue(
                        ImageRequest.Builder(it.context)
                            .data(ResR.mipmap.no_attend_placholder)
                            .target(it).build()
                    )
                }
            }else{
                // The placeholder shows while checkImg loads and also replaces it if the load
                // fails.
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
        }else{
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


        // Registering iv_head as a child view routes its taps to the item-child click listener
        // rather than the row click.
        helper?.addOnClickListener(R.id.iv_head)
        val ivHead2 = helper?.getView<QMUIRadiusImageView2>(R.id.iv_head2)
        // tpImg is loaded with no empty check, with the same placeholder used while loading and on
        // error.
        ivHead2?.let {
            it.context.imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(info?.tpImg)
                    .placeholder(ResR.mipmap.no_attend_placholder)
                    .error(ResR.mipmap.no_attend_placholder)
                    .target(it).build()
            )
        }
        helper?.addOnClickListener(R.id.iv_head2)
        // A null temperature, or a missing record, shows empty text; otherwise ℃ is appended, so
        // 36.5 shows as 36.5℃.
        helper?.setText(R.id.tv_temperature,if (info?.temperature==null)"" else info?.temperature+"℃")
        helper?.setVisible(R.id.v_divide,info?.temperature!=null) //温度存在 才显示分割线
        // The prefix and the value are bold together. String interpolation renders a null ruleTime
        // as the text null.
        helper?.setText(
            R.id.tv_rule_time, SpannableStringUtils.getBuilder("规定时间: ${info?.ruleTime}")
                .setBold()
                .create())
        // A null checkTime shows as empty text. Its color is set further down from attendState.
        helper?.setText(
            R.id.tv_chock_time, SpannableStringUtils.getBuilder(info?.checkTime?:"")
                .setBold()
                .create())

        // A null or empty attendState counts as normal, using attend_normal_ico and green_00cc33
        // for the check time.
        if (info?.attendState.isNullOrEmpty()){
            //正常
            helper?.setImageResource(R.id.iv_state,ResR.mipmap.attend_normal_ico)
            helper?.setTextColor(R.id.tv_chock_time,ContextCompat.getColor(mContext,ResR.color.green_00cc33))
        }else{
            // The codes "zt", "wd" and "cd" each pick their own icon and check-time color. Any
            // other non-empty code gets the same look as an empty state. Every path sets both the
            // icon and the color, so a reused row never keeps an earlier state.
            when(info?.attendState){
                "zt"-> {
                    helper?.setImageResource(R.id.iv_state,ResR.mipmap.attend_leave_early_ico)
                    helper?.setTextColor(R.id.tv_chock_time,ContextCompat.getColor(mContext,ResR.color.orange_ff9900))
                }
                "wd"->{
                    helper?.setImageResource(R.id.iv_state,ResR.mipmap.attend_no_clock_ico)
                    helper?.setTextColor(R.id.tv_chock_time,ContextCompat.getColor(mContext,ResR.color.blue_1bdb7b))
                }
                "cd"->{
                    helper?.setImageResource(R.id.iv_state,ResR.mipmap.attend_late_ico)
                    helper?.setTextColor(R.id.tv_chock_time,ContextCompat.getColor(mContext,ResR.color.red_ff3333))
                }
                else->{
                    helper?.setImageResource(R.id.iv_state,ResR.mipmap.attend_normal_ico)
                    helper?.setTextColor(R.id.tv_chock_time,ContextCompat.getColor(mContext,ResR.color.green_00cc33))
                }
            }
        }

    }
}
