/*
 * Binds a mixed list for composing a post: picture tiles, a message field and an "add picture"
 * tile, with layouts picked by item type. Picture tiles load their image and show the edit icon
 * only when the picture is marked for deletion. The message field either edits the item's text
 * live or shows it read-only. The view's tag holds the current text watcher, so a recycled field
 * never writes into a previous item.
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
import com.bravalio.parent.model.growth.bean.CZXCPicMsgEditMultipleItem;
import com.bravalio.parent.model.growth.bean.UpImageInfo;

import java.util.List;

public class MsgMultipleItemQuickAdapter extends BaseMultiItemQuickAdapter<CZXCPicMsgEditMultipleItem,BaseViewHolder >  {


    public MsgMultipleItemQuickAdapter( Context context, List data) {
        super(data);
        // 1: picture item, 2: message item, 3: "add picture" item
        addItemType(1, R.layout.rv_item_czxc_pic);
        addItemType(2, R.layout.rv_item_czxc_msg);
        addItemType(3, R.layout.rv_item_add_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CZXCPicMsgEditMultipleItem item) {
        // Type 3 is a static tile and has no case.
        switch (helper.getItemViewType()) {
            case 1:
                helper.addOnClickListener(R.id.iv_edit);
                ImageView iv_photo = helper.getView(R.id.iv_photo);
                UpImageInfo picsList = item.getPicsList();
                // Both branches set the icon, so recycled tiles are reset.
                if (picsList.isDel()){
                    helper.setGone(R.id.iv_edit,true);
                }else {
                    helper.setGone(R.id.iv_edit,false);
                }
                Glide.with(mContext).load(picsList.getImg()).placeholder(R.mipmap.load_icon).error(R.mipmap.load_icon).centerCrop().into(iv_photo);
                break;
            case 2:
                EditText ed_msg = helper.getView(R.id.ed_msg);
                if (item.isEdit()){
                    ed_msg.setEnabled(true);
                    // The old watcher is removed before setText. Otherwise, setting this item's
                    // text would fire it and copy the text into the item that owned the view
                    // before.
                    if (ed_msg.getTag() instanceof TextWatcher){
                        ed_msg.removeTextChangedListener((TextWatcher) ed_msg.getTag());
                    }
                    ed_msg.setText(item.getMsg());
                    TextWatcher textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            item.setMsg(s.toString());
                        }
                    };
                    // Added after setText, so only user edits reach the item. Each change stores
                    // the full current text.
                    ed_msg.addTextChangedListener(textWatcher);
                    ed_msg.setTag(textWatcher);
                }else {
                    ed_msg.setEnabled(false);
                    if (ed_msg.getTag() instanceof TextWatcher){
                        ed_msg.removeTextChangedListener((TextWatcher) ed_msg.getTag());
                        ed_msg.setTag(null);
                    }
                    ed_msg.setText(item.getMsg());
                }


                break;
        }
    }


}
