/*
 * Resolves this module's eighteen activity layouts for Android data binding: from a layout
 * resource id plus an inflated root view to the matching generated binding object, and from a
 * layout tag string back to the resource id. getDataBinder first maps the resource id to a small
 * local number through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the one
 * expected string for that layout before constructing the binding. getLayoutId runs the reverse
 * direction through InnerLayoutIdLookup, and collectDependencies hands back two more mappers, from
 * the data binding base adapters library and from base_library. Every table is static and is
 * filled once by a static initializer, before its first lookup.
 */
package com.bravalio.module_growth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_growth.databinding.ActivityAddAlbumBindingImpl;
import com.bravalio.module_growth.databinding.ActivityAlbumInfoBindingImpl;
import com.bravalio.module_growth.databinding.ActivityBatchDelBindingImpl;
import com.bravalio.module_growth.databinding.ActivityBatchGrowRoadEvaluateBindingImpl;
import com.bravalio.module_growth.databinding.ActivityCommonAlbumHomeBindingImpl;
import com.bravalio.module_growth.databinding.ActivityCommonCzscModuleHaveEditBindingImpl;
import com.bravalio.module_growth.databinding.ActivityCommonCzscModuleNoEditBindingImpl;
import com.bravalio.module_growth.databinding.ActivityEditAlbumBindingImpl;
import com.bravalio.module_growth.databinding.ActivityGrowRoadBindingImpl;
import com.bravalio.module_growth.databinding.ActivityGrowRoadSchoolMateEvaluateEvaluateBindingImpl;
import com.bravalio.module_growth.databinding.ActivityGrowthPayBindingImpl;
import com.bravalio.module_growth.databinding.ActivityGrowthPreviewBindingImpl;
import com.bravalio.module_growth.databinding.ActivityGrowthRecordHomeBindingImpl;
import com.bravalio.module_growth.databinding.ActivityHealthyUpSelfEvaluateBindingImpl;
import com.bravalio.module_growth.databinding.ActivityMateMsgEditBindingImpl;
import com.bravalio.module_growth.databinding.ActivityMateMsgListBindingImpl;
import com.bravalio.module_growth.databinding.ActivityPhotoViewBindingImpl;
import com.bravalio.module_growth.databinding.ActivitySelfShowBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps three static tables that must stay in step: INTERNAL_LAYOUT_ID_LOOKUP, the switch cases in
 * getDataBinder, and InnerLayoutIdLookup. Adding a layout means adding a local constant, a put in
 * each table, and a case whose tag string matches the InnerLayoutIdLookup key exactly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, so 0 is
   * reserved to mean that the resource id does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYADDALBUM = 1;

  private static final int LAYOUT_ACTIVITYALBUMINFO = 2;

  private static final int LAYOUT_ACTIVITYBATCHDEL = 3;

  private static final int LAYOUT_ACTIVITYBATCHGROWROADEVALUATE = 4;

  private static final int LAYOUT_ACTIVITYCOMMONALBUMHOME = 5;

  private static final int LAYOUT_ACTIVITYCOMMONCZSCMODULEHAVEEDIT = 6;

  private static final int LAYOUT_ACTIVITYCOMMONCZSCMODULENOEDIT = 7;

  private static final int LAYOUT_ACTIVITYEDITALBUM = 8;

  private static final int LAYOUT_ACTIVITYGROWROAD = 9;

  private static final int LAYOUT_ACTIVITYGROWROADSCHOOLMATEEVALUATEEVALUATE = 10;

  private static final int LAYOUT_ACTIVITYGROWTHPAY = 11;

  private static final int LAYOUT_ACTIVITYGROWTHPREVIEW = 12;

  private static final int LAYOUT_ACTIVITYGROWTHRECORDHOME = 13;

  private static final int LAYOUT_ACTIVITYHEALTHYUPSELFEVALUATE = 14;

  private static final int LAYOUT_ACTIVITYMATEMSGEDIT = 15;

  private static final int LAYOUT_ACTIVITYMATEMSGLIST = 16;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW = 17;

  private static final int LAYOUT_ACTIVITYSELFSHOW = 18;

  /**
   * Capacity 18 is the initial size and matches the eighteen puts below, so the array does not
   * grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Keys are the module's R.layout resource ids and values are the local constants above, so the
    // switch can use small, fixed case labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_album, LAYOUT_ACTIVITYADDALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_info, LAYOUT_ACTIVITYALBUMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_del, LAYOUT_ACTIVITYBATCHDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_grow_road_evaluate, LAYOUT_ACTIVITYBATCHGROWROADEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_album_home, LAYOUT_ACTIVITYCOMMONALBUMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_czsc_module_have_edit, LAYOUT_ACTIVITYCOMMONCZSCMODULEHAVEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_czsc_module_no_edit, LAYOUT_ACTIVITYCOMMONCZSCMODULENOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_album, LAYOUT_ACTIVITYEDITALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grow_road, LAYOUT_ACTIVITYGROWROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grow_road_school_mate_evaluate_evaluate, LAYOUT_ACTIVITYGROWROADSCHOOLMATEEVALUATEEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_growth_pay, LAYOUT_ACTIVITYGROWTHPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_growth_preview, LAYOUT_ACTIVITYGROWTHPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_growth_record_home, LAYOUT_ACTIVITYGROWTHRECORDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_healthy_up_self_evaluate, LAYOUT_ACTIVITYHEALTHYUPSELFEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mate_msg_edit, LAYOUT_ACTIVITYMATEMSGEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mate_msg_list, LAYOUT_ACTIVITYMATEMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_view, LAYOUT_ACTIVITYPHOTOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_show, LAYOUT_ACTIVITYSELFSHOW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from some other module is not in the table and comes back as 0, which skips
    // the whole block and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view names the layout variant it was inflated from, and is compared
      // below as an exact string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be checked, so this fails loudly
        // instead of returning null as it does for unknown layouts.
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 18 has a case, and each case either returns a binding or throws,
      // so no known layout reaches the final return. Example: R.layout.activity_photo_view looks
      // up to 17, and the view's tag must then equal "layout/activity_photo_view_0" to get an
      // ActivityPhotoViewBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDALBUM: {
          if ("layout/activity_add_album_0".equals(tag)) {
            return new ActivityAddAlbumBindingImpl(component, view);
          }
          // Any other tag on a known layout, for example one with a suffix other than _0, is
          // rejected here with the received tag in the message, instead of being bound with the
          // wrong binding class.
          throw new IllegalArgumentException("The tag for activity_add_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUMINFO: {
          if ("layout/activity_album_info_0".equals(tag)) {
            return new ActivityAlbumInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATCHDEL: {
          if ("layout/activity_batch_del_0".equals(tag)) {
            return new ActivityBatchDelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_del is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATCHGROWROADEVALUATE: {
          if ("layout/activity_batch_grow_road_evaluate_0".equals(tag)) {
            return new ActivityBatchGrowRoadEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_grow_road_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONALBUMHOME: {
          if ("layout/activity_common_album_home_0".equals(tag)) {
            return new ActivityCommonAlbumHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_album_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONCZSCMODULEHAVEEDIT: {
          if ("layout/activity_common_czsc_module_have_edit_0".equals(tag)) {
            return new ActivityCommonCzscModuleHaveEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_czsc_module_have_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONCZSCMODULENOEDIT: {
          if ("layout/activity_common_czsc_module_no_edit_0".equals(tag)) {
            return new ActivityCommonCzscModuleNoEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_czsc_module_no_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITALBUM: {
          if ("layout/activity_edit_album_0".equals(tag)) {
            return new ActivityEditAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROWROAD: {
          if ("layout/activity_grow_road_0".equals(tag)) {
            return new ActivityGrowRoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grow_road is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROWROADSCHOOLMATEEVALUATEEVALUATE: {
          if ("layout/activity_grow_road_school_mate_evaluate_evaluate_0".equals(tag)) {
            return new ActivityGrowRoadSchoolMateEvaluateEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grow_road_school_mate_evaluate_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROWTHPAY: {
          if ("layout/activity_growth_pay_0".equals(tag)) {
            return new ActivityGrowthPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_growth_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROWTHPREVIEW: {
          if ("layout/activity_growth_preview_0".equals(tag)) {
            return new ActivityGrowthPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_growth_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROWTHRECORDHOME: {
          if ("layout/activity_growth_record_home_0".equals(tag)) {
            return new ActivityGrowthRecordHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_growth_record_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEALTHYUPSELFEVALUATE: {
          if ("layout/activity_healthy_up_self_evaluate_0".equals(tag)) {
            return new ActivityHealthyUpSelfEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_healthy_up_self_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATEMSGEDIT: {
          if ("layout/activity_mate_msg_edit_0".equals(tag)) {
            return new ActivityMateMsgEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mate_msg_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATEMSGLIST: {
          if ("layout/activity_mate_msg_list_0".equals(tag)) {
            return new ActivityMateMsgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mate_msg_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOVIEW: {
          if ("layout/activity_photo_view_0".equals(tag)) {
            return new ActivityPhotoViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELFSHOW: {
          if ("layout/activity_self_show_0".equals(tag)) {
            return new ActivitySelfShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_self_show is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was not found in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked, with the same null rule as the
    // single-view overload. No layout here has a case in this overload, so every path that does
    // not throw returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 without touching the map, matching the "not found" result below.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup here triggers its static initializer, so the map is built
    // on the first getLayoutId call. Example: "layout/activity_self_show_0" returns
    // R.layout.activity_self_show, and any unlisted tag returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 is registered, mapping to "_all", and SparseArray.get returns null for every
    // other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. A new instance of each is created on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from base_library.
    result.add(new com.bravalio.base_library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table for convertBrIdToString. Being a nested class, it is initialized
   * by the JVM only when sKeys is first read.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 1 for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is paired with the name "_all". No other ids are registered in this module.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId. As a nested static class it is initialized on first
   * access rather than when DataBinderMapperImpl loads, and the JVM's class initialization makes
   * that one-time fill thread-safe.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Eighteen entries, the same set of layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead
     * of by resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // Each key must be character-for-character the string tested in the matching getDataBinder
      // case. Otherwise getLayoutId would find a layout that getDataBinder then rejects, or the
      // reverse.
      sKeys.put("layout/activity_add_album_0", R.layout.activity_add_album);
      sKeys.put("layout/activity_album_info_0", R.layout.activity_album_info);
      sKeys.put("layout/activity_batch_del_0", R.layout.activity_batch_del);
      sKeys.put("layout/activity_batch_grow_road_evaluate_0", R.layout.activity_batch_grow_road_evaluate);
      sKeys.put("layout/activity_common_album_home_0", R.layout.activity_common_album_home);
      sKeys.put("layout/activity_common_czsc_module_have_edit_0", R.layout.activity_common_czsc_module_have_edit);
      sKeys.put("layout/activity_common_czsc_module_no_edit_0", R.layout.activity_common_czsc_module_no_edit);
      sKeys.put("layout/activity_edit_album_0", R.layout.activity_edit_album);
      sKeys.put("layout/activity_grow_road_0", R.layout.activity_grow_road);
      sKeys.put("layout/activity_grow_road_school_mate_evaluate_evaluate_0", R.layout.activity_grow_road_school_mate_evaluate_evaluate);
      sKeys.put("layout/activity_growth_pay_0", R.layout.activity_growth_pay);
      sKeys.put("layout/activity_growth_preview_0", R.layout.activity_growth_preview);
      sKeys.put("layout/activity_growth_record_home_0", R.layout.activity_growth_record_home);
      sKeys.put("layout/activity_healthy_up_self_evaluate_0", R.layout.activity_healthy_up_self_evaluate);
      sKeys.put("layout/activity_mate_msg_edit_0", R.layout.activity_mate_msg_edit);
      sKeys.put("layout/activity_mate_msg_list_0", R.layout.activity_mate_msg_list);
      sKeys.put("layout/activity_photo_view_0", R.layout.activity_photo_view);
      sKeys.put("layout/activity_self_show_0", R.layout.activity_self_show);
    }
  }
}
