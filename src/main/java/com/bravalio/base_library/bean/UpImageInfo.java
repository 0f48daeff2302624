package com.bravalio.base_library.bean;

import java.io.Serializable;

/**
 * A picture of a post: its uploaded address and name.
 */
public class UpImageInfo implements Serializable {
    private String id;
    private String img;
    private String name;
    /**
     * Whether the picture shows its delete mark (edit mode) or, in batch delete, is ticked.
     */
    private boolean del;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDel() {
        return del;
    }

    public void setDel(boolean del) {
        this.del = del;
    }
}
