/*
 * Lays a tip view from common_tip (spinner, a button that acts as message and retry, an optional
 * image) over a parent ViewGroup and switches visibility between it and an optional data view. The
 * constructors store the views and the callback, then call init(), which inflates the tip, adds it
 * full-size to the parent and may start in the loading state. Every public show* method first
 * calls changeToTip or changeToData and then sets the spinner, the button's enabled flag and its
 * text. A tap on the enabled button goes back to loading and calls Callback.getData, so the caller
 * must later report a result through one of the show* methods.
 */
package com.bravalio.base_library.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.leo.simplearcloader.SimpleArcLoader;
import com.bravalio.base_library.R;

/**
 * 页面数据加载时 loading || 重试 || 无数据 UI
 */
public class ViewTipModule {

    //接收外部数据回调(具体到实现类)
    public interface Callback {
        /**
         * Runs from the retry button after the loading UI is shown; the implementer fetches data
         * and then calls showSuccessState or a fail or no-data state.
         */
        void getData();
    }

    //Loading界面
    private SimpleArcLoader mLoadingView;
    //提示按钮
    private Button tipBtn;
    //提示图片
    private ImageView tipImage;
    //点击重试接口
    private Callback mCallBack;
    //记录默认加载状态
    private boolean mIsDefaultLoading = true;
    //父布局，比如relativeLayout，LinearLayout等布局类型
    private ViewGroup mMainLayout;
    //显示的数据布局
    private View mDataLayot;
    //显示LoadingUI
    private View mTipLayot;
    //上下文
    private Context mContext;

    /**
     * 重载构造函数
     *
     * @param mContext
     * @param mMainLayout
     * @param mDataLayot
     * @param callback
     */
    public ViewTipModule(Context mContext, ViewGroup mMainLayout, View mDataLayot, Callback callback) {
        // This form keeps mIsDefaultLoading at true, so the tip appears in the loading state at
        // once; init() comes last because it reads the fields set above.
        this.mContext = mContext;
        this.mMainLayout = mMainLayout;
        this.mDataLayot = mDataLayot;
        mCallBack = callback;
        init();
    }

    @Deprecated
    public ViewTipModule(Context context, ViewGroup viewById, Callback callback) {
        // With a null data layout, every visibility switch affects only the tip view.
        this(context, viewById, null, callback);
    }

    public ViewTipModule(Context mContext, ViewGroup mMainLayout, View mDataLayot, boolean mIsDefaultLoading, Callback callback) {
        this.mContext = mContext;
        this.mMainLayout = mMainLayout;
        this.mDataLayot = mDataLayot;
        this.mCallBack = callback;
        // Must be set before init(), which reads it to decide whether to start in the loading
        // state.
        this.mIsDefaultLoading = mIsDefaultLoading;
        init();
    }

    /**
     * 参数初始化
     */
    void init() {
        // Inflated without a root, so its layout params come from the addView call below.
        mTipLayot = LayoutInflater.from(mContext).inflate(R.layout.common_tip, null);
        mLoadingView = mTipLayot.findViewById(R.id.loading_v);
        tipBtn = mTipLayot.findViewById(R.id.refresh_btn);
        tipImage = mTipLayot.findViewById(R.id.tip_img);
        tipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loading disables the button, so further taps cannot call getData again until a
                // fail state re-enables it.
                showLoadingView();
                //执行接口回调方法
                if (mCallBack != null) {
                    mCallBack.getData();
                }
            }
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // Added after the parent's existing children, so in a FrameLayout parent the tip draws
        // over the data view.
        mMainLayout.addView(mTipLayot, layoutParams);
        if (mIsDefaultLoading) {
            showLodingState();
        }
    }

    /**
     * 显示加载中的UI
     */
    public void showLodingState() {
        changeToTip();
        showLoadingView();
    }

    private void showLoadingView() {
        mLoadingView.setVisibility(View.VISIBLE);
        tipBtn.setEnabled(false);
        tipBtn.setText(mContext.getResources().getString(com.bravalio.lib_resources.R.string.loading));
    }

    /**
     * 显示加载成功UI
     * 说明：在逻辑上将tipLayout不可见,data可见
     */
    public void showSuccessState() {
        changeToData();
    }

    /**
     * 显示失败UI
     */
    public void showFailState() {
        changeToTip();
        // Enabled so that a tap retries through the click listener set in init().
        tipBtn.setEnabled(true);
        mLoadingView.setVisibility(View.GONE);
        tipBtn.setText(mContext.getResources().getString(com.bravalio.lib_resources.R.string.load_fail));
    }

    public void showNoNetState() {
        changeToTip();
        tipBtn.setEnabled(true);
        mLoadingView.setVisibility(View.GONE);
        tipBtn.setText(mContext.getResources().getString(com.bravalio.lib_resources.R.string.load_fail_for_no_net));
    }

    /**
     * 显示无数据UI
     */
    public void showNoDataState() {
        changeToTip();
        // Disabled because the no-data state offers no retry.
        tipBtn.setEnabled(false);
        mLoadingView.setVisibility(View.GONE);
        tipBtn.setText(mContext.getResources().getString(com.bravalio.lib_resources.R.string.no_data));
    }

    /**
     * 显示无数据UI+图片
     */
    public void showNoDataStateWithImg(int img) {
        showNoDataState();
        mTipLayot.setClickable(false);
        // The text is cleared and the image becomes the button's background; an img of 0 or less
        // keeps the current background.
        tipBtn.setText("");
        if (img > 0) {
            tipBtn.setBackgroundResource(img);
        }
    }

    /**
     * 显示无数据UI+图片+文本
     *
     * @param img
     */
    public void showNoDataStateWithImgAndText(int img, String str) {
        showNoDataState();
        mTipLayot.setClickable(false);
        tipBtn.setText(str);
        // Every other tip state hides tipImage again.
        if (img > 0) {
            tipImage.setVisibility(View.VISIBLE);
            tipImage.setBackgroundResource(img);
        }
    }

    /**
     * 显示无数据UI(自定义字符串)
     */
    public void showNoDataState(int no_data_str) {
        // Same as showNoDataState() except that the text comes from the caller's string resource
        // id.
        changeToTip();
        tipBtn.setEnabled(false);
        mLoadingView.setVisibility(View.GONE);
        tipBtn.setText(mContext.getResources().getString(no_data_str));
    }

    /**
     * 隐藏数据界面
     */
    public void hideDataLayout() {
        if (mDataLayot != null) {
            // Only the data view is hidden; the tip view keeps whatever state it had.
            mDataLayot.setVisibility(View.GONE);
        }
    }

    public void hideAllLayout() {
        if (mDataLayot != null) {
            mDataLayot.setVisibility(View.GONE);
        }
        // Hides both views, leaving the parent's area showing neither data nor tip.
        mTipLayot.setVisibility(View.GONE);
    }

    /**
     * 显示到数据
     */
    private void changeToData() {
        if (mDataLayot != null) {
            mDataLayot.setVisibility(View.VISIBLE);
        }
        mTipLayot.setVisibility(View.GONE);
    }

    /**
     * 显示到Tip
     */
    private void changeToTip() {
        if (mDataLayot != null) {
            mDataLayot.setVisibility(View.GONE);
        }
        // Reset on every switch to the tip, so tipImage shows only after
        // showNoDataStateWithImgAndText.
        tipImage.setVisibility(View.GONE);
        mTipLayot.setVisibility(View.VISIBLE);
    }
}
