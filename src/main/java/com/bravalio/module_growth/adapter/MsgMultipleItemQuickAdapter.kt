/*
 * Drives an edit list that mixes picture tiles, a message text field and an add-picture tile, each
 * with the layout registered in init. A picture tile loads picsList.img with Coil and shows its
 * iv_edit control only when the picture is marked deletable; iv_edit taps reach the owner through
 * the child click listener. The message tile copies item.msg into an EditText and, when the item
 * allows editing, writes every change back to item.msg, so the data list holds the typed text. The
 * EditText's tag holds the attached TextWatcher, which lets a rebind detach it before the field
 * serves another item.
 */
package com.bravalio.module_growth.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.module_growth.R
import com.bravalio.module_growth.bean.CZXCPicMsgEditMultipleItem

class MsgMultipleItemQuickAdapter(context: Context, data: List<CZXCPicMsgEditMultipleItem>?) :
    BaseMultiItemQuickAdapter<CZXCPicMsgEditMultipleItem, BaseViewHolder>(data) {

    init {
        addItemType(CZXCPicMsgEditMultipleItem.PIC, R.layout.rv_item_czxc_pic)
        addItemType(CZXCPicMsgEditMultipleItem.MSG, R.layout.rv_item_czxc_msg)
        addItemType(CZXCPicMsgEditMultipleItem.ADDPIC, R.layout.rv_item_add_pic)
    }

    override fun convert(helper: BaseViewHolder, item: CZXCPicMsgEditMultipleItem?) {

        when (helper.itemViewType) {
            CZXCPicMsgEditMultipleItem.PIC -> {
                //添加图片及图片内容

                // 添加需要点击的View ID
                helper.addOnClickListener(R.id.iv_edit)
                // 加载图片
                val ivImg = helper.getView<ImageView>(R.id.iv_photo)

                // A PIC item must carry its picsList; if it is null, the !! throws during binding.
                val upImageInfo = item?.picsList!!
                // Here setGone's flag means visible, matching the comments: true shows iv_edit for
                // deletable pictures, and false takes it out of the layout.
                if (upImageInfo.isDel) {
                    //可以删除，显示删除图标
                    helper.setGone(R.id.iv_edit, true)
                } else {
                    // 不可删除，不显示图标
                    helper.setGone(R.id.iv_edit, false)
                }
                val img = upImageInfo.img

                val imageLoader = Coil.imageLoader(ivImg.context)
                val request = ImageRequest.Builder(ivImg.context)
                    .data(img)
                    .target(ivImg)
                    .apply {
                        // 配置占位图和错误图
                        placeholder(com.bravalio.lib_resources.R.mipmap.load_icon)
                        error(com.bravalio.lib_resources.R.mipmap.load_icon)
                    }
                    .build()
                imageLoader.enqueue(request)
            }

            CZXCPicMsgEditMultipleItem.MSG -> {
                //添加内容
                val ed_msg = helper.getView<EditText>(R.id.ed_msg)

                // A null item takes the read-only branch, where setText(null) leaves the field
                // empty.
                if (item!=null && item.isEdit) {
                    //可编辑
                    ed_msg.isEnabled = true

                    // 清除旧的监听器（如果存在）
                    val oldWatcher = ed_msg.tag as? TextWatcher
                    oldWatcher?.let { ed_msg.removeTextChangedListener(it) }

                    // The text is set before the new watcher is added, so loading the stored value
                    // does not fire afterTextChanged.
                    ed_msg.setText(item.msg)

                    val textWatcher = object : TextWatcher {
                        override fun afterTextChanged(editable: Editable) {
                            // Each change stores the full current text, so item.msg always mirrors
                            // the field while the watcher is attached.
                            item.msg = editable.toString()

                        }

                        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
                        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
                    }

                    ed_msg.addTextChangedListener(textWatcher)
                    // Keeping the watcher in the view's tag is what lets the next bind of this
                    // recycled view find and remove it.
                    ed_msg.tag = textWatcher  // 存储引用以便后续移除



                } else {
                    //不可编辑
                    ed_msg.isEnabled = false
                    (ed_msg.tag as? TextWatcher)?.let { ed_msg.removeTextChangedListener(it) }
                    ed_msg.tag = null
                    ed_msg.setText(item?.msg)
                }

            }

            CZXCPicMsgEditMultipleItem.ADDPIC -> {
                //添加照片

            }
        }

    }
}
