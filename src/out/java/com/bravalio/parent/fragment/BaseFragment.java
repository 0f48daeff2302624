/*
 * Shared base for fragments that use a common header layout. It keeps the host activity once it is
 * created and fills the header title, back button and right button found in a subclass's root
 * view. The back button pops this fragment's back stack. The header helpers look up fixed view
 * ids, so they only work on layouts that contain those header views.
 */
package com.bravalio.parent.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bravalio.parent.R;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.ViewUtils;

public class BaseFragment extends Fragment {


    /**
     * Null until onActivityCreated runs, so subclasses may only read it after calling
     * super.onActivityCreated.
     */
    public FragmentActivity mActivity;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = getActivity();
    }

    protected void setHeaderTitle(View rootView, CharSequence title) {
        // findViewById returns null when the layout lacks header_title, and the following setText
        // would then throw.
        TextView headerTv = (TextView) rootView.findViewById(R.id.header_title);
        headerTv.setText(title);
    }

    /**
     * Makes the back button visible and routes its clicks to onBackClick.
     */
    protected void setHeaderBackBtn(View rootView) {
        ImageButton imageButton = (ImageButton) rootView.findViewById(R.id.header_back_btn);
        ViewUtils.visible(imageButton);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackClick();
            }
        });
    }

    /**
     * Both overloads reveal the same header_right_btn view; this one sets it as a background
     * drawable and the other sets its text.
     */
    protected void setHeaderRightBtn(View rootView, Drawable rightDrawable) {
        TextView imageButton = (TextView) rootView.findViewById(R.id.header_right_btn);
        ViewUtils.visible(imageButton);
        imageButton.setBackgroundDrawable(rightDrawable);
    }

    protected void setHeaderRightBtn(View rootView, CharSequence rightText) {
        TextView imageButton = (TextView) rootView.findViewById(R.id.header_right_btn);
        ViewUtils.visible(imageButton);
        imageButton.setText(rightText);
    }

    /**
     * Pops the back stack synchronously, so the previous fragment is restored before this call
     * returns.
     */
    void onBackClick() {
        FragmentManager mFragmentManager = getFragmentManager();
        mFragmentManager.popBackStackImmediate();
    }

    protected AppHelper getAppHelper() {
        return AppHelper.getInstance();
    }
}
