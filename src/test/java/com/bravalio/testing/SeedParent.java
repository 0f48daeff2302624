package com.bravalio.testing;

import com.bravalio.base_library.base.BaseApp;
import com.bravalio.base_library.dbBox.ObjectBox;
import com.bravalio.base_library.dbBox.dbChildrenInfo;
import com.bravalio.base_library.dbBox.dbUser;
import com.bravalio.base_library.utils.AppHelper;

import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Stores what LoginActivity stores after the seed parent logs in (the user, the login and the two
 * children, the first one default), and makes them the app's children list as the home feed does.
 */
public final class SeedParent {
    public static final String UID = "u1";
    public static final String LOGIN = "13800000000";
    public static final String PHONE = LOGIN;
    public static final String PASSWORD = "Parent2024";

    private SeedParent() {
    }

    public static void logIn() {
        dbUser user = new dbUser();
        user.setUid(UID);
        user.setId(UID);
        user.setName("王丽");
        user.setLogin(PHONE);
        user.setPhone(PHONE);
        AppHelper.Companion.getInstance().setUserInfo(user);
        AppHelper.Companion.getInstance().setUserLoginInfo(PHONE, PASSWORD);

        List<dbChildrenInfo> children = new ArrayList<>();
        children.add(child("c1", "s1", "李明", "g3", "三年级", "k31", "三年级1班", true));
        children.add(child("c2", "s2", "李华", "g5", "五年级", "k51", "五年级1班", false));
        ObjectBox.INSTANCE.putChildren(children);
        BaseApp.getVm().updateChildrenList(ObjectBox.INSTANCE.getBoxChildren().getAll());
    }

    private static dbChildrenInfo child(String id, String stuId, String name, String gradeId, String gradeName,
                                        String classId, String className, boolean isDefault) {
        dbChildrenInfo c = new dbChildrenInfo();
        c.setId(id);
        c.setStuId(stuId);
        c.setName(name);
        c.setSchId("sch1");
        c.setGradeId(gradeId);
        c.setGradeName(gradeName);
        c.setClassId(classId);
        c.setClassName(className);
        c.setParentId("u1");
        c.setDefault(isDefault);
        return c;
    }

    /** Runs the main looper until the condition holds (network calls end on background threads). */
    public static boolean waitFor(BooleanSupplier done) {
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        ShadowLooper.idleMainLooper();
        return done.getAsBoolean();
    }
}
