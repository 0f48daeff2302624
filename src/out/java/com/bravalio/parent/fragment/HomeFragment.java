/*
 * Runs the home screen: it inflates home_fr, binds its list and titles the header. A tap on the
 * attendance, consumption or achievement layout starts the matching screen through ActivityNav,
 * passing mActivity. init runs once when the activity is created, while requestUnReadData runs on
 * every resume.
 */
package com.bravalio.parent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravalio.parent.R;
import com.bravalio.parent.sys.ActivityNav;

public class HomeFragment extends BaseFragment {


    @Bind(R.id.data_list_view)
    ListView dataListView;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.home_fr,
                container, false);
        ButterKnife.bind(this, rootView);
        setHeaderTitle(rootView, "首页");
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }


    /**
     * Called each time the fragment returns to the foreground, not only on first display.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestUnReadData();
    }


    void init() {

        initDataAdapter();
        requestData();
    }


    void initDataAdapter() {


    }

    void requestUnReadData(){

    }

    void requestData(){

    }

    @OnClick(R.id.attend_layout)
    void toAttend(){
        ActivityNav.startAttendHomeActivity(mActivity);
    }

    @OnClick(R.id.consume_layout)
    void toConsume(){
        ActivityNav.startConsumeHomeActivity(mActivity);
    }

    @OnClick(R.id.achievement_layout)
    void toAchievement(){
        ActivityNav.startAchievementActivity(mActivity);
    }

    /**
     * ButterKnife.unbind clears dataListView after the view hierarchy is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
