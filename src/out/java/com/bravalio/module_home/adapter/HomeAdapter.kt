/*
 * Binds a mixed home feed in a RecyclerView. Each HomeMultipleItem's item type selects a layout,
 * registered in init, and a branch of convert that fills that layout from the item's matching
 * bean. Attendance cards choose which check to show, then hand the status icon and time colour to
 * showBackground, showBackground2 or showQsTextColor; showBackground also formats the time through
 * getTimeHHmm. Notice, dorm-score and growth cards each host a nested RecyclerView, and a fresh
 * inner adapter is built on every bind and stored in a field. childrenName is read at bind time,
 * so the name on cards of types 34 and 38 follows its current value.
 */
package com.bravalio.module_home.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.request.CachePolicy
import coil.transform.RoundedCornersTransformation

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.xiaojinzi.component.impl.Router
import com.bravalio.base_library.utils.MyTextUtils
import com.bravalio.base_library.utils.ObjectHelper
import com.bravalio.base_library.utils.SpannableStringUtils
import com.bravalio.module_home.R
import com.bravalio.module_home.bean.Attend2Bean
import com.bravalio.module_home.bean.AttendHistoryInfo
import com.bravalio.module_home.bean.CostDataStr
import com.bravalio.module_home.bean.HomeMultipleItem

import java.math.BigDecimal

import kotlin.math.abs

import org.joda.time.DateTime

class HomeAdapter(context: Context?, data: List<HomeMultipleItem>?, childrenName: String) : BaseMultiItemQuickAdapter<HomeMultipleItem, BaseViewHolder>(data) {

    /**
     * Replaced on every bind of a type-41 card, so it only refers to the growth adapter of the
     * card bound most recently.
     */
    private var mAdapter: HomeGrowthAdapter? = null
    /**
     * Replaced on every bind of a type-40 card with a new adapter over that card's score details;
     * earlier instances stay attached to their own nested lists.
     */
    private var dormitoryScoreInfoAdapter: DormitoryScoreInfoAdapter? = null
    /**
     * Replaced on every bind of a type-2 card, like the other nested-adapter fields; it holds the
     * latest notice adapter only.
     */
    private var noticeAdapter: HomeNoticeAdapter? = null//公告
    /**
     * Shown as the name on type-34 and type-38 cards; since it is read inside convert, a new value
     * only appears on cards bound after the change.
     */
    var childrenName: String = childrenName


    /**
     * Maps each item type to a layout; BaseMultiItemQuickAdapter inflates the layout registered
     * for an item's type. Several types share a layout: 32/33, 34/36, 35/37 and 38/39. Any view id
     * a branch of convert writes must therefore exist in that shared layout, and a change to one
     * of these layouts affects both types.
     */
    init {
        addItemType(5, R.layout.rv_item_home_fgt_xqbg)
        addItemType(4, R.layout.rv_item_home_fragment_vip_order)
        addItemType(6, R.layout.rv_item_home_fragment_service_expired)
        //公告
        addItemType(2, R.layout.rv_item_home_fragment_notice)
        //考勤
        addItemType(34, R.layout.rv_item_home_fragment_attend)
        // Type 35 uses the second attendance layout, which also carries the temperature, the
        // divider and a second photo (iv_head2).
        addItemType(35, R.layout.rv_item_home_fragment_attend2)
        //作业
        addItemType(30, R.layout.rv_item_home_fragment_homework)
        //成绩
        addItemType(31, R.layout.rv_item_home_fragment_score)
        //消费
        addItemType(32, R.layout.rv_item_home_fragment_cost)
        // Types 32 and 33 both fill tv_balance, tv_left_msg, tv_spending and tv_right_msg in this
        // layout; they differ only in where the numbers come from.
        addItemType(33, R.layout.rv_item_home_fragment_cost)

        addItemType(41, R.layout.rv_item_home_fragment_growth)
        addItemType(9, R.layout.rv_item_home_fragment_empty)

        addItemType(38, R.layout.rv_item_home_fragment_qs_attend)
        addItemType(40, R.layout.rv_item_home_fragment_qs_score)

        addItemType(3, R.layout.rv_item_home_fragment_improve_information)

        // Type 36 reuses the type-34 layout but takes name, time and photo from
        // xmCheckLastTimeBean instead of the six-slot history.
        addItemType(36, R.layout.rv_item_home_fragment_attend)
        // Type 37 reuses the type-35 layout, so it also drives the temperature, the divider and
        // both photos.
        addItemType(37, R.layout.rv_item_home_fragment_attend2)
        // Type 39 reuses the type-38 dorm layout and fills it from qsCheckLastTimeBean.
        addItemType(39, R.layout.rv_item_home_fragment_qs_attend)
    }

