/*
 * Static launch helpers, one per screen. Each builds an explicit Intent naming the target Activity
 * class, attaches its arguments as extras keyed by IntentConstant names, and calls startActivity
 * on the Activity passed in. Caller and target are tied together only by those key strings, so a
 * target screen must read its extras with the same IntentConstant keys used here. No method sets
 * Intent flags or finishes the caller, so the caller stays on the back stack beneath the new
 * screen.
 */
package com.bravalio.parent.sys;

import android.app.Activity;
import android.content.Intent;

import com.bravalio.parent.activity.ChartTestActivity;
import com.bravalio.parent.activity.CommonWebActivity;
import com.bravalio.parent.activity.CommonWebNoHeadActivity;
import com.bravalio.parent.activity.HomeworkByTypeListActivity;
import com.bravalio.parent.activity.HomeworkDetailDoneActivity;
import com.bravalio.parent.activity.HomeworkDetailUndoneActivity;
import com.bravalio.parent.activity.HomeworkHomeActivity;
import com.bravalio.parent.activity.HomeworkStatisticsActivity;
import com.bravalio.parent.activity.HomeworkStatisticsDetailActivity;
import com.bravalio.parent.activity.HomeworkStatisticsTimeActivity;
import com.bravalio.parent.activity.HomeworkStatisticsTimeRangeActivity;
import com.bravalio.parent.activity.HomeworkStatisticsTypeListActivity;
import com.bravalio.parent.activity.HomeworkUseTimeListActivity;
import com.bravalio.parent.activity.ModuleApplyActivity;
import com.bravalio.parent.activity.MyNoticeActivity;
import com.bravalio.parent.activity.ResetPasswordActivity;
import com.bravalio.parent.activity.UpdatePasswordActivity;
import com.bravalio.parent.activity.VipBuyActivity;
import com.bravalio.parent.base.HomeActivity;
import com.bravalio.parent.base.LoginActivity;
import com.bravalio.parent.bean.ChildrenServiceInfo;
import com.bravalio.parent.bean.HomeworkInfo;
import com.bravalio.parent.bean.HomeworkStatisticsInfo;
import com.bravalio.parent.model.consume.ui.ActionConsumeActivity;
import com.bravalio.parent.model.consume.ui.ConsumeInfoListActivity;
import com.bravalio.parent.model.consume.ui.ConsumeStatisticsActivity;
import com.bravalio.parent.model.door.DoorAttendAbnormalDetailActivity;
import com.bravalio.parent.model.door.DoorAttendHistoryActivity;
import com.bravalio.parent.model.door.DoorAttendStatisticsActivity;

public class ActivityNav {

    /**
     * No clear-task flag is added, so screens already open stay behind the login screen, and Back
     * can return to them unless they are finished.
     */
    public static void startLoginActivity(Activity activity){
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }
    /**
     * Uses the same plain launch as login; a caller moving from login to home has to finish itself
     * if it should not stay reachable by Back.
     */
    public static void startHomeActivity(Activity activity) {
        final Intent intent = new Intent(activity, HomeActivity.class);
        activity.startActivity(intent);
    }

    /*网页*/
    public static void startChartTestActivity(Activity activity){
        // Target class only, with no extras; the chart screen receives no arguments from here.
        Intent intent = new Intent(activity, ChartTestActivity.class);
        activity.startActivity(intent);
    }
    /**
     * The URL goes in under the WEB_URL key; a null URL is stored as a null extra and is not
     * rejected here.
     */
    public static void startCommonWebActivity(Activity activity, String webUrl){
        Intent intent = new Intent(activity, CommonWebActivity.class);
        intent.putExtra(IntentConstant.WEB_URL, webUrl);
        activity.startActivity(intent);
    }
    /**
     * Uses the same extra key as startCommonWebActivity, so one URL string can feed either web
     * screen; only the target class differs.
     */
    public static void startCommonWebNoHeadActivity(Activity activity, String webUrl){
        Intent intent = new Intent(activity, CommonWebNoHeadActivity.class);
        intent.putExtra(IntentConstant.WEB_URL, webUrl);
        activity.startActivity(intent);
    }

    /*密码*/
    public static void startResetPwdActivity(Activity activity){
        // No extras, so the reset screen starts without any account or user id from the caller.
        Intent intent = new Intent(activity, ResetPasswordActivity.class);
        activity.startActivity(intent);
    }
    public static void startUpdatePasswordActivity(Activity activity){
        Intent intent = new Intent(activity, UpdatePasswordActivity.class);
         activity.startActivity(intent);
    }
    public static void startVipBuyActivity(Activity activity){
        Intent intent = new Intent(activity, VipBuyActivity.class);
        activity.startActivity(intent);
    }

