/*
 * Binds one row of a star-rating list. Each GrowRoadForShow item supplies the title text and a
 * score, and convert picks one of two images for each of the five star views, rb1 to rb5, from
 * that score. The five star views are registered as child-click targets, so taps reach whatever
 * item-child click listener is set on the adapter. Convert itself never changes the score, so a
 * new rating appears only after the item is updated and rebound.
 */
package com.bravalio.module_growth.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bravalio.module_growth.R
import com.bravalio.module_growth.bean.GrowRoadForShow

/**
 * 功能：星级评价

 */
class StarEvaluateAdapter(layoutResId: Int, dataBeanList: List<GrowRoadForShow>?) : BaseQuickAdapter<GrowRoadForShow, BaseViewHolder>(layoutResId, dataBeanList) {

    /**
     * Called by BaseQuickAdapter on every bind, including the rebinding of a recycled row, so each
     * call sets the title again and, for scores 0 to 5, all five images afresh.
     */
    override fun convert(helper: BaseViewHolder, item: GrowRoadForShow) {
        // Registering rb1 to rb5 here lets the adapter's item-child click listener tell from the
        // view id which star was tapped.
        helper.setText(R.id.tv_title, item.sname)
                .addOnClickListener(R.id.rb1)
                .addOnClickListener(R.id.rb2)
                .addOnClickListener(R.id.rb3)
                .addOnClickListener(R.id.rb4)
                .addOnClickListener(R.id.rb5)
        // Exactly one star lights up: the one whose position equals the score, while the others
        // keep their un-star image. For example, score 3 gives radio_star3 on rb3 and
        // radio_un_star images on rb1, rb2, rb4 and rb5, so the stars are not filled up to the
        // score. A score outside 0 to 5 matches no branch, and no image is set.
        when (item.score) {
            // Score 0 shows all five stars in their un-star image.
            0 -> helper.setImageResource(R.id.rb1,
                    R.mipmap.radio_un_star1)
                    .setImageResource(R.id.rb2,
                            R.mipmap.radio_un_star2)
                    .setImageResource(R.id.rb3,
                            R.mipmap.radio_un_star3)
                    .setImageResource(R.id.rb4,
                            R.mipmap.radio_un_star4)
                    .setImageResource(R.id.rb5,
                            R.mipmap.radio_un_star5)
            1 -> helper.setImageResource(R.id.rb1,
                    R.mipmap.radio_star1)
                    .setImageResource(R.id.rb2,
                            R.mipmap.radio_un_star2)
                    .setImageResource(R.id.rb3,
                            R.mipmap.radio_un_star3)
                    .setImageResource(R.id.rb4,
                            R.mipmap.radio_un_star4)
                    .setImageResource(R.id.rb5,
                            R.mipmap.radio_un_star5)
            2 -> helper.setImageResource(R.id.rb1,
                    R.mipmap.radio_un_star1)
                    .setImageResource(R.id.rb2,
                            R.mipmap.radio_star2)
                    .setImageResource(R.id.rb3,
                            R.mipmap.radio_un_star3)
                    .setImageResource(R.id.rb4,
                            R.mipmap.radio_un_star4)
                    .setImageResource(R.id.rb5,
                            R.mipmap.radio_un_star5)
            3 -> helper.setImageResource(R.id.rb1,
                    R.mipmap.radio_un_star1)
                    .setImageResource(R.id.rb2,
                            R.mipmap.radio_un_star2)
                    .setImageResource(R.id.rb3,
                            R.mipmap.radio_star3)
                    .setImageResource(R.id.rb4,
                            R.mipmap.radio_un_star4)
                    .setImageResource(R.id.rb5,
                            R.mipmap.radio_un_star5)
            4 -> helper.setImageResource(R.id.rb1,
                    R.mipmap.radio_un_star1)
                    .setImageResource(R.id.rb2,
                            R.mipmap.radio_un_star2)
                    .setImageResource(R.id.rb3,
                            R.mipmap.radio_un_star3)
                    .setImageResource(R.id.rb4,
                            R.mipmap.radio_star4)
                    .setImageResource(R.id.rb5,
                            R.mipmap.radio_un_star5)
            5 -> helper.setImageResource(R.id.rb1,
                    R.mipmap.radio_un_star1)
                    .setImageResource(R.id.rb2,
                            R.mipmap.radio_un_star2)
                    .setImageResource(R.id.rb3,
                            R.mipmap.radio_un_star3)
                    .setImageResource(R.id.rb4,
                            R.mipmap.radio_un_star4)
                    .setImageResource(R.id.rb5,
                            R.mipmap.radio_star5)
        }
    }
}
