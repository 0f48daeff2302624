/*
 * Shows the current user's name and offers a password change and a logout. onCreateView inflates
 * and binds the views, and onActivityCreated fills in the name through init. The bound click
 * handlers open the update-password screen or log out.
 */
package com.bravalio.parent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravalio.parent.R;
import com.bravalio.parent.sys.ActivityNav;
import com.bravalio.parent.util.SharedpreferencesUtil;

public class MyFragment extends BaseFragment {


    @Bind(R.id.user_name_et)
    TextView userNameEt;

    public MyFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.my_fr, container, false);
        // This sets userNameEt, which init reads later in onActivityCreated, so binding must come
        // first.
        ButterKnife.bind(this, rootView);

        setHeaderTitle(rootView, "我");
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    void init() {
        userNameEt.setText(getAppHelper().getUserName());
    }

    @OnClick(R.id.update_pwd_layout)
    void toUpdate() {
        ActivityNav.startUpdatePasswordActivity(mActivity);
    }

    @OnClick(R.id.exit_btn)
    void doExit() {
        // Logout finishes the host activity, removes the stored "userDetailInfo" preference, then
        // opens login. mActivity still serves as a Context here because finish only schedules the
        // close.
        mActivity.finish();
        SharedpreferencesUtil.getInstance(mActivity).removePreferences("userDetailInfo");
        ActivityNav.startLoginActivity(mActivity);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls userNameEt, so init must not run after this.
        ButterKnife.unbind(this);
    }
}
