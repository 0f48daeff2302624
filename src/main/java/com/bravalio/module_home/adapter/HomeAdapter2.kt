/*
 * Binds a multi-type home-screen list in which each row kind is a card with its own layout: a grid
 * of top modules, notices, a purchase prompt, score, balance, attendance, dormitory score and
 * growth photos. The host pushes state in through the setters: the purchase flag, the student
 * config and the list of services the child has. convert then reads that state while it binds each
 * row. Most data cards first find one entry in childrenService by a fixed id. The state text of
 * that entry decides whether the card shows its content, a "not yet opened" tip or a "no data yet"
 * tip, and only after that is the item's own payload checked. Changes to the setters other than
 * showTopBuyService show up only when rows are bound again.
 */
package com.bravalio.module_home.adapter

import android.animation.ObjectAnimator
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.request.CachePolicy
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.commit451.coiltransformations.BlurTransformation
import com.google.gson.Gson
import com.orhanobut.logger.Logger
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.bean.StudentConfigBean
import com.bravalio.base_library.dbBox.dbChildrenService
import com.bravalio.base_library.utils.MyTextUtils
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.SpannableStringUtils
import com.bravalio.base_library.utils.ToastUtil
import com.bravalio.module_home.R
import com.bravalio.module_home.bean.CostDataStr
import com.bravalio.module_home.bean.HomeMultipleItem2
import com.bravalio.module_home.bean.HomeTopModsBean
import com.bravalio.module_home.bean.OrderPromotBean
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.transformer.AlphaPageTransformer
import java.math.BigDecimal
import kotlin.math.abs
import org.joda.time.DateTime

/**
 * The adapter for the home list. Each HomeMultipleItem2 carries an item type that picks both a
 * layout (registered in init) and a branch in convert. The context argument is not stored here;
 * the code reaches views and resources through the base adapter's mContext and through the item
 * views themselves.
 */
