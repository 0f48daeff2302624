// Stand-in for EasyPermission (com.github.zyqq:EasyPermission): only the members this app calls; not the original code.
package com.zyq.easypermission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zyq.easypermission.bean.PermissionAlertInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One runtime-permission request, set up with the m... methods and started with
 * requestPermission(). It works on the app's current activity; that activity must pass its
 * onRequestPermissionsResult and onActivityResult calls to EasyPermissionHelper, which reports
 * the outcome to the EasyPermissionResult.
 */
public class EasyPermission {
    private static final String DEFAULT_DETAILS_MESSAGE = "请在设置中开启所需的权限";

    private int requestCode;
    private String[] perms = new String[0];
    private PermissionAlertInfo alertInfo;
    private boolean autoOpenAppDetails;
    private EasyPermissionResult result;

    private Activity activity;
    private AlertDialog alertDialog;

    private EasyPermission() {
    }

    public static EasyPermission build() {
        return new EasyPermission();
    }

    public EasyPermission mRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public EasyPermission mPerms(String... perms) {
        this.perms = perms;
        return this;
    }

    /** Shown to the user while the system asks for the permissions. */
    public EasyPermission mAlertInfo(PermissionAlertInfo alertInfo) {
        this.alertInfo = alertInfo;
        return this;
    }

    /** When a permission is refused for good: open the app's settings page (if onDismissAsk didn't). */
    public EasyPermission setAutoOpenAppDetails(boolean autoOpenAppDetails) {
        this.autoOpenAppDetails = autoOpenAppDetails;
        return this;
    }

    public EasyPermission mResult(EasyPermissionResult result) {
        this.result = result;
        return this;
    }

    /**
     * Reports onPermissionsAccess at once when everything is granted; otherwise asks the system
     * for the missing permissions.
     */
    public void requestPermission() {
        activity = EasyPermissionHelper.getInstance().currentActivity();
        if (activity == null) {
            throw new IllegalStateException("EasyPermission: no activity is open");
        }
        List<String> missing = deniedPermissions();
        if (missing.isEmpty()) {
            if (result != null) {
                result.onPermissionsAccess(requestCode);
            }
            return;
        }
        EasyPermissionHelper.getInstance().waitForPermissions(requestCode, this);
        if (alertInfo != null) {
            alertDialog = new AlertDialog.Builder(activity)
                    .setTitle(alertInfo.getTitle())
                    .setMessage(alertInfo.getContent())
                    .create();
            alertDialog.show();
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
    }

    /**
     * Asks the user, with this message, to allow the permissions on the app's settings page, and
     * opens that page on "去设置". On return the permissions are checked again and the result is
     * told; "取消" reports onPermissionsDismiss.
     */
    public void openAppDetails(String message) {
        Activity host = activity != null ? activity : EasyPermissionHelper.getInstance().currentActivity();
        if (host == null) {
            throw new IllegalStateException("EasyPermission: no activity is open");
        }
        activity = host;
        new AlertDialog.Builder(host)
                .setMessage(message)
                .setCancelable(false)
                .setNegativeButton("取消", (dialog, which) -> {
                    if (result != null) {
                        result.onPermissionsDismiss(requestCode, deniedPermissions());
                    }
                })
                .setPositiveButton("去设置", (dialog, which) -> {
                    EasyPermissionHelper.getInstance().waitForSettings(requestCode, this);
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", host.getPackageName(), null));
                    host.startActivityForResult(intent, requestCode);
                })
                .show();
    }

    private List<String> deniedPermissions() {
        List<String> denied = new ArrayList<>();
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(activity, perm) != PackageManager.PERMISSION_GRANTED) {
                denied.add(perm);
            }
        }
        return denied;
    }

    /** The system answered the request started by requestPermission. */
    void onPermissionsResult(Activity host, String[] permissions, int[] grantResults) {
        if (host != null) {
            activity = host;
        }
        if (alertDialog != null) {
            alertDialog.dismiss();
            alertDialog = null;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (permissions.length == 0) {
            // The request was interrupted before the user answered.
            denied = deniedPermissions();
        }
        if (result == null) {
            return;
        }
        if (denied.isEmpty()) {
            result.onPermissionsAccess(requestCode);
            return;
        }
        boolean askAgainBlocked = false;
        for (String perm : denied) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)) {
                askAgainBlocked = true;
                break;
            }
        }
        if (!askAgainBlocked) {
            result.onPermissionsDismiss(requestCode, denied);
        } else if (!result.onDismissAsk(requestCode, denied)) {
            if (autoOpenAppDetails) {
                openAppDetails(alertInfo != null ? alertInfo.getContent() : DEFAULT_DETAILS_MESSAGE);
            } else {
                result.onPermissionsDismiss(requestCode, denied);
            }
        }
    }

    /** The user came back from the settings page opened by openAppDetails. */
    void onReturnFromSettings() {
        if (result == null) {
            return;
        }
        List<String> denied = deniedPermissions();
        if (denied.isEmpty()) {
            result.onPermissionsAccess(requestCode);
        } else {
            result.onPermissionsDismiss(requestCode, denied);
        }
    }
}
