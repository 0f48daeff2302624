package com.bravalio.module_msg.acts

import android.view.View
import android.widget.ImageView
import com.tencent.mmkv.MMKV
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.base.XYDBaseActivity
import com.bravalio.module_msg.R
import com.bravalio.module_msg.databinding.ActScoreExampleBinding
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RoundLinesIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.transformer.ZoomOutPageTransformer

class ScoreExampleAct : XYDBaseActivity<ActScoreExampleBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.act_score_example
    }

    override fun initData() {
        // This matches the page 0 title, so the bar is right before any page is selected.
        initTopBar("学情报告")

        bindingView.btnGoBuy.setChangeAlphaWhenPress(true)

        // The buy button is shown only when the stored "extra_payCloseState" is exactly "0". A
        // missing key (null) or any other value hides it.
        if(MMKV.defaultMMKV().decodeString("extra_payCloseState") == "0"){
            bindingView.btnGoBuy.visibility = View.VISIBLE
        }else{
            bindingView.btnGoBuy.visibility = View.GONE
        }

        //初始化banner
        initBanner()
    }

    override fun initListener() {
        // 立即购买
        bindingView.btnGoBuy.setOnClickListener {
            Router.with(me).hostAndPath("home/vipBuy2").forward()
        }
    }

    /**
     * 初始化banner
     */
    private fun initBanner() {
        // The order of these images must match the titles in onPageSelected: index 0, 1 and 2 pick
        // the three titles in turn.
        val list = arrayListOf(
            com.bravalio.lib_resources.R.mipmap.ic_score_example_one,
            com.bravalio.lib_resources.R.mipmap.ic_score_example_two,
            com.bravalio.lib_resources.R.mipmap.ic_score_example_three
        )

        bindingView.banner.setAdapter(object : BannerImageAdapter<Int>(list) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: Int?,
                position: Int,
                size: Int
            ) {
                holder?.imageView?.run {
                    // FIT_XY stretches each image to fill the page, so the aspect ratio is not
                    // kept.
                    this.scaleType = ImageView.ScaleType.FIT_XY
                    // Coil is given the drawable resource id as its data and loads it into this
                    // page's ImageView.
                    coil.Coil.imageLoader(this.context).enqueue(
                        coil.request.ImageRequest.Builder(this.context)
                            .data(data)
                            .target(this)
                            .build()
                    )
                }
            }
        }).addBannerLifecycleObserver(this)
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // The title follows the selected page. Any index beyond 2 falls back to the
                    // first title.
                    when (position) {
                        0 -> {
                            initTopBar("学情报告")
                        }

                        1 -> {
                            initTopBar("对比分析")
                        }

                        2 -> {
                            initTopBar("升降趋势")
                        }

                        else -> {
                            initTopBar("学情报告")
                        }

                    }
                }

            }).setIndicator(RoundLinesIndicator(me))
            .setPageTransformer(ZoomOutPageTransformer())
            .isAutoLoop(false)
    }
}
