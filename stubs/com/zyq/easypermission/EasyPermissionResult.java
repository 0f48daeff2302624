// Stand-in for EasyPermission (com.github.zyqq:EasyPermission): only the members this app calls; not the original code.
package com.zyq.easypermission;

import java.util.List;

/**
 * Receives the outcome of EasyPermission.requestPermission. Override what you need.
 */
public abstract class EasyPermissionResult {

    /** Every requested permission is granted. */
    public void onPermissionsAccess(int requestCode) {
    }

    /** These permissions were refused. */
    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
    }

    /**
     * These permissions were refused and the system will not ask again. Return true when this
     * method handled it (for example with EasyPermission.openAppDetails); false lets EasyPermission
     * open the app's settings page (with setAutoOpenAppDetails(true)) or report
     * onPermissionsDismiss.
     */
    public boolean onDismissAsk(int requestCode, List<String> permissions) {
        return false;
    }
}
