/*
 * Binds each row of the parent home feed to one of several card layouts chosen by the item's type
 * code. The constructor maps each code to a layout, and the library calls convert for every row it
 * shows; convert switches on the row's view type and fills that card from the HomeMultipleItem.
 * The rows cover notices, dormitory attendance and scores, exam results, school attendance,
 * homework, growth photos, spending, an order button and a prompt to complete profile information.
 * Some cards hold a nested RecyclerView whose touches are passed up to the outer row. Attendance
 * cards share two helpers: getTimeHHmm formats a time, and showBackground picks the icon and
 * colour from a state code.
 */
package com.bravalio.parent.model.index.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.bravalio.parent.R;
import com.bravalio.parent.activity.ImproveInformationAct;
import com.bravalio.parent.bean.AttendHistoryInfo;
import com.bravalio.parent.bean.HomeNotice;
import com.bravalio.parent.model.dormitory.adapter.DormitoryScoreInfoAdapter;
import com.bravalio.parent.model.dormitory.bean.DormitoryAttendCheckData;
import com.bravalio.parent.model.dormitory.bean.DormitoryScoreStatDetails;
import com.bravalio.parent.model.index.bean.CostDataStr;
import com.bravalio.parent.model.index.bean.Home;
import com.bravalio.parent.model.index.bean.HomeMultipleItem;
import com.bravalio.parent.model.index.bean.HomeQsScore;
import com.bravalio.parent.model.index.bean.ScoreDataStr;
import com.bravalio.parent.util.ActivityUtil;
import com.bravalio.parent.util.MyTextUtils;
import com.bravalio.parent.util.ObjectHelper;
import com.bravalio.parent.util.SpannableStringUtils;

import java.math.BigDecimal;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 主页列表数据Adapter
 */

