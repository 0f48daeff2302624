/*
 * Binds student-honour rows in a RecyclerView: the constructor maps each
 * CZXCStudentHonorMultipleItem type code to a layout, and convert fills only PIC rows. For those
 * it loads the picture with Glide and wires the name field so typed edits are written straight
 * into the item's UpImageInfo. NODATA and ADDPIC rows show their layout with no binding here.
 */
package com.bravalio.parent.model.growth.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.growth.bean.CZXCStudentHonorMultipleItem;
import com.bravalio.parent.model.growth.bean.UpImageInfo;

import java.util.List;

public class StudentHonorMultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<CZXCStudentHonorMultipleItem, BaseViewHolder> {

    /**
     * The context argument is not stored; the base class supplies mContext. The raw list should
     * hold only CZXCStudentHonorMultipleItem objects, since convert casts to that type.
     */
    public StudentHonorMultipleItemQuickAdapter(Context context, List data) {
        super(data);
        addItemType(CZXCStudentHonorMultipleItem.PIC, R.layout.rv_item_student_honor);

        addItemType(CZXCStudentHonorMultipleItem.NODATA, R.layout.view_empty);

        addItemType(CZXCStudentHonorMultipleItem.ADDPIC, R.layout.rv_item_add_pic);

    }

    @Override
    protected void convert(BaseViewHolder helper, final CZXCStudentHonorMultipleItem item) {
        if (helper.getItemViewType() == CZXCStudentHonorMultipleItem.PIC) {
            // Taps on iv_edit reach the adapter's child-click listener, so the hosting screen
            // decides what the edit icon does.
            helper.addOnClickListener(R.id.iv_edit);
            ImageView imageViewPhoto = helper.getView(R.id.iv_photo);
            final EditText editTextName = helper.getView(R.id.ed_name);
            // PIC rows need a non-null UpImageInfo; the four-argument item constructor sets it,
            // while the two-argument one leaves it null.
            final UpImageInfo upImageInfo = item.getUpImageInfo();
            // isDel() is passed as the flag to setGone, so the edit icon follows that flag row by
            // row; both branches set it, so a recycled view never keeps the previous row's
            // visibility.
            if (upImageInfo.isDel()) {
                helper.setGone(R.id.iv_edit, true);
            } else {
                helper.setGone(R.id.iv_edit, false);
            }
            Glide.with(mContext).load(upImageInfo.getImg())
                    .placeholder(R.mipmap.load_icon)
                    .error(R.mipmap.load_icon)
                    .centerCrop()
                    .into(imageViewPhoto);
            // Detach the watcher of a previously bound item before the text is replaced
            if (editTextName.getTag() instanceof TextWatcher) {
                editTextName.removeTextChangedListener((TextWatcher) editTextName.getTag());
            }
            // Here the text is set before the new watcher is attached, so setText does not run
            // afterTextChanged and rewrite the name. The watcher is saved as the tag so the next
            // bind of this view can detach it.
            if (item.isEdit()) {
                editTextName.setEnabled(true);
                editTextName.setText(upImageInfo.getName());
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        upImageInfo.setName(editable.toString());
                    }
                };
                editTextName.addTextChangedListener(textWatcher);
                editTextName.setTag(textWatcher);
            } else {
                // Read-only rows get no watcher, so the model's name cannot change from this
                // field.
                editTextName.setEnabled(false);
                editTextName.setText(upImageInfo.getName());
            }

        }

    }
}
