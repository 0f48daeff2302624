package com.bravalio.testing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.bravalio.base_library.base.BaseApp;
import com.bravalio.base_library.dbBox.ObjectBox;
import com.bravalio.base_library.dbBox.dbChildrenInfo;
import com.bravalio.base_library.dbBox.dbUser;
import com.bravalio.base_library.utils.AppHelper;
import com.bravalio.module_home.R;
import com.bravalio.module_home.databinding.*;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.BooleanSupplier;

import schoolserver.Seed;

/**
 * Test support for the attendance, dormitory score and exam screens: the seed parent logged in as
 * LoginActivity leaves it, and the module_home bindings of these screens made known to
 * DataBindingUtil while the module_home mapper is still out of the build.
 */
public final class AttendTesting {

    private AttendTesting() {
    }

    /** Stores the seed parent and both children as the login does; the child given is the current one. */
    public static void logIn(String currentChildId) {
        dbUser user = new dbUser();
        user.setUid(Seed.PARENT_UID);
        user.setLogin(Seed.PARENT_LOGIN);
        user.setSchId("sch1");
        AppHelper.Companion.getInstance().setUserInfo(user);
        AppHelper.Companion.getInstance().setUserLoginInfo(Seed.PARENT_LOGIN, Seed.PARENT_PASSWORD);
        List<dbChildrenInfo> children = new ArrayList<>();
        children.add(child(Seed.CHILD1, Seed.STUDENT1, "李明", currentChildId));
        children.add(child(Seed.CHILD2, Seed.STUDENT2, "李华", currentChildId));
        ObjectBox.INSTANCE.putChildren(children);
        BaseApp.getVm().updateChildrenList(children);
    }

    private static dbChildrenInfo child(String id, String stuId, String name, String currentChildId) {
        dbChildrenInfo c = new dbChildrenInfo();
        c.setId(id);
        c.setStuId(stuId);
        c.setName(name);
        c.setSchId("sch1");
        c.setParentId(Seed.PARENT_UID);
        c.setDefault(id.equals(currentChildId));
        return c;
    }

    /** Runs the main looper until the condition holds (requests run on io threads), at most 4 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Texts of the TextViews with this id under v; a RecyclerView is first laid out tall so every row is bound. */
    public static List<String> texts(View v, int id) {
        if (v instanceof RecyclerView) {
            v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 1080, 20000);
        }
        List<String> out = new ArrayList<>();
        collect(v, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        if (v.getId() == id && v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }

    private static boolean registered;

    /** Adds a mapper for the layouts of these screens to DataBindingUtil's merged mapper (once). */
    public static synchronized void registerBindings() throws Exception {
        if (registered) {
            return;
        }
        Field f = DataBindingUtil.class.getDeclaredField("sMapper");
        f.setAccessible(true);
        ((MergedDataBinderMapper) f.get(null)).addMapper(new ScreenMapper());
        registered = true;
    }

    private static final class ScreenMapper extends DataBinderMapper {
        private final Map<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> impls = new HashMap<>();

        ScreenMapper() {
            impls.put(R.layout.act_door_attend3, ActDoorAttend3BindingImpl::new);
            impls.put(R.layout.act_door_attend_statistics3, ActDoorAttendStatistics3BindingImpl::new);
            impls.put(R.layout.act_door_attend_abnormal_detail3, ActDoorAttendAbnormalDetail3BindingImpl::new);
            impls.put(R.layout.act_door_attend_history3, ActDoorAttendHistory3BindingImpl::new);
            impls.put(R.layout.activity_door_attend_home, ActivityDoorAttendHomeBindingImpl::new);
            impls.put(R.layout.activity_dormitory_attend2_home, ActivityDormitoryAttend2HomeBindingImpl::new);
            impls.put(R.layout.activity_dormitory_attend_home, ActivityDormitoryAttendHomeBindingImpl::new);
            impls.put(R.layout.activity_action_dormitory_score_stat, ActivityActionDormitoryScoreStatBindingImpl::new);
            impls.put(R.layout.date_choose_layout, DateChooseLayoutBindingImpl::new);
            impls.put(R.layout.act_all_exams, ActAllExamsBindingImpl::new);
            impls.put(R.layout.act_exams_details, ActExamsDetailsBindingImpl::new);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            BiFunction<DataBindingComponent, View, ViewDataBinding> make = impls.get(layoutId);
            return make == null ? null : make.apply(component, view);
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            return 0;
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }
    }
}
