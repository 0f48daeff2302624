/*
 * Base screen that gives subclasses a shared header and a loading spinner. onCreate stores the
 * activity in mActivity, which showLoading uses as the dialog's context, so the loading methods
 * work only after onCreate has run. The header helpers look up fixed view ids, so the subclass
 * layout must already contain those views. Touches that reach the activity hide the soft keyboard.
 */
package com.bravalio.parent.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bravalio.parent.R;
import com.bravalio.base_library.utils.AppHelper;
import com.bravalio.base_library.utils.ViewUtils;

public class BaseActivity extends FragmentActivity {

	public FragmentActivity mActivity;
	private ProgressDialog dialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;
	}

	protected void setHeaderTitle(CharSequence title) {
		TextView tv = (TextView) findViewById(R.id.header_title);
		tv.setText(title);
	}

	/**
	 * Shows the back button and sends its click to onBackBtnClick, so a subclass changes back
	 * behaviour by overriding that method, not the listener.
	 */
	protected void setHeaderBackBtn() {
		ImageButton imgbtn = (ImageButton) findViewById(R.id.header_back_btn);
		ViewUtils.visible(imgbtn);
		imgbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackBtnClick();
			}
		});
	}

	protected void setHeaderRightBtn(int resId) {
		TextView tv = (TextView) findViewById(R.id.header_right_btn);
		ViewUtils.visible(tv);
		tv.setBackgroundResource(resId);
	}

	protected void setHeaderRightBtn(int resId,int leftMargin, int topMargin,
			int rightMargin, int bottomMargin) {
		TextView tv = (TextView) findViewById(R.id.header_right_btn);
		ViewUtils.visible(tv);
		tv.setBackgroundResource(resId);
		ViewUtils.setMargins(tv, leftMargin, topMargin, rightMargin, bottomMargin);
	}
	
	protected void setHeaderRightBtn(CharSequence text){
		TextView tv = (TextView) findViewById(R.id.header_right_btn);
		ViewUtils.visible(tv);
		tv.setText(text);
	}

	protected void onBackBtnClick() {
		finish();
	}

	protected AppHelper getAppHelper() {
		return AppHelper.Companion.getInstance();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		// Hides the keyboard only when a focused view still has a window token, because
		// hideSoftInputFromWindow needs that token.
		if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
			imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
		return super.onTouchEvent(event);

	}

	public void showLoading() {
		// Returns early while a spinner is showing, so repeated calls do not stack dialogs; a
		// dismissed dialog is replaced by a new one.
		if(dialog != null && dialog.isShowing()){
			return;
		}
		
		dialog = new ProgressDialog(mActivity);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCanceledOnTouchOutside(false);
		dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		dialog.setMessage("请求网络中...");
		dialog.show();
		
	}

	public void dismissLoading() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

}
