/*
 * Shows two statistics pages, one by date and one by category, in a ViewPager under a tab layout.
 * initData builds the fragments and tab entries in the same index order, attaches the adapter and
 * links tab taps and page swipes in both directions. stuId comes from
 * ConsumeStatistics2Activity_Inject and must be set before initData, because it is only read when
 * the fragments are created.
 */
package com.bravalio.module_home.module.consume

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.lib_resources.R
import com.bravalio.module_home.databinding.ActivityConsumeStatisticsHomeBinding
import com.bravalio.module_home.module.consume.bean.TabEntity

class ConsumeStatistics2Activity : XYDBaseActivity<ActivityConsumeStatisticsHomeBinding>() {
    var stuId: String? = null
    /**
     * mTitles, mIconSelectIds and mIconUnselectIds are read in parallel by index. Index 0 is the
     * date page and index 1 the category page, so all three arrays must keep that order.
     */
    private val mTitles = arrayOf("按日期统计", "按分类统计")
    private val mIconUnselectIds = intArrayOf(
        R.mipmap.date_unselect,
        R.mipmap.type_unselect)

    private val mIconSelectIds = intArrayOf(
        R.mipmap.date_select,
        R.mipmap.type_select)
    private val mTabEntities = ArrayList<CustomTabEntity>()
    private val mFragments = ArrayList<Fragment>()
    override fun getLayoutId(): Int {
        return com.bravalio.module_home.R.layout.activity_consume_statistics_home
    }

    override fun initData() {
        initTopView("流水历史统计")
        // The date fragment receives "" when stuId is null, while the category fragment receives
        // stuId as it is.
        mFragments.add(ConsumeStatisticsDate2Fgt.getInstance(stuId?:""))
        mFragments.add(ConsumeStatisticsType2Fgt.getInstance(stuId))
        // Builds one tab per title, so the tab count follows mTitles.
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]))
        }
        val adapter = MyPagerAdapter(supportFragmentManager)
        bindingView.containerVp.adapter = adapter
        bindingView.tabLayout.setTabData(mTabEntities)
        // A tab tap moves the pager, and a page swipe in onPageSelected moves the tab, which keeps
        // the two on the same index.
        bindingView.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                bindingView.containerVp.currentItem = position
            }

            override fun onTabReselect(position: Int) {

            }
        })
        bindingView.containerVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                bindingView.tabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        bindingView.containerVp.currentItem = 0
    }

    override fun initListener() {}
    /**
     * fm!! relies on supportFragmentManager, which is never null for a running activity.
     */
    private inner class MyPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            // Returns the fragment instances already built in initData, so each page keeps the
            // argument it was created with.
            return mFragments[position]
        }

        override fun getCount(): Int {
            // This fixed count must match the two entries in mFragments and mTitles, or getItem
            // and getPageTitle would go out of range.
            return 2
        }
    }


}
