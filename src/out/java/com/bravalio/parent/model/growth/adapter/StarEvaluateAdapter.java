/*
 * Binds each growth entry as a title and a row of five star images. Each star is registered for
 * child clicks, so the screen can react to the tapped one. The item's score picks the images: a
 * score of 0 shows all five unlit, and a score from 1 to 5 lights only the star at that position
 * while the other four stay unlit.
 */
package com.bravalio.parent.model.growth.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravalio.parent.R;
import com.bravalio.parent.model.growth.bean.GrowRoadForShow;

import java.util.List;

public class StarEvaluateAdapter extends BaseQuickAdapter<GrowRoadForShow, BaseViewHolder> {

    public StarEvaluateAdapter(int layoutResId, @Nullable List<GrowRoadForShow> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GrowRoadForShow item) {
        helper.setText(R.id.tv_title, item.getSname());
        // The listener receives the tapped view, so it can tell the five stars apart by their ids.
        helper.addOnClickListener(R.id.rb1)
                .addOnClickListener(R.id.rb2)
                .addOnClickListener(R.id.rb3)
                .addOnClickListener(R.id.rb4)
                .addOnClickListener(R.id.rb5);
        // For example, a score of 3 sets the lit image on the third star and unlit images on stars
        // 1, 2, 4 and 5. Every case sets all five stars, so a recycled row never keeps stale
        // images. A score outside 0 to 5 matches no case and sets no images.
        switch (item.getScore()) {
            // Zero means the entry is not yet rated, so every star shows its unlit image.
            case 0:
                helper.setImageResource(R.id.rb1, R.mipmap.radio_un_star1)
                        .setImageResource(R.id.rb2, R.mipmap.radio_un_star2)
                        .setImageResource(R.id.rb3, R.mipmap.radio_un_star3)
                        .setImageResource(R.id.rb4, R.mipmap.radio_un_star4)
                        .setImageResource(R.id.rb5, R.mipmap.radio_un_star5);
                break;
            case 1:
                helper.setImageResource(R.id.rb1, R.mipmap.radio_star1)
                        .setImageResource(R.id.rb2, R.mipmap.radio_un_star2)
                        .setImageResource(R.id.rb3, R.mipmap.radio_un_star3)
                        .setImageResource(R.id.rb4, R.mipmap.radio_un_star4)
                        .setImageResource(R.id.rb5, R.mipmap.radio_un_star5);
                break;
            case 2:
                helper.setImageResource(R.id.rb1, R.mipmap.radio_un_star1)
                        .setImageResource(R.id.rb2, R.mipmap.radio_star2)
                        .setImageResource(R.id.rb3, R.mipmap.radio_un_star3)
                        .setImageResource(R.id.rb4, R.mipmap.radio_un_star4)
                        .setImageResource(R.id.rb5, R.mipmap.radio_un_star5);
                break;
            case 3:
                helper.setImageResource(R.id.rb1, R.mipmap.radio_un_star1)
                        .setImageResource(R.id.rb2, R.mipmap.radio_un_star2)
                        .setImageResource(R.id.rb3, R.mipmap.radio_star3)
                        .setImageResource(R.id.rb4, R.mipmap.radio_un_star4)
                        .setImageResource(R.id.rb5, R.mipmap.radio_un_star5);
                break;
            case 4:
                helper.setImageResource(R.id.rb1, R.mipmap.radio_un_star1)
                        .setImageResource(R.id.rb2, R.mipmap.radio_un_star2)
                        .setImageResource(R.id.rb3, R.mipmap.radio_un_star3)
                        .setImageResource(R.id.rb4, R.mipmap.radio_star4)
                        .setImageResource(R.id.rb5, R.mipmap.radio_un_star5);
                break;
            // Five is the top score and lights only the fifth star, the same single-star pattern
            // as the other cases.
            case 5:
                helper.setImageResource(R.id.rb1, R.mipmap.radio_un_star1)
                        .setImageResource(R.id.rb2, R.mipmap.radio_un_star2)
                        .setImageResource(R.id.rb3, R.mipmap.radio_un_star3)
                        .setImageResource(R.id.rb4, R.mipmap.radio_un_star4)
                        .setImageResource(R.id.rb5, R.mipmap.radio_star5);
                break;
        }


    }
}
