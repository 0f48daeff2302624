/*
 * Pages through zoomable full-screen photos of a growth preview, one PhotoView per image URL,
 * created when the pager asks for a page and removed when it discards one. setNewData swaps the
 * whole list and then tells the pager to refresh.
 */
package com.bravalio.parent.model.growth.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.model.growth.bean.GrowthPreviewList;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class GrowthPreviewPagerAdapter extends PagerAdapter {

    /**
     * The list is kept by reference, not copied. If the constructor receives null, getCount
     * reports zero pages.
     */
    private List<GrowthPreviewList.ImgDataBean> mList;

    public GrowthPreviewPagerAdapter(List<GrowthPreviewList.ImgDataBean> list) {
        mList = list;
    }

    public void setNewData(List<GrowthPreviewList.ImgDataBean> mList) {
        // A null list is replaced by an empty one, so getCount and instantiateItem do not see null
        // after this call.
        this.mList = mList == null ? new ArrayList<GrowthPreviewList.ImgDataBean>() : mList;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key object, so comparing identity is
        // enough.
        return view == object;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        PhotoView view = new PhotoView(container.getContext());
        // Loading with the application context ties the Glide request to the app's lifetime rather
        // than the hosting screen's.
        Glide.with(App.getAppContext()).load(mList.get(position).getQiniuImgurl())
                .placeholder(R.mipmap.growth_preview_empty_bg)
                .error(R.mipmap.growth_preview_empty_bg)
                .into(view);

        // Each page fills the pager in both directions.
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem returned for this page, so only the pages the
        // pager keeps stay attached.
        container.removeView((View) object);
    }
}