    /*消费*/
    public static void startConsumeHomeActivity(Activity activity){
        // The consume home screen gets no student id, unlike the statistics and list screens
        // below, which are given STU_ID.
        Intent intent = new Intent(activity, ActionConsumeActivity.class);
        activity.startActivity(intent);
    }
    /**
     * The id is stored under STU_ID; for example, passing "42" means the statistics screen reads
     * "42" back from that key.
     */
    public static void startConsumeStatisticsHomeActivity(Activity activity, String stuId){
        Intent intent = new Intent(activity, ConsumeStatisticsActivity.class);
        intent.putExtra(IntentConstant.STU_ID, stuId);
        activity.startActivity(intent);
    }
    /**
     * Four String extras travel together, with the bounds under the shared START_TIME and END_TIME
     * keys; none are checked here, so any of them may arrive as null.
     */
    public static void startConsumeTypeListActivity(Activity activity, String stuId, String startTime, String endTime, String dealerName){
        Intent intent = new Intent(activity, ConsumeInfoListActivity.class);
        intent.putExtra(IntentConstant.STU_ID, stuId);
        intent.putExtra(IntentConstant.START_TIME, startTime);
        intent.putExtra(IntentConstant.END_TIME, endTime);
        intent.putExtra(IntentConstant.DEALER_NAME, dealerName);
        activity.startActivity(intent);
    }

    /*门禁信息*/
    public static void startAttendStatisticsActivity(Activity activity, String stuId){
        // Uses the same STU_ID key as the consume screens, so one student id string serves both
        // modules.
        Intent intent = new Intent(activity, DoorAttendStatisticsActivity.class);
        intent.putExtra(IntentConstant.STU_ID, stuId);
        activity.startActivity(intent);
    }
    public static void startAttendHistoryActivity(Activity activity, String stuId){
        Intent intent = new Intent(activity, DoorAttendHistoryActivity.class);
        intent.putExtra(IntentConstant.STU_ID, stuId);
        activity.startActivity(intent);
    }
    /**
     * Carries the student, the abnormal category and its count, and the time window; the count is
     * a String, so the detail screen has to parse it if it needs a number.
     */
    public static void startAttendAbnormalDetailActivity(Activity activity, String stuId, String abnormalType, String abnormalNumber, String startTime, String endTime){
        Intent intent = new Intent(activity, DoorAttendAbnormalDetailActivity.class);
        intent.putExtra(IntentConstant.STU_ID, stuId);
        intent.putExtra(IntentConstant.ABNORMAL_TYPE, abnormalType);
        intent.putExtra(IntentConstant.ABNORMAL_NUMBER, abnormalNumber);
        intent.putExtra(IntentConstant.START_TIME, startTime);
        intent.putExtra(IntentConstant.END_TIME, endTime);
        activity.startActivity(intent);
    }

