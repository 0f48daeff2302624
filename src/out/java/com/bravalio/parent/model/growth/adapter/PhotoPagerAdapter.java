/*
 * Pages through full-size photos, creating a zoomable image view for each page and loading the
 * photo's address into it. Each page's view is its own key: instantiation adds it to the container
 * and returns it, the identity check matches it, and destruction removes it.
 */
package com.bravalio.parent.model.growth.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bravalio.parent.base.App;
import com.bravalio.parent.model.growth.bean.UpImageInfo;

import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class PhotoPagerAdapter extends PagerAdapter {

    private List<UpImageInfo> mList ;

    public PhotoPagerAdapter(List<UpImageInfo> mList){
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mList != null && mList.size()>0 ?mList.size() : 0 ;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        // Loads through the application context, so the request is tied to the app's lifecycle
        // rather than to this page's screen.
        Glide.with(App.getAppContext()).load(mList.get(position).getImg()).placeholder(0).error(0).into(photoView);
        container.addView(photoView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
        return photoView;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

}
