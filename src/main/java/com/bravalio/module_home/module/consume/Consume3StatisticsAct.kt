/*
 * Hosts two statistics pages, one by time and one by category, in a ViewPager under a tab strip.
 * initData fills mFragments, attaches the pager adapter over them, and links tabs and pages both
 * ways, so selecting either one moves the other.
 */
package com.bravalio.module_home.module.consume

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.OnTabSelectListener
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.module_home.R
import com.bravalio.module_home.databinding.ActivityConsume3StatisticsHomeBinding
import com.bravalio.module_home.module.consume.fgt.Consume3StatisticsDateFgt

class Consume3StatisticsAct : XYDBaseActivity<ActivityConsume3StatisticsHomeBinding>() {
    var stuId: String? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_consume3_statistics_home
    }

    override fun initData() {
        initTopBar("消费统计")

        // The order here must match mTitles, since both are indexed by the same page position.
        mFragments.add(Consume3StatisticsDateFgt.getInstance())
        mFragments.add(Consume3StatisticsTypeFgt.getInstance())

        val adapter :MyPagerAdapter = MyPagerAdapter(supportFragmentManager)
        bindingView.containerVp.adapter = adapter
        // Uses the same titles and fragments as the adapter, so tab and page positions line up.
        bindingView.tabLayout.setViewPager(bindingView.containerVp, mTitles, this, mFragments)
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
                positionOffsetPixels: Int,
            ) {

            }

            // Keeps the tab highlight in step when the page is swiped.
            override fun onPageSelected(position: Int) {
                bindingView.tabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        // Opens on the time-based page.
        bindingView.containerVp.currentItem = 0
    }

    override fun initListener() {

    }

    /**
     * Property initializers run during construction, so both collections exist before initData
     * uses them.
     */
    private val mTitles = arrayOf("按时间统计", "按分类统计")
    private val mFragments = ArrayList<Fragment>()

    private inner class MyPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        // Fixed at two, matching the two titles and the two fragments added in initData.
        override fun getCount(): Int = 2

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles[position]
        }

        override fun getItem(position: Int): Fragment = mFragments[position]
    }
}
