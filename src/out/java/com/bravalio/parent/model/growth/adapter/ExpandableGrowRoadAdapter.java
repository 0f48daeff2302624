/*
 * Renders an expandable growth list where head rows show a title, a star total and an expand
 * arrow. Tapping a head expands or collapses the content rows beneath it. Content rows show three
 * ratings, from parent, student and self, each as a star image chosen by its value. Items of type
 * 0 must be GrowRoadHead and items of type 1 must be GrowRoadLevel1Item, because convert casts on
 * the view type.
 */
package com.bravalio.parent.model.growth.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bravalio.parent.R;
import com.bravalio.parent.model.growth.bean.GrowRoadHead;
import com.bravalio.parent.model.growth.bean.GrowRoadLevel1Item;

import java.util.List;

public class ExpandableGrowRoadAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>{

    /**
     * Each item's type must equal one of these two values so that both the registered layout and
     * the cast in convert match it.
     */
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_CONTENT = 1;

    public ExpandableGrowRoadAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_HEAD,R.layout.rv_item_expandable_grow_road_head);
        addItemType(TYPE_CONTENT,R.layout.rv_item_expandable_grow_road_content);

    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case TYPE_HEAD:
                // The cast relies on every type 0 item being a GrowRoadHead. head is final so the
                // click listener below can read its expanded state at tap time.
                final GrowRoadHead head = (GrowRoadHead) item;
                int total = head.total;
                // The arrow image shows the up icon when expanded and the down icon when
                // collapsed. total is turned into a String because an int passed to setText would
                // be taken as a string resource id.
                helper.setText(R.id.tv_name,head.title)
                        .setImageResource(R.id.iv_expandable, head.isExpanded() ? R.mipmap.up_award : R.mipmap.downaward_off)
                        .setText(R.id.tv_star,total+"");
                // A new listener is set on every bind, replacing the one left by the row's
                // previous item. The position is read at tap time with getAdapterPosition because
                // expanding or collapsing other heads shifts rows, which can make a position
                // captured at bind time out of date.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = helper.getAdapterPosition();
                        // expand and collapse are base adapter methods that add or remove this
                        // head's content rows below it, so the same tap toggles between the two
                        // states.
                        if (head.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_CONTENT:
                // Each of the three ratings maps a value from 1 to 5 to the image with that many
                // stars, and any other value, such as 0, shows the unrated image. For example,
                // parent 4, student 0 and self 2 show four stars, the unrated image and two stars.
                GrowRoadLevel1Item growRoadLevel1Item = (GrowRoadLevel1Item) item;
                int parent = growRoadLevel1Item.parent;
                int student = growRoadLevel1Item.student;
                int self = growRoadLevel1Item.self;
                switch (parent) {
                    case 1:
                        helper.setImageResource(R.id.iv_parent,R.mipmap.radio_star1_xx);
                        break;
                    case 2:
                        helper.setImageResource(R.id.iv_parent,R.mipmap.radio_star2_xx);
                        break;
                    case 3:
                        helper.setImageResource(R.id.iv_parent,R.mipmap.radio_star3_xx);
                        break;
                    case 4:
                        helper.setImageResource(R.id.iv_parent,R.mipmap.radio_star4_xx);
                        break;
                    case 5:
                        helper.setImageResource(R.id.iv_parent,R.mipmap.radio_star5_xx);
                        break;
                    default:
                        helper.setImageResource(R.id.iv_parent,R.mipmap.radio_un_star1_xx);
                        break;

                }

                // Student rating uses the same mapping, shown in iv_student.
                switch (student) {
                    case 1:
                        helper.setImageResource(R.id.iv_student,R.mipmap.radio_star1_xx);
                        break;
                    case 2:
                        helper.setImageResource(R.id.iv_student,R.mipmap.radio_star2_xx);
                        break;
                    case 3:
                        helper.setImageResource(R.id.iv_student,R.mipmap.radio_star3_xx);
                        break;
                    case 4:
                        helper.setImageResource(R.id.iv_student,R.mipmap.radio_star4_xx);
                        break;
                    case 5:
                        helper.setImageResource(R.id.iv_student,R.mipmap.radio_star5_xx);
                        break;
                    default:
                        helper.setImageResource(R.id.iv_student,R.mipmap.radio_un_star1_xx);
                        break;
                }

                // Self rating uses the same mapping again, shown in iv_owm.
                switch (self) {
                    case 1:
                        helper.setImageResource(R.id.iv_owm,R.mipmap.radio_star1_xx);
                        break;
                    case 2:
                        helper.setImageResource(R.id.iv_owm,R.mipmap.radio_star2_xx);
                        break;
                    case 3:
                        helper.setImageResource(R.id.iv_owm,R.mipmap.radio_star3_xx);
                        break;
                    case 4:
                        helper.setImageResource(R.id.iv_owm,R.mipmap.radio_star4_xx);
                        break;
                    case 5:
                        helper.setImageResource(R.id.iv_owm,R.mipmap.radio_star5_xx);
                        break;
                    default:
                        helper.setImageResource(R.id.iv_owm,R.mipmap.radio_un_star1_xx);
                        break;
                }
                break;
        }

    }
}
