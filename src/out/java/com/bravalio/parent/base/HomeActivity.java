/*
 * Main screen that pages between four fragments in a ViewPager driven by a bottom navigation bar,
 * and keeps the pager and the bar in step both ways. initData builds the pages and wires the
 * pager. It then prompts a password change when the stored login password equals a fixed value,
 * registers the device installation id with the server and fetches a permission list. The back key
 * must be pressed twice within two seconds to exit.
 */
package com.bravalio.parent.base;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.SaveCallback;
import com.google.gson.JsonObject;
import com.bravalio.parent.R;
import com.bravalio.parent.activity.UpdatePasswordActivity;
import com.bravalio.parent.data.ParameterHelper;
import com.bravalio.parent.data.ResponseBody;
import com.bravalio.parent.data.RetrofitHelper;
import com.bravalio.parent.data.service.CommonService;
import com.bravalio.parent.data.url.UserAppServerUrl;
import com.bravalio.parent.databinding.ActivityHomeBinding;
import com.bravalio.parent.model.index.ContactFragment;
import com.bravalio.parent.model.index.HomeFragment;
import com.bravalio.parent.model.index.MsgFragment;
import com.bravalio.parent.model.index.MyFragment;
import com.bravalio.parent.sys.AppHelper;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.ObjectHelper;
import com.bravalio.parent.widget.BottomNavigationViewHelper;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends XYDBaseActivity<ActivityHomeBinding>
        implements BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Pages in pager order; position i here must match menu item i and the case indices in
     * onNavigationItemSelected.
     */
    private List<Fragment> fragments;
    /**
     * Time of the last back press that showed the exit hint; its start value of zero makes the
     * first press always show it.
     */
    private  long mExitTime = 0;

    @Override
    protected void initData() {
        fragments = new ArrayList<>();
        HomeFragment homeFragment = new HomeFragment();
        MsgFragment msgFragment = new MsgFragment();
        ContactFragment contactFragment = new ContactFragment();
        MyFragment myFragment = new MyFragment();

        // The list was just created, so every check passes and the fragments are added in the
        // order home, message, contact, my.
        if (!fragments.contains(homeFragment)) {
            fragments.add(homeFragment);
        }
        if (!fragments.contains(msgFragment)) {
            fragments.add(msgFragment);
        }
        if (!fragments.contains(contactFragment)) {
            fragments.add(contactFragment);
        }
        if (!fragments.contains(myFragment)) {
            fragments.add(myFragment);
        }

        // Shift mode is turned off only from API 19 up; below that the helper is not called.
        if (Build.VERSION.SDK_INT >= 19) {
            BottomNavigationViewHelper.disableShiftMode(bindingView.navigation);
        }
        bindingView.navigation.setSelectedItemId(R.id.navigation_home);

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        bindingView.content.setAdapter(adapter);
        // A limit of 3 with four pages keeps every other page alive, so switching tabs does not
        // recreate a fragment.
        bindingView.content.setOffscreenPageLimit(3);
        bindingView.content.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Reflects swipes back onto the bar by checking menu item i directly, which relies
                // on the menu order matching the fragment list.
                bindingView.navigation.getMenu().getItem(i).setChecked(true);
            }
        });

        // Compares the saved login password with a fixed initial value; on a match the user is
        // warned and sent to UpdatePasswordActivity, and the rest of initData still runs.
        if ("123123".equals(AppHelper.getInstance().getUserLoginInfo().getUserLoginPwd())) {
            Toasty.warning(getApplicationContext(), "系统检测你的密码为初始密码，为了你的安全考虑，请及时修改密码").show();
            ActivityUtil.goForward(me, UpdatePasswordActivity.class, null, false);
        }
        requestUploadInstallId();

        requestPermission();
    }

    @Override
    protected void initListener() {
        bindingView.navigation.setOnNavigationItemSelectedListener(this);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Maps each menu id to its page index; an unknown id changes no page, but returning true
        // still marks the item as selected.
        switch (item.getItemId()) {
            case R.id.navigation_home:
                bindingView.content.setCurrentItem(0);
                break;
            case R.id.navigation_msg:
                bindingView.content.setCurrentItem(1);
                break;
            case R.id.navigation_contact:
                bindingView.content.setCurrentItem(2);
                break;
            case R.id.navigation_my:
                bindingView.content.setCurrentItem(3);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 请求更新设备信息
     */
    void requestUploadInstallId() {
        //更新当前设备的ID
        AVInstallation.getCurrentInstallation().saveInBackground(new SaveCallback() {
            @Override
            public void done(AVException e) {
                // The server is contacted only after the installation saves without error, so a
                // failed save sends nothing and is not retried.
                if (e == null) {
                    CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);
                    // Body fields are the user id, the current installation id and a fixed device
                    // type; the response and any failure are both ignored.
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", AppHelper.getInstance().getUserId());
                    map.put("installationId", AVInstallation.getCurrentInstallation().getInstallationId());
                    map.put("deviceType", "Android");
                    service.getObjData(UserAppServerUrl.getUPDATE_DEVICE_ID(), map).enqueue(new Callback<ResponseBody<JsonObject>>() {
                        @Override
                        public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                        }

                        @Override
                        public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {
                        }
                    });
                }
            }
        });

    }

    /**
     * 获取用户访问模块权限
     */
    void requestPermission() {
        CommonService service = RetrofitHelper.getSchoolInstance().create(CommonService.class);
        Map<String, Object> map = ParameterHelper.getUidAndSchIdMap();
        service.getObjData(UserAppServerUrl.getGET_USER_PERMISSION(), map).enqueue(new Callback<ResponseBody<JsonObject>>() {
            @Override
            public void onResponse(Call<ResponseBody<JsonObject>> call, Response<ResponseBody<JsonObject>> response) {
                // Retrofit gives a null body for unsuccessful HTTP responses, so those leave the
                // stored permissions unchanged.
                if (null == response.body()) return;
                JsonObject jsonObject = response.body().getResult();
                if (ObjectHelper.isNotEmpty(jsonObject)) {
                    // Stores the list only when the key is present and not JSON null; otherwise
                    // AppHelper keeps whatever list it held before.
                    if (jsonObject.has("permissionList") && jsonObject.get("permissionList") != null
                            && !jsonObject.get("permissionList").isJsonNull()) {
                        AppHelper.getInstance().setPermissionList(jsonObject.get("permissionList").getAsString());
                    }
                }

            }

            @Override
            public void onFailure(Call<ResponseBody<JsonObject>> call, Throwable t) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms with mExitTime 0 shows the hint and records 10000; a
            // second press at 11500 ms is within 2000 ms and exits, while one at 12500 ms shows
            // the hint again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            // Consuming the back key blocks the default handling, which would otherwise close the
            // activity on the first press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }


    /**
     * Serves pages straight from the fragments list, so that list's size and order define the
     * pager.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }
}
