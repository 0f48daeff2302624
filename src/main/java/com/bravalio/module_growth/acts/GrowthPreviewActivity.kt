/*
 * Shows the pages of a growth record book in a ViewPager, along with its free trial end. It also
 * sends the user to the purchase screen. initData chooses between the data and no-data panels from
 * beginTime and endTime, attaches an adapter, and calls requestData. requestData fetches the
 * book's images by bookParentId and swaps them into the adapter. The page counter "current/total"
 * is set there and updated in onPageSelected. Both buy controls route to "growth/growthPay" with
 * bookParentId as "id", which the pay screen's injector reads.
 */
package com.bravalio.module_growth.acts

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.rxjava.rxlife.RxLife
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.BaseAppServerUrl
import com.bravalio.base_library.base.ResponseBody
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.base_library.http.RxObserver
import com.bravalio.base_library.http.RxRetrofitManager
import com.bravalio.base_library.http.UrlPaths
import com.bravalio.base_library.utils.JsonUtil
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.module_growth.R
import com.bravalio.module_growth.adapter.GrowthPreviewPagerAdapter
import com.bravalio.module_growth.bean.GrowthPreviewList
import com.bravalio.module_growth.databinding.ActivityGrowthPreviewBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GrowthPreviewActivity : XYDBaseActivity<ActivityGrowthPreviewBinding>(),
    ViewPager.OnPageChangeListener {

    var bookParentId: String = ""

    var endTime: String = ""

    var beginTime: String = ""

    var mAdapter: GrowthPreviewPagerAdapter? = null

    var imgData: List<GrowthPreviewList.ImgDataBean>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_growth_preview
    }

    override fun initData() {
        //初始化View
        initTopView("成长记录册预览")
        // Three cases. Both times empty shows the no-data panel. A non-empty endTime shows that
        // end time. Only beginTime set shows "无期限", meaning no time limit.
        if (ObjectHelper.isEmpty(beginTime) && ObjectHelper.isEmpty(endTime)) {
            //无免费体验期
            bindingView.llData.visibility = View.GONE
            bindingView.llNoData.visibility = View.VISIBLE
        } else {
            if (ObjectHelper.isNotEmpty(endTime)) {
                bindingView.llData.visibility = View.VISIBLE
                bindingView.llNoData.visibility = View.GONE
                //有免费体验期
                bindingView.tvEndTime.text = endTime
            } else {
                bindingView.llData.visibility = View.VISIBLE
                bindingView.llNoData.visibility = View.GONE
                //免费体验时间为无期限
                bindingView.tvEndTime.text = "无期限"
            }
        }
        //初始化Adapter
        mAdapter = GrowthPreviewPagerAdapter(imgData)
        bindingView.viewPager.adapter = mAdapter
        //初始化数据
        requestData()
    }

    override fun initListener() {
        //设置Page改变事件
        bindingView.viewPager.addOnPageChangeListener(this)
        //设置去支付点击事件
        bindingView.tvGoBuy.setOnClickListener {
            //跳转购买
            Router.with(me)
                .hostAndPath("growth/growthPay")
                .putString("id",bookParentId)
                .forward()
        }
        // Tapping the end-time row leads to the same purchase route as tvGoBuy.
        bindingView.rlEndTime.setOnClickListener {
            Router.with(me)
                .hostAndPath("growth/growthPay")
                .putString("id",bookParentId)
                .forward()
        }
    }

    private fun requestData() {
        // The map holds non-null values, so an unset bookParentId is sent as an empty string.
        val hashMap = HashMap<String, Any>()
        hashMap["bookParentId"] = bookParentId
        RxRetrofitManager.getInstance()
            .getApiService(BaseAppServerUrl.getAppServerUrl())
            .postJsonObj(UrlPaths.queryBookParentImgById(), hashMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe(object : RxObserver<ResponseBody<JsonObject>>(me) {
                override fun onSuccess(response: ResponseBody<JsonObject>, code: Int) {
                    val growthPreviewList = JsonUtil.toBean(response, GrowthPreviewList::class.java)
                    if (ObjectHelper.isNotEmpty(growthPreviewList)) {
                        //数据不为空，赋值
                        imgData = growthPreviewList.imgData
                        // When imgData is null, the adapter and counter keep their previous state.
                        // Otherwise the counter starts at the first page, for example "1/5" for
                        // five images.
                        imgData?.let {
                            mAdapter?.setNewData(it)
                            bindingView.tvPage.text = "1/${it.size}"
                        }
                    }
                }
            })
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // The position is zero-based, so the third page of five shows "3/5".
        bindingView.tvPage.text = "${position + 1}/${imgData!!.size}"
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

}
