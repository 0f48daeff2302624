/*
 * Loads images for the picture selector through Coil's shared image loader, with one request per
 * call. Each load method builds an ImageRequest bound to the given ImageView and uses that view's
 * context rather than the context argument. Some methods also fix the decode size, and each one
 * enqueues the request, so loading runs asynchronously and Coil sets the result on the view. A
 * null ImageView makes any load do nothing.
 */
package com.bravalio.base_library.widget

import android.content.Context
import android.widget.ImageView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.luck.picture.lib.engine.ImageEngine

class PictureSelectorImageEngine : ImageEngine {

    override fun loadImage(
        context: Context?,
        imageView: ImageView?,
        url: String?,
        maxWidth: Int,
        maxHeight: Int
    ) {
        imageView?.let {
            val imageLoader = Coil.imageLoader(it.context)
            // 进行调整大小
            val builder = ImageRequest.Builder(it.context).data(url).target(it)
            // Asks Coil for an image of at most maxWidth by maxHeight pixels, so the source is
            // decoded at that size rather than at its full resolution.
            builder.size(maxWidth, maxHeight)
            imageLoader.enqueue(builder.build())
        }
    }

    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        // The scale type is set before loading so the 180 by 180 result fills the cover view and
        // its overflow is cropped.
        imageView?.scaleType = ImageView.ScaleType.CENTER_CROP
        imageView?.let {
            val imageLoader = Coil.imageLoader(it.context)
            // 1. 创建图片请求
            val builder = ImageRequest.Builder(it.context)
                .data(url)  // 设置图片 URL
                .target(it) // 设置目标为 ImageView

            // 2. 设置图片大小（使用 size 显式设置大小）
            builder.size(180, 180)

            // 3. 设置圆角处理（8f 圆角半径）
            builder.transformations(RoundedCornersTransformation(8f))

            // 4. 加载请求
            imageLoader.enqueue(builder.build())

        }
    }

    override fun loadGridImage(context: Context?, url: String?, imageView: ImageView?) {
        // Grid cells use the same crop as album covers but a larger 270 by 270 size and no rounded
        // corners.
        imageView?.scaleType = ImageView.ScaleType.CENTER_CROP

        imageView?.let {
            val imageLoader = Coil.imageLoader(it.context)

            // 1. 创建图片请求
            val builder = ImageRequest.Builder(it.context)
                .data(url)  // 设置图片 URL
                .target(it) // 设置目标为 ImageView

            // 2. 设置图片大小（使用 size 显式设置大小）
            builder.size(270, 270)

            // 3. 加载请求
            imageLoader.enqueue(builder.build())

        }
    }

    /**
     * No size is set here, so Coil takes the size from the target ImageView.
     */
    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        imageView?.let {
            val imageLoader = Coil.imageLoader(it.context)
            imageLoader.enqueue(
                ImageRequest.Builder(it.context)
                    .data(url)
                    .target(it)
                    .build()
            )
        }
    }

    /**
     * Both hooks are empty, so pause and resume calls have no effect on requests Coil has already
     * queued.
     */
    override fun pauseRequests(context: Context?) {}

    override fun resumeRequests(context: Context?) {}
}
