/*
 * Binds each banner slide by loading its ad image with Coil into the holder's image view,
 * stretched to fill the view. A slide with no ad URL shows a bundled placeholder image instead.
 */
package com.bravalio.module_home.fragments

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.bravalio.lib_resources.R
import com.bravalio.module_home.bean.AdvertInfo2
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * banner适配器
 */
class HomeBannerAdapter(list : MutableList<AdvertInfo2>) : BannerImageAdapter<AdvertInfo2>(list) {
    override fun onBindView(holder: BannerImageHolder?, data: AdvertInfo2?, position: Int, size: Int) {
        // A null holder leaves the slide unbound.
        if (holder == null){
            return
        }

        holder.imageView?.let {
            it.scaleType = ImageView.ScaleType.FIT_XY
            // The enqueue call loads asynchronously, so the image appears after onBindView
            // returns.
            Coil.imageLoader(it.context).enqueue(
                ImageRequest.Builder(it.context)
                    .data(data?.adUrl.isNullOrEmpty().let {isEmpty->
                        if (isEmpty){
                            // This is used when data is null or adUrl is null or empty, because
                            // data?.adUrl gives null when data is null.
                            R.mipmap.home_banner2
                        }else{
                            data?.adUrl
                        }
                    })
                    .target(it)
                    .build()
            )
        }
    }
}
