/*
 * Shows the single image at imageUrl full screen in photoView, loaded asynchronously by Coil, and
 * closes when tvBack is tapped.
 */
package com.bravalio.base_library.acts

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.orhanobut.logger.Logger
import com.bravalio.base_library.R
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.databinding.ActivityPhotoView2Binding

/**
 *    desc   : 单独一张图片的放大
 */
class SinglePhotoViewActivity : XYDBaseActivity<ActivityPhotoView2Binding>() {


    /**
     * Filled from the "imageUrl" extra by SinglePhotoViewActivity_Inject.
     */
    var imageUrl: String = ""


    override fun getLayoutId(): Int {
        return R.layout.activity_photo_view2
    }

    override fun initData() {
        Logger.i("imageUrl = $imageUrl")
        val view: ImageView = bindingView.photoView
        // The request is queued, not awaited, so initData returns before the image is shown.
        Coil.imageLoader(view.context).enqueue(
            ImageRequest.Builder(view.context).data(imageUrl).target(view).build()
        )
    }

    override fun initListener() {
        bindingView.tvBack.setOnClickListener { finish() }
    }

}
