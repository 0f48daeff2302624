/*
 * Fills one list row from a visit record. The record's status code, compared as a string from "0"
 * to "4", picks four things: the status label, whether rl_top is enabled, whether iv_status is
 * shown, and which image it holds. Six text fields are then copied straight from the record,
 * whatever the status.
 */
package com.bravalio.module_my.module.visit.adapter

import android.text.TextUtils
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.module_my.R
import com.bravalio.module_my.module.visit.bean.VisitListBean

class VisitListAdapter(layoutResId: Int) : BaseQuickAdapter<VisitListBean, BaseViewHolder>(layoutResId) {

    /**
     * A status outside "0" to "4", including null (TextUtils.equals accepts null), matches no
     * branch. The row then keeps the label, enabled state and image left by whichever record this
     * recycled view holder showed before.
     */
    override fun convert(helper: BaseViewHolder, item: VisitListBean) {
        helper.run {
            if (TextUtils.equals(item.getStatus(),"0")){
                getView<View>(R.id.rl_top).isEnabled = true
                setText(R.id.tv_status,"待回复")
                // Codes "0" and "3" only hide iv_status and set no image, so an earlier drawable
                // may stay attached while invisible.
                setVisible(R.id.iv_status,false)
            }else if (TextUtils.equals(item.getStatus(),"1")){
                // rl_top is disabled for "1", "3" and "4" and enabled only for "0" and "2".
                getView<View>(R.id.rl_top).isEnabled = false
                setText(R.id.tv_status,"已拒绝")
                setVisible(R.id.iv_status,true)
                setImageResource(R.id.iv_status, com.bravalio.lib_resources.R.mipmap.visit_disagree_bg)
            }else if (TextUtils.equals(item.getStatus(),"2")){
                getView<View>(R.id.rl_top).isEnabled = true
                setText(R.id.tv_status,"已通过")
                setVisible(R.id.iv_status,true)
                setImageResource(R.id.iv_status, com.bravalio.lib_resources.R.mipmap.visit_agree_bg)
            }else if (TextUtils.equals(item.getStatus(),"3")){
                getView<View>(R.id.rl_top).isEnabled = false
                setText(R.id.tv_status,"已离校")
                setVisible(R.id.iv_status,false)
            }else if (TextUtils.equals(item.getStatus(),"4")){
                getView<View>(R.id.rl_top).isEnabled = false
                setText(R.id.tv_status,"已过期")
                setVisible(R.id.iv_status,true)
                setImageResource(R.id.iv_status, com.bravalio.lib_resources.R.mipmap.visit_time_out_bg)
            }
            // These six setters run on every bind, so unlike the status views they never carry
            // values over from a recycled row.
            setText(R.id.tv_time,item.getCreateDate())
            setText(R.id.tv_visit_person,item.getVisitorName())
            setText(R.id.tv_visit_id_number,item.getIdentify())
            setText(R.id.tv_visit_phone,item.getPhone())
            setText(R.id.tv_visit_time,item.getVisitingTime())
            setText(R.id.tv_visit_reason,item.getVisitType())
        }
    }
}
