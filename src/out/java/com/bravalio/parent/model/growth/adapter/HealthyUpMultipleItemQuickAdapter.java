/*
 * Builds the health growth list from four row types chosen by each item's type: head rows with a
 * title and an optional go-evaluate button, star rows with self and teacher ratings, score rows,
 * and plain text rows. Ratings arrive as strings and are mapped to star images. Missing values
 * fall back to the unrated star or to a fixed not-yet-filled-in label.
 */
package com.bravalio.parent.model.growth.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.growth.bean.HealthyUp;
import com.bravalio.parent.model.growth.bean.HealthyUpMultipleItem;
import com.bravalio.parent.util.ObjectHelper;

import java.util.List;

public class HealthyUpMultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<HealthyUpMultipleItem,BaseViewHolder>{

    public HealthyUpMultipleItemQuickAdapter(Context mContext,List data) {
        super(data);
        // 1: head, 2: star rating, 3: score, 4: text content
        addItemType(1,R.layout.rv_item_healthy_up_head);
        addItemType(2,R.layout.rv_item_healthy_up_1);
        addItemType(3,R.layout.rv_item_healthy_up_2);
        addItemType(4,R.layout.rv_item_healthy_up_3);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthyUpMultipleItem item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_title,item.getHeadStr());
                // setGone shows the button when isVisibility is true and hides it without keeping
                // its space when false. Taps on it are forwarded to the adapter's child-click
                // listener.
                helper.setGone(R.id.tv_go_evaluate,item.isVisibility());
                helper.addOnClickListener(R.id.tv_go_evaluate);
                break;
            case 2:
                // Star rows and score rows both read the same ChildSubBean from the item.
                HealthyUp.ChildSubBean childGrade1 = item.getBean();
                helper.setText(R.id.tv_name,childGrade1.getName());
                // Self rating arrives as a string "0" to "5"; an empty one shows the unrated
                // image, and other values leave the previous image.
                switch (ObjectHelper.isEmpty(childGrade1.getSelf()) ? "0" : childGrade1.getSelf()) {
                    case "1":
                        helper.setImageResource(R.id.iv_own_star,R.mipmap.radio_star1);
                        break;
                    case "2":
                        helper.setImageResource(R.id.iv_own_star,R.mipmap.radio_star2);
                        break;
                    case "3":
                        helper.setImageResource(R.id.iv_own_star,R.mipmap.radio_star3);
                        break;
                    case "4":
                        helper.setImageResource(R.id.iv_own_star,R.mipmap.radio_star4);
                        break;
                    case "5":
                        helper.setImageResource(R.id.iv_own_star,R.mipmap.radio_star5);
                        break;
                    // This branch handles "0", which an empty self value is turned into above so
                    // the switch never receives null, since a null String in a switch throws
                    // NullPointerException. It also handles any string other than "1" to "5".
                    case "0":
                    default:
                        helper.setImageResource(R.id.iv_own_star,R.mipmap.radio_un_star1);
                        break;
                }
                // The teacher value is tested for empty before switching, which keeps null out of
                // the switch. For example, "3" shows three stars and "" shows the unrated star.
                if (ObjectHelper.isEmpty(childGrade1.getTeacher())) {
                    helper.setImageResource(R.id.iv_teacher_star,R.mipmap.radio_un_star1);
                    // Nothing in convert runs after the type switch, so returning here has the
                    // same effect as the break.
                    return;
                } else {
                    switch (childGrade1.getTeacher()) {
                        case "1":
                            helper.setImageResource(R.id.iv_teacher_star,R.mipmap.radio_star1);
                            break;
                        case "2":
                            helper.setImageResource(R.id.iv_teacher_star,R.mipmap.radio_star2);
                            break;
                        case "3":
                            helper.setImageResource(R.id.iv_teacher_star,R.mipmap.radio_star3);
                            break;
                        case "4":
                            helper.setImageResource(R.id.iv_teacher_star,R.mipmap.radio_star4);
                            break;
                        case "5":
                            helper.setImageResource(R.id.iv_teacher_star,R.mipmap.radio_star5);
                            break;
                        default:
                            helper.setImageResource(R.id.iv_teacher_star,R.mipmap.radio_un_star1);
                            break;
                    }
                }
                break;
            case 3:
                HealthyUp.ChildSubBean childGrade2 = item.getBean();
                helper.setText(R.id.tv_name,childGrade2.getName());
                // A missing score shows the fixed not-yet-filled-in label instead of a blank
                // grade.
                if (ObjectHelper.isEmpty(childGrade2.getScore())) {
                    helper.setText(R.id.tv_grade,"暂未填写");
                } else {
                    helper.setText(R.id.tv_grade,childGrade2.getScore());

                }
                break;
            case 4:
                // Text rows reuse the head string field for their content.
                helper.setText(R.id.tv_content,item.getHeadStr());
                break;
        }
    }
}
