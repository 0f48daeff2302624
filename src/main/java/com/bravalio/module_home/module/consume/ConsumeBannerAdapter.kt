/*
 * Feeds advert images into a banner carousel: each page's ImageView is stretched to fill and
 * loaded asynchronously through Coil.
 */
package com.bravalio.module_home.module.consume

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.bravalio.lib_resources.R
import com.bravalio.module_home.bean.AdvertInfo2
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class ConsumeBannerAdapter(list: MutableList<AdvertInfo2>?) :
    BannerImageAdapter<AdvertInfo2>(list) {

    override fun onBindView(holder: BannerImageHolder?, data: AdvertInfo2?, position: Int, size: Int) {

        holder?.imageView?.apply {

            scaleType = ImageView.ScaleType.FIT_XY

            // A null or empty adUrl falls back to a bundled mipmap, so every page still gets an
            // image to load.
            val imageData = if (data?.adUrl.isNullOrEmpty()) R.mipmap.home_banner2 else data?.adUrl
            Coil.imageLoader(context)
                .enqueue(ImageRequest.Builder(context).data(imageData).target(this).build())

        }

    }

}
