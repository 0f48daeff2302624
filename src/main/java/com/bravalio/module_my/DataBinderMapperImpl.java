/*
 * Maps this module's layout resources to their data-binding classes, and view tags back to layout
 * ids. A static block fills a SparseIntArray from each R.layout id to a local code from 1 to 23.
 * getDataBinder uses that code to pick a binding class, but only after checking that the root
 * view's tag equals the expected "layout/<name>_0" string. getLayoutId goes the other way, from a
 * tag string to the R.layout id, using a HashMap held in a nested class. convertBrIdToString turns
 * variable ids into names, and collectDependencies names two further mappers. All tables are
 * static and filled once when their class loads, so instances carry no state of their own.
 */
package com.bravalio.module_my;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_my.databinding.ActAboutUsBindingImpl;
import com.bravalio.module_my.databinding.ActAffectionAddBindingImpl;
import com.bravalio.module_my.databinding.ActAffectionHomeBindingImpl;
import com.bravalio.module_my.databinding.ActAppointmentDetailBindingImpl;
import com.bravalio.module_my.databinding.ActAppointmentHomeBindingImpl;
import com.bravalio.module_my.databinding.ActAppointmentMyBindingImpl;
import com.bravalio.module_my.databinding.ActBindConsumeAccountBindingImpl;
import com.bravalio.module_my.databinding.ActImproveInformationBindingImpl;
import com.bravalio.module_my.databinding.ActIssueDetailsBindingImpl;
import com.bravalio.module_my.databinding.ActIssueInitiationQuestionBindingImpl;
import com.bravalio.module_my.databinding.ActIssueListBindingImpl;
import com.bravalio.module_my.databinding.ActStuMessageBindingImpl;
import com.bravalio.module_my.databinding.ActTakePictureBindingImpl;
import com.bravalio.module_my.databinding.ActVisitDetailsBindingImpl;
import com.bravalio.module_my.databinding.ActVisitSubmitBindingImpl;
import com.bravalio.module_my.databinding.ActWalletDetailBindingImpl;
import com.bravalio.module_my.databinding.ActWalletHomeBindingImpl;
import com.bravalio.module_my.databinding.ActWalletRechargeBindingImpl;
import com.bravalio.module_my.databinding.ActivityActionVacateBindingImpl;
import com.bravalio.module_my.databinding.ActivityUpdatePhoneBindingImpl;
import com.bravalio.module_my.databinding.ActivityVacateApplyBindingImpl;
import com.bravalio.module_my.databinding.ActivityVacateInfoBindingImpl;
import com.bravalio.module_my.databinding.FragmentMyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. A code
   * of 0 therefore means "not a layout of this module", and no real layout may take that value.
   */
  private static final int LAYOUT_ACTABOUTUS = 1;

  private static final int LAYOUT_ACTAFFECTIONADD = 2;

  private static final int LAYOUT_ACTAFFECTIONHOME = 3;

  private static final int LAYOUT_ACTAPPOINTMENTDETAIL = 4;

  private static final int LAYOUT_ACTAPPOINTMENTHOME = 5;

  private static final int LAYOUT_ACTAPPOINTMENTMY = 6;

  private static final int LAYOUT_ACTBINDCONSUMEACCOUNT = 7;

  private static final int LAYOUT_ACTIMPROVEINFORMATION = 8;

  private static final int LAYOUT_ACTISSUEDETAILS = 9;

  private static final int LAYOUT_ACTISSUEINITIATIONQUESTION = 10;

  private static final int LAYOUT_ACTISSUELIST = 11;

  private static final int LAYOUT_ACTSTUMESSAGE = 12;

  private static final int LAYOUT_ACTTAKEPICTURE = 13;

  private static final int LAYOUT_ACTVISITDETAILS = 14;

  private static final int LAYOUT_ACTVISITSUBMIT = 15;

  private static final int LAYOUT_ACTWALLETDETAIL = 16;

  private static final int LAYOUT_ACTWALLETHOME = 17;

  private static final int LAYOUT_ACTWALLETRECHARGE = 18;

  private static final int LAYOUT_ACTIVITYACTIONVACATE = 19;

  private static final int LAYOUT_ACTIVITYUPDATEPHONE = 20;

  private static final int LAYOUT_ACTIVITYVACATEAPPLY = 21;

  private static final int LAYOUT_ACTIVITYVACATEINFO = 22;

  private static final int LAYOUT_FRAGMENTMY = 23;

  /**
   * Keys are R.layout resource ids and values are the local codes declared above. The capacity of
   * 23 equals the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each layout appears once here. Adding a layout needs four matching edits: a new code
    // constant, an entry here, a case in getDataBinder, and a tag entry in InnerLayoutIdLookup.
    // Missing any one of them makes that layout either fall through to null or fail its tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_my.R.layout.act_about_us, LAYOUT_ACTABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_my.R.layout.act_affection_add, LAYOUT_ACTAFFECTIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_my.R.layout.act_affection_home, LAYOUT_ACTAFFECTIONHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_my.R.layout.act_appointment_detail, LAYOUT_ACTAPPOINTMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_my.R.layout.act_appointment_home, LAYOUT_ACTAPPOINTMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_my.R.layout.act_appointment_my, LAYOUT_ACTAPPOINTMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_my.R.layout.act_bind_consume_account, LAYOUT_ACTBINDCONSUMEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_my.R.layout.act_improve_information, LAYOUT_ACTIMPROVEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_my.R.layout.act_issue_details, LAYOUT_ACTISSUEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_my.R.layout.act_issue_initiation_question, LAYOUT_ACTISSUEINITIATIONQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_my.R.layout.act_issue_list, LAYOUT_ACTISSUELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_my.R.layout.act_stu_message, LAYOUT_ACTSTUMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_my.R.layout.act_take_picture, LAYOUT_ACTTAKEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_my.R.layout.act_visit_details, LAYOUT_ACTVISITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_my.R.layout.act_visit_submit, LAYOUT_ACTVISITSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_my.R.layout.act_wallet_detail, LAYOUT_ACTWALLETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_my.R.layout.act_wallet_home, LAYOUT_ACTWALLETHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_my.R.layout.act_wallet_recharge, LAYOUT_ACTWALLETRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_my.R.layout.activity_action_vacate, LAYOUT_ACTIVITYACTIONVACATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_my.R.layout.activity_update_phone, LAYOUT_ACTIVITYUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_my.R.layout.activity_vacate_apply, LAYOUT_ACTIVITYVACATEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_my.R.layout.activity_vacate_info, LAYOUT_ACTIVITYVACATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.module_my.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module, or any unknown id, yields 0 here and skips straight to the null
    // return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag is reported the same way for every
      // known layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. All 23 codes have a case, and each case either returns a
      // binding or throws, so only an unknown id reaches the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTABOUTUS: {
          // The comparison is called on the string literal, so a tag that is not a String, or is a
          // String for another layout, simply fails the match and leads to the
          // IllegalArgumentException below rather than a ClassCastException.
          if ("layout/act_about_us_0".equals(tag)) {
            return new ActAboutUsBindingImpl(component, view);
          }
          // The message includes the received tag, which shows which layout the inflated view
          // actually came from when the id and the tag disagree.
          throw new IllegalArgumentException("The tag for act_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAFFECTIONADD: {
          if ("layout/act_affection_add_0".equals(tag)) {
            return new ActAffectionAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_affection_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAFFECTIONHOME: {
          if ("layout/act_affection_home_0".equals(tag)) {
            return new ActAffectionHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_affection_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAPPOINTMENTDETAIL: {
          if ("layout/act_appointment_detail_0".equals(tag)) {
            return new ActAppointmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_appointment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAPPOINTMENTHOME: {
          if ("layout/act_appointment_home_0".equals(tag)) {
            return new ActAppointmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_appointment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTAPPOINTMENTMY: {
          if ("layout/act_appointment_my_0".equals(tag)) {
            return new ActAppointmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_appointment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTBINDCONSUMEACCOUNT: {
          if ("layout/act_bind_consume_account_0".equals(tag)) {
            return new ActBindConsumeAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_bind_consume_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIMPROVEINFORMATION: {
          if ("layout/act_improve_information_0".equals(tag)) {
            return new ActImproveInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_improve_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTISSUEDETAILS: {
          if ("layout/act_issue_details_0".equals(tag)) {
            return new ActIssueDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_issue_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTISSUEINITIATIONQUESTION: {
          if ("layout/act_issue_initiation_question_0".equals(tag)) {
            return new ActIssueInitiationQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_issue_initiation_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTISSUELIST: {
          if ("layout/act_issue_list_0".equals(tag)) {
            return new ActIssueListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_issue_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSTUMESSAGE: {
          if ("layout/act_stu_message_0".equals(tag)) {
            return new ActStuMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_stu_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTAKEPICTURE: {
          if ("layout/act_take_picture_0".equals(tag)) {
            return new ActTakePictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_take_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVISITDETAILS: {
          if ("layout/act_visit_details_0".equals(tag)) {
            return new ActVisitDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_visit_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTVISITSUBMIT: {
          if ("layout/act_visit_submit_0".equals(tag)) {
            return new ActVisitSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_visit_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWALLETDETAIL: {
          if ("layout/act_wallet_detail_0".equals(tag)) {
            return new ActWalletDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_wallet_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWALLETHOME: {
          if ("layout/act_wallet_home_0".equals(tag)) {
            return new ActWalletHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_wallet_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWALLETRECHARGE: {
          if ("layout/act_wallet_recharge_0".equals(tag)) {
            return new ActWalletRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_wallet_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIONVACATE: {
          if ("layout/activity_action_vacate_0".equals(tag)) {
            return new ActivityActionVacateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_action_vacate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPHONE: {
          if ("layout/activity_update_phone_0".equals(tag)) {
            return new ActivityUpdatePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACATEAPPLY: {
          if ("layout/activity_vacate_apply_0".equals(tag)) {
            return new ActivityVacateApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vacate_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVACATEINFO: {
          if ("layout/activity_vacate_info_0".equals(tag)) {
            return new ActivityVacateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vacate_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here triggers the loading of InnerLayoutIdLookup on the first call, so the map
    // is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing entry would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bravalio.base_library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Like InnerLayoutIdLookup, this nested holder is loaded only when it is first touched, so its
   * table is filled on the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Keys are variable ids and values are their names. It holds the one pair (0, "_all"), so the
     * initial capacity is 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The tag strings used as keys must be character-for-character the same as the literals compared
   * in getDataBinder. Otherwise getLayoutId would return an id whose binding then fails its tag
   * check, or would return 0 for a tag that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds the same 23 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead of by resource
     * id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(23);

    static {
      sKeys.put("layout/act_about_us_0", com.bravalio.module_my.R.layout.act_about_us);
      sKeys.put("layout/act_affection_add_0", com.bravalio.module_my.R.layout.act_affection_add);
      sKeys.put("layout/act_affection_home_0", com.bravalio.module_my.R.layout.act_affection_home);
      sKeys.put("layout/act_appointment_detail_0", com.bravalio.module_my.R.layout.act_appointment_detail);
      sKeys.put("layout/act_appointment_home_0", com.bravalio.module_my.R.layout.act_appointment_home);
      sKeys.put("layout/act_appointment_my_0", com.bravalio.module_my.R.layout.act_appointment_my);
      sKeys.put("layout/act_bind_consume_account_0", com.bravalio.module_my.R.layout.act_bind_consume_account);
      sKeys.put("layout/act_improve_information_0", com.bravalio.module_my.R.layout.act_improve_information);
      sKeys.put("layout/act_issue_details_0", com.bravalio.module_my.R.layout.act_issue_details);
      sKeys.put("layout/act_issue_initiation_question_0", com.bravalio.module_my.R.layout.act_issue_initiation_question);
      sKeys.put("layout/act_issue_list_0", com.bravalio.module_my.R.layout.act_issue_list);
      sKeys.put("layout/act_stu_message_0", com.bravalio.module_my.R.layout.act_stu_message);
      sKeys.put("layout/act_take_picture_0", com.bravalio.module_my.R.layout.act_take_picture);
      sKeys.put("layout/act_visit_details_0", com.bravalio.module_my.R.layout.act_visit_details);
      sKeys.put("layout/act_visit_submit_0", com.bravalio.module_my.R.layout.act_visit_submit);
      sKeys.put("layout/act_wallet_detail_0", com.bravalio.module_my.R.layout.act_wallet_detail);
      sKeys.put("layout/act_wallet_home_0", com.bravalio.module_my.R.layout.act_wallet_home);
      sKeys.put("layout/act_wallet_recharge_0", com.bravalio.module_my.R.layout.act_wallet_recharge);
      sKeys.put("layout/activity_action_vacate_0", com.bravalio.module_my.R.layout.activity_action_vacate);
      sKeys.put("layout/activity_update_phone_0", com.bravalio.module_my.R.layout.activity_update_phone);
      sKeys.put("layout/activity_vacate_apply_0", com.bravalio.module_my.R.layout.activity_vacate_apply);
      sKeys.put("layout/activity_vacate_info_0", com.bravalio.module_my.R.layout.activity_vacate_info);
      sKeys.put("layout/fragment_my_0", com.bravalio.module_my.R.layout.fragment_my);
    }
  }
}
