/*
 * Binds a multi-type list of student honor entries, where each CZXCStudentHonorMultipleItem's item
 * type picks its layout: a photo card, an empty-data view or an add-photo tile. Only photo cards
 * are bound in convert. They show the image through Coil and let the name be edited when the
 * item's isEdit is true, writing each change straight back into the item's UpImageInfo. The
 * EditText's tag keeps the watcher currently attached, so a recycled view can drop its previous
 * item's watcher before it is rebound.
 */
package com.bravalio.module_growth.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.module_growth.R
import com.bravalio.module_growth.bean.CZXCStudentHonorMultipleItem

/**
 * 功能：学生荣誉多类型布局Adapter

 */
class StudentHonorMultipleItemQuickAdapter(context: Context?, data: MutableList<CZXCStudentHonorMultipleItem>?) :
        BaseMultiItemQuickAdapter<CZXCStudentHonorMultipleItem, BaseViewHolder>(data) {


    /**
     * Each type constant maps to the layout inflated for rows of that type; the empty-data layout
     * comes from the base library.
     */
    init {
        addItemType(CZXCStudentHonorMultipleItem.PIC, R.layout.rv_item_student_honor)
        addItemType(CZXCStudentHonorMultipleItem.NODATA, com.bravalio.base_library.R.layout.view_empty)
        addItemType(CZXCStudentHonorMultipleItem.ADDPIC, R.layout.rv_item_add_pic)

    }

    /**
     * NODATA and ADDPIC rows get no binding here, so they show their layouts as inflated.
     */
    override fun convert(helper: BaseViewHolder, item: CZXCStudentHonorMultipleItem?) {
        when (helper.itemViewType) {
            CZXCStudentHonorMultipleItem.PIC -> {
                helper.addOnClickListener(R.id.iv_edit)
                val ivPhoto = helper.getView<ImageView>(R.id.iv_photo)
                val edName = helper.getView<EditText>(R.id.ed_name)
                // Both item and its upImageInfo must be non-null for a photo row; if either is
                // null, a NullPointerException is thrown.
                item!!.upImageInfo!!.let {
                    // isDel decides, through setGone, whether the edit icon iv_edit is shown;
                    // clicks on that icon go to the adapter's item-child click listener.
                    if (it.isDel) {
                        helper.setGone(R.id.iv_edit, true)
                    } else {
                        helper.setGone(R.id.iv_edit, false)
                    }
                    // The same load_icon image is shown while loading and when the load fails.
                    ivPhoto.load(it.img) {
                        placeholder(com.bravalio.lib_resources.R.mipmap.load_icon)
                        error(com.bravalio.lib_resources.R.mipmap.load_icon)
                    }
                    if (item.isEdit) {
                        edName.isEnabled = true
                        // The tag holds the watcher left by the last bind of this recycled view,
                        // which is tied to another item. It must be removed before setText, or
                        // setting the text would write this item's name into that other item, and
                        // watchers would pile up.
                        if (edName.tag is TextWatcher) {
                            edName.removeTextChangedListener(edName.tag as TextWatcher)
                        }
                        edName.setText(it.name)
                        // The watcher is added only after setText, so filling in the stored name
                        // does not trigger a write-back; from then on every edit updates it.name,
                        // and the watcher is kept in the tag for the next rebind.
                        val textWatcher: TextWatcher = object : TextWatcher {
                            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                            override fun afterTextChanged(editable: Editable) {
                                it.name = editable.toString()
                            }
                        }
                        edName.addTextChangedListener(textWatcher)
                        edName.tag = textWatcher
                    } else {
                        // In read-only mode the field is disabled and the watcher is removed and
                        // cleared from the tag, so showing the name writes nothing back.
                        edName.isEnabled = false
                        if (edName.tag is TextWatcher) {
                            edName.removeTextChangedListener(edName.tag as TextWatcher)
                            edName.tag = null
                        }
                        edName.setText(it.name)
                    }
                }
            }
        }
    }

}
