/*
 * Shows each wallet entry as its name, a full-width colon, and the amount divided by 100 to two
 * decimals, so 12345 is shown as 123.45.
 */
package com.bravalio.module_home.module.consume

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.base_library.utils.BigDecimalUtil
import com.bravalio.module_home.R
import com.bravalio.module_home.module.consume.bean.Consume3WalletBean

class ConsumeWalletAdapter(layoutResId: Int, data: MutableList<Consume3WalletBean>?) :
    BaseQuickAdapter<Consume3WalletBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder?, item: Consume3WalletBean?) {


        // A null name is concatenated as the text "null". A null amount is sent as "0".
        helper?.setText(R.id.tv_name, item?.name + "：" + BigDecimalUtil.div(item?.amount ?: "0", "100", 2))

    }
}
