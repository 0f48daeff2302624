/*
 * Pages through preview images. Each page is a new zoomable PhotoView that loads qiniuImgurl with
 * Coil and is removed when the pager discards the page. The view itself serves as the page key,
 * which isViewFromObject checks by identity.
 */
package com.bravalio.module_growth.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import coil.Coil
import coil.request.ImageRequest
import com.github.chrisbanes.photoview.PhotoView
import com.bravalio.module_growth.R
import com.bravalio.module_growth.bean.GrowthPreviewList

class GrowthPreviewPagerAdapter(
    private var mList: List<GrowthPreviewList.ImgDataBean>?
) : PagerAdapter() {

    /**
     * A null list is stored as an empty list, so getCount then reports 0.
     */
    fun setNewData(data: List<GrowthPreviewList.ImgDataBean>?) {
        mList = data ?: ArrayList()
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return if (mList != null && mList!!.size > 0) mList!!.size else 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        // No views are reused: each call builds a new PhotoView, and destroyItem removes the same
        // object returned here.
        val photoView = PhotoView(container.context)
        val loader = Coil.imageLoader(photoView.context)
        val builder = ImageRequest.Builder(photoView.context).data(mList?.get(position)?.qiniuImgurl).target(photoView)
        builder.placeholder(R.mipmap.growth_preview_empty_bg)
        builder.error(R.mipmap.growth_preview_empty_bg)
        loader.enqueue(builder.build())
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return photoView
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

}