    /**
     * Binds one holder by switching on its view type, not on item fields. A null holder returns at
     * once, and a null item reaches the branches, which mostly use safe calls and fall back to ""
     * or 0. A type with no branch gets no binding. Because holders are recycled, a view that a
     * branch writes only in some cases keeps its earlier content in the other cases.
     */
    override fun convert(helper: BaseViewHolder?, item: HomeMultipleItem?) {
        if (helper == null) return
        // Each branch below matches a type registered in init; a new type needs both an
        // addItemType call and a branch here.
        when (helper.itemViewType) {
            5 -> {
                // Loads a bundled background with the memory and disk caches switched off, so the
                // image is decoded again on every bind. All four corners are rounded by 10 px.
                helper.getView<ImageView>(R.id.iv_bg).load(com.bravalio.lib_resources.R.mipmap.ic_xqbg_bg) {
                    diskCachePolicy(CachePolicy.DISABLED)
                    memoryCachePolicy(CachePolicy.DISABLED)
                    transformations(RoundedCornersTransformation(10f, 10f, 10f, 10f))
                }
            }

            // Type 3: the only binding is a click on the image that routes to the page at
            // "my/improveInformation". The listener is set again on each bind, replacing the old
            // one.
            3 -> {
                helper.getView<AppCompatImageView>(R.id.iv_improve_info).setOnClickListener {
                    Router.with().hostAndPath("my/improveInformation")
                            .forward()
                }
            }
            // Type 6 shows productName2, or an empty string when the item, the bean or the name is
            // null.
            6 -> {
                helper.setText(R.id.tv_text, item?.homeServiceExpiredBean?.productName2 ?: "")
            }

            // Type 39: the latest dorm check, read from qsCheckLastTimeBean.
            39 -> {
                // time stays null when the bean is absent; Joda's DateTime treats a null instant
                // as the current time, so the card then shows today's date.
                var time: String? = null
                if (item?.qsCheckLastTimeBean != null) {
                    time = item.qsCheckLastTimeBean?.checkDate
                }
                // Pattern "E  yyyy-MM-dd " gives a short weekday, two spaces, the date and a
                // trailing space. An unparsable checkDate makes DateTime throw
                // IllegalArgumentException.
                helper.setText(R.id.tv_time, DateTime(time).toString("E  yyyy-MM-dd "))
                helper.setText(R.id.tv_name, item?.qsCheckLastTimeBean?.stuName ?: "")
                // "noon" and "pm" both pick the afternoon icon, "night" picks the night icon, and
                // any other value, null included, falls to the morning icon.
                when {
                    TextUtils.equals(item?.qsCheckLastTimeBean?.time, "noon") -> {
                        helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.afternoon_main_color)
                    }
                    TextUtils.equals(item?.qsCheckLastTimeBean?.time, "pm") -> {
                        helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.afternoon_main_color)
                    }
                    TextUtils.equals(item?.qsCheckLastTimeBean?.time, "night") -> {
                        helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.night_main_color)
                    }
                    else -> {
                        helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.morning_main_color)
                    }
                }

                // Only inOrOut == 0 shows "出寝". Any other value, and a null bean, shows "入寝".
                if (item?.qsCheckLastTimeBean?.inOrOut == 0) {
                    helper.setText(R.id.tv_state, "出寝")
                } else {
                    helper.setText(R.id.tv_state, "入寝")
                }
                // The check-state icon is fixed here; unlike other attendance cards, the late
                // status only changes the time colour, through showQsTextColor.
                helper.setImageResource(R.id.iv_check_state, com.bravalio.lib_resources.R.mipmap.icon_hand)
                // A null isLate counts as 0, the blue colour; codes outside 0, 1, 2, 7 and 8 leave
                // the colour from the last bind.
                showQsTextColor(helper.getView(R.id.tv_check_time), item?.qsCheckLastTimeBean?.isLate ?: 0)
                helper.setText(R.id.tv_check_time, item?.qsCheckLastTimeBean?.checkFmTime ?: "")
                //头像
                helper.getView<ImageView>(R.id.iv_head).load(item?.qsCheckLastTimeBean?.checkImage) {
                    placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                    error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                }
            }

            // Type 38 shows one dorm check out of six slots, scanning checkTime6 down to
            // checkTime1 and taking the first non-empty one. Slots 6 and 5 use the night icon, 4
            // and 3 the afternoon icon, and 2 and 1 the morning icon. Even slots read "入寝" and odd
            // slots "出寝". For example, with slots 2 and 4 filled and 5 and 6 empty, the card shows
            // the afternoon icon, "入寝" and checkTime4's time. If every slot is empty, the state,
            // time and photo views keep their earlier content.
            38 -> {
                val info = item?.info
                // A null info or checkDate shows today's date, because a null instant means now
                // for DateTime.
                helper.setText(R.id.tv_time, DateTime(info?.checkDate).toString("E  yyyy-MM-dd "))
                helper.setText(R.id.tv_name, childrenName)
                // Slot 6 alone is tested with isNotEmpty on the string; the lower slots go through
                // ObjectHelper.isEmpty.
                if (info?.checkTime6?.isNotEmpty() == true) {
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.night_main_color)
                    helper.setText(R.id.tv_state, "入寝")
                    // The late code passed on is isLate6 when it is present and info is non-null,
                    // else 0, which shows the not-punched icon and blue time.
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), info?.checkTime6
                            ?: "", if (ObjectHelper.isEmpty(info?.isLate6).not() && info != null) info.isLate6 else 0)
                    // An empty checkImage6 is replaced by "" before loading, so the placeholder or
                    // error image is what shows.
                    helper.getView<QMUIRadiusImageView2>(R.id.iv_head)?.load(if (ObjectHelper.isEmpty(info?.checkImage6)) "" else info?.checkImage6) {
                        placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                    }
                } else if (ObjectHelper.isEmpty(info?.checkTime5).not()) {
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.night_main_color)
                    helper.setText(R.id.tv_state, "出寝")
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), info?.checkTime5
                            ?: "", if (ObjectHelper.isEmpty(info?.isLate5).not() && info != null) info.isLate5 else 0)
                    helper.getView<ImageView>(R.id.iv_head).load(info?.checkImage5 ?: "") {
                        placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                    }
                } else if (ObjectHelper.isEmpty(info?.checkTime4).not()) {
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.afternoon_main_color)
                    helper.setText(R.id.tv_state, "入寝")
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), info?.checkTime4
                            ?: "", if (ObjectHelper.isEmpty(info?.isLate4).not() && info != null) info.isLate4 else 0)
                    helper.getView<ImageView>(R.id.iv_head).load(info?.checkImage4 ?: "") {
                        placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                    }
                } else if (ObjectHelper.isEmpty(info?.checkTime3).not()) {
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.afternoon_main_color)
                    helper.setText(R.id.tv_state, "出寝")
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), info?.checkTime3
                            ?: "", if (ObjectHelper.isEmpty(info?.isLate3).not() && info != null) info.isLate3 else 0)
                    helper.getView<ImageView>(R.id.iv_head).load(info?.checkImage3 ?: "") {
                        placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                    }
                } else if (ObjectHelper.isEmpty(info?.checkTime2).not()) {
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.morning_main_color)
                    helper.setText(R.id.tv_state, "入寝")
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), info?.checkTime2
                            ?: "", if (ObjectHelper.isEmpty(info?.isLate2).not() && info != null) info.isLate2 else 0)
                    helper.getView<ImageView>(R.id.iv_head).load(info?.checkImage2 ?: "") {
                        placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                    }
                } else if (ObjectHelper.isEmpty(info?.checkTime1).not()) {
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.morning_main_color)
                    helper.setText(R.id.tv_state, "出寝")
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), info?.checkTime1
                            ?: "", info?.isLate1 ?: 0)
                    helper.getView<ImageView>(R.id.iv_head).load(info?.checkImage1) {
                        placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                    }
                }
            }

            // Type 40: the dorm score card, with a total, a date and a nested list of details.
            40 -> {
                // The total is built as the sum in bold orange followed by " 分" in bold
                // common_color2; a null sum leaves only the suffix.
                helper.setText(R.id.tv_total_score, SpannableStringUtils.getBuilder(item?.homeQsScore?.sumScoreNum
                        ?: "").setForegroundColor(mContext.resources.getColor(com.bravalio.lib_resources.R.color.orange_ff))
                        .setBold().append(" 分")
                        .setForegroundColor(mContext.resources.getColor(com.bravalio.lib_resources.R.color.common_color2))
                        .setBold().create())
                // The date is the part of the first detail's createDate before its first space, so
                // a value shaped "yyyy-MM-dd HH:mm:ss" shows only "yyyy-MM-dd". A null or empty
                // details list or a null createDate shows an empty string.
                helper.setText(R.id.tv_time, item?.homeQsScore?.details?.firstOrNull()?.createDate?.split(" ".toRegex())?.dropLastWhile({ it.isEmpty() })?.firstOrNull() ?: "")

                // Registers item_click as a nested view, so clicks on it reach the adapter's
                // item-click handling.
                helper.setNestView(R.id.item_click)
                val rv_nest: RecyclerView = helper.getView(R.id.rv_details)
                rv_nest.layoutManager = LinearLayoutManager(helper.itemView.context)
                rv_nest.setHasFixedSize(true)
                dormitoryScoreInfoAdapter = DormitoryScoreInfoAdapter(R.layout.rv_item_dormitory_score_stat_details
                        , item?.homeQsScore?.details, abs(item?.homeQsScore?.sumScoreNum!!.toDouble()))
                rv_nest.adapter = dormitoryScoreInfoAdapter
                // Passes each touch on the nested list to the outer item view and returns that
                // view's result as the consumed flag, so touches on the list act on the whole
                // card.
                rv_nest.setOnTouchListener { v, event -> helper.itemView.onTouchEvent(event) }
            }

            // Type 41: the growth card, with a link area and a three-column picture grid.
            41 -> {
                // rl_go_growth is registered as a child view, so its clicks go to the adapter's
                // child-click listener.
                helper.addOnClickListener(R.id.rl_go_growth)
                // Always shows the current date with a short weekday ("EE"); the item carries no
                // date here.
                helper.setText(R.id.tv_time, DateTime().toString("EE yyyy-MM-dd"))

                // Read before the nested list is set up; it is handed as is, possibly null, to the
                // new HomeGrowthAdapter.
                val mPicList = item?.getmPicList()
                helper.setNestView(R.id.item_click)
                val rv_nest: RecyclerView = helper.getView(R.id.rv_nest)
                // Three pictures per row; a new layout manager and adapter are set on each bind of
                // the card.
                rv_nest.layoutManager = GridLayoutManager(helper.itemView.context, 3)
                rv_nest.setHasFixedSize(true)
                mAdapter = HomeGrowthAdapter(R.layout.rv_item_home_fragment_growth_pic, mPicList)
                rv_nest.adapter = mAdapter

            }

            // Type 36: the latest school-gate check, from xmCheckLastTimeBean.
            36 -> {
                val bean: Attend2Bean.XmCheckLastTimeBean? = item?.xmCheckLastTimeBean
                // Prefers checkTpImage and falls back to checkImage only when checkTpImage is null
                // or empty.
                helper.getView<ImageView>(R.id.iv_head).load(if (bean?.checkTpImage.isNullOrEmpty()) bean?.checkImage else bean?.checkTpImage) {
                    placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                    error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                }
                helper.setText(R.id.tv_name, bean?.stuName ?: "")
                // A null bean or checkDate shows today's date.
                helper.setText(R.id.tv_time, DateTime(bean?.checkDate).toString("E  yyyy-MM-dd "))
                // Only "pm" and "night" get their own icons; everything else, "noon" included,
                // shows the morning icon, unlike type 39.
                if (TextUtils.equals(bean?.time, "pm")) {
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.afternoon_main_color)
                } else if (TextUtils.equals(bean?.time, "night")) {
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.night_main_color)
                } else {
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.morning_main_color)
                }
                // inOrOut == 0 shows "进校"; any other value or a null bean shows "出校".
                if (bean?.inOrOut == 0) {
                    helper.setText(R.id.tv_state, "进校")
                } else {
                    helper.setText(R.id.tv_state, "出校")
                }
                // showBackground2 sets only the icon and the colour; the time text comes from
                // checkFmTime on the next line, not from a parsed time.
                showBackground2(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), bean?.isLate ?: 0)
                helper.setText(R.id.tv_check_time, bean?.checkFmTime ?: "")
                //规定时间
                helper.setText(R.id.tv_rule_time, "规定时间:" + bean?.ruleTime)
            }

            // Type 37 is the same check as type 36 on the type-35 layout. It adds temperature and
            // a second photo, and shows no name.
            37 -> {
                val attendBean2: Attend2Bean.XmCheckLastTimeBean? = item?.xmCheckLastTimeBean
                // A null bean or checkDate shows today's date.
                helper.setText(R.id.tv_time, DateTime(attendBean2?.checkDate).toString("E  yyyy-MM-dd "))

                // Same icon rule as type 36: only "pm" and "night" differ from the morning icon.
                if (TextUtils.equals(attendBean2?.time, "pm")) {
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.afternoon_main_color)
                } else if (TextUtils.equals(attendBean2?.time, "night")) {
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.night_main_color)
                } else {
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.morning_main_color)
                }
                // inOrOut 0 shows "进校"; anything else shows "出校".
                if (attendBean2?.inOrOut == 0) {
                    helper.setText(R.id.tv_state, "进校")
                } else {
                    helper.setText(R.id.tv_state, "出校")
                }
                // A missing isLate counts as 0, the not-punched icon with blue time.
                showBackground2(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), attendBean2?.isLate
                        ?: 0)
                // The time shown is checkFmTime as delivered, not reformatted through getTimeHHmm.
                helper.setText(R.id.tv_check_time, attendBean2?.checkFmTime ?: "")
                //体温
                helper.setVisible(R.id.v_divide, attendBean2?.temperature != null)
                // A temperature of 36.5 shows "36.5℃"; a null temperature clears the text.
                helper.setText(R.id.tv_temperature, attendBean2?.temperature?.let { "$it℃" } ?: "")
                //规定时间
                helper.setText(R.id.tv_rule_time, "规定考勤:" + attendBean2?.ruleTime)
                //头像
                helper.getView<ImageView>(R.id.iv_head).load(attendBean2?.checkImage) {
                    placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                    error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                }
                // The second photo is always loaded here, even when checkTpImage is null, in which
                // case the placeholder or error image is shown.
                helper.getView<ImageView>(R.id.iv_head2).load(attendBean2?.checkTpImage) {
                    placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                    error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                }
            }

            // Type 35 scans the attendance history from slot 6 down to slot 1 and shows the first
            // slot whose begin time is non-empty. Slots 6 and 5 use the night icon, 4 and 3 the
            // afternoon icon, and 2 and 1 the morning icon. Odd slots read "进校" and even slots
            // "出校". For example, with begin3 set and begin4 to begin6 empty, the card shows the
            // afternoon icon, "进校", ruleTime3 and begin3, each formatted as HH:mm. If no slot is
            // filled, only the date and the cleared temperature are written.
            35 -> {
                val attendBean2: AttendHistoryInfo? = item?.attendHistoryInfo
                // Uses the record's checkTime for the header date; a null record or checkTime
                // shows today's date.
                helper.setText(R.id.tv_time, DateTime(attendBean2?.checkTime).toString("E  yyyy-MM-dd "))
                // Clears the temperature before choosing a slot, so a recycled card shows none
                // when no slot matches.
                helper.setText(R.id.tv_temperature, "")
                if (ObjectHelper.isEmpty(attendBean2?.begin6).not()) {
                    helper.setText(R.id.tv_temperature, attendBean2?.temperature6?.let { "$it℃" } ?: "")
                    // The divider is made INVISIBLE, not GONE, when this slot has no temperature.
                    helper.setVisible(R.id.v_divide, attendBean2?.temperature6 != null)
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.night_main_color)
                    helper.setText(R.id.tv_state, "出校")
                    // ruleTime6 goes through getTimeHHmm, so a blank rule time shows "--:--".
                    helper.setText(R.id.tv_rule_time, "规定考勤:" + getTimeHHmm(attendBean2?.ruleTime6 ?: ""))
                    // begin6 is both the slot test and the time shown; its late code picks the
                    // icon and colour.
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), attendBean2?.begin6
                            ?: "", attendBean2?.isLate6 ?: 0)
                    helper.getView<ImageView>(R.id.iv_head).load(attendBean2?.checkImage6) {
                        placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                    }
                    // Only null hides the second photo; an empty string keeps it visible and loads
                    // that empty value.
                    if (attendBean2?.checkTpImage6 == null) {
                        helper.setVisible(R.id.iv_head2, false)
                    } else {
                        helper.setVisible(R.id.iv_head2, true)
                        helper.getView<ImageView>(R.id.iv_head2).load(attendBean2?.checkTpImage6) {
                            placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                            error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        }
                    }
                } else if (ObjectHelper.isEmpty(attendBean2?.begin5).not()) {
                    helper.setText(R.id.tv_temperature, attendBean2?.temperature5?.let { "$it℃" } ?: "")
                    helper.setVisible(R.id.v_divide, attendBean2?.temperature5 != null)
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.night_main_color)
                    helper.setText(R.id.tv_state, "进校")
                    helper.setText(R.id.tv_rule_time, "规定考勤:" + getTimeHHmm(attendBean2?.ruleTime5 ?: ""))
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), attendBean2?.begin5
                            ?: "", attendBean2?.isLate5 ?: 0)
                    helper.getView<ImageView>(R.id.iv_head).load(attendBean2?.checkImage5) {
                        placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                    }
                    if (attendBean2?.checkTpImage5 == null) {
                        helper.setVisible(R.id.iv_head2, false)
                    } else {
                        helper.setVisible(R.id.iv_head2, true)
                        // attendBean2 needs no safe call here, because a non-null checkTpImage5
                        // implies a non-null attendBean2 and the compiler smart-casts the local
                        // val.
                        helper.getView<ImageView>(R.id.iv_head2).load(attendBean2.checkTpImage5) {
                            placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                            error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        }
                    }
                } else if (ObjectHelper.isEmpty(attendBean2?.begin4).not()) {
                    helper.setText(R.id.tv_temperature, attendBean2?.temperature4?.let { "$it℃" } ?: "")
                    helper.setVisible(R.id.v_divide, attendBean2?.temperature4 != null)
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.afternoon_main_color)
                    helper.setText(R.id.tv_state, "出校")
                    helper.setText(R.id.tv_rule_time, "规定考勤:" + getTimeHHmm(attendBean2?.ruleTime4 ?: ""))
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), attendBean2?.begin4
                            ?: "", attendBean2?.isLate4 ?: 0)
                    helper.getView<ImageView>(R.id.iv_head).load(attendBean2?.checkImage4) {
                        placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                    }
                    if (attendBean2?.checkTpImage4 == null) {
                        helper.setVisible(R.id.iv_head2, false)
                    } else {
                        helper.setVisible(R.id.iv_head2, true)
                        helper.getView<ImageView>(R.id.iv_head2).load(attendBean2.checkTpImage4) {
                            placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                            error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        }
                    }
                } else if (ObjectHelper.isEmpty(attendBean2?.begin3).not()) {
                    helper.setText(R.id.tv_temperature, attendBean2?.temperature3?.let { "$it℃" } ?: "")
                    helper.setVisible(R.id.v_divide, attendBean2?.temperature3 != null)
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.afternoon_main_color)
                    helper.setText(R.id.tv_state, "进校")
                    helper.setText(R.id.tv_rule_time, "规定考勤:" + getTimeHHmm(attendBean2?.ruleTime3 ?: ""))
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), attendBean2?.begin3
                            ?: "", attendBean2?.isLate3 ?: 0)
                    helper.getView<ImageView>(R.id.iv_head).load(attendBean2?.checkImage3) {
                        placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                    }
                    if (attendBean2?.checkTpImage3 == null) {
                        helper.setVisible(R.id.iv_head2, false)
                    } else {
                        helper.setVisible(R.id.iv_head2, true)
                        helper.getView<ImageView>(R.id.iv_head2).load(attendBean2.checkTpImage3) {
                            placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                            error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        }
                    }
                } else if (ObjectHelper.isEmpty(attendBean2?.begin2).not()) {
                    helper.setText(R.id.tv_temperature, attendBean2?.temperature2?.let { "$it℃" } ?: "")
                    helper.setVisible(R.id.v_divide, attendBean2?.temperature2 != null)
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.morning_main_color)
                    helper.setText(R.id.tv_state, "出校")
                    helper.setText(R.id.tv_rule_time, "规定考勤:" + getTimeHHmm(attendBean2?.ruleTime2 ?: ""))
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), attendBean2?.begin2
                            ?: "", attendBean2?.isLate2 ?: 0)
                    helper.getView<ImageView>(R.id.iv_head).load(attendBean2?.checkImage2) {
                        placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                    }
                    if (attendBean2?.checkTpImage2 == null) {
                        helper.setVisible(R.id.iv_head2, false)
                    } else {
                        helper.setVisible(R.id.iv_head2, true)
                        helper.getView<ImageView>(R.id.iv_head2).load(attendBean2.checkTpImage2) {
                            placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                            error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        }
                    }
                } else if (ObjectHelper.isEmpty(attendBean2?.begin1).not()) {
                    helper.setText(R.id.tv_temperature, attendBean2?.temperature1?.let { "$it℃" } ?: "")
                    helper.setVisible(R.id.v_divide, attendBean2?.temperature1 != null)
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.morning_main_color)
                    helper.setText(R.id.tv_state, "进校")
                    helper.setText(R.id.tv_rule_time, "规定考勤:" + getTimeHHmm(attendBean2?.ruleTime1 ?: ""))
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), attendBean2?.begin1
                            ?: "", attendBean2?.isLate1 ?: 0)
                    helper.getView<ImageView>(R.id.iv_head).load(attendBean2?.checkImage1) {
                        placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                    }
                    if (attendBean2?.checkTpImage1 == null) {
                        helper.setVisible(R.id.iv_head2, false)
                    } else {
                        helper.setVisible(R.id.iv_head2, true)
                        helper.getView<ImageView>(R.id.iv_head2).load(attendBean2.checkTpImage1) {
                            placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                            error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        }
                    }
                }
            }

            // Type 34 uses the same six-slot choice, icons and enter/leave labels as type 35. It
            // shows childrenName as the name and has no temperature or second photo. With no
            // filled slot, only the date and the name are written.
            34 -> {
                val attendBean: AttendHistoryInfo? = item?.attendHistoryInfo
                // A null record or checkTime shows today's date.
                helper.setText(R.id.tv_time, DateTime(attendBean?.checkTime).toString("E  yyyy-MM-dd "))
                helper.setText(R.id.tv_name, childrenName)

                // The first non-empty begin slot from 6 downward decides which rule time, late
                // code and photo are shown.
                if (ObjectHelper.isEmpty(attendBean?.begin6).not()) {
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.night_main_color)
                    helper.setText(R.id.tv_state, "出校")
                    // A blank or null ruleTime6 shows "--:--" through getTimeHHmm.
                    helper.setText(R.id.tv_rule_time, "规定考勤:" + getTimeHHmm(attendBean?.ruleTime6 ?: ""))
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), attendBean?.begin6
                            ?: "", attendBean?.isLate6 ?: 0)
                    helper.getView<ImageView>(R.id.iv_head).load(attendBean?.checkImage6) {
                        placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                    }
                } else if (ObjectHelper.isEmpty(attendBean?.begin5).not()) {
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.night_main_color)
                    helper.setText(R.id.tv_state, "进校")
                    helper.setText(R.id.tv_rule_time, "规定考勤:" + getTimeHHmm(attendBean?.ruleTime5 ?: ""))
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), attendBean?.begin5
                            ?: "", attendBean?.isLate5 ?: 0)
                    helper.getView<ImageView>(R.id.iv_head).load(attendBean?.checkImage5) {
                        placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                    }
                } else if (ObjectHelper.isEmpty(attendBean?.begin4).not()) {
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.afternoon_main_color)
                    helper.setText(R.id.tv_state, "出校")
                    helper.setText(R.id.tv_rule_time, "规定考勤:" + getTimeHHmm(attendBean?.ruleTime4 ?: ""))
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), attendBean?.begin4
                            ?: "", attendBean?.isLate4 ?: 0)
                    helper.getView<ImageView>(R.id.iv_head).load(attendBean?.checkImage4) {
                        placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                    }
                } else if (ObjectHelper.isEmpty(attendBean?.begin3).not()) {
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.afternoon_main_color)
                    helper.setText(R.id.tv_state, "进校")
                    helper.setText(R.id.tv_rule_time, "规定考勤:" + getTimeHHmm(attendBean?.ruleTime3 ?: ""))
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), attendBean?.begin3
                            ?: "", attendBean?.isLate3 ?: 0)
                    helper.getView<ImageView>(R.id.iv_head).load(attendBean?.checkImage3) {
                        placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                    }
                } else if (ObjectHelper.isEmpty(attendBean?.begin2).not()) {
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.morning_main_color)
                    helper.setText(R.id.tv_state, "出校")
                    helper.setText(R.id.tv_rule_time, "规定考勤:" + getTimeHHmm(attendBean?.ruleTime2 ?: ""))
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), attendBean?.begin2
                            ?: "", attendBean?.isLate2 ?: 0)
                    helper.getView<ImageView>(R.id.iv_head).load(attendBean?.checkImage2) {
                        placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                    }
                } else if (ObjectHelper.isEmpty(attendBean?.begin1).not()) {
                    helper.setImageResource(R.id.iv_state, com.bravalio.lib_resources.R.mipmap.morning_main_color)
                    helper.setText(R.id.tv_state, "进校")
                    helper.setText(R.id.tv_rule_time, "规定考勤:" + getTimeHHmm(attendBean?.ruleTime1 ?: ""))
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), attendBean?.begin1
                            ?: "", attendBean?.isLate1 ?: 0)
                    helper.getView<ImageView>(R.id.iv_head).load(attendBean?.checkImage1) {
                        placeholder(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                        error(com.bravalio.lib_resources.R.mipmap.home_no_attend_placeholder)
                    }
                }

            }

            // Type 4 only registers btn_order as a child view for the adapter's child-click
            // listener; the layout supplies the rest.
            4 -> {
                helper.addOnClickListener(R.id.btn_order)
            }

            // Type 2: a fixed two-colour label next to a nested list of notices.
            2 -> {
                val noticeOriginList = item?.homeNotice
                // The label is two lines: "最新" in bold green with a line break, then "通知" in bold
                // orange.
                var noticeText1 = com.bravalio.base_library.utils.SpannableStringUtils.getBuilder("最新\n")
                        .setForegroundColor(Color.parseColor("#00cc99"))
                        .setBold()
                        .append("通知")
                        .setForegroundColor(Color.parseColor("#ff9b42"))
                        .setBold()
                        .create()

                helper.setText(R.id.tv_notice, noticeText1)

                // item_click is registered as a nested view for item-click handling, as on the
                // dorm-score card.
                helper.setNestView(R.id.item_click)

                val rv_nest: RecyclerView = helper.getView(R.id.rv_notice_nest)
                rv_nest.layoutManager = LinearLayoutManager(helper.itemView.context)
                rv_nest.setHasFixedSize(true)
                // The notice list from the item is passed as is, possibly null, to a new adapter
                // created on each bind.
                noticeAdapter = HomeNoticeAdapter(R.layout.rv_item_home_fragment_notice_list, noticeOriginList)
                rv_nest.adapter = noticeAdapter
                // Touches on the notice list are passed to the card's item view, whose result
                // decides whether the touch is consumed.
                rv_nest.setOnTouchListener { v, event -> helper.itemView.onTouchEvent(event) }

            }

            // Type 31 shows the send time and document name as delivered, with an empty string for
            // null.
            31 -> {
                helper.setText(R.id.tv_send_time, item?.scoreHomeNew?.sendtime ?: "")
                helper.setText(R.id.tv_score_name, item?.scoreHomeNew?.docname ?: "")
                // setGone with false sets ll_rank to GONE, so the rank row takes no space on this
                // card.
                helper.setGone(R.id.ll_rank, false)
            }

            // Type 30: a homework card whose subject letter and title are both cut from the
            // content text.
            30 -> {
                val home = item?.home
                // Replacing the space with "T" turns "yyyy-MM-dd HH:mm:ss" into ISO form, which
                // DateTime can parse; a null sendtime shows the current time.
                helper.setText(R.id.tv_send_time, DateTime(home?.sendtime?.replace(" ", "T")).toString("E  MM-dd HH:mm"))
                // Splits content at ":" and keeps the first segment's first character. For
                // example, content "Math:page 3" gives the segment "Math" and shows "M". Content
                // must be non-null with at least one character before its first colon; otherwise
                // the !!, the [0] on an empty array or substring(0, 1) throws.
                helper.setText(R.id.tv_subject, home?.content?.split(":".toRegex())?.dropLastWhile({ it.isEmpty() })!!.toTypedArray()[0].substring(0, 1))
                // The title is the whole segment before the first colon ("Math" in the example
                // above). This line runs only when home and its content are non-null, because the
                // previous line throws otherwise.
                helper.setText(R.id.tv_homework_title, home.content.split(":".toRegex()).dropLastWhile({ it.isEmpty() }).toTypedArray()[0]
                        ?: "")
                helper.setText(R.id.tv_send_teacher_name, "发布老师:" + home.sendername)
                // The full content, colon part included, is shown below the title.
                helper.setText(R.id.tv_content, home.content)
            }

            // Type 32: cost figures parsed from a JSON string on the item's home bean.
            32 -> {
                // The time shown is sendtime, with the space replaced by "T" for parsing; a null
                // sendtime shows the current time.
                helper.setText(R.id.tv_right_msg, DateTime(item?.home?.sendtime?.replace(" ", "T")).toString("yyyy.MM.dd HH:mm"))
                // Balance, message and spending are only written when datastr is non-empty;
                // otherwise these views keep their earlier content.
                if (ObjectHelper.isNotEmpty(item?.home?.datastr)) {
                    // Gson maps datastr onto CostDataStr; malformed JSON throws
                    // JsonSyntaxException here.
                    var costBean = Gson().fromJson<CostDataStr>(item?.home?.datastr, CostDataStr::class.java)

                    helper.setText(R.id.tv_balance, SpannableStringUtils.getBuilder(costBean.moncard.toString())
                            .setBold().create())
                    //余额大于50显示太有财了，小于50显示快吃不饱饭啦
                    if (costBean.moncard.compareTo(BigDecimal(50)) >= 0) {
                        helper.setText(R.id.tv_left_msg, "太有财了！")
                    }
                    if (costBean.moncard.compareTo(BigDecimal(50)) < 0) {
                        helper.setText(R.id.tv_left_msg, "快吃不饱饭啦！")
                    }
                    helper.setText(R.id.tv_spending, SpannableStringUtils.getBuilder(costBean.mondeal.toString())
                            .setBold().create())
                }
            }

            // Type 33 fills the same cost layout from homeCost2Bean. All four texts are written
            // only when that bean is not empty.
            33 -> {

                if (ObjectHelper.isNotEmpty(item?.homeCost2Bean)) {
                    // sum is shown through toString, in bold.
                    helper.setText(R.id.tv_balance, SpannableStringUtils.getBuilder(item?.homeCost2Bean?.sum.toString())
                            .setBold().create())
                    //余额不少于50显示太有财了，否则显示快吃不饱饭啦
                    if (item?.homeCost2Bean?.sum!! >= 50) {
                        helper.setText(R.id.tv_left_msg, "太有财了！")
                    }
                    if (item?.homeCost2Bean?.sum!! < 50) {
                        helper.setText(R.id.tv_left_msg, "快吃不饱饭啦！")
                    }
                    // item and homeCost2Bean are used without safe calls here because the !!
                    // checks above already threw if either was null.
                    helper.setText(R.id.tv_spending, SpannableStringUtils.getBuilder(item.homeCost2Bean!!.amount.toString())
                            .setBold().create())
                    // time must be non-null (!!) and in a form DateTime can parse once its space
                    // becomes "T"; the result shows as "yyyy.MM.dd HH:mm".
                    helper.setText(R.id.tv_right_msg, DateTime(item.homeCost2Bean!!.time!!.replace(" ", "T")).toString("yyyy.MM.dd HH:mm"))
                }

            }
        }
    }


    /**
     * 时分
     */
    private fun getTimeHHmm(string: String): SpannableStringBuilder {
        // A non-blank value has its spaces turned into "T" and is parsed by DateTime, so
        // "yyyy-MM-dd HH:mm:ss" shows only its bold "HH:mm". Blank input gives a bold "--:--".
        // Input that does not parse throws IllegalArgumentException.
        return if (MyTextUtils.isNotBlank(string)) {
            SpannableStringUtils.getBuilder(DateTime(string.replace(" ", "T")).toString("HH:mm"))
                    .setBold()
                    .create()
        } else {
            SpannableStringUtils.getBuilder("--:--")
                    .setBold()
                    .create()
        }
    }

    /**
     * Picks the check icon and time colour from a status code, and writes the time as HH:mm. 0
     * gives the not-punched icon in blue; 1 or 7 the normal icon in main_color; 2 the late icon in
     * orange; 8 the leave-early icon in orange. For example, code 2 with a time ending "07:58:00"
     * shows the late icon and an orange "07:58". Any other code changes nothing, so the text also
     * stays unset.
     */
    private fun showBackground(iv_background: ImageView, tv: TextView, time: String, isNormal: Int) {
        when (isNormal) {
            0 -> {
                iv_background.setImageResource(com.bravalio.lib_resources.R.mipmap.home_kq_not_punch)
                tv.text = getTimeHHmm(time)
                tv.setTextColor(mContext.resources.getColor(com.bravalio.lib_resources.R.color.blue_2f97c1))
            }
            1,
            7 -> {
                iv_background.setImageResource(com.bravalio.lib_resources.R.mipmap.home_kq_normal)
                tv.text = getTimeHHmm(time)
                tv.setTextColor(mContext.resources.getColor(com.bravalio.lib_resources.R.color.main_color))
            }
            2 -> {
                iv_background.setImageResource(com.bravalio.lib_resources.R.mipmap.home_kq_late)
                tv.text = getTimeHHmm(time)
                tv.setTextColor(mContext.resources.getColor(com.bravalio.lib_resources.R.color.orange_ff))
            }
            8 -> {
                iv_background.setImageResource(com.bravalio.lib_resources.R.mipmap.home_kq_eave_early)
                tv.text = getTimeHHmm(time)
                tv.setTextColor(mContext.resources.getColor(com.bravalio.lib_resources.R.color.orange_ff))
            }
        }
    }

    /**
     * Applies the same code-to-icon and colour mapping as showBackground, but never writes text;
     * callers set the time themselves. Unlisted codes leave the icon and colour as they were.
     */
    private fun showBackground2(iv_background: ImageView, tv: TextView, isNormal: Int) {
        when (isNormal) {
            0 -> {
                iv_background.setImageResource(com.bravalio.lib_resources.R.mipmap.home_kq_not_punch)
                tv.setTextColor(mContext.resources.getColor(com.bravalio.lib_resources.R.color.blue_2f97c1))
            }
            1,
            7 -> {
                iv_background.setImageResource(com.bravalio.lib_resources.R.mipmap.home_kq_normal)
                tv.setTextColor(mContext.resources.getColor(com.bravalio.lib_resources.R.color.main_color))
            }
            2 -> {
                iv_background.setImageResource(com.bravalio.lib_resources.R.mipmap.home_kq_late)
                tv.setTextColor(mContext.resources.getColor(com.bravalio.lib_resources.R.color.orange_ff))
            }
            8 -> {
                iv_background.setImageResource(com.bravalio.lib_resources.R.mipmap.home_kq_eave_early)
                tv.setTextColor(mContext.resources.getColor(com.bravalio.lib_resources.R.color.orange_ff))
            }
        }
    }

    /**
     * Applies only the colour part of the same mapping: 0 blue, 1 or 7 main_color, 2 or 8 orange.
     * The empty else leaves other codes with the earlier colour.
     */
    private fun showQsTextColor(tv: TextView, isNormal: Int) {
        when (isNormal) {
            0 -> tv.setTextColor(mContext.resources.getColor(com.bravalio.lib_resources.R.color.blue_2f97c1))
            1,
            7 -> tv.setTextColor(mContext.resources.getColor(com.bravalio.lib_resources.R.color.main_color))
            2 -> tv.setTextColor(mContext.resources.getColor(com.bravalio.lib_resources.R.color.orange_ff))
            8 -> tv.setTextColor(mContext.resources.getColor(com.bravalio.lib_resources.R.color.orange_ff))
            else -> {
            }
        }
    }
}
