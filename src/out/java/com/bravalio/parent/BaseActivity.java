/*
 * Base screen that the app's other activities extend. After onCreate it keeps a reference to
 * itself in mActivity. Its helpers fill in a shared header (title, back button, right button) by
 * looking up fixed view ids, so they only work after setContentView has set a layout containing
 * those ids. Touches that reach the activity itself close the soft keyboard.
 */
package com.bravalio.parent;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.ViewUtils;

/**
 * 父级Activity
 */
public class BaseActivity extends FragmentActivity {
    public FragmentActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned only here, so mActivity is null until a subclass's super.onCreate call returns.
        mActivity = this;
    }

    /**
     * 设置头部标题
     */
    protected void setHeaderTitle(CharSequence title){
        // The lookup searches the current content view. If the layout has no header_title,
        // headerTv is null and setText throws NullPointerException.
        TextView headerTv = (TextView) findViewById(R.id.header_title);
        headerTv.setText(title);
    }

    /**
     * 设置头部返回按钮
     */
    protected void setHeaderBackBtn(){
        ImageButton imageButton = (ImageButton) findViewById(R.id.header_back_btn);
        // The button is shown first, then its click is routed to onBackBtnClick, so subclasses
        // change the back behaviour by overriding that method rather than replacing this listener.
        ViewUtils.visible(imageButton);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackBtnClick();
            }
        });
    }


    /**
     *设置头部右按钮
     */
    protected void setHeaderRightBtn(int rightDrawableRes){
        TextView imageButton = (TextView) findViewById(R.id.header_right_btn);
        ViewUtils.visible(imageButton);
        // The drawable is applied as the view's background, so it fills the whole button area.
        imageButton.setBackgroundResource(rightDrawableRes);
    }
    protected void setHeaderRightBtn(int rightDrawableRes, int left, int top, int right, int bottom){
        TextView imageButton = (TextView) findViewById(R.id.header_right_btn);
        ViewUtils.visible(imageButton);
        imageButton.setBackgroundResource(rightDrawableRes);
        // The four margins are passed on in left, top, right, bottom order.
        ViewUtils.setMargins(imageButton,left, top, right, bottom);
    }

    /**
     *设置头部右按钮
     */
    protected void setHeaderRightBtn(CharSequence rightText){
        TextView imageButton = (TextView) findViewById(R.id.header_right_btn);
        ViewUtils.visible(imageButton);
        // This overload only sets the text and leaves any background from another overload in
        // place.
        imageButton.setText(rightText);
    }

    protected void onBackBtnClick(){
        // Default back action closes this screen; override to intercept.
        finish();
    }

    protected AppHelper getAppHelper(){
        return AppHelper.getInstance();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event){
        // Activity.onTouchEvent only receives touches that no view consumed, so this effectively
        // handles taps on empty areas.
        InputMethodManager manager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        //隐藏软键盘
        if(getCurrentFocus()!=null&&getCurrentFocus().getWindowToken()!=null){
            // HIDE_NOT_ALWAYS leaves a keyboard that was opened with SHOW_FORCED visible.
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Returning the superclass result keeps the platform's default touch handling.
        return super.onTouchEvent(event);
    }
}