public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeMultipleItem, BaseViewHolder> {

    /**
     * Child name shown on both attendance cards. It is read each time a row is bound, so a new
     * name set here shows on rows bound later; rows already on screen keep the old one.
     */
    private String childrenName;
    /**
     * Each of these three fields is replaced with a new adapter every time a row of its kind is
     * bound, so it only refers to the adapter of the most recently bound row.
     */
    private HomeGrowthAdapter mAdapter;
    private HomeNoticeAdapter noticeAdapter;
    private DormitoryScoreInfoAdapter dormitoryScoreInfoAdapter;

    public String getChildrenName() {
        return childrenName;
    }

    /**
     * Only stores the name; nothing is redrawn until rows are bound again.
     */
    public void setChildrenName(String childrenName) {
        this.childrenName = childrenName;
    }

    /**
     * The context argument is not kept; the library supplies mContext when view holders are
     * created.
     */
    public HomeAdapter(Context context, List data, String childrenName) {
        super(data);
        this.childrenName = childrenName;
        // Each addItemType call links a type code, which the library reads from the item, to its
        // layout; convert's switch must use the same codes. Code 9 has a layout but no case in
        // convert, so that card shows only its static layout.
        addItemType(7, R.layout.rv_item_home_fragment_vip_order);
        addItemType(1, R.layout.rv_item_home_fragment_notice);
        addItemType(6, R.layout.rv_item_home_fragment_attend);
        addItemType(2, R.layout.rv_item_home_fragment_homework);
        addItemType(3, R.layout.rv_item_home_fragment_score);
        addItemType(4, R.layout.rv_item_home_fragment_cost);
        addItemType(12, R.layout.rv_item_home_fragment_improve_information);
        addItemType(8, R.layout.rv_item_home_fragment_growth);
        addItemType(9, R.layout.rv_item_home_fragment_empty);
        // 寝室信息
        addItemType(10, R.layout.rv_item_home_fragment_qs_attend);
        addItemType(11, R.layout.rv_item_home_fragment_qs_score);
    }


    /**
     * Called by the library for each visible row. Rows are recycled, so any view a case does not
     * set keeps what the previous row of the same type put there.
     */
    @Override
    protected void convert(final BaseViewHolder helper, HomeMultipleItem item) {

        switch (helper.getItemViewType()) {
            // 会员订单
            case 7:
                // Registers the button with the library's child-click mechanism, so the host's
                // item-child click listener handles the tap rather than this adapter.
                helper.addOnClickListener(R.id.btn_order);
                break;
            // 通知
            case 1:
                // Builds a two-line heading: the first word in green, then the second in orange,
                // both bold.
                helper.setText(R.id.tv_notice, SpannableStringUtils.getBuilder("最新\n")
                        .setForegroundColor(Color.parseColor("#00cc99"))
                        .setBold()
                        .append("通知")
                        .setForegroundColor(Color.parseColor("#ff9b42"))
                        .setBold()
                        .create());
                final List<HomeNotice> homeNotice = item.getHomeNotice();

                // Marks item_click as the nested view for the library's click handling, because
                // this card contains its own RecyclerView.
                helper.setNestView(R.id.item_click);
                // A new layout manager and adapter are created on every bind, so a recycled card
                // never keeps the previous row's notices.
                RecyclerView rvNotice = helper.getView(R.id.rv_notice_nest);
                rvNotice.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
                rvNotice.setHasFixedSize(true);
                noticeAdapter = new HomeNoticeAdapter(R.layout.rv_item_home_fragment_notice_list, homeNotice);
                rvNotice.setAdapter(noticeAdapter);
                // Passes each touch on the inner list to the outer row's view, so touching the
                // notice list still reaches the row's own touch handling.
                rvNotice.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return helper.itemView.onTouchEvent(motionEvent);
                    }
                });
                break;
            // 寝室考勤
            case 10:
                // The six check slots are tested from 6 down to 1, and the first one that is not
                // empty is shown, so the latest check of the day wins. For example, if only slots
                // 1 and 3 hold times, slot 3 is shown with the afternoon icon and "出寝". If no slot
                // has a time, the state views keep their old content.
                DormitoryAttendCheckData info = item.getInfo();
                helper.setText(R.id.tv_time, new DateTime(info.getCheckDate()).toString("E  yyyy-MM-dd "));
                helper.setText(R.id.tv_name, childrenName);
                // Each branch sets the same four things from its own slot: the period icon, the in
                // or out label, the time with its state styling via showBackground, and the check
                // photo.
                if (!ObjectHelper.isEmpty(info.getCheckTime6())) {// 6、寝室晚点名
                    helper.setImageResource(R.id.iv_state, R.mipmap.night_main_color);
                    helper.setText(R.id.tv_state, "入寝");
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), info.getCheckTime6()
                            , !ObjectHelper.isEmpty(info.getIsLate6()) ? info.getIsLate6() : 0);
                    // When there is no image, an empty string is loaded. Placeholder and error use
                    // the same drawable, so the no-photo picture is shown whether the load is
                    // skipped or fails.
                    Glide.with(mContext).load(ObjectHelper.isEmpty(info.getCheckImage6()) ? "" : info.getCheckImage6())
                            .placeholder(R.mipmap.home_no_attend_placeholder)
                            .error(R.mipmap.home_no_attend_placeholder)
                            .centerCrop()
                            .into((ImageView) helper.getView(R.id.iv_head));
                } else if (!ObjectHelper.isEmpty(info.getCheckTime5())) {// 5、寝室晚离
                    helper.setImageResource(R.id.iv_state, R.mipmap.night_main_color);
                    helper.setText(R.id.tv_state, "出寝");
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), info.getCheckTime5()
                            , !ObjectHelper.isEmpty(info.getIsLate5()) ? info.getIsLate5() : 0);
                    Glide.with(mContext).load(ObjectHelper.isEmpty(info.getCheckImage5()) ? "" : info.getCheckImage5())
                            .placeholder(R.mipmap.home_no_attend_placeholder)
                            .error(R.mipmap.home_no_attend_placeholder)
                            .centerCrop()
                            .into((ImageView) helper.getView(R.id.iv_head));
                } else if (!ObjectHelper.isEmpty(info.getCheckTime4())) {// 4、寝室晚归
                    helper.setImageResource(R.id.iv_state, R.mipmap.afternoon_main_color);
                    helper.setText(R.id.tv_state, "入寝");
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), info.getCheckTime4()
                            , !ObjectHelper.isEmpty(info.getIsLate4()) ? info.getIsLate4() : 0);
                    Glide.with(mContext).load(ObjectHelper.isEmpty(info.getCheckImage4()) ? "" : info.getCheckImage4())
                            .placeholder(R.mipmap.home_no_attend_placeholder)
                            .error(R.mipmap.home_no_attend_placeholder)
                            .centerCrop()
                            .into((ImageView) helper.getView(R.id.iv_head));
                } else if (!ObjectHelper.isEmpty(info.getCheckTime3())) {// 3、寝室午离
                    helper.setImageResource(R.id.iv_state, R.mipmap.afternoon_main_color);
                    helper.setText(R.id.tv_state, "出寝");
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), info.getCheckTime3()
                            , !ObjectHelper.isEmpty(info.getIsLate3()) ? info.getIsLate3() : 0);
                    Glide.with(mContext).load(ObjectHelper.isEmpty(info.getCheckImage3()) ? "" : info.getCheckImage3())
                            .placeholder(R.mipmap.home_no_attend_placeholder)
                            .error(R.mipmap.home_no_attend_placeholder)
                            .centerCrop()
                            .into((ImageView) helper.getView(R.id.iv_head));
                } else if (!ObjectHelper.isEmpty(info.getCheckTime2())) {// 2、寝室早归
                    helper.setImageResource(R.id.iv_state, R.mipmap.morning_main_color);
                    helper.setText(R.id.tv_state, "入寝");
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), info.getCheckTime2()
                            , !ObjectHelper.isEmpty(info.getIsLate2()) ? info.getIsLate2() : 0);
                    Glide.with(mContext).load(ObjectHelper.isEmpty(info.getCheckImage2()) ? "" : info.getCheckImage2())
                            .placeholder(R.mipmap.home_no_attend_placeholder)
                            .error(R.mipmap.home_no_attend_placeholder)
                            .centerCrop()
                            .into((ImageView) helper.getView(R.id.iv_head));
                } else if (!ObjectHelper.isEmpty(info.getCheckTime1())) {// 1、寝室早离
                    helper.setImageResource(R.id.iv_state, R.mipmap.morning_main_color);
                    helper.setText(R.id.tv_state, "出寝");
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), info.getCheckTime1()
                            , !ObjectHelper.isEmpty(info.getIsLate1()) ? info.getIsLate1() : 0);
                    Glide.with(mContext).load(ObjectHelper.isEmpty(info.getCheckImage1()) ? "" : info.getCheckImage1())
                            .placeholder(R.mipmap.home_no_attend_placeholder)
                            .error(R.mipmap.home_no_attend_placeholder)
                            .centerCrop()
                            .into((ImageView) helper.getView(R.id.iv_head));
                }
                break;
            // 寝室评分
            case 11:
                // Shows the dormitory's total score and a list of its detail items for the day.
                HomeQsScore homeQsScore = item.getHomeQsScore();

                // The total is prefixed with "" to make it text, then drawn bold in orange,
                // followed by a bold unit suffix in a second colour.
                helper.setText(R.id.tv_total_score,
                        SpannableStringUtils.getBuilder("" + homeQsScore.getSumScoreNum())
                                .setForegroundColor(mContext.getResources().getColor(R.color.orange_ff))
                                .setBold()
                                .append(" 分")
                                .setForegroundColor(mContext.getResources().getColor(R.color.common_color2))
                                .setBold()
                                .create()
                );
                List<DormitoryScoreStatDetails> details = homeQsScore.getDetails();
                // Takes the day part of the first detail's create time, e.g. "2020-01-02 08:00:00"
                // gives "2020-01-02". A null or empty details list shows an empty string.
                helper.setText(R.id.tv_time, details == null || details.isEmpty() ? "" : details.get(0).getCreateDate().split(" ")[0]);
                helper.setNestView(R.id.item_click);
                RecyclerView rvDetails = helper.getView(R.id.rv_details);
                rvDetails.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
                rvDetails.setHasFixedSize(true);
                // The detail adapter gets the absolute value of the total, so "-3.5" is passed as
                // 3.5. The total must parse as a double, or Double.parseDouble throws during the
                // bind.
                dormitoryScoreInfoAdapter = new DormitoryScoreInfoAdapter(R.layout.rv_item_dormitory_score_stat_details, details, Math.abs(Double.parseDouble(homeQsScore.getSumScoreNum())));
                rvDetails.setAdapter(dormitoryScoreInfoAdapter);
                // Forwards touches to the outer row, as the notice card does.
                rvDetails.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return helper.itemView.onTouchEvent(motionEvent);
                    }
                });
                break;
            // 成绩
            case 3:
                Home homeScore = item.getHome();
                // With no JSON payload, the rank block is hidden and only the layout's static text
                // remains; the send time and title are set only when a payload exists.
                if (ObjectHelper.isNotEmpty(homeScore.getDatastr())) {
                    helper.setText(R.id.tv_send_time, homeScore.getSendtime());
                    String datastr = homeScore.getDatastr();
                    Gson gson = new Gson();
                    // The payload is a JSON string inside the Home record and is parsed into
                    // ScoreDataStr on every bind.
                    ScoreDataStr scoreDataStr = gson.fromJson(datastr, ScoreDataStr.class);

                    helper.setText(R.id.tv_score_name, SpannableStringUtils.getBuilder(scoreDataStr.getTitle()).setBold().create());
                    // Any exception while reading the summary, for example a null sumscore or a
                    // null rank, is caught and hides the rank block instead of stopping the bind.
                    try {
                        String gradeRank = scoreDataStr.getSumscore().getSubjectgraderank().toString();
                        String classRank = scoreDataStr.getSumscore().getSubjectclassrank().toString();
                        // A grade rank of "0" hides the rank block, so a score with no rank shows
                        // only the title and send time.
                        if (gradeRank.equals("0")) {
                            helper.setGone(R.id.ll_rank, false);
                        } else {
                            helper.setGone(R.id.ll_rank, true);
                            helper.setText(R.id.tv_total_num, SpannableStringUtils.getBuilder(scoreDataStr.getSumscore().getMyscore().toString()).setBold().create());
                            // With no full-mark value, the total line reads "未设置" instead of a
                            // number.
                            if (ObjectHelper.isNotEmpty(scoreDataStr.getSumscore().getFullscore())) {
                                helper.setText(R.id.tv_total_full, "总分数" + scoreDataStr.getSumscore().getFullscore().toString() + "分");
                            } else {
                                helper.setText(R.id.tv_total_full, "未设置");
                            }
                            helper.setText(R.id.tv_grade_rank, SpannableStringUtils.getBuilder(gradeRank).setBold().create());
                            helper.setText(R.id.tv_grade_num, "全年级" + scoreDataStr.getGradetotalnum() + "人");
                            helper.setText(R.id.tv_class_rank, SpannableStringUtils.getBuilder(classRank).setBold().create());
                            helper.setText(R.id.tv_class_num, "全班" + scoreDataStr.getClasstotalnum() + "人");
                        }
                    } catch (Exception e) {
                        // Called with false, setGone hides the view entirely, removing its space
                        // from the layout.
                        helper.setGone(R.id.ll_rank, false);
                    }
                } else {
                    helper.setGone(R.id.ll_rank, false);
                }
                break;
            // 考勤
            case 6:
                AttendHistoryInfo attendHistoryInfo = item.getAttendHistoryInfo();
                String checkDateStr = attendHistoryInfo.getCheckTime();
                // Joda's DateTime(Object) constructor parses the check time; the date and the
                // abbreviated weekday for the default locale head the card.
                DateTime checkDate = new DateTime(checkDateStr);
                helper.setText(R.id.tv_time, checkDate.toString("E  yyyy-MM-dd "));
                helper.setText(R.id.tv_name, childrenName);
                // 显示最近一次有记录的打卡
                if (!ObjectHelper.isEmpty(attendHistoryInfo.getBegin6())) {
                    helper.setImageResource(R.id.iv_state, R.mipmap.night_main_color);
                    helper.setText(R.id.tv_state, "出校");
                    // The rule time of the shown slot is formatted by getTimeHHmm, so a blank rule
                    // time shows "--:--". As with the dormitory card, slots are tried from 6 down
                    // to 1 and the first one with a time wins, choosing "出校" or "进校" and the
                    // morning, afternoon or night icon.
                    helper.setText(R.id.tv_rule_time, "规定打卡:" + getTimeHHmm(attendHistoryInfo.getRuleTime6()));
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), attendHistoryInfo.getBegin6()
                            , !ObjectHelper.isEmpty(attendHistoryInfo.getIsLate6()) ? attendHistoryInfo.getIsLate6() : 0);
                    Glide.with(mContext).load(ObjectHelper.isEmpty(attendHistoryInfo.getCheckImage6()) ? "" : attendHistoryInfo.getCheckImage6())
                            .placeholder(R.mipmap.home_no_attend_placeholder)
                            .error(R.mipmap.home_no_attend_placeholder)
                            .centerCrop()
                            .into((ImageView) helper.getView(R.id.iv_head));
                } else if (!ObjectHelper.isEmpty(attendHistoryInfo.getBegin5())) {
                    helper.setImageResource(R.id.iv_state, R.mipmap.night_main_color);
                    helper.setText(R.id.tv_state, "进校");
                    helper.setText(R.id.tv_rule_time, "规定打卡:" + getTimeHHmm(attendHistoryInfo.getRuleTime5()));
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), attendHistoryInfo.getBegin5()
                            , !ObjectHelper.isEmpty(attendHistoryInfo.getIsLate5()) ? attendHistoryInfo.getIsLate5() : 0);
                    Glide.with(mContext).load(ObjectHelper.isEmpty(attendHistoryInfo.getCheckImage5()) ? "" : attendHistoryInfo.getCheckImage5())
                            .placeholder(R.mipmap.home_no_attend_placeholder)
                            .error(R.mipmap.home_no_attend_placeholder)
                            .centerCrop()
                            .into((ImageView) helper.getView(R.id.iv_head));
                } else if (!ObjectHelper.isEmpty(attendHistoryInfo.getBegin4())) {
                    helper.setImageResource(R.id.iv_state, R.mipmap.afternoon_main_color);
                    helper.setText(R.id.tv_state, "出校");
                    helper.setText(R.id.tv_rule_time, "规定打卡:" + getTimeHHmm(attendHistoryInfo.getRuleTime4()));
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), attendHistoryInfo.getBegin4()
                            , !ObjectHelper.isEmpty(attendHistoryInfo.getIsLate4()) ? attendHistoryInfo.getIsLate4() : 0);
                    Glide.with(mContext).load(ObjectHelper.isEmpty(attendHistoryInfo.getCheckImage4()) ? "" : attendHistoryInfo.getCheckImage4())
                            .placeholder(R.mipmap.home_no_attend_placeholder)
                            .error(R.mipmap.home_no_attend_placeholder)
                            .centerCrop()
                            .into((ImageView) helper.getView(R.id.iv_head));
                } else if (!ObjectHelper.isEmpty(attendHistoryInfo.getBegin3())) {
                    helper.setImageResource(R.id.iv_state, R.mipmap.afternoon_main_color);
                    helper.setText(R.id.tv_state, "进校");
                    helper.setText(R.id.tv_rule_time, "规定打卡:" + getTimeHHmm(attendHistoryInfo.getRuleTime3()));
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), attendHistoryInfo.getBegin3()
                            , !ObjectHelper.isEmpty(attendHistoryInfo.getIsLate3()) ? attendHistoryInfo.getIsLate3() : 0);
                    Glide.with(mContext).load(ObjectHelper.isEmpty(attendHistoryInfo.getCheckImage3()) ? "" : attendHistoryInfo.getCheckImage3())
                            .placeholder(R.mipmap.home_no_attend_placeholder)
                            .error(R.mipmap.home_no_attend_placeholder)
                            .centerCrop()
                            .into((ImageView) helper.getView(R.id.iv_head));
                } else if (!ObjectHelper.isEmpty(attendHistoryInfo.getBegin2())) {
                    helper.setImageResource(R.id.iv_state, R.mipmap.morning_main_color);
                    helper.setText(R.id.tv_state, "出校");
                    helper.setText(R.id.tv_rule_time, "规定打卡:" + getTimeHHmm(attendHistoryInfo.getRuleTime2()));
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), attendHistoryInfo.getBegin2()
                            , !ObjectHelper.isEmpty(attendHistoryInfo.getIsLate2()) ? attendHistoryInfo.getIsLate2() : 0);
                    Glide.with(mContext).load(ObjectHelper.isEmpty(attendHistoryInfo.getCheckImage2()) ? "" : attendHistoryInfo.getCheckImage2())
                            .placeholder(R.mipmap.home_no_attend_placeholder)
                            .error(R.mipmap.home_no_attend_placeholder)
                            .centerCrop()
                            .into((ImageView) helper.getView(R.id.iv_head));
                } else if (!ObjectHelper.isEmpty(attendHistoryInfo.getBegin1())) {
                    helper.setImageResource(R.id.iv_state, R.mipmap.morning_main_color);
                    helper.setText(R.id.tv_state, "进校");
                    helper.setText(R.id.tv_rule_time, "规定打卡:" + getTimeHHmm(attendHistoryInfo.getRuleTime1()));
                    showBackground(helper.getView(R.id.iv_check_state), helper.getView(R.id.tv_check_time), attendHistoryInfo.getBegin1()
                            , !ObjectHelper.isEmpty(attendHistoryInfo.getIsLate1()) ? attendHistoryInfo.getIsLate1() : 0);
                    Glide.with(mContext).load(ObjectHelper.isEmpty(attendHistoryInfo.getCheckImage1()) ? "" : attendHistoryInfo.getCheckImage1())
                            .placeholder(R.mipmap.home_no_attend_placeholder)
                            .error(R.mipmap.home_no_attend_placeholder)
                            .centerCrop()
                            .into((ImageView) helper.getView(R.id.iv_head));
                }
                break;

            // 作业
            case 2:
                Home homeHomework = item.getHome();

                // The space is replaced with 'T' so Joda can parse it as ISO text: "2020-01-02
                // 08:30:00" becomes "2020-01-02T08:30:00", shown as the weekday and "01-02 08:30".
                helper.setText(R.id.tv_send_time, new DateTime(homeHomework.getSendtime().replace(" ", "T")).toString("E  MM-dd HH:mm"));
                // The title is the text before the first colon, and the badge is its first
                // character: "Math:page 3" gives the title "Math" and the badge "M". The content
                // must have at least one character before any colon; otherwise substring(0, 1)
                // throws.
                helper.setText(R.id.tv_subject, homeHomework.getContent().split(":")[0].substring(0, 1));
                helper.setText(R.id.tv_homework_title, homeHomework.getContent().split(":")[0]);
                helper.setText(R.id.tv_send_teacher_name, "发布老师:" + homeHomework.getSendername());
                helper.setText(R.id.tv_content, homeHomework.getContent());
                break;

            // 成长
            case 8:
                // The header tap goes through the library's child-click listener; the date shown
                // is today's date, not one taken from the data.
                helper.addOnClickListener(R.id.rl_go_growth);
                helper.setText(R.id.tv_time, new DateTime().toString("EE yyyy-MM-dd"));
                List<String> picList = item.getmPicList();

                helper.setNestView(R.id.item_click);
                RecyclerView rvGrowth = helper.getView(R.id.rv_nest);
                // The photos are laid out three per row. This card does not forward touches from
                // the inner grid to the outer row, unlike the notice and dormitory score cards.
                rvGrowth.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3));
                rvGrowth.setHasFixedSize(true);
                mAdapter = new HomeGrowthAdapter(R.layout.rv_item_home_fragment_growth_pic, picList);
                rvGrowth.setAdapter(mAdapter);
                break;

            // 消费
            case 4:
                Home homeCost = item.getHome();
                // Balance, message and spending are set only when a JSON payload exists, but the
                // send time below is set in every case.
                if (ObjectHelper.isNotEmpty(homeCost.getDatastr())) {
                    String datastrCost = homeCost.getDatastr();
                    Gson gsonCost = new Gson();
                    CostDataStr costDataStr = gsonCost.fromJson(datastrCost, CostDataStr.class);

                    // The balance and spending values are compared as BigDecimal and shown with
                    // their own toString text, so scale is kept; a balance of 12.50 is displayed
                    // as "12.50".
                    helper.setText(R.id.tv_balance, SpannableStringUtils.getBuilder(costDataStr.getMoncard().toString()).setBold().create());
                    // The balance is compared with 50. A balance of exactly 50 takes the first
                    // branch.
                    if (costDataStr.getMoncard().compareTo(new BigDecimal(50)) >= 0) {
                        helper.setText(R.id.tv_left_msg, "太有财了！");
                    }
                    if (costDataStr.getMoncard().compareTo(new BigDecimal(50)) < 0) {
                        helper.setText(R.id.tv_left_msg, "快吃不饱饭啦！");
                    }
                    helper.setText(R.id.tv_spending, SpannableStringUtils.getBuilder(costDataStr.getMondeal().toString()).setBold().create());
                }
                // The same space-to-'T' conversion as for homework; "2020-01-02 18:05:00" is shown
                // as "2020.01.02 18:05".
                helper.setText(R.id.tv_right_msg, new DateTime(homeCost.getSendtime().replace(" ", "T")).toString("yyyy.MM.dd HH:mm"));
                break;

            // The click listener is attached directly on each bind rather than through the
            // library. It casts mContext to Activity, so the list must be built from an Activity
            // context.
            case 12:
                //完善信息
                helper.getView(R.id.iv_improve_info).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtil.goForward((Activity) mContext, ImproveInformationAct.class, false);
                    }
                });
                break;

            // Type 9 and any unmapped code land here and bind nothing.
            default:
                break;
        }
    }

    /**
     * Turns a "yyyy-MM-dd HH:mm:ss" string into bold "HH:mm" text: "2020-01-02 07:45:00" gives
     * "07:45". When MyTextUtils reports the input blank, it returns a bold "--:--" instead of
     * parsing.
     */
    private SpannableStringBuilder getTimeHHmm(String strDateTime) {
        if (MyTextUtils.isNotBlank(strDateTime)) {
            return SpannableStringUtils.getBuilder(new DateTime(strDateTime.replace(" ", "T")).toString("HH:mm")).setBold().create();
        }
        return SpannableStringUtils.getBuilder("--:--").setBold().create();

    }

    /**
     * Sets the check icon, the formatted time and the text colour from the state code; each known
     * state always writes the time through getTimeHHmm.
     */
    private void showBackground(ImageView ivState, TextView tvState, String time, int attendState) {
        // Codes 1 and 7 look the same, and codes 2 and 8 share the orange colour but use different
        // icons. Any code other than 0, 1, 2, 7 or 8 matches no case, so both views are left as
        // they were.
        switch (attendState) {
            case 0:// 未打卡
                ivState.setImageResource(R.mipmap.home_kq_not_punch);
                tvState.setText(getTimeHHmm(time));
                tvState.setTextColor(mContext.getResources().getColor(R.color.blue_2f97c1));
                break;
            case 1:// 正常考勤
                ivState.setImageResource(R.mipmap.home_kq_normal);
                tvState.setText(getTimeHHmm(time));
                tvState.setTextColor(mContext.getResources().getColor(R.color.main_color));
                break;
            case 2:// 迟到
                ivState.setImageResource(R.mipmap.home_kq_late);
                tvState.setText(getTimeHHmm(time));
                tvState.setTextColor(mContext.getResources().getColor(R.color.orange_ff));
                break;
            case 7:// 正常
                ivState.setImageResource(R.mipmap.home_kq_normal);
                tvState.setText(getTimeHHmm(time));
                tvState.setTextColor(mContext.getResources().getColor(R.color.main_color));
                break;
            case 8:// 早退
                ivState.setImageResource(R.mipmap.home_kq_eave_early);
                tvState.setText(getTimeHHmm(time));
                tvState.setTextColor(mContext.getResources().getColor(R.color.orange_ff));
                break;
        }
    }
}
