// Stand-in for EasyPermission (com.github.zyqq:EasyPermission): only the members this app calls; not the original code.
package com.zyq.easypermission.bean;

/** Why the app asks: shown to the user while the system permission request is open. */
public class PermissionAlertInfo {
    private final String title;
    private final String content;

    public PermissionAlertInfo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
