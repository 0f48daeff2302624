/*
 * Previews the pages of a growth record book and sends the user to GrowthPayActivity to buy it.
 * initData reads the book id and a start and end time from the extras, picks the data or no-data
 * layout, installs an empty pager adapter and requests the page images. The reply fills the
 * adapter and sets the "current/total" label. onPageSelected then keeps that label in step as the
 * user swipes. imgData is shared between the network reply and the page listener.
 */
package com.bravalio.parent.model.growth.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.JsonObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.bravalio.parent.R;
import com.bravalio.parent.base.App;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.data.RetrofitUtils;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.HandBookServerUrl;
import com.bravalio.parent.databinding.ActivityGrowthPreviewBinding;
import com.bravalio.parent.model.growth.adapter.GrowthPreviewPagerAdapter;
import com.bravalio.parent.model.growth.bean.GrowthPreviewList;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.JsonUtil;
import com.bravalio.parent.util.ObjectHelper;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class GrowthPreviewActivity extends XYDBaseActivity<ActivityGrowthPreviewBinding> implements ViewPager.OnPageChangeListener {
    /**
     * beginTime and endTime only decide which layout shows and what the end-time text says. They
     * are not sent with the image request.
     */
    private String bookParentId,beginTime,endTime;
    private GrowthPreviewPagerAdapter mAdapter;
    private List<GrowthPreviewList.ImgDataBean> imgData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_growth_preview;
    }

    @Override
    protected void initData() {
        initTopView("成长记录册预览");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bookParentId = bundle.getString("id");
            beginTime = bundle.getString("startTime");
            endTime = bundle.getString("endTime");
            // The no-data view shows only when both times are empty. A start time alone still
            // shows the data view, with the fixed text "无期限" as the end.
            if (ObjectHelper.isEmpty(beginTime) && ObjectHelper.isEmpty(endTime)){
                bindingView.llData.setVisibility(View.GONE);
                bindingView.llNoData.setVisibility(View.VISIBLE);
            }  else {

                if (ObjectHelper.isNotEmpty(endTime)){
                    bindingView.llData.setVisibility(View.VISIBLE);
                    bindingView.llNoData.setVisibility(View.GONE);
                    bindingView.tvEndTime.setText(endTime);
                } else {
                    bindingView.llData.setVisibility(View.VISIBLE);
                    bindingView.llNoData.setVisibility(View.GONE);
                    bindingView.tvEndTime.setText("无期限");
                }
            }
            // The adapter is built while imgData is still null. It is filled later by setNewData
            // in onNext.
            mAdapter = new GrowthPreviewPagerAdapter(imgData);
            bindingView.viewPager.setAdapter(mAdapter);
            // The request is made only when extras exist, and only after the adapter is set, so
            // onNext always finds mAdapter.
            requestData();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initListener() {
        bindingView.viewPager.addOnPageChangeListener(this);
        // Both the buy button and the end-time row below open GrowthPayActivity with the same book
        // id. Each is throttled to one tap per second.
        RxView.clicks(bindingView.tvGoBuy)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id",bookParentId);
                        ActivityUtil.goForward(me, GrowthPayActivity.class, bundle,false);
                    }
                });

        RxView.clicks(bindingView.rlEndTime)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id",bookParentId);
                        ActivityUtil.goForward(me, GrowthPayActivity.class, bundle,false);
                    }
                });

    }
    private void requestData() {

        Map<String,String> childMap=new HashMap<>();
        // The book id is the only request parameter.
        childMap.put("bookParentId",bookParentId);

        Observable<com.bravalio.parent.data.ResponseBody<JsonObject>> observable
                = RetrofitUtils.createAppServer(CommonService.class).getObj(HandBookServerUrl.queryBookParentImgById(),childMap);

        Observer<com.bravalio.parent.data.ResponseBody<JsonObject>> observer = new Observer<com.bravalio.parent.data.ResponseBody<JsonObject>>() {
            @Override
            public void onSubscribe(Disposable d) {
                GrowthPreviewActivity.this.addDisposable(d);
            }

            @Override
            public void onNext(com.bravalio.parent.data.ResponseBody<JsonObject> responseBody) {
                GrowthPreviewList growthPreview=JsonUtil.toBean(responseBody,GrowthPreviewList.class);
                if (ObjectHelper.isNotEmpty(growthPreview)){
                    imgData=growthPreview.getImgData();
                    // An empty list leaves both the adapter and the page label unchanged.
                    if (imgData.size()>0){
                        mAdapter.setNewData(imgData);
                        // The label starts at the first page, so with 5 images it reads "1/5".
                        bindingView.tvPage.setText("1/"+imgData.size());
                    }

                }
            }
            @Override
            public void onError(Throwable e) {
                // Any failure shows the same timeout warning, using the application context
                // instead of this activity.
                Toasty.warning(App.getAppContext(), "网络连接超时，请稍后再试！").show();
            }

            @Override
            public void onComplete() {
            }
        };

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onPageSelected(int position) {
        // position is zero-based, so selecting position 2 of 5 images shows "3/5".
        bindingView.tvPage.setText((1+position)+"/"+imgData.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
