/*
 * Holds the upload token string in one public, mutable field.
 */
package com.bravalio.parent.model.growth.bean;

public class QiniuToken {
    public String uploadToken;
}
