/*
 * Home module's main activity. During data setup it builds a list holding one HomeFragment2 and
 * shows it in the bound content pager through a FragmentPagerAdapter. The inner adapter reads the
 * activity's fragments list directly, so the list is filled before the adapter is attached. No
 * listeners are set up.
 */
package com.bravalio.module_home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.bravalio.base_library.base.XYDBaseActivity;
import com.bravalio.module_home.databinding.ActModuleMainBinding;
import com.bravalio.module_home.fragments.HomeFragment2;

import java.util.ArrayList;
import java.util.List;

public class ModuleMainAct extends XYDBaseActivity<ActModuleMainBinding> {

    private List<Fragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.act_module_main;
    }

    @Override
    protected void initData() {
        fragments = new ArrayList<>();

        HomeFragment2 homeFragment2 = new HomeFragment2();
        // The list was created just above and the fragment is a new instance, so this check lets
        // the add go ahead.
        if (!fragments.contains(homeFragment2)){
            fragments.add(homeFragment2);
        }

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        bindingView.content.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive. With a single page, only
        // that page exists.
        bindingView.content.setOffscreenPageLimit(3);
    }

    @Override
    protected void initListener() {

    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager childFragmentManager) {
            super(childFragmentManager);
        }

        @Override
        public Fragment getItem(int i) {
            // The pager passes i from 0 to getCount() - 1, which indexes straight into the
            // activity's list.
            return fragments.get(i);
        }
        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
