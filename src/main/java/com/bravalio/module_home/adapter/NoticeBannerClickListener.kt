/*
 * Handles taps on the notice banner by opening the notice list route, ignoring blank notices and
 * the 暂无数据 placeholder.
 */
package com.bravalio.module_home.adapter

import com.xiaojinzi.component.impl.Router
import com.bravalio.module_home.bean.HomeNotice
import com.youth.banner.listener.OnBannerListener

class NoticeBannerClickListener : OnBannerListener<HomeNotice> {
    override fun OnBannerClick(data: HomeNotice?, position: Int) {
        if (data?.content.isNullOrEmpty() || data?.content == "暂无数据") return
        // The tapped notice is not passed along, so every valid tap opens the same page.
        Router.with()
            .hostAndPath("home/myNotice")
            .forward()
    }
}