    /*家庭作业*/
    public static void startHomeworkHomeActivity(Activity activity){
        // No homework is preselected; the homework home screen starts without extras.
        Intent intent = new Intent(activity, HomeworkHomeActivity.class);
        activity.startActivity(intent);
    }
    /**
     * The whole HomeworkInfo object goes in under HOMEWORK_INFO; putExtra only accepts it as a
     * Parcelable or Serializable, so the class has to stay one of those.
     */
    public static void startHomeworkByTypeListActivity(Activity activity, HomeworkInfo homeworkInfo){
        Intent intent = new Intent(activity, HomeworkByTypeListActivity.class);
        intent.putExtra(IntentConstant.HOMEWORK_INFO, homeworkInfo);
        activity.startActivity(intent);
    }
    /**
     * Uses the same HOMEWORK_INFO key as the list and done screens, so the same object can go to
     * whichever detail screen fits its state.
     */
    public static void startHomeworkDetailUndoneActivity(Activity activity, HomeworkInfo homeworkInfo){
        Intent intent = new Intent(activity, HomeworkDetailUndoneActivity.class);
        intent.putExtra(IntentConstant.HOMEWORK_INFO, homeworkInfo);
        activity.startActivity(intent);
    }
    public static void startHomeworkDetailDoneActivity(Activity activity, HomeworkInfo homeworkInfo){
        Intent intent = new Intent(activity, HomeworkDetailDoneActivity.class);
        intent.putExtra(IntentConstant.HOMEWORK_INFO, homeworkInfo);
        activity.startActivity(intent);
    }
    public static void startHomeworkStatisticsActivity(Activity activity){
        Intent intent = new Intent(activity, HomeworkStatisticsActivity.class);
        activity.startActivity(intent);
    }
    public static void startHomeworkStatisticsDetailActivity(Activity activity, HomeworkStatisticsInfo statisticsInfo, String studentAllNumber, String completionRate){
        Intent intent = new Intent(activity, HomeworkStatisticsDetailActivity.class);
        intent.putExtra(IntentConstant.HOMEWORK_STATISTICS_INFO, statisticsInfo);
        intent.putExtra(IntentConstant.START_TIME, studentAllNumber);
        intent.putExtra(IntentConstant.END_TIME, completionRate);
        activity.startActivity(intent);
    }
    /**
     * Like the time-range launcher below, but without a list title.
     */
    public static void startHomeworkStatisticsTypeListActivity(Activity activity, HomeworkStatisticsInfo statisticsInfo, String homeworkListType, String homeworkListTypeNum, String countTime, String completeRate){
        Intent intent = new Intent(activity, HomeworkStatisticsTypeListActivity.class);
        intent.putExtra(IntentConstant.HOMEWORK_STATISTICS_INFO, statisticsInfo);
        intent.putExtra(IntentConstant.HOMEWORK_LIST_TYPE, homeworkListType);
        intent.putExtra(IntentConstant.HOMEWORK_LIST_TYPE_NUM, homeworkListTypeNum);
        intent.putExtra(IntentConstant.START_TIME, countTime);
        intent.putExtra(IntentConstant.END_TIME, completeRate);
        activity.startActivity(intent);
    }
    /**
     * Passes only the statistics object; the use-time list gets no time window.
     */
    public static void startHomeworkUseTimeActivity(Activity activity, HomeworkStatisticsInfo statisticsInfo){
        Intent intent = new Intent(activity, HomeworkUseTimeListActivity.class);
        intent.putExtra(IntentConstant.HOMEWORK_STATISTICS_INFO, statisticsInfo);
        activity.startActivity(intent);
    }
    /**
     * Sends the statistics object plus a start and end bound under the shared time keys.
     */
    public static void startHomeworkStatisticsTimeActivity(Activity activity, HomeworkStatisticsInfo statisticsInfo, String startTime, String endTime){
        Intent intent = new Intent(activity, HomeworkStatisticsTimeActivity.class);
        intent.putExtra(IntentConstant.HOMEWORK_STATISTICS_INFO, statisticsInfo);
        intent.putExtra(IntentConstant.START_TIME, startTime);
        intent.putExtra(IntentConstant.END_TIME, endTime);
        activity.startActivity(intent);
    }
    /**
     * The widest launcher, with the statistics object and five String extras; HOMEWORK_LIST_TITLE
     * is sent by this method alone.
     */
    public static void startHomeworkStatisticsTimeRangeActivity(Activity activity, HomeworkStatisticsInfo statisticsInfo, String homeworkListType, String homeworkListTypeNum, String homeworkListTitle, String countTime, String completeRate){
        Intent intent = new Intent(activity, HomeworkStatisticsTimeRangeActivity.class);
        intent.putExtra(IntentConstant.HOMEWORK_STATISTICS_INFO, statisticsInfo);
        intent.putExtra(IntentConstant.HOMEWORK_LIST_TYPE, homeworkListType);
        intent.putExtra(IntentConstant.HOMEWORK_LIST_TYPE_NUM, homeworkListTypeNum);
        intent.putExtra(IntentConstant.HOMEWORK_LIST_TITLE, homeworkListTitle);
        intent.putExtra(IntentConstant.START_TIME, countTime);
        intent.putExtra(IntentConstant.END_TIME, completeRate);
        activity.startActivity(intent);
    }

    /*模块申请*/
    public static void startModuleApplyActivity(Activity activity, ChildrenServiceInfo info){
        // The ChildrenServiceInfo object is sent under SERVICE_INFO, so it too must be Parcelable
        // or Serializable for this putExtra call to compile.
        Intent intent = new Intent(activity, ModuleApplyActivity.class);
        intent.putExtra(IntentConstant.SERVICE_INFO, info);
        activity.startActivity(intent);
    }

    /*通知消息*/
    public static void startMyNoticeActivity(Activity activity){
        // No extras; the notice screen starts without caller data.
        Intent intent = new Intent(activity, MyNoticeActivity.class);
        activity.startActivity(intent);
    }

}
