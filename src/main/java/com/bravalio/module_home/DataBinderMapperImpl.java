/*
 * Maps this module's layout resource ids to their generated binding classes, so the data binding
 * runtime can build a binding for an inflated root view. A static table turns each R.layout id
 * into a dense local number from 1 to 55. getDataBinder uses that number to pick one of two switch
 * helpers, and the helper checks the root view's tag against one expected string before
 * constructing the binding class. getLayoutId runs the other way, from a tag string back to the
 * resource id, through a nested holder class, and convertBrIdToString reads a second holder for
 * variable names. Ids this module does not register resolve to null or 0, and collectDependencies
 * names the two other mappers for those.
 */
package com.bravalio.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_home.databinding.ActActionConsume2DetailBindingImpl;
import com.bravalio.module_home.databinding.ActAllExamsBindingImpl;
import com.bravalio.module_home.databinding.ActAttendAbnormalDetail2BindingImpl;
import com.bravalio.module_home.databinding.ActConsume3BindingImpl;
import com.bravalio.module_home.databinding.ActConsume3InfoListBindingImpl;
import com.bravalio.module_home.databinding.ActConsumeSecuritySettingsBindingImpl;
import com.bravalio.module_home.databinding.ActDoorAttend3BindingImpl;
import com.bravalio.module_home.databinding.ActDoorAttendAbnormalDetail3BindingImpl;
import com.bravalio.module_home.databinding.ActDoorAttendHistory3BindingImpl;
import com.bravalio.module_home.databinding.ActDoorAttendHistoryDetailBindingImpl;
import com.bravalio.module_home.databinding.ActDoorAttendStatistics3BindingImpl;
import com.bravalio.module_home.databinding.ActExamsChooseContrastBindingImpl;
import com.bravalio.module_home.databinding.ActExamsContrastBindingImpl;
import com.bravalio.module_home.databinding.ActExamsDetailsBindingImpl;
import com.bravalio.module_home.databinding.ActExamsReportBindingImpl;
import com.bravalio.module_home.databinding.ActModuleMainBindingImpl;
import com.bravalio.module_home.databinding.ActReissueCardBindingImpl;
import com.bravalio.module_home.databinding.ActWalletManagerBindingImpl;
import com.bravalio.module_home.databinding.ActivityActionDormitoryScoreStatBindingImpl;
import com.bravalio.module_home.databinding.ActivityAttendAbnormalDetailBindingImpl;
import com.bravalio.module_home.databinding.ActivityAttendStudentHistoryListBindingImpl;
import com.bravalio.module_home.databinding.ActivityConsume3StatisticsHomeBindingImpl;
import com.bravalio.module_home.databinding.ActivityConsumeHome2BindingImpl;
import com.bravalio.module_home.databinding.ActivityConsumeHomeBindingImpl;
import com.bravalio.module_home.databinding.ActivityConsumeInfoListBindingImpl;
import com.bravalio.module_home.databinding.ActivityConsumeStatisticsHomeBindingImpl;
import com.bravalio.module_home.databinding.ActivityDoorAttendHomeBindingImpl;
import com.bravalio.module_home.databinding.ActivityDoorAttendStatisticsBindingImpl;
import com.bravalio.module_home.databinding.ActivityDormitoryAttend2HomeBindingImpl;
import com.bravalio.module_home.databinding.ActivityDormitoryAttendHomeBindingImpl;
import com.bravalio.module_home.databinding.ActivityMyNoticeBindingImpl;
import com.bravalio.module_home.databinding.ActivityScoreHistoryNewBindingImpl;
import com.bravalio.module_home.databinding.ActivityScoreHomeNew2BindingImpl;
import com.bravalio.module_home.databinding.ActivityVipBuy2BindingImpl;
import com.bravalio.module_home.databinding.ActivityVipBuyBindingImpl;
import com.bravalio.module_home.databinding.CommonServiceTipLayoutBindingImpl;
import com.bravalio.module_home.databinding.DateChooseLayoutBindingImpl;
import com.bravalio.module_home.databinding.FgtConsume3StatisticsDateBindingImpl;
import com.bravalio.module_home.databinding.FgtConsume3StatisticsTypeBindingImpl;
import com.bravalio.module_home.databinding.FragmentConsumeStatisticsDateBindingImpl;
import com.bravalio.module_home.databinding.FragmentConsumeStatisticsTypeBindingImpl;
import com.bravalio.module_home.databinding.FragmentHome2BindingImpl;
import com.bravalio.module_home.databinding.FragmentHomeBindingImpl;
import com.bravalio.module_home.databinding.HomeworkAllListBindingImpl;
import com.bravalio.module_home.databinding.HomeworkBytypeListBindingImpl;
import com.bravalio.module_home.databinding.HomeworkDetailDoneBindingImpl;
import com.bravalio.module_home.databinding.HomeworkDetailUndoneBindingImpl;
import com.bravalio.module_home.databinding.HomeworkStatisticsDetailBindingImpl;
import com.bravalio.module_home.databinding.HomeworkStatisticsHomeBindingImpl;
import com.bravalio.module_home.databinding.HomeworkStatisticsTimeListBindingImpl;
import com.bravalio.module_home.databinding.HomeworkStatisticsTimeRangeListBindingImpl;
import com.bravalio.module_home.databinding.HomeworkStatisticsTypeListBindingImpl;
import com.bravalio.module_home.databinding.HomeworkUseTimeListBindingImpl;
import com.bravalio.module_home.databinding.ModuleApplyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers from the same static tables and any number
 * of instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because the lookup table reads 0 for an unregistered resource id, and
   * getDataBinder treats anything not above 0 as a layout it does not own. Each constant must be
   * unique and must match exactly one case in one of the two helper switches, or its layout will
   * never be bound.
   */
  private static final int LAYOUT_ACTACTIONCONSUME2DETAIL = 1;

  private static final int LAYOUT_ACTALLEXAMS = 2;

  private static final int LAYOUT_ACTATTENDABNORMALDETAIL2 = 3;

  private static final int LAYOUT_ACTCONSUME3 = 4;

  private static final int LAYOUT_ACTCONSUME3INFOLIST = 5;

  private static final int LAYOUT_ACTCONSUMESECURITYSETTINGS = 6;

  private static final int LAYOUT_ACTDOORATTEND3 = 7;

  private static final int LAYOUT_ACTDOORATTENDABNORMALDETAIL3 = 8;

  private static final int LAYOUT_ACTDOORATTENDHISTORY3 = 9;

  private static final int LAYOUT_ACTDOORATTENDHISTORYDETAIL = 10;

  private static final int LAYOUT_ACTDOORATTENDSTATISTICS3 = 11;

  private static final int LAYOUT_ACTEXAMSCHOOSECONTRAST = 12;

  private static final int LAYOUT_ACTEXAMSCONTRAST = 13;

  private static final int LAYOUT_ACTEXAMSDETAILS = 14;

  private static final int LAYOUT_ACTEXAMSREPORT = 15;

  private static final int LAYOUT_ACTMODULEMAIN = 16;

  private static final int LAYOUT_ACTREISSUECARD = 17;

  private static final int LAYOUT_ACTWALLETMANAGER = 18;

  private static final int LAYOUT_ACTIVITYACTIONDORMITORYSCORESTAT = 19;

  private static final int LAYOUT_ACTIVITYATTENDABNORMALDETAIL = 20;

  private static final int LAYOUT_ACTIVITYATTENDSTUDENTHISTORYLIST = 21;

  private static final int LAYOUT_ACTIVITYCONSUME3STATISTICSHOME = 22;

  private static final int LAYOUT_ACTIVITYCONSUMEHOME = 23;

  private static final int LAYOUT_ACTIVITYCONSUMEHOME2 = 24;

  private static final int LAYOUT_ACTIVITYCONSUMEINFOLIST = 25;

  private static final int LAYOUT_ACTIVITYCONSUMESTATISTICSHOME = 26;

  private static final int LAYOUT_ACTIVITYDOORATTENDHOME = 27;

  private static final int LAYOUT_ACTIVITYDOORATTENDSTATISTICS = 28;

  private static final int LAYOUT_ACTIVITYDORMITORYATTEND2HOME = 29;

  private static final int LAYOUT_ACTIVITYDORMITORYATTENDHOME = 30;

  private static final int LAYOUT_ACTIVITYMYNOTICE = 31;

  private static final int LAYOUT_ACTIVITYSCOREHISTORYNEW = 32;

  private static final int LAYOUT_ACTIVITYSCOREHOMENEW2 = 33;

  private static final int LAYOUT_ACTIVITYVIPBUY = 34;

  private static final int LAYOUT_ACTIVITYVIPBUY2 = 35;

  private static final int LAYOUT_COMMONSERVICETIPLAYOUT = 36;

  private static final int LAYOUT_DATECHOOSELAYOUT = 37;

  private static final int LAYOUT_FGTCONSUME3STATISTICSDATE = 38;

  /**
   * The local numbers run in the order the layouts are put into the table below, and that order
   * decides which helper handles each one.
   */
  private static final int LAYOUT_FGTCONSUME3STATISTICSTYPE = 39;

  private static final int LAYOUT_FRAGMENTCONSUMESTATISTICSDATE = 40;

  private static final int LAYOUT_FRAGMENTCONSUMESTATISTICSTYPE = 41;

  private static final int LAYOUT_FRAGMENTHOME = 42;

  private static final int LAYOUT_FRAGMENTHOME2 = 43;

  private static final int LAYOUT_HOMEWORKALLLIST = 44;

  private static final int LAYOUT_HOMEWORKBYTYPELIST = 45;

  private static final int LAYOUT_HOMEWORKDETAILDONE = 46;

  private static final int LAYOUT_HOMEWORKDETAILUNDONE = 47;

  private static final int LAYOUT_HOMEWORKSTATISTICSDETAIL = 48;

  private static final int LAYOUT_HOMEWORKSTATISTICSHOME = 49;

  private static final int LAYOUT_HOMEWORKSTATISTICSTIMELIST = 50;

  private static final int LAYOUT_HOMEWORKSTATISTICSTIMERANGELIST = 51;

  private static final int LAYOUT_HOMEWORKSTATISTICSTYPELIST = 52;

  /**
   * Number 53 is past the first helper's range, because (53 - 1) / 50 = 1, so its case sits in the
   * second helper.
   */
  private static final int LAYOUT_HOMEWORKUSETIMELIST = 53;

  /**
   * Local numbers 51 to 55 go to the second helper. A layout numbered above 100 would give a
   * method index of 2, which getDataBinder has no case for and so would return null.
   */
  private static final int LAYOUT_MODULEAPPLY = 54;

  /**
   * This layout comes after the alphabetical run of the others, so it takes the highest local
   * number and is handled in the second helper.
   */
  private static final int LAYOUT_ACTOPENWECHATNOTICE = 55;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. A miss reads as 0,
   * which is SparseIntArray's default, and getDataBinder relies on that 0 to skip layouts from
   * other modules. The constructor argument is only an initial capacity, and the array grows as
   * entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Runs once when the class initializes, so the table is full before any getDataBinder call can
    // read it. Each layout has its own resource id, so every put adds a new key instead of
    // overwriting an earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.act_action_consume2_detail, LAYOUT_ACTACTIONCONSUME2DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.act_all_exams, LAYOUT_ACTALLEXAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.act_attend_abnormal_detail2, LAYOUT_ACTATTENDABNORMALDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.act_consume3, LAYOUT_ACTCONSUME3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.act_consume3_info_list, LAYOUT_ACTCONSUME3INFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.act_consume_security_settings, LAYOUT_ACTCONSUMESECURITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.act_door_attend3, LAYOUT_ACTDOORATTEND3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.act_door_attend_abnormal_detail3, LAYOUT_ACTDOORATTENDABNORMALDETAIL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.act_door_attend_history3, LAYOUT_ACTDOORATTENDHISTORY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.act_door_attend_history_detail, LAYOUT_ACTDOORATTENDHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.act_door_attend_statistics3, LAYOUT_ACTDOORATTENDSTATISTICS3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.act_exams_choose_contrast, LAYOUT_ACTEXAMSCHOOSECONTRAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.act_exams_contrast, LAYOUT_ACTEXAMSCONTRAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.act_exams_details, LAYOUT_ACTEXAMSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.act_exams_report, LAYOUT_ACTEXAMSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.act_module_main, LAYOUT_ACTMODULEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.act_reissue_card, LAYOUT_ACTREISSUECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.act_wallet_manager, LAYOUT_ACTWALLETMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.activity_action_dormitory_score_stat, LAYOUT_ACTIVITYACTIONDORMITORYSCORESTAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.activity_attend_abnormal_detail, LAYOUT_ACTIVITYATTENDABNORMALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.activity_attend_student_history_list, LAYOUT_ACTIVITYATTENDSTUDENTHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.activity_consume3_statistics_home, LAYOUT_ACTIVITYCONSUME3STATISTICSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.activity_consume_home, LAYOUT_ACTIVITYCONSUMEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.activity_consume_home2, LAYOUT_ACTIVITYCONSUMEHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.activity_consume_info_list, LAYOUT_ACTIVITYCONSUMEINFOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.activity_consume_statistics_home, LAYOUT_ACTIVITYCONSUMESTATISTICSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.activity_door_attend_home, LAYOUT_ACTIVITYDOORATTENDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.activity_door_attend_statistics, LAYOUT_ACTIVITYDOORATTENDSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.activity_dormitory_attend2_home, LAYOUT_ACTIVITYDORMITORYATTEND2HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.activity_dormitory_attend_home, LAYOUT_ACTIVITYDORMITORYATTENDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.activity_my_notice, LAYOUT_ACTIVITYMYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.activity_score_history_new, LAYOUT_ACTIVITYSCOREHISTORYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.activity_score_home_new2, LAYOUT_ACTIVITYSCOREHOMENEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.activity_vip_buy, LAYOUT_ACTIVITYVIPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.activity_vip_buy2, LAYOUT_ACTIVITYVIPBUY2);
    // A layout named as a shared tip layout still gets its own local number and its own tag check,
    // just like a full screen.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.common_service_tip_layout, LAYOUT_COMMONSERVICETIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.date_choose_layout, LAYOUT_DATECHOOSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.fgt_consume3_statistics_date, LAYOUT_FGTCONSUME3STATISTICSDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.fgt_consume3_statistics_type, LAYOUT_FGTCONSUME3STATISTICSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.fragment_consume_statistics_date, LAYOUT_FRAGMENTCONSUMESTATISTICSDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.fragment_consume_statistics_type, LAYOUT_FRAGMENTCONSUMESTATISTICSTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.fragment_home2, LAYOUT_FRAGMENTHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.homework_all_list, LAYOUT_HOMEWORKALLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.homework_bytype_list, LAYOUT_HOMEWORKBYTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.homework_detail_done, LAYOUT_HOMEWORKDETAILDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.homework_detail_undone, LAYOUT_HOMEWORKDETAILUNDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.homework_statistics_detail, LAYOUT_HOMEWORKSTATISTICSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.homework_statistics_home, LAYOUT_HOMEWORKSTATISTICSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.homework_statistics_time_list, LAYOUT_HOMEWORKSTATISTICSTIMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.homework_statistics_time_range_list, LAYOUT_HOMEWORKSTATISTICSTIMERANGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.homework_statistics_type_list, LAYOUT_HOMEWORKSTATISTICSTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.homework_use_time_list, LAYOUT_HOMEWORKUSETIMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.module_apply, LAYOUT_MODULEAPPLY);
    // This entry must stay paired with the InnerLayoutIdLookup entry for the same tag and with the
    // case for LAYOUT_ACTOPENWECHATNOTICE. If any of the three is missing, one direction of the
    // mapping loses this layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_home.R.layout.act_open_wechat_notice, LAYOUT_ACTOPENWECHATNOTICE);
  }

  /**
   * Handles local numbers 1 through 50. For each number the tag must equal one expected string. A
   * match builds that layout's binding class over the given component and root view; a mismatch
   * throws with the layout name and the received tag. A number with no case here falls through to
   * the final null.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case is a braced block that ends in either return or throw, so control never falls into
    // the next case.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTACTIONCONSUME2DETAIL: {
        // The string literal is the receiver of equals, so a tag of another type, such as an
        // Integer, just compares unequal and reaches the throw instead of failing a cast.
        if ("layout/act_action_consume2_detail_0".equals(tag)) {
          return new ActActionConsume2DetailBindingImpl(component, view);
        }
        // Reached when the tag differs from the expected string. For example, a view tagged
        // "layout/act_all_exams_0" that arrives with the resource id of act_action_consume2_detail
        // fails here instead of being bound with the wrong class.
        throw new IllegalArgumentException("The tag for act_action_consume2_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTALLEXAMS: {
        // Worked path: R.layout.act_all_exams reads local number 2 from the table, (2 - 1) / 50 =
        // 0 selects this helper, and a tag of "layout/act_all_exams_0" builds
        // ActAllExamsBindingImpl.
        if ("layout/act_all_exams_0".equals(tag)) {
          return new ActAllExamsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_all_exams is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTATTENDABNORMALDETAIL2: {
        if ("layout/act_attend_abnormal_detail2_0".equals(tag)) {
          return new ActAttendAbnormalDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_attend_abnormal_detail2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCONSUME3: {
        if ("layout/act_consume3_0".equals(tag)) {
          return new ActConsume3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_consume3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCONSUME3INFOLIST: {
        if ("layout/act_consume3_info_list_0".equals(tag)) {
          return new ActConsume3InfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_consume3_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTCONSUMESECURITYSETTINGS: {
        if ("layout/act_consume_security_settings_0".equals(tag)) {
          return new ActConsumeSecuritySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_consume_security_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDOORATTEND3: {
        if ("layout/act_door_attend3_0".equals(tag)) {
          return new ActDoorAttend3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_door_attend3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDOORATTENDABNORMALDETAIL3: {
        if ("layout/act_door_attend_abnormal_detail3_0".equals(tag)) {
          return new ActDoorAttendAbnormalDetail3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_door_attend_abnormal_detail3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDOORATTENDHISTORY3: {
        if ("layout/act_door_attend_history3_0".equals(tag)) {
          return new ActDoorAttendHistory3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_door_attend_history3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDOORATTENDHISTORYDETAIL: {
        if ("layout/act_door_attend_history_detail_0".equals(tag)) {
          return new ActDoorAttendHistoryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_door_attend_history_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTDOORATTENDSTATISTICS3: {
        if ("layout/act_door_attend_statistics3_0".equals(tag)) {
          return new ActDoorAttendStatistics3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_door_attend_statistics3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEXAMSCHOOSECONTRAST: {
        if ("layout/act_exams_choose_contrast_0".equals(tag)) {
          return new ActExamsChooseContrastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_exams_choose_contrast is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEXAMSCONTRAST: {
        if ("layout/act_exams_contrast_0".equals(tag)) {
          return new ActExamsContrastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_exams_contrast is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEXAMSDETAILS: {
        if ("layout/act_exams_details_0".equals(tag)) {
          return new ActExamsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_exams_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTEXAMSREPORT: {
        if ("layout/act_exams_report_0".equals(tag)) {
          return new ActExamsReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_exams_report is invalid. Received: " + tag);
      }
      // The module's main screen layout goes through the same tag check as every other entry;
      // there is no special path for it.
      case  LAYOUT_ACTMODULEMAIN: {
        if ("layout/act_module_main_0".equals(tag)) {
          return new ActModuleMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_module_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTREISSUECARD: {
        if ("layout/act_reissue_card_0".equals(tag)) {
          return new ActReissueCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_reissue_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTWALLETMANAGER: {
        if ("layout/act_wallet_manager_0".equals(tag)) {
          return new ActWalletManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_wallet_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIONDORMITORYSCORESTAT: {
        if ("layout/activity_action_dormitory_score_stat_0".equals(tag)) {
          return new ActivityActionDormitoryScoreStatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_action_dormitory_score_stat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTENDABNORMALDETAIL: {
        if ("layout/activity_attend_abnormal_detail_0".equals(tag)) {
          return new ActivityAttendAbnormalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attend_abnormal_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTENDSTUDENTHISTORYLIST: {
        if ("layout/activity_attend_student_history_list_0".equals(tag)) {
          return new ActivityAttendStudentHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attend_student_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSUME3STATISTICSHOME: {
        if ("layout/activity_consume3_statistics_home_0".equals(tag)) {
          return new ActivityConsume3StatisticsHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consume3_statistics_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSUMEHOME: {
        if ("layout/activity_consume_home_0".equals(tag)) {
          return new ActivityConsumeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consume_home is invalid. Received: " + tag);
      }
      // This tag differs from the one for activity_consume_home, so a view tagged for one of the
      // pair cannot be bound with the other's class even though the names are close.
      case  LAYOUT_ACTIVITYCONSUMEHOME2: {
        if ("layout/activity_consume_home2_0".equals(tag)) {
          return new ActivityConsumeHome2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consume_home2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSUMEINFOLIST: {
        if ("layout/activity_consume_info_list_0".equals(tag)) {
          return new ActivityConsumeInfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consume_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONSUMESTATISTICSHOME: {
        if ("layout/activity_consume_statistics_home_0".equals(tag)) {
          return new ActivityConsumeStatisticsHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consume_statistics_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOORATTENDHOME: {
        if ("layout/activity_door_attend_home_0".equals(tag)) {
          return new ActivityDoorAttendHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_door_attend_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOORATTENDSTATISTICS: {
        if ("layout/activity_door_attend_statistics_0".equals(tag)) {
          return new ActivityDoorAttendStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_door_attend_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDORMITORYATTEND2HOME: {
        if ("layout/activity_dormitory_attend2_home_0".equals(tag)) {
          return new ActivityDormitoryAttend2HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dormitory_attend2_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDORMITORYATTENDHOME: {
        if ("layout/activity_dormitory_attend_home_0".equals(tag)) {
          return new ActivityDormitoryAttendHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dormitory_attend_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYNOTICE: {
        if ("layout/activity_my_notice_0".equals(tag)) {
          return new ActivityMyNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCOREHISTORYNEW: {
        if ("layout/activity_score_history_new_0".equals(tag)) {
          return new ActivityScoreHistoryNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_history_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCOREHOMENEW2: {
        if ("layout/activity_score_home_new2_0".equals(tag)) {
          return new ActivityScoreHomeNew2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_score_home_new2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPBUY: {
        if ("layout/activity_vip_buy_0".equals(tag)) {
          return new ActivityVipBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPBUY2: {
        if ("layout/activity_vip_buy2_0".equals(tag)) {
          return new ActivityVipBuy2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_buy2 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONSERVICETIPLAYOUT: {
        if ("layout/common_service_tip_layout_0".equals(tag)) {
          return new CommonServiceTipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_service_tip_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DATECHOOSELAYOUT: {
        if ("layout/date_choose_layout_0".equals(tag)) {
          return new DateChooseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_choose_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FGTCONSUME3STATISTICSDATE: {
        if ("layout/fgt_consume3_statistics_date_0".equals(tag)) {
          return new FgtConsume3StatisticsDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fgt_consume3_statistics_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FGTCONSUME3STATISTICSTYPE: {
        if ("layout/fgt_consume3_statistics_type_0".equals(tag)) {
          return new FgtConsume3StatisticsTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fgt_consume3_statistics_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSUMESTATISTICSDATE: {
        if ("layout/fragment_consume_statistics_date_0".equals(tag)) {
          return new FragmentConsumeStatisticsDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consume_statistics_date is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSUMESTATISTICSTYPE: {
        if ("layout/fragment_consume_statistics_type_0".equals(tag)) {
          return new FragmentConsumeStatisticsTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consume_statistics_type is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // The fragment_home and fragment_home2 layouts have separate local numbers, 42 and 43, and
      // separate tags, so each maps to its own binding class.
      case  LAYOUT_FRAGMENTHOME2: {
        if ("layout/fragment_home2_0".equals(tag)) {
          return new FragmentHome2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKALLLIST: {
        if ("layout/homework_all_list_0".equals(tag)) {
          return new HomeworkAllListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_all_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKBYTYPELIST: {
        if ("layout/homework_bytype_list_0".equals(tag)) {
          return new HomeworkBytypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_bytype_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKDETAILDONE: {
        if ("layout/homework_detail_done_0".equals(tag)) {
          return new HomeworkDetailDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_detail_done is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKDETAILUNDONE: {
        if ("layout/homework_detail_undone_0".equals(tag)) {
          return new HomeworkDetailUndoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_detail_undone is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKSTATISTICSDETAIL: {
        if ("layout/homework_statistics_detail_0".equals(tag)) {
          return new HomeworkStatisticsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_statistics_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKSTATISTICSHOME: {
        if ("layout/homework_statistics_home_0".equals(tag)) {
          return new HomeworkStatisticsHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_statistics_home is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKSTATISTICSTIMELIST: {
        if ("layout/homework_statistics_time_list_0".equals(tag)) {
          return new HomeworkStatisticsTimeListBindingImpl(component, view);
        }
        // Local number 50 is the last one handled in this helper, since (50 - 1) / 50 = 0; number
        // 51 starts the second helper.
        throw new IllegalArgumentException("The tag for homework_statistics_time_list is invalid. Received: " + tag);
      }
    }
    // Only reached for a local number with no case above. getDataBinder's index arithmetic sends
    // only numbers 1 to 50 here, and each of those has a case.
    return null;
  }

  /**
   * Handles local numbers 51 to 55 with the same tag check, construction and throw as the first
   * helper. A number outside that set returns null.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_HOMEWORKSTATISTICSTIMERANGELIST: {
        // Worked path: local number 51 gives (51 - 1) / 50 = 1, which leads here, and the tag must
        // read "layout/homework_statistics_time_range_list_0".
        if ("layout/homework_statistics_time_range_list_0".equals(tag)) {
          return new HomeworkStatisticsTimeRangeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_statistics_time_range_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKSTATISTICSTYPELIST: {
        if ("layout/homework_statistics_type_list_0".equals(tag)) {
          return new HomeworkStatisticsTypeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_statistics_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEWORKUSETIMELIST: {
        if ("layout/homework_use_time_list_0".equals(tag)) {
          return new HomeworkUseTimeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for homework_use_time_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEAPPLY: {
        if ("layout/module_apply_0".equals(tag)) {
          return new ModuleApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTOPENWECHATNOTICE: {
        if ("layout/act_open_wechat_notice_0".equals(tag)) {
          // The class is written with its full package name instead of an import, but it is built
          // with the same component and view arguments as the others.
          return new com.bravalio.module_home.databinding.ActOpenWechatNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_open_wechat_notice is invalid. Received: " + tag);
      }
    }
    // Only reached for a number in method index 1 that has no case above; the numbers 51 to 55
    // each have one.
    return null;
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The resource id is first
   * turned into a local number, then the root view's tag is required, and the number picks the
   * helper that checks the tag and constructs the binding. A layout this module does not register
   * returns null, so it can be resolved by another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put into the static table yields 0, for example the id of a
    // layout from another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's own tag is read here; child views are not consulted.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root has no tag cannot be matched to a binding class, so this
        // is an error rather than a null result. The check runs before the helpers, so they never
        // see a null tag.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across helper methods in blocks of 50; ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: act_action_consume2_detail is 1, and (1 - 1) / 50 = 0.
      // homework_statistics_time_list is 50, and 49 / 50 = 0. homework_statistics_time_range_list
      // is 51, and 50 / 50 = 1. act_open_wechat_notice is 55, and 54 / 50 = 1.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unregistered ids and for a method index with no case. Local numbers from 1 to
    // 100 never produce such an index.
    return null;
  }

  /**
   * Variant for a root that spans several views. A null or empty array returns null before any
   * lookup. For a registered layout, the first view must carry a tag, but the switch lists no
   * cases, so the method then returns null as well.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id table and the same 0-means-unregistered rule as the single-view
    // overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    // Every path that does not throw ends here with null, including registered layouts that pass
    // the tag check.
    return null;
  }

  /**
   * Does the reverse of the getDataBinder lookup: it turns a root view tag string into its
   * R.layout id. Returns 0 for a null tag or for any tag not in InnerLayoutIdLookup, which is the
   * same 0 that means unknown elsewhere in this class.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null means a null tag never triggers initialization of the holder class.
    if (tag == null) {
      return 0;
    }
    // The first read here runs InnerLayoutIdLookup's static initializer, so the 55 tag entries are
    // built only when a tag is first looked up, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so a missing key is turned into
    // 0 before the value is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Only id 0 is registered, so any
   * other id returns null, which is what SparseArray gives for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers for the libraries this module builds on, so the data binding runtime can
   * consult them for layouts and ids this one does not know. A new list with new mapper instances
   * is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity is 2, matching the two entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper shipped with the data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from the base_library package of this program. It is constructed directly, so
    // that class must be on the module's classpath.
    result.add(new com.bravalio.base_library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table in a nested class, so its static initializer runs only when
   * convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    /**
     * Keys are variable ids and values are their names; the capacity of 1 matches the single entry
     * put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // In the data binding library, id 0 is BR._all, the id used when every bound property is to
      // be refreshed, and it is the only name this module registers.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource-id table that getLayoutId reads. It is kept separate from the outer
   * class so that binding views through getDataBinder never has to build it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the exact tag strings the helper switches compare against, so each key here must
     * equal the literal in the matching case, character for character.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Worked loop: "layout/act_action_consume2_detail_0" maps to
      // R.layout.act_action_consume2_detail, the static table maps that id to local number 1, and
      // number 1 leads back to the case that expects this same tag.
      sKeys.put("layout/act_action_consume2_detail_0", com.bravalio.module_home.R.layout.act_action_consume2_detail);
      sKeys.put("layout/act_all_exams_0", com.bravalio.module_home.R.layout.act_all_exams);
      sKeys.put("layout/act_attend_abnormal_detail2_0", com.bravalio.module_home.R.layout.act_attend_abnormal_detail2);
      sKeys.put("layout/act_consume3_0", com.bravalio.module_home.R.layout.act_consume3);
      sKeys.put("layout/act_consume3_info_list_0", com.bravalio.module_home.R.layout.act_consume3_info_list);
      sKeys.put("layout/act_consume_security_settings_0", com.bravalio.module_home.R.layout.act_consume_security_settings);
      sKeys.put("layout/act_door_attend3_0", com.bravalio.module_home.R.layout.act_door_attend3);
      sKeys.put("layout/act_door_attend_abnormal_detail3_0", com.bravalio.module_home.R.layout.act_door_attend_abnormal_detail3);
      sKeys.put("layout/act_door_attend_history3_0", com.bravalio.module_home.R.layout.act_door_attend_history3);
      sKeys.put("layout/act_door_attend_history_detail_0", com.bravalio.module_home.R.layout.act_door_attend_history_detail);
      sKeys.put("layout/act_door_attend_statistics3_0", com.bravalio.module_home.R.layout.act_door_attend_statistics3);
      sKeys.put("layout/act_exams_choose_contrast_0", com.bravalio.module_home.R.layout.act_exams_choose_contrast);
      sKeys.put("layout/act_exams_contrast_0", com.bravalio.module_home.R.layout.act_exams_contrast);
      sKeys.put("layout/act_exams_details_0", com.bravalio.module_home.R.layout.act_exams_details);
      sKeys.put("layout/act_exams_report_0", com.bravalio.module_home.R.layout.act_exams_report);
      sKeys.put("layout/act_module_main_0", com.bravalio.module_home.R.layout.act_module_main);
      sKeys.put("layout/act_reissue_card_0", com.bravalio.module_home.R.layout.act_reissue_card);
      sKeys.put("layout/act_wallet_manager_0", com.bravalio.module_home.R.layout.act_wallet_manager);
      sKeys.put("layout/activity_action_dormitory_score_stat_0", com.bravalio.module_home.R.layout.activity_action_dormitory_score_stat);
      sKeys.put("layout/activity_attend_abnormal_detail_0", com.bravalio.module_home.R.layout.activity_attend_abnormal_detail);
      sKeys.put("layout/activity_attend_student_history_list_0", com.bravalio.module_home.R.layout.activity_attend_student_history_list);
      sKeys.put("layout/activity_consume3_statistics_home_0", com.bravalio.module_home.R.layout.activity_consume3_statistics_home);
      sKeys.put("layout/activity_consume_home_0", com.bravalio.module_home.R.layout.activity_consume_home);
      sKeys.put("layout/activity_consume_home2_0", com.bravalio.module_home.R.layout.activity_consume_home2);
      sKeys.put("layout/activity_consume_info_list_0", com.bravalio.module_home.R.layout.activity_consume_info_list);
      sKeys.put("layout/activity_consume_statistics_home_0", com.bravalio.module_home.R.layout.activity_consume_statistics_home);
      sKeys.put("layout/activity_door_attend_home_0", com.bravalio.module_home.R.layout.activity_door_attend_home);
      sKeys.put("layout/activity_door_attend_statistics_0", com.bravalio.module_home.R.layout.activity_door_attend_statistics);
      sKeys.put("layout/activity_dormitory_attend2_home_0", com.bravalio.module_home.R.layout.activity_dormitory_attend2_home);
      sKeys.put("layout/activity_dormitory_attend_home_0", com.bravalio.module_home.R.layout.activity_dormitory_attend_home);
      sKeys.put("layout/activity_my_notice_0", com.bravalio.module_home.R.layout.activity_my_notice);
      sKeys.put("layout/activity_score_history_new_0", com.bravalio.module_home.R.layout.activity_score_history_new);
      sKeys.put("layout/activity_score_home_new2_0", com.bravalio.module_home.R.layout.activity_score_home_new2);
      sKeys.put("layout/activity_vip_buy_0", com.bravalio.module_home.R.layout.activity_vip_buy);
      sKeys.put("layout/activity_vip_buy2_0", com.bravalio.module_home.R.layout.activity_vip_buy2);
      sKeys.put("layout/common_service_tip_layout_0", com.bravalio.module_home.R.layout.common_service_tip_layout);
      sKeys.put("layout/date_choose_layout_0", com.bravalio.module_home.R.layout.date_choose_layout);
      sKeys.put("layout/fgt_consume3_statistics_date_0", com.bravalio.module_home.R.layout.fgt_consume3_statistics_date);
      sKeys.put("layout/fgt_consume3_statistics_type_0", com.bravalio.module_home.R.layout.fgt_consume3_statistics_type);
      sKeys.put("layout/fragment_consume_statistics_date_0", com.bravalio.module_home.R.layout.fragment_consume_statistics_date);
      sKeys.put("layout/fragment_consume_statistics_type_0", com.bravalio.module_home.R.layout.fragment_consume_statistics_type);
      sKeys.put("layout/fragment_home_0", com.bravalio.module_home.R.layout.fragment_home);
      sKeys.put("layout/fragment_home2_0", com.bravalio.module_home.R.layout.fragment_home2);
      sKeys.put("layout/homework_all_list_0", com.bravalio.module_home.R.layout.homework_all_list);
      sKeys.put("layout/homework_bytype_list_0", com.bravalio.module_home.R.layout.homework_bytype_list);
      sKeys.put("layout/homework_detail_done_0", com.bravalio.module_home.R.layout.homework_detail_done);
      sKeys.put("layout/homework_detail_undone_0", com.bravalio.module_home.R.layout.homework_detail_undone);
      sKeys.put("layout/homework_statistics_detail_0", com.bravalio.module_home.R.layout.homework_statistics_detail);
      sKeys.put("layout/homework_statistics_home_0", com.bravalio.module_home.R.layout.homework_statistics_home);
      sKeys.put("layout/homework_statistics_time_list_0", com.bravalio.module_home.R.layout.homework_statistics_time_list);
      sKeys.put("layout/homework_statistics_time_range_list_0", com.bravalio.module_home.R.layout.homework_statistics_time_range_list);
      sKeys.put("layout/homework_statistics_type_list_0", com.bravalio.module_home.R.layout.homework_statistics_type_list);
      sKeys.put("layout/homework_use_time_list_0", com.bravalio.module_home.R.layout.homework_use_time_list);
      sKeys.put("layout/module_apply_0", com.bravalio.module_home.R.layout.module_apply);
      // This must stay in step with the last entry of the outer static table. If the outer entry
      // is missing, getDataBinder returns null for this layout even though getLayoutId still
      // resolves its tag.
      sKeys.put("layout/act_open_wechat_notice_0", com.bravalio.module_home.R.layout.act_open_wechat_notice);
    }
  }
}
