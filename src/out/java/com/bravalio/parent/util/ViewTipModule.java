/*
 * Lays a shared status panel over a content area and swaps between that panel and the data view.
 * Construction inflates the panel and adds it to the main layout. Unless told otherwise, it starts
 * in the loading state. Each show method first goes through changeToTip or changeToData, then sets
 * the spinner, the button text and whether the button can be tapped. Of the panel states, only
 * failure and no-network leave the button enabled. Tapping it goes back to loading and asks the
 * callback to fetch again.
 */
package com.bravalio.parent.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.leo.simplearcloader.SimpleArcLoader;
import com.bravalio.parent.R;

/**
 * 封装的状态展示类，
 */
public class ViewTipModule {
	private Context mContext;
	private Callback mCallBack;
	private SimpleArcLoader mLoadingView;
	private View mTipLayot;
	private View mDataLayot;
	private ViewGroup mMainLayout;
	private Button tipBtn;
	private ImageView tipImage;
	/**
	 * Read by init(), so the five-argument constructor assigns it before calling init(); the other
	 * constructors keep true.
	 */
	private boolean mIsDefaultLoading = true;

	/**
	 * @param context 活动上下文
	 * @param layout 主要的ＶＩＥＷ布局，标示为Id
	 * @param dataLayout 数据布局，可为 null
	 * @param callBack 点击重新加载时的回调
	 */
	public ViewTipModule(Context context, ViewGroup layout, View dataLayout, Callback callBack) {
		mContext = context;
		mMainLayout = layout;
		mDataLayot = dataLayout;
		mCallBack = callBack;
		init();
	}
	public ViewTipModule(Context context, ViewGroup layout, View dataLayout, boolean isDefualtLoading, Callback callBack) {
		mContext = context;
		mMainLayout = layout;
		mDataLayot = dataLayout;
		mCallBack = callBack;
		mIsDefaultLoading = isDefualtLoading;
		init();
	}
	@Deprecated
	public ViewTipModule(Context context, ViewGroup layout, Callback callBack) {
		this(context, layout, null, callBack);
	}

	void init() {
		mTipLayot = LayoutInflater.from(mContext).inflate(R.layout.common_tip, null);
		this.mLoadingView = (SimpleArcLoader) mTipLayot.findViewById(R.id.loading_v);
		tipBtn = (Button) mTipLayot.findViewById(R.id.refresh_btn);
		tipImage = (ImageView) mTipLayot.findViewById(R.id.tip_img);
		// Retry path: the spinner turns on and the button is disabled before getData(). Repeated
		// taps during a reload are ignored until showFailState or showNoNetState enables the
		// button again.
		tipBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showLoadingView();
				if (mCallBack != null) {
					mCallBack.getData();
				}
			}
		});
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		params.gravity = Gravity.CENTER;
		// Added last and matching the parent, the panel draws over the main layout's other
		// children while it is visible.
		mMainLayout.addView(mTipLayot, params);
		if (mIsDefaultLoading) {
			showLodingState();
		}
	}

	public void showLodingState() {
		changeToTip();
		showLoadingView();
	}

	/**
	 * Does not switch layers itself; callers that need the panel visible call changeToTip first.
	 */
	private void showLoadingView() {
		mLoadingView.setVisibility(View.VISIBLE);
		tipBtn.setEnabled(false);
		tipBtn.setText(mContext.getResources().getString(R.string.loading));
	}

	public void showSuccessState() {
		changeToData();
	}

	public void showFailState() {
		changeToTip();
		tipBtn.setEnabled(true);
		mLoadingView.setVisibility(View.GONE);
		tipBtn.setText(mContext.getResources().getString(R.string.load_fail));
	}

	public void showNoNetState() {
		changeToTip();
		tipBtn.setEnabled(true);
		mLoadingView.setVisibility(View.GONE);
		tipBtn.setText(mContext.getResources().getString(R.string.load_fail_for_no_net));
	}

	public void showNoDataState() {
		changeToTip();
		tipBtn.setEnabled(false);
		mLoadingView.setVisibility(View.GONE);
		tipBtn.setText(mContext.getResources().getString(R.string.no_data));
	}

	public void showNoDataStateWithImg(int rid) {
		showNoDataState();
		mTipLayot.setClickable(false);
		tipBtn.setText("");
		// A zero or negative id keeps the button's current background; the label was cleared just
		// above, so only the image shows.
		if (rid > 0) tipBtn.setBackgroundResource(rid);
	}

	public void showNoDataStateWithImgAndText(int rid, String text) {
		showNoDataState();
		mTipLayot.setClickable(false);
		tipBtn.setText(text);
		// changeToTip just hid the image, so it only reappears when a positive resource id is
		// given.
		if (rid > 0) {
			tipImage.setVisibility(View.VISIBLE);
			tipImage.setBackgroundResource(rid);
		}
	}

	public void showNoDataState(int rid) {
		changeToTip();
		tipBtn.setEnabled(false);
		mLoadingView.setVisibility(View.GONE);
		// Same as showNoDataState(), but the label comes from the given string resource id.
		tipBtn.setText(mContext.getResources().getString(rid));
	}

	public void hideDataLayout(){
		if(mDataLayot != null){
			mDataLayot.setVisibility(View.GONE);
		}
	}
	public void hideAllLayout(){
		if(mDataLayot != null){
			mDataLayot.setVisibility(View.GONE);
		}
		mTipLayot.setVisibility(View.GONE);
	}

	private void changeToData() {
		if(mDataLayot != null){
			mDataLayot.setVisibility(View.VISIBLE);
		}
		mTipLayot.setVisibility(View.GONE);
	}

	/**
	 * Hides the optional image every time, so an image set by an earlier no-data call never
	 * carries into another state.
	 */
	private void changeToTip() {
		if(mDataLayot != null){
			mDataLayot.setVisibility(View.GONE);
		}
		tipImage.setVisibility(View.GONE);
		mTipLayot.setVisibility(View.VISIBLE);
	}

	public interface Callback {
		void getData();
	}

}
