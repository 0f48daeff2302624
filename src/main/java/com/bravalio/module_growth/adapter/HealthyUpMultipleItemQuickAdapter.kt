/*
 * Builds an evaluation list from four row kinds picked by item type: a header with an optional
 * evaluate button, star rows comparing own and teacher ratings, grade rows, and text rows. Star
 * and grade rows read from item.bean, while header and text rows both use headStr. Taps on the
 * evaluate button go to the adapter's child-click listener.
 */
package com.bravalio.module_growth.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.module_growth.R
import com.bravalio.module_growth.bean.HealthyUpMultipleItem

class HealthyUpMultipleItemQuickAdapter(context: Context, data: List<HealthyUpMultipleItem>?) :
    BaseMultiItemQuickAdapter<HealthyUpMultipleItem, BaseViewHolder>(data) {

    init {
        // 1: head, 2: star rating, 3: grade, 4: text content
        addItemType(HealthyUpMultipleItem.HEAD, R.layout.rv_item_healthy_up_head)
        addItemType(HealthyUpMultipleItem.ITEM1, R.layout.rv_item_healthy_up_1)
        addItemType(HealthyUpMultipleItem.ITEM2, R.layout.rv_item_healthy_up_2)
        addItemType(HealthyUpMultipleItem.ITEM3, R.layout.rv_item_healthy_up_3)
    }

    override fun convert(helper: BaseViewHolder, item: HealthyUpMultipleItem?) {
        // Each branch relies on the item's type matching the layout registered for it in init.
        when (helper.itemViewType) {
            HealthyUpMultipleItem.HEAD -> {
                helper.setText(R.id.tv_title, item?.headStr)
                // setGone shows the button when isVisibility is true and hides it as GONE
                // otherwise. A null item counts as false.
                helper.setGone(R.id.tv_go_evaluate, item?.isVisibility ?: false)
                helper.addOnClickListener(R.id.tv_go_evaluate)
            }
            HealthyUpMultipleItem.ITEM1 -> {
                // bean!! throws if the item or its bean is null, so every ITEM1 and ITEM2 item
                // must carry a bean.
                val bean = item?.bean
                helper.setText(R.id.tv_name, bean!!.name)

                // self is a string. "1" to "5" show lit stars, and "0" or any other value shows
                // the unlit star.
                when (bean.self) {
                    "0" -> {
                        helper.setImageResource(R.id.iv_own_star, R.mipmap.radio_un_star1)
                    }
                    "1" -> {
                        helper.setImageResource(R.id.iv_own_star, R.mipmap.radio_star1)
                    }
                    "2" -> {
                        helper.setImageResource(R.id.iv_own_star, R.mipmap.radio_star2)
                    }
                    "3" -> {
                        helper.setImageResource(R.id.iv_own_star, R.mipmap.radio_star3)
                    }
                    "4" -> {
                        helper.setImageResource(R.id.iv_own_star, R.mipmap.radio_star4)
                    }
                    "5" -> {
                        helper.setImageResource(R.id.iv_own_star, R.mipmap.radio_star5)
                    }
                    else -> {
                        helper.setImageResource(R.id.iv_own_star, R.mipmap.radio_un_star1)
                    }
                }

                // An empty teacher rating shows the unlit star. Otherwise "1" to "5" light the
                // matching star, and anything else, such as "0" or "6", shows the unlit one.
                if (ObjectHelper.isEmpty(bean.teacher)) {
                    helper.setImageResource(R.id.iv_teacher_star, R.mipmap.radio_un_star1)
                } else {
                    when (bean.teacher) {
                        "1" -> {
                            helper.setImageResource(R.id.iv_teacher_star, R.mipmap.radio_star1)
                        }
                        "2" -> {
                            helper.setImageResource(R.id.iv_teacher_star, R.mipmap.radio_star2)
                        }
                        "3" -> {
                            helper.setImageResource(R.id.iv_teacher_star, R.mipmap.radio_star3)
                        }
                        "4" -> {
                            helper.setImageResource(R.id.iv_teacher_star, R.mipmap.radio_star4)
                        }
                        "5" -> {
                            helper.setImageResource(R.id.iv_teacher_star, R.mipmap.radio_star5)
                        }
                        else -> {
                            helper.setImageResource(R.id.iv_teacher_star, R.mipmap.radio_un_star1)
                        }
                    }
                }
            }
            HealthyUpMultipleItem.ITEM2 -> {
                val bean = item?.bean
                helper.setText(R.id.tv_name, bean!!.name)
                // An empty score shows a fixed placeholder text in place of the grade.
                if (ObjectHelper.isEmpty(bean.score)) {
                    helper.setText(R.id.tv_grade, "暂未填写")
                } else {
                    helper.setText(R.id.tv_grade, bean.score)
                }
            }
            HealthyUpMultipleItem.ITEM3 -> {
                // Text rows reuse headStr as their content, so an ITEM3 item's body text must be
                // held in headStr.
                helper.setText(R.id.tv_content, item?.headStr)
            }
        }
    }

}
