// Stand-in for EasyPermission (com.github.zyqq:EasyPermission): only the members this app calls; not the original code.
package com.zyq.easypermission;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Routes an activity's permission and activity results to the EasyPermission request waiting
 * for them, by request code. Also finds the app's current activity for new requests.
 */
public class EasyPermissionHelper {
    private static final EasyPermissionHelper INSTANCE = new EasyPermissionHelper();

    private final SparseArray<EasyPermission> waitingForPermissions = new SparseArray<>();
    private final SparseArray<EasyPermission> waitingForSettings = new SparseArray<>();

    private EasyPermissionHelper() {
    }

    public static EasyPermissionHelper getInstance() {
        return INSTANCE;
    }

    /** Call from Activity.onRequestPermissionsResult. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
        EasyPermission request = waitingForPermissions.get(requestCode);
        if (request != null) {
            waitingForPermissions.remove(requestCode);
            request.onPermissionsResult(activity, permissions, grantResults);
        }
    }

    /** Call from Activity.onActivityResult. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        EasyPermission request = waitingForSettings.get(requestCode);
        if (request != null) {
            waitingForSettings.remove(requestCode);
            request.onReturnFromSettings();
        }
    }

    void waitForPermissions(int requestCode, EasyPermission request) {
        waitingForPermissions.put(requestCode, request);
    }

    void waitForSettings(int requestCode, EasyPermission request) {
        waitingForSettings.put(requestCode, request);
    }

    /**
     * The app's foremost live activity, read from the framework's list of running activities:
     * a resumed one first, then a started one, then any other that is not finishing.
     */
    Activity currentActivity() {
        Activity best = null;
        int bestRank = 0;
        try {
            Class<?> threadClass = Class.forName("android.app.ActivityThread");
            Object thread = threadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = threadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map<?, ?> records = (Map<?, ?>) activitiesField.get(thread);
            if (records == null) {
                return null;
            }
            for (Object record : records.values()) {
                Field activityField = record.getClass().getDeclaredField("activity");
                activityField.setAccessible(true);
                Activity activity = (Activity) activityField.get(record);
                int rank = rank(activity);
                if (rank > bestRank) {
                    best = activity;
                    bestRank = rank;
                }
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            return best;
        }
        return best;
    }

    private static int rank(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return 0;
        }
        if (activity instanceof LifecycleOwner) {
            Lifecycle.State state = ((LifecycleOwner) activity).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                return 3;
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                return 2;
            }
        }
        return 1;
    }
}
