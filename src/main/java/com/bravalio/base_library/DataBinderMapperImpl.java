/*
 * Maps this library's five data-bound layouts to their generated binding classes for Android data
 * binding. A layout resource id is first turned into a local id 1–5 through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding is built. getLayoutId does the reverse,
 * from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. All tables are filled once in static initializers and only read afterwards.
 */
package com.bravalio.base_library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalio.base_library.databinding.ActLoadingBindingImpl;
import com.bravalio.base_library.databinding.ActivityPhotoView2BindingImpl;
import com.bravalio.base_library.databinding.CommonWebBindingImpl;
import com.bravalio.base_library.databinding.CommonWebNoheadBindingImpl;
import com.bravalio.base_library.databinding.LayoutChooseDateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids 1–5 serve as the case labels below because the R.layout fields are not final
   * constants. 0 is left unused because it marks a miss in the lookup.
   */
  private static final int LAYOUT_ACTLOADING = 1;

  private static final int LAYOUT_ACTIVITYPHOTOVIEW2 = 2;

  private static final int LAYOUT_COMMONWEB = 3;

  private static final int LAYOUT_COMMONWEBNOHEAD = 4;

  private static final int LAYOUT_LAYOUTCHOOSEDATE = 5;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.base_library.R.layout.act_loading, LAYOUT_ACTLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.base_library.R.layout.activity_photo_view2, LAYOUT_ACTIVITYPHOTOVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.base_library.R.layout.common_web, LAYOUT_COMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.base_library.R.layout.common_web_nohead, LAYOUT_COMMONWEBNOHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.bravalio.base_library.R.layout.layout_choose_date, LAYOUT_LAYOUTCHOOSEDATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout not listed here fails the check
    // and falls through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be present and match the layout exactly, for example "layout/common_web_0"
      // for R.layout.common_web. A missing tag throws RuntimeException, and any other tag throws
      // IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTLOADING: {
          if ("layout/act_loading_0".equals(tag)) {
            return new ActLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOVIEW2: {
          if ("layout/activity_photo_view2_0".equals(tag)) {
            return new ActivityPhotoView2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_view2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONWEB: {
          if ("layout/common_web_0".equals(tag)) {
            return new CommonWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_web is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONWEBNOHEAD: {
          if ("layout/common_web_nohead_0".equals(tag)) {
            return new CommonWebNoheadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_web_nohead is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHOOSEDATE: {
          if ("layout/layout_choose_date_0".equals(tag)) {
            return new LayoutChooseDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_choose_date is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout this only checks that the first view has a tag. No binding is built from
    // an array, so every call that does not throw returns null.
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
    // Reverse of the tag check: "layout/act_loading_0" gives R.layout.act_loading, while null or
    // an unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Any id other than 0 gives null, as SparseArray.get does for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the androidx base adapters mapper so that the data binding runtime also searches it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/act_loading_0", com.bravalio.base_library.R.layout.act_loading);
      sKeys.put("layout/activity_photo_view2_0", com.bravalio.base_library.R.layout.activity_photo_view2);
      sKeys.put("layout/common_web_0", com.bravalio.base_library.R.layout.common_web);
      sKeys.put("layout/common_web_nohead_0", com.bravalio.base_library.R.layout.common_web_nohead);
      sKeys.put("layout/layout_choose_date_0", com.bravalio.base_library.R.layout.layout_choose_date);
    }
  }
}
