/*
 * Main screen with a four-tab bar that switches among four fragments already present in the
 * layout, showing one and hiding the other three. onCreate binds views, builds the tabs, starts on
 * the home tab and then fetches the user's children list. That response replaces the current
 * user's cached ChildrenInfo rows, and their service rows, in the LitePal database. The back key
 * must be pressed twice within 2 seconds to exit.
 */
package com.bravalio.parent;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.JsonArray;
import com.bravalio.parent.bean.ChildrenInfo;
import com.bravalio.parent.bean.ChildrenServiceInfo;
import com.bravalio.parent.bean.TabEntity;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.UserAppServerUrl;
import com.bravalio.parent.fragment.ContactParentFragment;
import com.bravalio.parent.fragment.HomeFragment;
import com.bravalio.parent.fragment.MsgFragment;
import com.bravalio.parent.fragment.MyFragment;
import com.bravalio.parent.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.litepal.crud.DataSupport;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 功能描述：主页
 */

public class HomeActivity extends BaseActivity {

    int contactCount;
    int homeCount;

    /**
     * Filled by ButterKnife.bind in onCreate. It is null before that call.
     */
    @Bind(R.id.home_tab)
    CommonTabLayout homeTab;

    /**
     * mTitles, mIconSelectIds and mIconUnselectIds are parallel arrays. Tab i uses entry i of
     * each, and init loops over mTitles.length, so the icon arrays must be at least that long.
     */
    private String[] mTitles = {"首页", "消息", "通讯录", "我"};
    private int[] mIconUnselectIds = {
            R.mipmap.tab_home_unselect, R.mipmap.tab_msg_unselect,
            R.mipmap.tab_contact_unselect, R.mipmap.tab_my_unselect};
    private int[] mIconSelectIds = {
            R.mipmap.tab_home_select, R.mipmap.tab_msg_select,
            R.mipmap.tab_contact_select, R.mipmap.tab_my_select};
    HomeFragment mHomeFragment;
    MsgFragment mMsgFragment;
    ContactParentFragment mContactFragment;
    MyFragment mMyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_act);
        // Must run before init, which reads homeTab.
        ButterKnife.bind(this);

        init();
        requestUploadInstallId();
        requestChildrenData();
    }

    void init() {
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        homeTab.setTabData(mTabEntities);

        // The fragments are looked up from the inflated layout, not created here. Each field stays
        // null if home_act lacks the matching id.
        mHomeFragment = (HomeFragment) getSupportFragmentManager().findFragmentById(R.id.home_fragment);
        mMsgFragment = (MsgFragment) getSupportFragmentManager().findFragmentById(R.id.msg_fragment);
        mContactFragment = (ContactParentFragment) getSupportFragmentManager().findFragmentById(R.id.contact_fragment);
        mMyFragment = (MyFragment) getSupportFragmentManager().findFragmentById(R.id.my_fragment);

        homeTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions follow the mTitles order (0 home, 1 messages, 2 contacts, 3 me). Any
                // other position is ignored.
                switch (position) {
                    case 0:
                        showHome();
                        break;
                    case 1:
                        showMsg();
                        break;
                    case 2:
                        showContact();
                        break;
                    case 3:
                        showMy();
                        break;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Makes the home fragment the visible one before any tab is tapped.
        showHome();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    void showHome() {
        // Each show method names all four fragments, so whichever one was visible before is
        // hidden. The change is applied in a single commit.
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.show(mHomeFragment);
        transaction.hide(mMsgFragment);
        transaction.hide(mContactFragment);
        transaction.hide(mMyFragment);
        // commit schedules the transaction on the main thread rather than applying it immediately.
        transaction.commit();
    }

    public void showMsg() {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.hide(mHomeFragment);
        transaction.show(mMsgFragment);
        transaction.hide(mContactFragment);
        transaction.hide(mMyFragment);
        transaction.commit();
    }

    public void showContact() {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.hide(mHomeFragment);
        transaction.hide(mMsgFragment);
        transaction.show(mContactFragment);
        transaction.hide(mMyFragment);
        transaction.commit();
    }

    void showMy() {
        FragmentTransaction transaction = getSupportFragmentManager()
                .beginTransaction();
        transaction.hide(mHomeFragment);
        transaction.hide(mMsgFragment);
        transaction.hide(mContactFragment);
        transaction.show(mMyFragment);
        transaction.commit();
    }

    void requestUploadInstallId(){
    }

    void requestChildrenData(){
        CommonService apiService = RetrofitHelper.getCloudInstance().create(CommonService.class);
        // Uses the uid parameters plus page 1 with a page size of 100, so only the first 100
        // children are fetched.
        Map<String, Object> requestParam = ParameterHelper.getUidMap();
        requestParam.put("pageNo", 1);
        requestParam.put("pageSize", 100);
        Call<ResponseBody<JsonArray>> call = apiService.getArrayData(UserAppServerUrl.getMyChildrenList(), requestParam);
        // The request runs asynchronously. Retrofit on Android delivers onResponse and onFailure
        // on the main thread, so the database writes below run there.
        call.enqueue(new retrofit2.Callback<ResponseBody<JsonArray>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonArray>> call, Response<ResponseBody<JsonArray>> response) {
                List<ChildrenInfo> childrenInfos = JsonUtil.jsonToListJudgeNotEmpty(response, ChildrenInfo[].class);
                // Old rows are deleted only when the new list is non-empty, so an empty result
                // keeps the previously cached children.
                if(childrenInfos.size() > 0) {
                    // Only rows whose fid is the current user id are removed. Every fetched child
                    // is then stamped with that same id, so the user's cache is replaced as a
                    // whole.
                    DataSupport.deleteAll(ChildrenInfo.class, "fid = ?", getAppHelper().getUserId());
                    for (ChildrenInfo childrenInfo : childrenInfos) {
                        childrenInfo.setFid(getAppHelper().getUserId());
                        // The child is saved before its services, so each service row links to a
                        // stored parent.
                        childrenInfo.save();
                        List<ChildrenServiceInfo> service = childrenInfo.getService();
                        if(service != null){
                            for (final ChildrenServiceInfo childrenServiceInfo : service) {
                                childrenServiceInfo.setChildrenInfo(childrenInfo);
                                childrenServiceInfo.save();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody<JsonArray>> call, Throwable t) {

            }
        });
    }

    /**
     * Starting at 0 makes the first back press always show the toast, because the current time
     * minus 0 exceeds 2000.
     */
    private long mExitTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at t=10000 sets mExitTime. A press at 11500 (difference 1500, not
            // over 2000) exits. A press at 12500 instead (difference 2500) shows the toast again
            // and resets the timer.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            // The back key is always consumed, so the default finish does not run on the first
            // press.
            res = true;
        } else {
            res = super.onKeyDown(keyCode, event);
        }
        return res;
    }
}
