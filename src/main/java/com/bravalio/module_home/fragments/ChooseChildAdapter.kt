/*
 * Binds each dbChildrenInfo to one list row. The face image in iv_head loads through Coil, and the
 * default green mipmap shows while loading, on error, and when faceUrl is null or empty. The row
 * also shows the name and a school, grade and class line, and isDefault picks the selected or
 * unselected check image.
 */
package com.bravalio.module_home.fragments

import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.bravalio.base_library.dbBox.dbChildrenInfo
import com.bravalio.module_home.R

class ChooseChildAdapter(layoutResId: Int, list: MutableList<dbChildrenInfo>):BaseQuickAdapter<dbChildrenInfo, BaseViewHolder>(layoutResId, list){
    override fun convert(helper: BaseViewHolder?, item: dbChildrenInfo?) {
        helper?.getView<QMUIRadiusImageView>(R.id.iv_head)?.let {
            Coil.imageLoader(it.context).enqueue(ImageRequest.Builder(it.context).apply {
                // A null or empty faceUrl loads the default mipmap directly instead of starting a
                // request that could only fail.
                data(if (item?.faceUrl.isNullOrEmpty()) com.bravalio.lib_resources.R.mipmap.ic_home_chilren_default_green else item?.faceUrl)
                target(it)
                error(com.bravalio.lib_resources.R.mipmap.ic_home_chilren_default_green)
                placeholder(com.bravalio.lib_resources.R.mipmap.ic_home_chilren_default_green)
            }.build())
        }
        helper?.setText(R.id.tv_name, item?.name?:"")
        // Each null part becomes an empty string, but the spaces stay, so a child with only
        // schName shows it followed by two spaces.
        helper?.setText(R.id.tv_content,"${item?.schName?:""} ${item?.gradeName?:""} ${item?.className?:""}")

        // Rows are recycled, so both branches must set iv_choose; otherwise a reused row could
        // keep the check image of another child.
        if(item?.isDefault == true){
            helper?.getView<AppCompatImageView>(R.id.iv_choose)?.let {
                Coil.imageLoader(it.context).enqueue(ImageRequest.Builder(it.context).apply {
                    data(com.bravalio.lib_resources.R.mipmap.ic_choose_child_selected)
                    target(it)
                }.build())
            }
        }else{
            helper?.getView<AppCompatImageView>(R.id.iv_choose)?.let {
                Coil.imageLoader(it.context).enqueue(ImageRequest.Builder(it.context).apply {
                    data(com.bravalio.lib_resources.R.mipmap.ic_choose_child_unselected)
                    target(it)
                }.build())
            }
        }
    }

}
