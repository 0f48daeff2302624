/*
 * Resolves data-binding classes for this module's four layouts. A layout resource id is first
 * turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected layout/<name>_0 string before the matching binding implementation
 * is built. getLayoutId does the reverse lookup from tag to resource id, convertBrIdToString maps
 * property ids to names, and collectDependencies returns the mappers of the two libraries listed
 * below.
 */
package com.bravalio.module_msg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalio.module_msg.databinding.ActMsgCenterDetailsBindingImpl;
import com.bravalio.module_msg.databinding.ActScoreExampleBindingImpl;
import com.bravalio.module_msg.databinding.FragmentMsg2BindingImpl;
import com.bravalio.module_msg.databinding.FragmentMsgBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not
   * one of these layouts".
   */
  private static final int LAYOUT_ACTMSGCENTERDETAILS = 1;

  private static final int LAYOUT_ACTSCOREEXAMPLE = 2;

  private static final int LAYOUT_FRAGMENTMSG2 = 3;

  private static final int LAYOUT_FRAGMENTMSG = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_msg_center_details, LAYOUT_ACTMSGCENTERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_score_example, LAYOUT_ACTSCOREEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg2, LAYOUT_FRAGMENTMSG2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module yields 0 and falls through to return null without reading the
    // view's tag.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTMSGCENTERDETAILS: {
          // The tag must match this exact string. Any other non-null tag is an error rather than a
          // null result; for example, a tag of layout/act_msg_center_details_1 throws.
          if ("layout/act_msg_center_details_0".equals(tag)) {
            return new ActMsgCenterDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_msg_center_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSCOREEXAMPLE: {
          if ("layout/act_score_example_0".equals(tag)) {
            return new ActScoreExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_score_example is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSG2: {
          if ("layout/fragment_msg2_0".equals(tag)) {
            return new FragmentMsg2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSG: {
          if ("layout/fragment_msg_0".equals(tag)) {
            return new FragmentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] is only read when at least
    // one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a valid tag reaches return null in
      // this multi-view overload after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag yields 0, the same value returned for a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present, and SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A new instance of each dependency mapper is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bravalio.base_library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so the forward and reverse
     * lookups must be changed together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/act_msg_center_details_0", com.bravalio.module_msg.R.layout.act_msg_center_details);
      sKeys.put("layout/act_score_example_0", com.bravalio.module_msg.R.layout.act_score_example);
      sKeys.put("layout/fragment_msg2_0", com.bravalio.module_msg.R.layout.fragment_msg2);
      sKeys.put("layout/fragment_msg_0", com.bravalio.module_msg.R.layout.fragment_msg);
    }
  }
}
