/*
 * Backs a ViewPager of zoomable PhotoViews, one page per UpImageInfo, loading each page's img with
 * Coil when the pager creates that page. Each page's key object is the view itself, so
 * isViewFromObject compares the two directly and destroyItem removes that same view. A null or
 * empty list gives zero pages.
 */
package com.bravalio.module_growth.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import coil.Coil
import coil.request.ImageRequest

import com.github.chrisbanes.photoview.PhotoView
import com.bravalio.base_library.bean.UpImageInfo

/**
 * 加载图片适配器
 */
class PhotoPagerAdapter(private val mList: List<UpImageInfo>?) : PagerAdapter() {
    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun getCount() = if (!mList.isNullOrEmpty()) mList.size else 0

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val mImageView = PhotoView(container.context).also {
            val imageLoader = Coil.imageLoader(it.context)
            val request = ImageRequest.Builder(it.context)
                .data(mList?.get(position)?.img)
                .target(it)
                .build()

            imageLoader.enqueue(request)
        }
        // The view is added at full size so the PhotoView fills the page. The returned view is the
        // key the pager later passes to isViewFromObject and destroyItem.
        container.addView(mImageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return mImageView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)

    }

}
