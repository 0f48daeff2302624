/*
 * Turns a layout resource id plus the root view's tag into the concrete binding for nine layouts,
 * and answers the reverse lookups from tag to layout id and from BR id to name. getDataBinder
 * first narrows the resource id to a small local code through INTERNAL_LAYOUT_ID_LOOKUP, then
 * switches on that code and checks the tag before constructing the binding. The two nested lookup
 * classes fill their tables in static initialisers, so each table is built only when first used.
 */
package com.bravalio.parent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalio.parent.databinding.ActLaunchBindingImpl;
import com.bravalio.parent.databinding.ActRegisterBindingImpl;
import com.bravalio.parent.databinding.ActivityHomeBindingImpl;
import com.bravalio.parent.databinding.ActRegisterCodeBindingImpl;
import com.bravalio.parent.databinding.ActRegisterSuccessBindingImpl;
import com.bravalio.parent.databinding.ActivityPersonModifyPasswordBindingImpl;
import com.bravalio.parent.databinding.ActivityAddStudentHonorBindingImpl;
import com.bravalio.parent.databinding.LoginBindingImpl;
import com.bravalio.parent.databinding.ResetPasswordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app module's data-binding layouts to their binding classes; the modules' layouts are
 * left to their own mappers, collected as dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder treats 0 as a layout it does not handle. Each code must stay unique and match
   * its case in the switch.
   */
  private static final int LAYOUT_ACTLAUNCH = 1;

  private static final int LAYOUT_ACTREGISTER = 2;

  private static final int LAYOUT_ACTREGISTERCODE = 3;

  private static final int LAYOUT_ACTREGISTERSUCCESS = 4;

  private static final int LAYOUT_ACTIVITYPERSONMODIFYPASSWORD = 5;

  private static final int LAYOUT_LOGIN = 6;

  private static final int LAYOUT_RESETPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYHOME = 8;

  private static final int LAYOUT_ACTIVITYADDSTUDENTHONOR = 9;

  /**
   * Sized for the nine entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Each put ties a resource id to its local code. A layout left out here makes getDataBinder
    // return null for it even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_launch, LAYOUT_ACTLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_register, LAYOUT_ACTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_register_code, LAYOUT_ACTREGISTERCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_register_success, LAYOUT_ACTREGISTERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_person_modify_password, LAYOUT_ACTIVITYPERSONMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login, LAYOUT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reset_password, LAYOUT_RESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_student_honor, LAYOUT_ACTIVITYADDSTUDENTHONOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.login gives 6, while a layout from another module gives 0 and falls
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is expected in the form layout/<name>_0, the same strings that InnerLayoutIdLookup
      // holds as keys. A view with no tag at all cannot be bound.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so a known layout with a wrong tag
      // fails loudly instead of yielding null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTLAUNCH: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // reaches the throw.
          if ("layout/act_launch_0".equals(tag)) {
            return new ActLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_launch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREGISTER: {
          if ("layout/act_register_0".equals(tag)) {
            return new ActRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREGISTERCODE: {
          if ("layout/act_register_code_0".equals(tag)) {
            return new ActRegisterCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_register_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREGISTERSUCCESS: {
          if ("layout/act_register_success_0".equals(tag)) {
            return new ActRegisterSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_register_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONMODIFYPASSWORD: {
          if ("layout/activity_person_modify_password_0".equals(tag)) {
            return new ActivityPersonModifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_modify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGIN: {
          if ("layout/login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login is invalid. Received: " + tag);
        }
        case  LAYOUT_RESETPASSWORD: {
          if ("layout/reset_password_0".equals(tag)) {
            return new ResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDSTUDENTHONOR: {
          if ("layout/activity_add_student_honor_0".equals(tag)) {
            return new ActivityAddStudentHonorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_student_honor is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id outside this table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout in this table is bound from a view array, so the result is null for every id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once; 0 also stands for any tag missing from the table.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/login_0" gives R.layout.login, while "layout/login_1" gives 0 because
    // only the _0 form is listed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 maps to "_all"; any other id is absent from the SparseArray and yields null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, holding the six mappers in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.bravalio.base_library.DataBinderMapperImpl());
    result.add(new com.bravalio.module_msg.DataBinderMapperImpl());
    result.add(new com.bravalio.module_my.DataBinderMapperImpl());
    result.add(new com.bravalio.module_growth.DataBinderMapperImpl());
    result.add(new com.bravalio.module_home.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is filled on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class filled on the first getLayoutId call. Its keys must equal the tag literals
   * checked in getDataBinder, or a tag that binds there maps to 0 here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/act_launch_0", R.layout.act_launch);
      sKeys.put("layout/act_register_0", R.layout.act_register);
      sKeys.put("layout/act_register_code_0", R.layout.act_register_code);
      sKeys.put("layout/act_register_success_0", R.layout.act_register_success);
      sKeys.put("layout/activity_person_modify_password_0", R.layout.activity_person_modify_password);
      sKeys.put("layout/login_0", R.layout.login);
      sKeys.put("layout/reset_password_0", R.layout.reset_password);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_add_student_honor_0", R.layout.activity_add_student_honor);
    }
  }
}
