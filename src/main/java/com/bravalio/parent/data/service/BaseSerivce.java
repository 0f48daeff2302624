/*
 * Interface-only key constants "schId" and "uid"; implementing types can use them unqualified.
 */
package com.bravalio.parent.data.service;

public interface BaseSerivce {
    public static final String SCHID = "schId";
    public static final String UID = "uid";
}