class HomeAdapter2(
    context: Context,
    data: MutableList<HomeMultipleItem2>,
    var childrenName: String
): BaseMultiItemQuickAdapter<HomeMultipleItem2,BaseViewHolder>(data) {

    /**
     * Receives taps on the module grid in the TOP row. It may stay null, and then those taps do
     * nothing.
     */
    private var modsListener: OnTopModsClickListener? = null
    /**
     * A string flag, not a Boolean. Only the value "0" switches the EMPTY card to its ordering
     * wording and sends the button to the purchase page. Any other value, such as "1", gives the
     * service wording and a toast instead.
     */
    private var isShowOrder = "0"
    private var isShowRebateOn = false
    private var orderPromot: OrderPromotBean? = null
    private var anim: ObjectAnimator? = null
    /**
     * Holds the photo adapter built during the most recent GROWTH bind. Each bind replaces it, so
     * when several GROWTH rows exist it refers only to the last one bound.
     */
    private var mAdapter: HomeGrowthAdapter? = null
    /**
     * Holds the detail adapter from the most recent QSSCORE bind. Like mAdapter, a new instance
     * overwrites it on every bind of that row type.
     */
    private var dormitoryScoreInfoAdapter: DormitoryScoreInfoAdapter? = null

    /**
     * Read only when an attendance photo loads. Its extra.maskPhoto must equal "1", together with
     * a service state of at least 4, before the photo is blurred. A null config never blurs.
     */
    private var stuConfig: StudentConfigBean? = null
    /**
     * Holds the child's service entries. convert looks up one entry by id per card and reads its
     * state text. The list instance is kept and refilled in place, never reassigned.
     */
    private var childrenService: MutableList<dbChildrenService> = mutableListOf()

    /**
     * Maps each item type to its layout, and a type with no mapping here cannot be bound. Several
     * types share a layout: COST and COST2 use one, the four ATTEND variants use another, and
     * QSATTEND and QSATTEND2 use a third. Those branches must therefore fill the same view ids.
     */
    init {
        addItemType(HomeMultipleItem2.TOP,R.layout.rv_item_home_fragment_top)
        addItemType(HomeMultipleItem2.ORDER,R.layout.rv_item_home_fragment_vip_order)
        addItemType(HomeMultipleItem2.XueQiBaoGgao,R.layout.rv_item_home_fgt_xqbg)
        // Type 6 is registered by its raw number. The matching branch in convert uses the same
        // literal, so the two places must change together.
        addItemType(6,R.layout.rv_item_home_fragment_service_expired)
        addItemType(HomeMultipleItem2.IMPROVE_INFO,R.layout.rv_item_home_fragment_improve_information)
        addItemType(HomeMultipleItem2.EMPTY,R.layout.rv_item_home_fragment_empty)
        addItemType(HomeMultipleItem2.NOTICE,R.layout.rv_item_home_fragment_notice2)
        addItemType(HomeMultipleItem2.SCORE,R.layout.rv_item_home_fragment_score2)
        addItemType(HomeMultipleItem2.COST2,R.layout.rv_item_home_fragment_cost2)
        addItemType(HomeMultipleItem2.COST,R.layout.rv_item_home_fragment_cost2)
        addItemType(HomeMultipleItem2.ATTEND2_OLD,R.layout.rv_item_home_fragment_attend3)
        addItemType(HomeMultipleItem2.ATTEND2,R.layout.rv_item_home_fragment_attend3)
        addItemType(HomeMultipleItem2.ATTEND_OLD,R.layout.rv_item_home_fragment_attend3)
        addItemType(HomeMultipleItem2.ATTEND,R.layout.rv_item_home_fragment_attend3)
        addItemType(HomeMultipleItem2.QSATTEND2,R.layout.rv_item_home_fragment_qs_attend2)
        addItemType(HomeMultipleItem2.QSATTEND,R.layout.rv_item_home_fragment_qs_attend2)
        addItemType(HomeMultipleItem2.QSSCORE,R.layout.rv_item_home_fragment_qs_score2)
        addItemType(HomeMultipleItem2.GROWTH,R.layout.rv_item_home_fragment_growth2)
        addItemType(HomeMultipleItem2.HOMEWORK,R.layout.rv_item_home_fragment_homework)

    }

    /**
     * The listener is read each time a module is tapped, not when the row is bound. Setting it
     * after binding still takes effect for grids already on screen.
     */
    fun setModsListener(modsListener: OnTopModsClickListener?) {
        this.modsListener = modsListener
    }

    /**
     * Stores the purchase flag and calls notifyDataSetChanged, so every row binds again and the
     * EMPTY card picks up the new wording and button action at once. This is the only setter here
     * that triggers a refresh.
     */
    fun showTopBuyService(order: String){
        isShowOrder = order
        notifyDataSetChanged()
    }
    fun showRebateOn(isShowRebateOn: Boolean){
        this.isShowRebateOn = isShowRebateOn
    }

    fun setOrderPromot(orderPromot: OrderPromotBean?){
        this.orderPromot = orderPromot
    }

    /**
     * Only stores the config; the blur rule reads it at bind time. Rows already on screen keep
     * their current photos until they are bound again.
     */
    fun setConfigData(config: StudentConfigBean?){
        stuConfig = config
    }

    /**
     * Replaces the contents of the list. A null argument leaves the list empty, and every data
     * card then shows the "no data yet" tip. No refresh is triggered, so the caller must notify
     * the adapter afterwards for rows on screen to change.
     */
    fun setChildrenService(list: MutableList<dbChildrenService>?) {
        childrenService.clear()
        list?.let {
            this.childrenService.addAll(it)
        }
    }



    /**
     * Called by the base adapter for each visible row. The branch is picked by the holder's view
     * type, not by reading the item directly. Each data-card branch follows the same order: find
     * the service entry, check its state, then check the payload, and only then fill content. Each
     * early return happens after layout_content and layout_empty have been toggled, so a recycled
     * view never shows both.
     */
    override fun convert(helper: BaseViewHolder?, item: HomeMultipleItem2?) {
        // With no holder there are no views to fill, so the call does nothing.
        if (helper == null) return
        when(helper.itemViewType){
            HomeMultipleItem2.TOP -> {
                // The let runs even when topMods is null. The isNullOrEmpty check inside is what
                // guards the grid setup, and it makes the later !! on item safe.
                item?.topMods.let {
                    if (!item?.topMods.isNullOrEmpty()) {
                        val topMods = item!!.topMods
                        // A new module adapter is built on each bind and bound straight to the
                        // nested list. No module adapter is kept between binds.
                        val mAdapter = HomeTopModAdapter(mContext, R.layout.item_home_top, topMods)
                        // The position is read again from item.topMods at tap time. It matches the
                        // list handed to the adapter, so the listener gets the same bean the grid
                        // shows at that position.
                        mAdapter.setOnItemClickListener { adapter, view, position ->
                            modsListener?.onclick(item!!.topMods?.get(position))
                        }
                        val ll_child = helper.getView<RecyclerView>(R.id.rv_child)
                        // Four columns, so eight modules fill two rows. Nested scrolling is turned
                        // off so the inner grid does not take scroll gestures from the outer home
                        // list.
                        ll_child.layoutManager = GridLayoutManager(mContext, 4)
                        ll_child.isNestedScrollingEnabled = false
                        ll_child.adapter = mAdapter
                    } else {
                        // When there are no modules, the grid keeps whatever adapter it had before
                        // (if this view was recycled) and only a debug log is written.
                        Logger.d("无头部数据")
                    }
                }
            }
            HomeMultipleItem2.XueQiBaoGgao -> {
                val iv_bg = helper.getView<ImageView>(R.id.iv_bg)
                // Memory and disk caching are both off for this background, so the image is
                // fetched over the network again on every bind.
                iv_bg.load("http://img.campus.example/annualReport/2024-06-26/term-memery.webp") {
                    memoryCachePolicy(CachePolicy.DISABLED)
                    diskCachePolicy(CachePolicy.DISABLED)
                }
                // Registers the button as a child-click view. The tap goes to the adapter's
                // item-child-click listener set by the host, not to a handler in this class.
                helper.addOnClickListener(R.id.iv_sgjy_btn)

            }
            HomeMultipleItem2.IMPROVE_INFO ->{
                val iv_improve_info = helper.getView<View>(R.id.iv_improve_info)
                // The tap opens a page through the router by its host-and-path string. Nothing
                // from the item is passed along.
                iv_improve_info.setOnClickListener{ Router.with().hostAndPath("my/improveInformation").forward() }
            }
            HomeMultipleItem2.NOTICE->{
                // The banner's generic types are erased to Any? so that the notice adapter and
                // click listener can be attached. The two unchecked casts below rely on
                // TopLineAdapter and NoticeBannerClickListener being usable as Banner types for
                // Any? data.
                val bannerNotice = helper.getView<Banner<Any?, BannerAdapter<Any?, *>>>(R.id.banner_notice)
                @Suppress("UNCHECKED_CAST")
                val topLineAdapter = TopLineAdapter(item?.homeNoticeList) as BannerAdapter<Any?, *>
                // The banner scrolls vertically and fades between pages. A new adapter and
                // listener are attached on every bind, so the notice list shown is always the one
                // from the current item.
                bannerNotice.setAdapter(topLineAdapter).setOrientation(Banner.VERTICAL)
                bannerNotice.setPageTransformer(AlphaPageTransformer())
                @Suppress("UNCHECKED_CAST")
                bannerNotice.setOnBannerListener(NoticeBannerClickListener() as OnBannerListener<Any?>)
            }
            HomeMultipleItem2.ORDER->{
                // The order button only reports its tap through the child-click mechanism; the
                // host decides what happens next.
                helper.addOnClickListener(R.id.btn_order)
            }
            // The service-expired card shows the product name, or an empty string when the bean or
            // its name is null.
            6 ->{
                helper.setText(R.id.tv_text,item?.homeServiceExpiredBean?.productName2 ?: "")
            }
            // The title and button label are recomputed from isShowOrder on every bind. The flag
            // is read again inside the click handler, so a later showTopBuyService call changes
            // what a tap does even before the row rebinds.
            HomeMultipleItem2.EMPTY -> {
                //没有购买
                helper.setText(R.id.tv_empty_title,if(isShowOrder == "0") "智慧校园 · 应用订购" else "智慧校园 · 应用服务")
                val btn_empty_order = helper.getView<QMUIRoundButton>(R.id.btn_empty_order)
                btn_empty_order.setChangeAlphaWhenPress(true)
                // With flag "0" the tap opens the purchase page. Any other value shows a "not yet
                // available" toast and navigates nowhere.
                btn_empty_order.setOnClickListener {
                    if (isShowOrder == "0") {
                        Router.with().hostAndPath("home/vipBuy2").forward()
                    } else {
                        ToastUtil.info("暂未开通，敬请期待！")
                    }
                }
                btn_empty_order.setText(if(isShowOrder == "0") "立即订购" else "查看更多")
            }

            HomeMultipleItem2.HOMEWORK ->{
                //作业信息
            }
            // Score card. The service state must be non-empty and exactly one of "1" to "4". For
            // example, "0" or "5" gives the "not yet opened" tip, while an empty or missing entry
            // gives "no data yet".
            HomeMultipleItem2.SCORE ->{
                //成绩信息
                val serviceItem =
                    childrenService.firstOrNull { it.id == "e54fad39ed9106df4670bb4cca286f35" }
                // A missing service entry and an entry with empty state text both go to the else
                // branch, which shows the "no data yet" tip.
                if (!serviceItem?.state.isNullOrEmpty()){
                    // Membership is checked on the raw string. A value such as "01" or " 1" counts
                    // as not opened even though it would parse as 1.
                    if (serviceItem?.state !in listOf("1","2","3","4")){
                        helper.setGone(R.id.layout_content,false)
                        helper.setGone(R.id.layout_empty,true)
                        helper.setText(R.id.tv_tip,"暂未开通")
                        return
                    }


                    // The service being open is not enough: the card also needs the score payload,
                    // and without it shows "no data yet".
                    if (item?.scoreHomeNew == null) {
                        helper.setGone(R.id.layout_content, false)
                        helper.setGone(R.id.layout_empty, true)
                        helper.setText(R.id.tv_tip, "暂无数据")
                        return
                    }
                    // In this library's holder, setGone(id, true) makes the view visible and false
                    // makes it gone. Here the content is shown and the tip block is hidden.
                    helper.setGone(R.id.layout_content, true)
                    helper.setGone(R.id.layout_empty, false)
                    helper.setText(R.id.tv_title, item.scoreHomeNew?.docname ?: "")
                    helper.setText(R.id.tv_time, item.scoreHomeNew?.sendtime ?: "")

                }else{
                    helper.setGone(R.id.layout_content,false)
                    helper.setGone(R.id.layout_empty,true)
                    helper.setText(R.id.tv_tip,"暂无数据")
                    return
                }
            }
            // Balance card fed by a JSON string inside item.home. It uses the same service id as
            // COST2, so both cards open and close together.
            HomeMultipleItem2.COST ->{

                val serviceItem =
                    childrenService.firstOrNull { it.id == "14b3d48683f311e7a20600163e06ca2d" }
                // Same gate as the score card: empty state means "no data yet", and a state
                // outside "1" to "4" means "not yet opened".
                if (!serviceItem?.state.isNullOrEmpty()){
                    if (serviceItem?.state !in listOf("1","2","3","4")){
                        helper.setGone(R.id.layout_content,false)
                        helper.setGone(R.id.layout_empty,true)
                        helper.setText(R.id.tv_tip,"暂未开通")
                        return
                    }

                    if (item?.home == null){
                        helper.setGone(R.id.layout_content,false)
                        helper.setGone(R.id.layout_empty,true)
                        helper.setText(R.id.tv_tip,"暂无数据")
                        return
                    }
                    helper.setGone(R.id.layout_content,true)
                    helper.setGone(R.id.layout_empty,false)
                    // When datastr is empty, the balance, spending and tip texts are left as they
                    // were and only the timestamp below is updated.
                    if (ObjectHelper.isNotEmpty(item?.home?.datastr)) {
                        // Gson parses the JSON into CostDataStr. The moncard and mondeal fields
                        // are compared with BigDecimal, so they hold decimal amounts.
                        val homeCost = Gson().fromJson<CostDataStr>(item?.home?.datastr,CostDataStr::class.java)
                        // The balance is shown in bold using BigDecimal's plain toString, so any
                        // scale in the JSON is kept (for example "50.00" stays two decimals).
                        var str = SpannableStringUtils.getBuilder(homeCost.moncard.toString()).setBold().create()
                        helper.setText(R.id.tv_balance,str)
                        // BigDecimal comparison here uses compareTo, so 50 and 50.00 are equal. A
                        // balance of exactly 50 takes the first branch, as in type 33.
                        if (homeCost!!.moncard >= BigDecimal(50)){
                            helper.setText(R.id.tv_left_msg,"太有财了！")
                        }
                        if (homeCost!!.moncard < BigDecimal(50)){
                            helper.setText(R.id.tv_left_msg,"快吃不饱饭啦！")
                        }
                        // The spending figure reuses the bold builder, formatted the same way as
                        // the balance.
                        str = SpannableStringUtils.getBuilder(homeCost.mondeal.toString()).setBold().create()
                        helper.setText(R.id.tv_spending,str)
                    }
                    // The server time has its space replaced by 'T' so Joda-Time can parse it as
                    // ISO text. A value shaped like "yyyy-MM-dd 12:05:00" becomes
                    // "yyyy-MM-ddT12:05:00" and prints with the pattern shown.
                    helper.setText(R.id.tv_right_msg,DateTime(item.home?.sendtime?.replace(" ","T")).toString("yyyy.MM.dd HH:mm"))

                }else{
                    helper.setGone(R.id.layout_content,false)
                    helper.setGone(R.id.layout_empty,true)
                    helper.setText(R.id.tv_tip,"暂无数据")
                    return
                }
            }
            // Balance card with typed fields (sum, amount, time) instead of a JSON string. It uses
            // the same service id and gating as COST.
            HomeMultipleItem2.COST2 ->{
                val serviceItem =
                    childrenService.firstOrNull { it.id == "14b3d48683f311e7a20600163e06ca2d" }
                if (!serviceItem?.state.isNullOrEmpty()){
                    if (serviceItem?.state !in listOf("1","2","3","4")){
                        helper.setGone(R.id.layout_content,false)
                        helper.setGone(R.id.layout_empty,true)
                        helper.setText(R.id.tv_tip,"暂未开通")
                        return
                    }

                    // A null homeCost2Bean shows "no data yet"; once the payload exists the
                    // content block is shown.
                    if (item?.homeCost2Bean == null) {
                        helper.setGone(R.id.layout_content, false)
                        helper.setGone(R.id.layout_empty, true)
                        helper.setText(R.id.tv_tip, "暂无数据")
                        return
                    }
                    helper.setGone(R.id.layout_content, true)
                    helper.setGone(R.id.layout_empty, false)
                    // The text comes from toString on a nullable sum, so a null sum would print
                    // "null". The comparison two lines down uses !! on the same value.
                    var str = SpannableStringUtils.getBuilder(item!!.homeCost2Bean?.sum.toString()).setBold().create()
                    helper.setText(R.id.tv_balance, str)
                    // The threshold is 50, and the two checks cover every value. For example, a
                    // sum of 50.0 gets the first message and 49.5 gets the second.
                    if (item!!.homeCost2Bean?.sum!! >= 50) {
                        helper.setText(R.id.tv_left_msg, "太有财了！")
                    }
                    if (item!!.homeCost2Bean?.sum!! < 50) {
                        helper.setText(R.id.tv_left_msg, "快吃不饱饭啦！")
                    }
                    // The sign of amount picks the label. A negative amount such as -12.0 is
                    // labelled as recent spending, while 0.0, a positive amount or null (treated
                    // as 0.0) is labelled as recent recharge.
                    if ((item!!.homeCost2Bean?.amount ?: 0.0) < 0){
                        helper.setText(R.id.tv_zjxf_tip,"最近消费(元)")
                    }else{
                        helper.setText(R.id.tv_zjxf_tip,"最近充值(元)")
                    }

                    // The amount is printed with its sign. A spending of -12.0 appears as "-12.0"
                    // under the spending label.
                    str = SpannableStringUtils.getBuilder(item!!.homeCost2Bean?.amount.toString()).setBold().create()
                    helper.setText(R.id.tv_spending, str)
                    // The timestamp gets the same space-to-'T' conversion as COST before Joda-Time
                    // formats it.
                    helper.setText(
                        R.id.tv_right_msg,
                        DateTime(item!!.homeCost2Bean?.time?.replace(" ", "T")).toString("yyyy.MM.dd HH:mm")
                    )
                }else{
                    helper.setGone(R.id.layout_content,false)
                    helper.setGone(R.id.layout_empty,true)
                    helper.setText(R.id.tv_tip,"暂无数据")
                    return
                }

            }
            // Campus attendance card driven by up to six numbered check slots. It shares a service
            // id with ATTEND, ATTEND2 and ATTEND2_OLD, so one service state controls all four
            // attendance variants.
            HomeMultipleItem2.ATTEND_OLD ->{
                val serviceItem =
                    childrenService.firstOrNull { it.id == "32e2b0bdabd0faf94cd83329e0668911" }
                if (!serviceItem?.state.isNullOrEmpty()){
                    // The state text must parse as an integer, because toInt throws on anything
                    // else. Any value below 5, including "0" or a negative number, counts as open
                    // here, unlike the string-list check on the score and cost cards. For example,
                    // "5" gives "not yet opened".
                    if (serviceItem?.state!!.toInt() < 5){
                        if (item?.attendHistoryInfo == null) {
                            helper.setGone(R.id.layout_content, false)
                            helper.setGone(R.id.layout_empty, true)
                            helper.setText(R.id.tv_tip, "暂无数据")
                            helper.setText(R.id.tv_time, "")
                            return
                        }
                        helper.setGone(R.id.layout_content, true)
                        helper.setGone(R.id.layout_empty, false)
                        // The !! is safe because the null case returned just above.
                        val date = item?.attendHistoryInfo!!
                        // Shows the weekday and date of the check day. The "E" pattern gives the
                        // short day name in the device locale.
                        helper.setText(
                            R.id.tv_time,
                            DateTime(date.checkTime).toString("E  yyyy-MM-dd ")
                        )
                        // The slots are tested from 6 down to 1, so the highest-numbered filled
                        // slot is the one shown. For example, with begin1 to begin3 filled, slot 3
                        // is displayed.
                        if (!ObjectHelper.isEmpty(date.begin6)) {
                            val ivImg = helper.getView<ImageView>(R.id.iv)
                            ivImg.load(date.checkImage6) {
                                placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                // Blurring needs both conditions: a service state of 4 and the
                                // config's maskPhoto set to "1". At state 3 the photo stays sharp
                                // whatever the config says. The radius passed is 25.
                                if (serviceItem?.state!!.toInt() >= 4) {
                                    if (stuConfig?.extra?.maskPhoto == "1") {
                                        transformations(
                                            BlurTransformation(
                                                mContext,
                                                25f
                                            )
                                        )
                                    }
                                }
                            }
                            helper.setText(R.id.tv_check_time, getTimeHHmm(date.begin6 ?: ""))
                            val ivState = helper.getView<AppCompatImageView>(R.id.iv_check_state)
                            // This older variant reads each slot's late flag through the
                            // getIsLateN() methods, where ATTEND reads the isLateN properties. The
                            // resulting code goes to showBackground3.
                            showBackground3(ivState, date.getIsLate6())
                            // Even-numbered slots are labelled as leaving school and odd-numbered
                            // slots as entering school, and this holds for all six slots.
                            helper.setText(R.id.tv_state, "出校")
                            helper.setText(R.id.tv_rule_time, "规定考勤 ${getTimeHHmm(date.ruleTime6 ?: "")}")
                        } else if (!ObjectHelper.isEmpty(date.begin5)) {
                            val ivImg = helper.getView<ImageView>(R.id.iv)
                            ivImg.load(date.checkImage5) {
                                placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                if (serviceItem?.state!!.toInt() >= 4) {
                                    if (stuConfig?.extra?.maskPhoto == "1") {
                                        transformations(
                                            BlurTransformation(
                                                mContext,
                                                25f
                                            )
                                        )
                                    }
                                }
                            }
                            helper.setText(R.id.tv_check_time, getTimeHHmm(date.begin5 ?: ""))
                            val ivState = helper.getView<AppCompatImageView>(R.id.iv_check_state)
                            showBackground3(ivState, date.getIsLate5())
                            helper.setText(R.id.tv_state, "进校")
                            helper.setText(R.id.tv_rule_time, "规定考勤 ${getTimeHHmm(date.ruleTime5 ?: "")}")
                        } else if (!ObjectHelper.isEmpty(date.begin4)) {
                            val ivImg = helper.getView<ImageView>(R.id.iv)
                            ivImg.load(date.checkImage4) {
                                placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                if (serviceItem?.state!!.toInt() >= 4) {
                                    if (stuConfig?.extra?.maskPhoto == "1") {
                                        transformations(
                                            BlurTransformation(
                                                mContext,
                                                25f
                                            )
                                        )
                                    }
                                }
                            }
                            helper.setText(R.id.tv_check_time, getTimeHHmm(date.begin4 ?: ""))
                            val ivState = helper.getView<AppCompatImageView>(R.id.iv_check_state)
                            showBackground3(ivState, date.getIsLate4())
                            helper.setText(R.id.tv_state, "出校")
                            helper.setText(R.id.tv_rule_time, "规定考勤 ${getTimeHHmm(date.ruleTime4 ?: "")}")
                        } else if (!ObjectHelper.isEmpty(date.begin3)) {
                            val ivImg = helper.getView<ImageView>(R.id.iv)
                            ivImg.load(date.checkImage3) {
                                placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                if (serviceItem?.state!!.toInt() >= 4) {
                                    if (stuConfig?.extra?.maskPhoto == "1") {
                                        transformations(
                                            BlurTransformation(
                                                mContext,
                                                25f
                                            )
                                        )
                                    }
                                }
                            }
                            helper.setText(R.id.tv_check_time, getTimeHHmm(date.begin3 ?: ""))
                            val ivState = helper.getView<AppCompatImageView>(R.id.iv_check_state)
                            showBackground3(ivState, date.getIsLate3())
                            helper.setText(R.id.tv_state, "进校")
                            helper.setText(R.id.tv_rule_time, "规定考勤 ${getTimeHHmm(date.ruleTime3 ?: "")}")
                        } else if (!ObjectHelper.isEmpty(date.begin2)) {
                            val ivImg = helper.getView<ImageView>(R.id.iv)
                            ivImg.load(date.checkImage2) {
                                placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                if (serviceItem?.state!!.toInt() >= 4) {
                                    if (stuConfig?.extra?.maskPhoto == "1") {
                                        transformations(
                                            BlurTransformation(
                                                mContext,
                                                25f
                                            )
                                        )
                                    }
                                }
                            }
                            helper.setText(R.id.tv_check_time, getTimeHHmm(date.begin2 ?: ""))
                            val ivState = helper.getView<AppCompatImageView>(R.id.iv_check_state)
                            showBackground3(ivState, date.getIsLate2())
                            helper.setText(R.id.tv_state, "出校")
                            helper.setText(R.id.tv_rule_time, "规定考勤 ${getTimeHHmm(date.ruleTime2 ?: "")}")
                        } else if (!ObjectHelper.isEmpty(date.begin1)) {
                            val ivImg = helper.getView<ImageView>(R.id.iv)
                            ivImg.load(date.checkImage1) {
                                placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                if (serviceItem?.state!!.toInt() >= 4) {
                                    if (stuConfig?.extra?.maskPhoto == "1") {
                                        transformations(
                                            BlurTransformation(
                                                mContext,
                                                25f
                                            )
                                        )
                                    }
                                }
                            }
                            helper.setText(R.id.tv_check_time, getTimeHHmm(date.begin1 ?: ""))
                            val ivState = helper.getView<AppCompatImageView>(R.id.iv_check_state)
                            showBackground3(ivState, date.getIsLate1())
                            helper.setText(R.id.tv_state, "进校")
                            helper.setText(R.id.tv_rule_time, "规定考勤 ${getTimeHHmm(date.ruleTime1 ?: "")}")
                        }

                    }else{
                        // A numeric state of 5 or more shows the "not yet opened" tip and blanks
                        // the date line.
                        helper.setGone(R.id.layout_content,false)
                        helper.setGone(R.id.layout_empty,true)
                        helper.setText(R.id.tv_tip,"暂未开通")
                        helper.setText(R.id.tv_time, "")
                        return
                    }
                }else{
                    // No entry, or an empty state, shows "no data yet". tv_time is cleared here as
                    // well, because the shared attendance layout keeps the date outside the
                    // content block.
                    helper.setGone(R.id.layout_content,false)
                    helper.setGone(R.id.layout_empty,true)
                    helper.setText(R.id.tv_tip,"暂无数据")
                    helper.setText(R.id.tv_time, "")
                    return
                }
            }
            // Single-record attendance card. It shows one latest check, so it has no slot scan,
            // but it uses the same service id, state rules and blur rule as ATTEND_OLD.
            HomeMultipleItem2.ATTEND2_OLD-> {
                val serviceItem =
                    childrenService.firstOrNull { it.id == "32e2b0bdabd0faf94cd83329e0668911" }
                if (!serviceItem?.state.isNullOrEmpty()){
                    // Same numeric gate: the state must parse as an integer, and any value below 5
                    // counts as open.
                    if (serviceItem?.state!!.toInt() < 5){
                        if (item?.xmCheckLastTimeBean == null) {
                            helper.setGone(R.id.layout_content, false)
                            helper.setGone(R.id.layout_empty, true)
                            helper.setText(R.id.tv_tip, "暂无数据")
                            helper.setText(R.id.tv_time, "")
                            return
                        }
                        helper.setGone(R.id.layout_content, true)
                        helper.setGone(R.id.layout_empty, false)
                        val date = item?.xmCheckLastTimeBean!!
                        helper.setText(
                            R.id.tv_time,
                            DateTime(date.checkDate).toString("E  yyyy-MM-dd ")
                        )
                        val ivImg = helper.getView<ImageView>(R.id.iv)
                        // The TP image is preferred when it is present and non-empty; otherwise
                        // the plain check image is used.
                        val imgUrl = if(!date.checkTpImage.isNullOrEmpty()) date.checkTpImage else date.checkImage
                        ivImg.load(imgUrl) {
                            placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                            error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                            if (serviceItem?.state!!.toInt() >= 4) {
                                if (stuConfig?.extra?.maskPhoto == "1") {
                                    transformations(BlurTransformation(
                                            mContext,
                                            25f
                                        ))
                                }
                            }
                        }
                        // The check time arrives already formatted and is shown as is, with an
                        // empty string standing in for null.
                        helper.setText(R.id.tv_check_time,date.checkFmTime ?: "" )
                        val ivState = helper.getView<AppCompatImageView>(R.id.iv_check_state)
                        showBackground3(ivState,date.isLate)
                        // inOrOut 0 is labelled as entering school and any other value as leaving
                        // school.
                        if (date.inOrOut == 0){
                            helper.setText(R.id.tv_state,"进校")
                        }else{
                            helper.setText(R.id.tv_state,"出校")
                        }
                        // The rule time is inserted into the string directly, so a null ruleTime
                        // prints as "null" instead of "--:--".
                        helper.setText(R.id.tv_rule_time, "规定考勤 ${date.ruleTime}")
                    }else{
                        helper.setGone(R.id.layout_content,false)
                        helper.setGone(R.id.layout_empty,true)
                        helper.setText(R.id.tv_tip,"暂未开通")
                        helper.setText(R.id.tv_time, "")
                        return
                    }
                }else{
                    helper.setGone(R.id.layout_content,false)
                    helper.setGone(R.id.layout_empty,true)
                    helper.setText(R.id.tv_tip,"暂无数据")
                    helper.setText(R.id.tv_time, "")
                    return
                }
            }
            // This branch binds the same way as ATTEND2_OLD: the same payload field, the image
            // preference, the blur rule and the in/out labels. Only the type constant that selects
            // it differs.
            HomeMultipleItem2.ATTEND2 -> {
                val serviceItem =
                    childrenService.firstOrNull { it.id == "32e2b0bdabd0faf94cd83329e0668911" }
                if (!serviceItem?.state.isNullOrEmpty()) {
                    if (serviceItem?.state!!.toInt() < 5) {
                        if (item?.xmCheckLastTimeBean == null) {
                            helper.setGone(R.id.layout_content, false)
                            helper.setGone(R.id.layout_empty, true)
                            helper.setText(R.id.tv_tip, "暂无数据")
                            helper.setText(R.id.tv_time, "")
                            return
                        }
                        helper.setGone(R.id.layout_content, true)
                        helper.setGone(R.id.layout_empty, false)
                        val date = item?.xmCheckLastTimeBean!!
                        helper.setText(
                            R.id.tv_time,
                            DateTime(date.checkDate).toString("E  yyyy-MM-dd ")
                        )
                        val ivImg = helper.getView<ImageView>(R.id.iv)
                        // As in ATTEND2_OLD, a non-empty TP image takes priority over the plain
                        // check image.
                        val imgUrl = if(!date.checkTpImage.isNullOrEmpty()) date.checkTpImage else date.checkImage
                        ivImg.load(imgUrl) {
                            placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                            error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                            if (serviceItem?.state!!.toInt() >= 4) {
                                if (stuConfig?.extra?.maskPhoto == "1") {
                                    transformations(
                                        BlurTransformation(
                                            mContext,
                                            25f
                                        )
                                    )
                                }
                            }
                        }
                        helper.setText(R.id.tv_check_time, date.checkFmTime ?: "")
                        val ivState = helper.getView<AppCompatImageView>(R.id.iv_check_state)
                        showBackground3(ivState, date.isLate)
                        if (date.inOrOut == 0) {
                            helper.setText(R.id.tv_state, "进校")
                        } else {
                            helper.setText(R.id.tv_state, "出校")
                        }
                        helper.setText(R.id.tv_rule_time, "规定考勤 ${date.ruleTime}")
                    } else {
                        helper.setGone(R.id.layout_content, false)
                        helper.setGone(R.id.layout_empty, true)
                        helper.setText(R.id.tv_tip, "暂未开通")
                        helper.setText(R.id.tv_time, "")
                        return
                    }
                } else {
                    helper.setGone(R.id.layout_content, false)
                    helper.setGone(R.id.layout_empty, true)
                    helper.setText(R.id.tv_tip, "暂无数据")
                    helper.setText(R.id.tv_time, "")
                    return
                }
            }
            // Dormitory attendance card with six numbered slots. It shares its service id with
            // QSATTEND2 and QSSCORE.
            HomeMultipleItem2.QSATTEND ->{

                val serviceItem =
                    childrenService.firstOrNull { it.id == "51e2b0bdabd0faf94cd83329e0668966" }
                if (!serviceItem?.state.isNullOrEmpty()){
                    // Same numeric gate as campus attendance: any integer state below 5 counts as
                    // open, and non-numeric text would throw.
                    if (serviceItem?.state!!.toInt() < 5){
                        if (item?.dormitoryAttendCheckData == null) {
                            helper.setGone(R.id.layout_content, false)
                            helper.setGone(R.id.layout_empty, true)
                            helper.setText(R.id.tv_tip, "暂无数据")
                            helper.setText(R.id.tv_time, "")
                            return
                        }
                        helper.setGone(R.id.layout_content, true)
                        helper.setGone(R.id.layout_empty, false)
                        val date = item?.dormitoryAttendCheckData!!
                        helper.setText(
                            R.id.tv_time,
                            DateTime(date.checkDate).toString("E  yyyy-MM-dd ")
                        )
                        // Slot 6 is tested with isNullOrEmpty, while slots 5 to 1 use
                        // ObjectHelper.isEmpty. In either case the highest filled slot wins.
                        if (!date.checkTime6.isNullOrEmpty()) {
                            val ivImg = helper.getView<ImageView>(R.id.iv)
                            ivImg?.load(date.checkImage6) {
                                placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                if (serviceItem?.state!!.toInt() >= 4) {
                                    if (stuConfig?.extra?.maskPhoto == "1") {
                                        transformations(
                                            BlurTransformation(
                                                mContext,
                                                25f
                                            )
                                        )
                                    }
                                }
                            }
                            helper.setText(R.id.tv_check_time, date.checkTime6 ?: "")
                            val ivState = helper.getView<AppCompatImageView>(R.id.iv_check_state)
                            // Dormitory slots use showBackground4, whose code 2 and code 8 icons
                            // differ from the campus icons picked by showBackground3.
                            showBackground4(ivState, date.isLate6)
                            // Even-numbered dormitory slots are labelled as entering the dorm and
                            // odd-numbered slots as leaving it.
                            helper.setText(R.id.tv_state, "入寝")
                            helper.setText(R.id.tv_rule_time, "规定考勤 ${date.ruleTime6}")
                        } else if (!ObjectHelper.isEmpty(date.checkTime5)) {
                            val ivImg = helper.getView<ImageView>(R.id.iv)
                            ivImg?.load(date.checkImage5) {
                                placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                if (serviceItem?.state!!.toInt() >= 4) {
                                    if (stuConfig?.extra?.maskPhoto == "1") {
                                        transformations(
                                            BlurTransformation(
                                                mContext,
                                                25f
                                            )
                                        )
                                    }
                                }
                            }
                            helper.setText(R.id.tv_check_time, date.checkTime5 ?: "")
                            val ivState = helper.getView<AppCompatImageView>(R.id.iv_check_state)
                            showBackground4(ivState, date.isLate5)
                            helper.setText(R.id.tv_state, "出寝")
                            helper.setText(R.id.tv_rule_time, "规定考勤 ${date.ruleTime5}")
                        } else if (!ObjectHelper.isEmpty(date.checkTime4)) {
                            val ivImg = helper.getView<ImageView>(R.id.iv)
                            ivImg?.load(date.checkImage4) {
                                placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                if (serviceItem?.state!!.toInt() >= 4) {
                                    if (stuConfig?.extra?.maskPhoto == "1") {
                                        transformations(
                                            BlurTransformation(
                                                mContext,
                                                25f
                                            )
                                        )
                                    }
                                }
                            }
                            helper.setText(R.id.tv_check_time, date.checkTime4 ?: "")
                            val ivState = helper.getView<AppCompatImageView>(R.id.iv_check_state)
                            showBackground4(ivState, date.isLate4)
                            helper.setText(R.id.tv_state, "入寝")
                            helper.setText(R.id.tv_rule_time, "规定考勤 ${date.ruleTime4}")
                        } else if (!ObjectHelper.isEmpty(date.checkTime3)) {
                            val ivImg = helper.getView<ImageView>(R.id.iv)
                            ivImg?.load(date.checkImage3) {
                                placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                if (serviceItem?.state!!.toInt() >= 4) {
                                    if (stuConfig?.extra?.maskPhoto == "1") {
                                        transformations(
                                            BlurTransformation(
                                                mContext,
                                                25f
                                            )
                                        )
                                    }
                                }
                            }
                            helper.setText(R.id.tv_check_time, date.checkTime3 ?: "")
                            val ivState = helper.getView<AppCompatImageView>(R.id.iv_check_state)
                            showBackground4(ivState, date.isLate3)
                            helper.setText(R.id.tv_state, "出寝")
                            helper.setText(R.id.tv_rule_time, "规定考勤 ${date.ruleTime3}")
                        } else if (!ObjectHelper.isEmpty(date.checkTime2)) {
                            val ivImg = helper.getView<ImageView>(R.id.iv)
                            ivImg?.load(date.checkImage2) {
                                placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                if (serviceItem?.state!!.toInt() >= 4) {
                                    if (stuConfig?.extra?.maskPhoto == "1") {
                                        transformations(
                                            BlurTransformation(
                                                mContext,
                                                25f
                                            )
                                        )
                                    }
                                }
                            }
                            helper.setText(R.id.tv_check_time, date.checkTime2 ?: "")
                            val ivState = helper.getView<AppCompatImageView>(R.id.iv_check_state)
                            showBackground4(ivState, date.isLate2)
                            helper.setText(R.id.tv_state, "入寝")
                            helper.setText(R.id.tv_rule_time, "规定考勤 ${date.ruleTime2}")
                        } else if (!ObjectHelper.isEmpty(date.checkTime1)) {
                            val ivImg = helper.getView<ImageView>(R.id.iv)
                            ivImg?.load(date.checkImage1) {
                                placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                if (serviceItem?.state!!.toInt() >= 4) {
                                    if (stuConfig?.extra?.maskPhoto == "1") {
                                        transformations(
                                            BlurTransformation(
                                                mContext,
                                                25f
                                            )
                                        )
                                    }
                                }
                            }
                            helper.setText(R.id.tv_check_time, date.checkTime1 ?: "")
                            val ivState = helper.getView<AppCompatImageView>(R.id.iv_check_state)
                            showBackground4(ivState, date.isLate1)
                            helper.setText(R.id.tv_state, "出寝")
                            helper.setText(R.id.tv_rule_time, "规定考勤 ${date.ruleTime1}")
                        }
                    }else{
                        helper.setGone(R.id.layout_content,false)
                        helper.setGone(R.id.layout_empty,true)
                        helper.setText(R.id.tv_tip,"暂未开通")
                        helper.setText(R.id.tv_time, "")
                        return
                    }
                }else{
                    helper.setGone(R.id.layout_content,false)
                    helper.setGone(R.id.layout_empty,true)
                    helper.setText(R.id.tv_tip,"暂无数据")
                    helper.setText(R.id.tv_time, "")
                    return
                }
            }
            // Single-record dormitory attendance. It uses the same service id and gating as
            // QSATTEND but reads qsCheckLastTimeBean.
            HomeMultipleItem2.QSATTEND2 -> {
                val serviceItem =
                    childrenService.firstOrNull { it.id == "51e2b0bdabd0faf94cd83329e0668966" }
                if (!serviceItem?.state.isNullOrEmpty()) {
                    if (serviceItem?.state!!.toInt() < 5) {
                        if (item?.qsCheckLastTimeBean == null) {
                            helper.setGone(R.id.layout_content, false)
                            helper.setGone(R.id.layout_empty, true)
                            helper.setText(R.id.tv_tip, "暂无数据")
                            helper.setText(R.id.tv_time, "")
                            return
                        }
                        helper.setGone(R.id.layout_content, true)
                        helper.setGone(R.id.layout_empty, false)
                        // Safe after the null check above. This variant loads only checkImage and
                        // has no TP-image fallback.
                        val date = item?.qsCheckLastTimeBean!!
                        helper.setText(
                            R.id.tv_time,
                            DateTime(date.checkDate).toString("E  yyyy-MM-dd ")
                        )
                        val ivImg = helper.getView<ImageView>(R.id.iv)
                        ivImg.load(date.checkImage) {
                            placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                            error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                            if (serviceItem?.state!!.toInt() >= 4) {
                                if (stuConfig?.extra?.maskPhoto == "1") {
                                    transformations(
                                        BlurTransformation(
                                            mContext,
                                            25f
                                        )
                                    )
                                }
                            }
                        }
                        helper.setText(R.id.tv_check_time, date.checkFmTime ?: "")
                        val ivState = helper.getView<AppCompatImageView>(R.id.iv_check_state)
                        // 根据考勤状态显示对应图标
                        val stateIcon = when (date.isLate){
                            // This mapping is written inline but gives the same icons as
                            // showBackground4 for codes 1, 2, 7 and 8. The else branch covers 0
                            // and any unlisted code, such as 5, with the no-punch icon.
                            1, 7 -> com.bravalio.lib_resources.R.mipmap.ic_home_normal
                            2 -> com.bravalio.lib_resources.R.mipmap.ic_home_wan_chu
                            8 -> com.bravalio.lib_resources.R.mipmap.ic_home_wan_gui
                            else -> com.bravalio.lib_resources.R.mipmap.home_kq_not_punch
                        }
                        ivState.load(stateIcon)
                        // The labels here are the reverse of the campus cards: inOrOut 0 is
                        // labelled as leaving the dorm and any other value as entering it.
                        if (date.inOrOut == 0) {
                            helper.setText(R.id.tv_state, "出寝")
                        } else {
                            helper.setText(R.id.tv_state, "入寝")
                        }
                        helper.setText(R.id.tv_rule_time, "规定考勤 ${date.ruleTime}")
                    } else {
                        helper.setGone(R.id.layout_content, false)
                        helper.setGone(R.id.layout_empty, true)
                        helper.setText(R.id.tv_tip, "暂未开通")
                        helper.setText(R.id.tv_time, "")
                        return
                    }
                } else {
                    helper.setGone(R.id.layout_content, false)
                    helper.setGone(R.id.layout_empty, true)
                    helper.setText(R.id.tv_tip, "暂无数据")
                    helper.setText(R.id.tv_time, "")
                    return
                }
            }
            // Campus attendance with six slots. It differs from ATTEND_OLD in two ways: it prefers
            // each slot's TP image, and it reads the isLateN properties instead of the
            // getIsLateN() methods.
            HomeMultipleItem2.ATTEND -> {
                val serviceItem =
                    childrenService.firstOrNull { it.id == "32e2b0bdabd0faf94cd83329e0668911" }
                if (!serviceItem?.state.isNullOrEmpty()){
                    if (serviceItem?.state!!.toInt() < 5){
                        if (item?.attendHistoryInfo == null) {
                            helper.setGone(R.id.layout_content, false)
                            helper.setGone(R.id.layout_empty, true)
                            helper.setText(R.id.tv_tip, "暂无数据")
                            helper.setText(R.id.tv_time, "")
                            return
                        }
                        helper.setGone(R.id.layout_content, true)
                        helper.setGone(R.id.layout_empty, false)
                        val date = item?.attendHistoryInfo!!
                        helper.setText(
                            R.id.tv_time,
                            DateTime(date.checkTime).toString("E  yyyy-MM-dd ")
                        )
                        // The scan runs from slot 6 down to slot 1, and only the first non-empty
                        // slot is bound.
                        if (!ObjectHelper.isEmpty(date.begin6)) {
                            val ivImg = helper.getView<ImageView>(R.id.iv)
                            // For each slot, a non-empty checkTpImageN wins over checkImageN. If
                            // both are empty, the loader shows the placeholder or error image.
                            ivImg.load(if(!date.checkTpImage6.isNullOrEmpty()) date.checkTpImage6 else date.checkImage6) {
                                placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                if (serviceItem?.state!!.toInt() >= 4) {
                                    if (stuConfig?.extra?.maskPhoto == "1") {
                                        transformations(
                                            BlurTransformation(
                                                mContext,
                                                25f
                                            )
                                        )
                                    }
                                }
                            }
                            helper.setText(R.id.tv_check_time, getTimeHHmm(date.begin6 ?: ""))
                            val ivState = helper.getView<AppCompatImageView>(R.id.iv_check_state)
                            // The late code picks the icon through showBackground3. For example, 2
                            // gives the late icon and 8 gives the early-leave icon.
                            showBackground3(ivState, date.isLate6)
                            helper.setText(R.id.tv_state, "出校")
                            helper.setText(R.id.tv_rule_time, "规定考勤 ${getTimeHHmm(date.ruleTime6 ?: "")}")
                        } else if (!ObjectHelper.isEmpty(date.begin5)) {
                            val ivImg = helper.getView<ImageView>(R.id.iv)
                            ivImg.load(if(!date.checkTpImage5.isNullOrEmpty()) date.checkTpImage5 else date.checkImage5) {
                                placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                if (serviceItem?.state!!.toInt() >= 4) {
                                    if (stuConfig?.extra?.maskPhoto == "1") {
                                        transformations(
                                            BlurTransformation(
                                                mContext,
                                                25f
                                            )
                                        )
                                    }
                                }
                            }
                            helper.setText(R.id.tv_check_time, getTimeHHmm(date.begin5 ?: ""))
                            val ivState = helper.getView<AppCompatImageView>(R.id.iv_check_state)
                            showBackground3(ivState, date.isLate5)
                            helper.setText(R.id.tv_state, "进校")
                            helper.setText(R.id.tv_rule_time, "规定考勤 ${getTimeHHmm(date.ruleTime5 ?: "")}")
                        } else if (!ObjectHelper.isEmpty(date.begin4)) {
                            val ivImg = helper.getView<ImageView>(R.id.iv)
                            ivImg.load(if(!date.checkTpImage4.isNullOrEmpty()) date.checkTpImage4 else date.checkImage4) {
                                placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                if (serviceItem?.state!!.toInt() >= 4) {
                                    if (stuConfig?.extra?.maskPhoto == "1") {
                                        transformations(
                                            BlurTransformation(
                                                mContext,
                                                25f
                                            )
                                        )
                                    }
                                }
                            }
                            helper.setText(R.id.tv_check_time, getTimeHHmm(date.begin4 ?: ""))
                            val ivState = helper.getView<AppCompatImageView>(R.id.iv_check_state)
                            showBackground3(ivState, date.isLate4)
                            helper.setText(R.id.tv_state, "出校")
                            helper.setText(R.id.tv_rule_time, "规定考勤 ${getTimeHHmm(date.ruleTime4 ?: "")}")
                        } else if (!ObjectHelper.isEmpty(date.begin3)) {
                            val ivImg = helper.getView<ImageView>(R.id.iv)
                            ivImg.load(if(!date.checkTpImage3.isNullOrEmpty()) date.checkTpImage3 else date.checkImage3) {
                                placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                if (serviceItem?.state!!.toInt() >= 4) {
                                    if (stuConfig?.extra?.maskPhoto == "1") {
                                        transformations(
                                            BlurTransformation(
                                                mContext,
                                                25f
                                            )
                                        )
                                    }
                                }
                            }
                            helper.setText(R.id.tv_check_time, getTimeHHmm(date.begin3 ?: ""))
                            val ivState = helper.getView<AppCompatImageView>(R.id.iv_check_state)
                            showBackground3(ivState, date.isLate3)
                            helper.setText(R.id.tv_state, "进校")
                            helper.setText(R.id.tv_rule_time, "规定考勤 ${getTimeHHmm(date.ruleTime3 ?: "")}")
                        } else if (!ObjectHelper.isEmpty(date.begin2)) {
                            val ivImg = helper.getView<ImageView>(R.id.iv)
                            ivImg.load(if(!date.checkTpImage2.isNullOrEmpty()) date.checkTpImage2 else date.checkImage2) {
                                placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                if (serviceItem?.state!!.toInt() >= 4) {
                                    if (stuConfig?.extra?.maskPhoto == "1") {
                                        transformations(
                                            BlurTransformation(
                                                mContext,
                                                25f
                                            )
                                        )
                                    }
                                }
                            }
                            helper.setText(R.id.tv_check_time, getTimeHHmm(date.begin2 ?: ""))
                            val ivState = helper.getView<AppCompatImageView>(R.id.iv_check_state)
                            showBackground3(ivState, date.isLate2)
                            helper.setText(R.id.tv_state, "出校")
                            helper.setText(R.id.tv_rule_time, "规定考勤 ${getTimeHHmm(date.ruleTime2 ?: "")}")
                        } else if (!ObjectHelper.isEmpty(date.begin1)) {
                            val ivImg = helper.getView<ImageView>(R.id.iv)
                            ivImg.load(if(!date.checkTpImage1.isNullOrEmpty()) date.checkTpImage1 else date.checkImage1) {
                                placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                                if (serviceItem?.state!!.toInt() >= 4) {
                                    if (stuConfig?.extra?.maskPhoto == "1") {
                                        transformations(
                                            BlurTransformation(
                                                mContext,
                                                25f
                                            )
                                        )
                                    }
                                }
                            }
                            helper.setText(R.id.tv_check_time, getTimeHHmm(date.begin1 ?: ""))
                            val ivState = helper.getView<AppCompatImageView>(R.id.iv_check_state)
                            showBackground3(ivState, date.isLate1)
                            helper.setText(R.id.tv_state, "进校")
                            helper.setText(R.id.tv_rule_time, "规定考勤 ${getTimeHHmm(date.ruleTime1 ?: "")}")
                        }
                    }else{
                        helper.setGone(R.id.layout_content,false)
                        helper.setGone(R.id.layout_empty,true)
                        helper.setText(R.id.tv_tip,"暂未开通")
                        helper.setText(R.id.tv_time, "")
                        return
                    }
                }else{
                    helper.setGone(R.id.layout_content,false)
                    helper.setGone(R.id.layout_empty,true)
                    helper.setText(R.id.tv_tip,"暂无数据")
                    helper.setText(R.id.tv_time, "")
                    return
                }
            }
            // Dormitory score card. It shares its service id with the dormitory attendance cards
            // but uses the string-list gate, so only "1" to "4" count as open.
            HomeMultipleItem2.QSSCORE -> {
                val serviceItem =
                    childrenService.firstOrNull { it.id == "51e2b0bdabd0faf94cd83329e0668966" }
                if (!serviceItem?.state.isNullOrEmpty()) {
                    // The check runs on raw strings: "0", "5" or any other text gives "not yet
                    // opened" without being parsed.
                    if (serviceItem?.state !in listOf("1", "2", "3", "4")) {
                        helper.setGone(R.id.layout_content, false)
                        helper.setGone(R.id.layout_empty, true)
                        helper.setText(R.id.tv_tip, "暂未开通")
                        helper.setText(R.id.tv_time, "")
                        return
                    }
                    if (item?.homeQsScore == null) {
                        helper.setGone(R.id.layout_content, false)
                        helper.setGone(R.id.layout_empty, true)
                        helper.setText(R.id.tv_tip, "暂无数据")
                        helper.setText(R.id.tv_time, "")
                        return
                    }
                    helper.setGone(R.id.layout_content, true)
                    helper.setGone(R.id.layout_empty, false)
                    // The total score is shown bold in orange, followed by " 分" in the common
                    // color. Each setForegroundColor call styles the text segment just before it.
                    val builder = SpannableStringUtils.getBuilder(item?.homeQsScore?.sumScoreNum ?: "")
                        .setForegroundColor(mContext.resources.getColor(com.bravalio.lib_resources.R.color.orange_ff))
                        .setBold().append(" 分")
                        .setForegroundColor(mContext.resources.getColor(com.bravalio.lib_resources.R.color.common_color2))
                        .create()
                    helper.setText(R.id.tv_total_score, builder)

                    // The details list may be null or empty. Both the date line and the detail
                    // adapter below accept that.
                    val detailsList = item?.homeQsScore?.details
                    // Only the first detail's createDate is used, cut at the first space. For
                    // example, "yyyy-MM-dd HH:mm:ss" shows as "yyyy-MM-dd", and with no details
                    // the line is empty.
                    helper.setText(
                        R.id.tv_time,
                        detailsList?.firstOrNull()?.createDate?.split(" ")?.get(0) ?: ""
                    )
                    // Registers item_click as a nested view with the holder, for the row's click
                    // handling while it contains a scrolling child list.
                    helper.setNestView(R.id.item_click)
                    val rv_details = helper.getView<RecyclerView>(R.id.rv_details)
                    rv_details.layoutManager = LinearLayoutManager(helper.itemView.context)
                    rv_details.setHasFixedSize(true)
                    dormitoryScoreInfoAdapter = DormitoryScoreInfoAdapter(
                        R.layout.rv_item_dormitory_score_stat_details,
                        detailsList,
                        abs(item?.homeQsScore?.sumScoreNum?.toDouble() ?: 0.0)
                    )
                    rv_details.adapter = dormitoryScoreInfoAdapter
                    // Touches on the inner list are handed to the row's own view, and the listener
                    // returns that view's result, so taps on the details behave as taps on the
                    // card.
                    rv_details.setOnTouchListener { v, event ->
                        helper.itemView.onTouchEvent(event)
                    }
                } else {
                    helper.setGone(R.id.layout_content, false)
                    helper.setGone(R.id.layout_empty, true)
                    helper.setText(R.id.tv_tip, "暂无数据")
                    helper.setText(R.id.tv_time, "")
                    return
                }
            }
            // Growth card that shows up to three photos. It uses its own service id and the same
            // string-list gate as the score cards.
            HomeMultipleItem2.GROWTH -> {
                val serviceItem =
                    childrenService.firstOrNull { it.id == "e2d65c501e2911e98c8c0242ac110002" }
                if (!serviceItem?.state.isNullOrEmpty()) {
                    // Only state values "1" to "4" open the card. Any other non-empty value gives
                    // "not yet opened".
                    if (serviceItem?.state !in listOf("1", "2", "3", "4")) {
                        helper.setGone(R.id.layout_content, false)
                        helper.setGone(R.id.layout_empty, true)
                        helper.setText(R.id.tv_tip, "暂未开通")
                        helper.setText(R.id.tv_time, "")
                        return
                    }
                    //本地已开通  判断有没有数据

                    if (item?.picList.isNullOrEmpty()) {
                        helper.setGone(R.id.layout_content, false)
                        helper.setGone(R.id.layout_empty, true)
                        helper.setText(R.id.tv_tip, "暂无数据")
                        helper.setText(R.id.tv_time, "")
                        return
                    }
                    // The service is open and there is at least one picture, so the content is
                    // shown.
                    helper.setGone(R.id.layout_content, true)
                    helper.setGone(R.id.layout_empty, false)
                    // The "go to growth" area reports its taps through the host's child-click
                    // listener.
                    helper.addOnClickListener(R.id.rl_go_growth)
                    // The date shown is the current device date when the row binds, with the full
                    // day name, not a date taken from the pictures.
                    helper.setText(R.id.tv_time, DateTime().toString("EE yyyy-MM-dd"))
                    // The list is cut to at most three pictures. For example, five pictures show
                    // the first three, and two pictures are shown as they are.
                    val nest_list = if ((item?.picList?.size ?: 0) > 3) {
                        item?.picList?.take(3)
                    } else {
                        item?.picList
                    }
                    helper.setNestView(R.id.item_click)
                    val rv_nest = helper.getView<RecyclerView>(R.id.rv_nest)
                    rv_nest.layoutManager =
                        GridLayoutManager(helper.itemView.context, 3)
                    rv_nest.setHasFixedSize(true)
                    // A new photo adapter over the cut list is built on each bind and also stored
                    // in mAdapter.
                    mAdapter = HomeGrowthAdapter(
                        R.layout.rv_item_home_fragment_growth_pic,
                        nest_list
                    )
                    // The click listener gets the same cut list the grid shows, so positions in
                    // the listener match the displayed cells.
                    mAdapter?.onItemClickListener = PicItemClickListener(nest_list)
                    rv_nest.adapter = mAdapter
                } else {

                    helper.setGone(R.id.layout_content, false)
                    helper.setGone(R.id.layout_empty, true)
                    helper.setText(R.id.tv_tip, "暂无数据")
                    helper.setText(R.id.tv_time, "")
                    return
                }
            }

        }
    }

    /**
     * Turns a timestamp into bold HH:mm text. The space is replaced with 'T' so Joda-Time can
     * parse "yyyy-MM-dd HH:mm:ss" as ISO. For example, "yyyy-MM-dd 07:45:00" shows as 07:45.
     */
    private fun getTimeHHmm(time: String): SpannableStringBuilder {
        // Blank or empty input skips parsing and shows a bold "--:--". Callers pass "" for null
        // values for this reason.
        return if (MyTextUtils.isNotBlank(time)) {
            (SpannableStringUtils.getBuilder(DateTime(time.replace(" ", "T")).toString("HH:mm")).setBold().create())
        } else {
            (SpannableStringUtils.getBuilder("--:--").setBold().create())
        }
    }

    // 显示背景的方法
    private fun showBackground3(iv: AppCompatImageView, abnormalType:Int) {
        // The default is the no-punch icon, so any code not matched below, such as 3 or 5, shows
        // it too.
        var icHomeChiDao = com.bravalio.lib_resources.R.mipmap.home_kq_not_punch
        // Campus status codes: 0 means no punch, 1 and 7 both mean normal, 2 picks the late icon
        // and 8 picks the early-leave icon.
        when(abnormalType){
            0 -> icHomeChiDao = com.bravalio.lib_resources.R.mipmap.home_kq_not_punch
            1 -> icHomeChiDao = com.bravalio.lib_resources.R.mipmap.ic_home_normal
            2 -> icHomeChiDao = com.bravalio.lib_resources.R.mipmap.ic_home_chi_dao
            7 -> icHomeChiDao = com.bravalio.lib_resources.R.mipmap.ic_home_normal
            8 -> icHomeChiDao = com.bravalio.lib_resources.R.mipmap.ic_home_tui
        }
        //显示对应图片
        iv.load(icHomeChiDao)
    }

    /**
     * The dormitory counterpart of showBackground3. It uses the same 0, 1 and 7 handling and the
     * same default, but different icons for codes 2 and 8.
     */
    private fun showBackground4(iv: AppCompatImageView, abnormalType :Int) {
        var icHomeWanChu = com.bravalio.lib_resources.R.mipmap.home_kq_not_punch
        // For example, code 2 shows the late-out icon and code 8 the late-return icon, while an
        // unlisted code such as 4 keeps the default no-punch icon.
        when(abnormalType){
            0 -> icHomeWanChu = com.bravalio.lib_resources.R.mipmap.home_kq_not_punch
            1 -> icHomeWanChu = com.bravalio.lib_resources.R.mipmap.ic_home_normal
            2 -> icHomeWanChu = com.bravalio.lib_resources.R.mipmap.ic_home_wan_chu
            7 -> icHomeWanChu = com.bravalio.lib_resources.R.mipmap.ic_home_normal
            8 -> icHomeWanChu = com.bravalio.lib_resources.R.mipmap.ic_home_wan_gui
        }
        //显示对应图片
        iv.load(icHomeWanChu)
    }

    /**
     * Callback for taps on the top module grid. It receives the tapped module bean, which is null
     * if topMods has no entry at that position.
     */
    interface OnTopModsClickListener{
        fun onclick(info: HomeTopModsBean?)
    }
}
