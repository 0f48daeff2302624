/*
 * Binds each HealthyUp.ChildSubBean to a row that shows its name and a five-button radio group for
 * a self rating. When a row is bound, its checked button is restored from item.self. Each user
 * choice writes back to item.self as "1" to "5", so the data list itself holds the current
 * ratings.
 */
package com.bravalio.module_growth.adapter

import android.widget.RadioButton
import android.widget.RadioGroup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.module_growth.R
import com.bravalio.module_growth.bean.HealthyUp

class HealthyUpSelfEvaluateAdapter(layoutResId: Int, dataBeanList: List<HealthyUp.ChildSubBean>?) :
    BaseQuickAdapter<HealthyUp.ChildSubBean, BaseViewHolder>(
        layoutResId,
        dataBeanList
    ) {


    override fun convert(helper: BaseViewHolder, item: HealthyUp.ChildSubBean) {
        helper.setText(
            R.id.tv_title,
            item.name
        )

        val radioGroup = helper.getView<RadioGroup>(R.id.radio_group)
        val rb1 = helper.getView<RadioButton>(R.id.rb1)
        val rb2 = helper.getView<RadioButton>(R.id.rb2)
        val rb3 = helper.getView<RadioButton>(R.id.rb3)
        val rb4 = helper.getView<RadioButton>(R.id.rb4)
        val rb5 = helper.getView<RadioButton>(R.id.rb5)



        // The listener is detached before clearCheck and the restore below so that those
        // programmatic changes don't fire it. On a recycled row, the old listener still points at
        // the item the row showed before, and would write this row's state into it.
        radioGroup.setOnCheckedChangeListener(null)
        radioGroup.clearCheck()

        // Maps item.self "1" to "5" onto rb1 to rb5. Null or any other value leaves no button checked.
        when (item.self) {
            "1" -> {
                rb1.isChecked = true
            }
            "2" -> {
                rb2.isChecked = true
            }
            "3" -> {
                rb3.isChecked = true

            }
            "4" -> {
                rb4.isChecked = true
            }
            "5" -> {
                rb5.isChecked = true
            }
        }

        // This listener is attached only after the restore, so it reacts only to user taps. A
        // checkedId of -1 from clearing, or any other id, matches no branch and leaves item.self
        // unchanged.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->

            when (checkedId) {
                R.id.rb1 -> {
                    item.self = "1"


                }
                R.id.rb2 -> {
                    item.self = "2"


                }
                R.id.rb3 -> {
                    item.self = "3"

                }
                R.id.rb4 -> {
                    item.self = "4"
                }
                R.id.rb5 -> {
                    item.self = "5"
                }
            }
        }




    }

}
