/*
 * Renders wallet transactions as QMUI sticky sections, with a date header for each
 * DetailHeaderBean section and one row per DetailContentBean. The header and row layouts are
 * inflated in the create methods and filled in the bind methods. Money strings are shown through
 * BigDecimalUtil.div with divisor "100" and 2 places. mContext is used only to resolve text
 * colours.
 */
package com.bravalio.module_my.module.wallet.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter
import com.qmuiteam.qmui.widget.section.QMUISection
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.bravalio.base_library.utils.BigDecimalUtil
import com.bravalio.module_my.R
import com.bravalio.module_my.module.wallet.bean.DetailContentBean
import com.bravalio.module_my.module.wallet.bean.DetailHeaderBean

class WalletDetailAdapter(var mContext: Context) : QMUIDefaultStickySectionAdapter<DetailHeaderBean, DetailContentBean>() {

    /**
     * These four view fields are overwritten on every row bind and are read only inside
     * onBindSectionItem, so between binds they hold the views of the last row bound.
     */
    private var tvType: AppCompatTextView? = null  //操作类型
    private var tvAmount: AppCompatTextView? = null  //操作金额
    private var tvTime: AppCompatTextView? = null  //操作时间
    private var tvBalance: AppCompatTextView? = null  //剩余余额

    override fun onCreateSectionHeaderViewHolder(viewGroup: ViewGroup): QMUIStickySectionAdapter.ViewHolder {
        return QMUIStickySectionAdapter.ViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_wallet_detail_header,
                viewGroup,
                false
            )
        )
    }

    override fun onBindSectionHeader(
        holder: QMUIStickySectionAdapter.ViewHolder?,
        position: Int,
        section: QMUISection<DetailHeaderBean, DetailContentBean>?
    ) {
        // The superclass binding runs before the date text is set.
        super.onBindSectionHeader(holder, position, section)
        holder?.itemView?.findViewById<AppCompatTextView>(R.id.tv_date)?.apply {
            text = section?.header?.createTime
        }
    }

    override fun onCreateSectionItemViewHolder(viewGroup: ViewGroup): QMUIStickySectionAdapter.ViewHolder {
        return QMUIStickySectionAdapter.ViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_wallet_detail_item,
                viewGroup,
                false
            )
        )
    }

    override fun onBindSectionItem(
        holder: QMUIStickySectionAdapter.ViewHolder?,
        position: Int,
        section: QMUISection<DetailHeaderBean, DetailContentBean>?,
        itemIndex: Int
    ) {
         tvType = holder?.itemView?.findViewById(R.id.tv_type)    //操作类型
         tvAmount = holder?.itemView?.findViewById(R.id.tv_amount)    //操作金额
         tvTime = holder?.itemView?.findViewById(R.id.tv_time)    //操作时间
         tvBalance = holder?.itemView?.findViewById(R.id.tv_balance)    //余额

        tvType?.apply {
            text = section?.getItemAt(itemIndex)?.remark
        }

        var i: Double = section?.getItemAt(itemIndex)?.amount?.toDouble() ?: 0.0
        // Zero counts as non-negative. For example "0" gets the orange colour and a "+" prefix,
        // while "-300" takes the dark branch with no prefix added.
        if (i >= 0) {
            tvAmount?.apply {
                setTextColor(
                    ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.orange_ff)
                )
            }
            tvAmount?.apply {
                val itemAt = section?.getItemAt(itemIndex)
                // The "+" is prepended by hand; the negative branch relies on the amount string
                // already carrying its minus sign.
                text = "+" + BigDecimalUtil.div(itemAt?.amount ?: "0", "100", 2)
            }
        } else {
            tvAmount?.apply {
                setTextColor(
                    ContextCompat.getColor(mContext, com.bravalio.lib_resources.R.color.color_1c1c1c)
                )
            }
            tvAmount?.apply {
                val itemAt = section?.getItemAt(itemIndex)
                text = BigDecimalUtil.div(itemAt?.amount ?: "0", "100", 2)
            }
        }

        tvTime?.apply {
            text = section?.getItemAt(itemIndex)?.createTime
        }

        tvBalance?.apply {
            val itemAt = section?.getItemAt(itemIndex)
            // The balance shown is afterAmount, the value after the operation, formatted the same
            // way as the amount.
            text = "余额  " + BigDecimalUtil.div(itemAt?.afterAmount ?: "0", "100", 2)
        }
    }
}
