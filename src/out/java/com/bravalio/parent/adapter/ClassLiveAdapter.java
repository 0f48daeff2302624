/*
 * Renders each class live room with a grade-and-class title, the camera name, a live-state icon
 * and label, and a cover image loaded with Glide.
 */
package com.bravalio.parent.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.bean.ClassLiveRoom;
import com.bravalio.parent.util.GlideImgManager;

import java.util.List;

public class ClassLiveAdapter extends BaseQuickAdapter<ClassLiveRoom, BaseViewHolder> {

    public ClassLiveAdapter(int layoutResId, List<ClassLiveRoom> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassLiveRoom item) {

        // The grade and class names are joined with no separator.
        helper.setText(R.id.rv_item_activity_tv_live_home_class_name,item.getGradeName() + item.getClazzName());
        helper.setText(R.id.rv_item_activity_tv_live_home_school_name,item.getCameraName());
        // isLive values 0 and -1 both mean not live and 1 means live, with gray and orange labels.
        // Any other value sets neither state, so a recycled row keeps its previous one.
        if (item.getIsLive() == 0 || item.getIsLive() == -1){
            helper.setImageResource(R.id.rv_item_activity_iv_live_state,R.mipmap.rv_item_activity_live_home_un_living_icon);
            helper.setText(R.id.rv_item_activity_tv_live_state,"未直播");
            helper.setTextColor(R.id.rv_item_activity_tv_live_state,mContext.getResources().getColor(R.color.gray_text_tv));
        }
        if (item.getIsLive() == 1){
            helper.setImageResource(R.id.rv_item_activity_iv_live_state,R.mipmap.rv_item_activity_live_home_living_icon);
            helper.setText(R.id.rv_item_activity_tv_live_state,"直播中");
            helper.setTextColor(R.id.rv_item_activity_tv_live_state,mContext.getResources().getColor(R.color.orange_ff99));
        }

        // With no cover URL nothing is loaded, and the icon is cleared.
        if (!TextUtils.isEmpty(item.getCoverImg())){
            GlideImgManager.glideLoader(mContext,item.getCoverImg(),0,0,(ImageView) helper.getView(R.id.rv_item_activity_iv_live_icon),1);
        } else {
            ((ImageView) helper.getView(R.id.rv_item_activity_iv_live_icon)).setImageDrawable(null);
        }

    }


}
