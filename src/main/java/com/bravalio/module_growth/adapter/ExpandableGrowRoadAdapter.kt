/*
 * Shows a collapsible list of rating groups. Head rows carry a title, a total and an arrow, and
 * content rows show three star ratings: parent, student and own. Tapping a head calls the base
 * adapter's expand or collapse at that row, which adds or removes the rows under it. Items must be
 * GrowRoadHead for TYPE_HEAD and GrowRoadLevel1Item for TYPE_CONTENT, because convert casts on the
 * view type.
 */
package com.bravalio.module_growth.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.bravalio.module_growth.R
import com.bravalio.module_growth.bean.GrowRoadHead
import com.bravalio.module_growth.bean.GrowRoadLevel1Item

/**
 * @Description : 可扩展成长轨迹类
 */
class ExpandableGrowRoadAdapter(data: List<MultiItemEntity>?) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    /**
     * These values must equal the itemType each entity reports, or the row gets the wrong layout
     * and cast.
     */
    companion object {
        const val TYPE_HEAD = 0
        const val TYPE_CONTENT = 1
    }

    init {
        addItemType(TYPE_HEAD, R.layout.rv_item_expandable_grow_road_head)
        addItemType(TYPE_CONTENT, R.layout.rv_item_expandable_grow_road_content)
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity?) {
        when (helper.itemViewType) {
            TYPE_HEAD -> {
                // A mismatched item throws ClassCastException here. The cast head is also captured
                // by the click listener below.
                val head = item as GrowRoadHead
                val total = head.total
                // Concatenating with "" turns total into text, so setText takes the CharSequence
                // overload rather than the one that treats an int as a string resource id.
                helper
                    .setText(R.id.tv_name, head.title)
                    .setImageResource(
                        R.id.iv_expandable,
                        if (head.isExpanded) com.bravalio.lib_resources.R.mipmap.up_award else com.bravalio.lib_resources.R.mipmap.downaward_off
                    )
                    .setText(R.id.tv_star, "" + total)
                // Each bind sets a new listener, which replaces the one left by an earlier bind of
                // this recycled view.
                helper.itemView.setOnClickListener {

                    // The position is read at tap time, not bind time, because expanding or
                    // collapsing heads above shifts this row.
                    val position = helper.adapterPosition

                    if (head.isExpanded) {
                        collapse(position)
                    } else {
                        expand(position)
                    }
                }
            }
            TYPE_CONTENT -> {
                item as GrowRoadLevel1Item
                val parentLevel = item.parent
                val studentLevel = item.student
                val ownLevel = item.self

                // Each level maps 1 to 5 onto the matching lit star image. Zero, negatives and
                // values above 5 fall to else and show the unlit star. For example, parent = 3
                // shows radio_star3_xx, and parent = 6 shows radio_un_star1_xx.
                when (parentLevel) {
                    1 -> {
                        helper.setImageResource(R.id.iv_parent, com.bravalio.lib_resources.R.mipmap.radio_star1_xx)
                    }
                    2 -> {
                        helper.setImageResource(R.id.iv_parent, com.bravalio.lib_resources.R.mipmap.radio_star2_xx)
                    }
                    3 -> {
                        helper.setImageResource(R.id.iv_parent, com.bravalio.lib_resources.R.mipmap.radio_star3_xx)
                    }
                    4 -> {
                        helper.setImageResource(R.id.iv_parent, com.bravalio.lib_resources.R.mipmap.radio_star4_xx)
                    }
                    5 -> {
                        helper.setImageResource(R.id.iv_parent, com.bravalio.lib_resources.R.mipmap.radio_star5_xx)
                    }
                    else -> {
                        helper.setImageResource(R.id.iv_parent, com.bravalio.lib_resources.R.mipmap.radio_un_star1_xx)
                    }
                }

                // Student level uses the same 1 to 5 mapping, drawn into iv_student.
                when (studentLevel) {
                    1 -> {
                        helper.setImageResource(R.id.iv_student, com.bravalio.lib_resources.R.mipmap.radio_star1_xx)
                    }
                    2 -> {
                        helper.setImageResource(R.id.iv_student, com.bravalio.lib_resources.R.mipmap.radio_star2_xx)
                    }
                    3 -> {
                        helper.setImageResource(R.id.iv_student, com.bravalio.lib_resources.R.mipmap.radio_star3_xx)
                    }
                    4 -> {
                        helper.setImageResource(R.id.iv_student, com.bravalio.lib_resources.R.mipmap.radio_star4_xx)
                    }
                    5 -> {
                        helper.setImageResource(R.id.iv_student, com.bravalio.lib_resources.R.mipmap.radio_star5_xx)
                    }
                    else -> {
                        helper.setImageResource(R.id.iv_student, com.bravalio.lib_resources.R.mipmap.radio_un_star1_xx)
                    }
                }

                // Own level uses the same mapping, drawn into iv_owm.
                when (ownLevel) {
                    1 -> {
                        helper.setImageResource(R.id.iv_owm, com.bravalio.lib_resources.R.mipmap.radio_star1_xx)
                    }
                    2 -> {
                        helper.setImageResource(R.id.iv_owm, com.bravalio.lib_resources.R.mipmap.radio_star2_xx)
                    }
                    3 -> {
                        helper.setImageResource(R.id.iv_owm, com.bravalio.lib_resources.R.mipmap.radio_star3_xx)
                    }
                    4 -> {
                        helper.setImageResource(R.id.iv_owm, com.bravalio.lib_resources.R.mipmap.radio_star4_xx)
                    }
                    5 -> {
                        helper.setImageResource(R.id.iv_owm, com.bravalio.lib_resources.R.mipmap.radio_star5_xx)
                    }
                    else -> {
                        helper.setImageResource(R.id.iv_owm, com.bravalio.lib_resources.R.mipmap.radio_un_star1_xx)
                    }
                }
            }
        }
    }

}
