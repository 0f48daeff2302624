/*
 * Shows spending statistics for the child whose stuId arrives in the intent. There are two pages,
 * by category and by date, each a fragment built with that stuId. They are held in a ViewPager,
 * and a sliding tab strip shows and switches the page titles.
 */
package com.bravalio.parent.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravalio.parent.BaseActivity;
import com.bravalio.parent.R;
import com.bravalio.parent.fragment.ConsumeStatisticsClassFragment;
import com.bravalio.parent.fragment.ConsumeStatisticsDateFragment;

import java.util.ArrayList;

public class ConsumeStatisticsActivity extends BaseActivity {
    @Bind(R.id.tab_layout)
    SlidingTabLayout tl4;
    @Bind(R.id.container_vp)
    ViewPager vp;

    /**
     * These titles line up by index with mFragments; getCount uses this array's length, so both
     * must keep the same size and order.
     */
    private final String[] mTitles = {"按分类统计", "按日期统计"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.consume_statistics_home);
        ButterKnife.bind(this);
        setHeaderBackBtn();
        setHeaderTitle("流水历史统计");
        init();
    }

    void init() {
        // The stuId is passed unchanged to both fragments; it is null if the caller gave no
        // "stuId" extra.
        String stuId = getIntent().getStringExtra("stuId");

        mFragments.add(ConsumeStatisticsClassFragment.getInstance(stuId));
        mFragments.add(ConsumeStatisticsDateFragment.getInstance(stuId));

        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        // The tab strip reads pages and titles from the pager's adapter, so it must be linked
        // after setAdapter.
        tl4.setViewPager(vp);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Hands back the instances built in init; the adapter asks for a position only when
            // the fragment manager has no fragment for it yet.
            return mFragments.get(position);
        }
    }
}
