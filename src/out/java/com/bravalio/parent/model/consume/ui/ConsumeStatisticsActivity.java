/*
 * Hosts two statistics pages for one student, one by date and one by category, in a ViewPager
 * under a tab bar. initData creates both fragments from the stuId extra and gives each a title and
 * two icons. Two listeners keep tab and page in step: tapping a tab moves the pager, and swiping a
 * page moves the tab highlight.
 */
package com.bravalio.parent.model.consume.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bravalio.parent.R;
import com.bravalio.parent.base.XYDBaseActivity;
import com.bravalio.parent.bean.TabEntity;
import com.bravalio.parent.databinding.ActivityConsumeStatisticsHomeBinding;
import com.bravalio.parent.util.ViewFindUtils;

import java.util.ArrayList;

public class ConsumeStatisticsActivity extends XYDBaseActivity<ActivityConsumeStatisticsHomeBinding> {

    private ViewPager mViewPager;
    private CommonTabLayout mTabLayout;
    private View mDecorView;
    /**
     * mTitles, mIconSelectIds, mIconUnselectIds and mFragments are all read by the same index, so
     * position 0 is the date page and 1 the category page.
     */
    private final String[] mTitles = {
            "按日期统计", "按分类统计"
    };
    private int[] mIconUnselectIds = {
            R.mipmap.date_unselect,
            R.mipmap.type_unselect,
    };
    private int[] mIconSelectIds = {
            R.mipmap.date_select,
            R.mipmap.type_select,
    };
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Fragments are created once in initData and returned by MyPagerAdapter.getItem, not built on
     * demand.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void initListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_consume_statistics_home;
    }

    @Override
    protected void initData() {
        initTopView("流水历史统计");
        mDecorView = getWindow().getDecorView();
        mViewPager = ViewFindUtils.find(mDecorView, R.id.container_vp);
        mTabLayout = ViewFindUtils.find(mDecorView, R.id.tab_layout);
        // A missing extra gives null, which is passed on to both fragments as their argument.
        String stuId = getIntent().getStringExtra("stuId");
        mFragments.add(ConsumeStatisticsDateFragment.getInstance(stuId));
        mFragments.add(ConsumeStatisticsTypeFragment.getInstance(stuId));

        // The loop runs over mTitles, so both icon arrays must be at least as long as it.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setTabData(mTabEntities);

        // Tabs and pages only stay in step with both listeners in place; with just one, a change
        // from the other side would leave the highlight or the page behind.
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Opens on page 0, the date statistics.
        mViewPager.setCurrentItem(0);
    }

    /**
     * getCount follows mFragments while getPageTitle indexes mTitles, so adding a page means
     * adding a fragment, a title and both icons together.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

    }
}
