// Stand-in for imagepicker (com.zzti.fengyongge:imagepicker): only the members this app calls; not the original code.
package com.zzti.fengyongge.imagepicker.model;

import java.io.Serializable;

/** A photo (local path or URL) and whether it is chosen. */
public class PhotoModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String originalPath;
    private boolean isChecked;

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
