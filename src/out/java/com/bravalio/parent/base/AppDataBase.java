/*
 * Holds two constants, a name string and a version number, and nothing else.
 */
package com.bravalio.parent.base;

public class AppDataBase {
    public static final String NAME = "XYD_Parent";
    public static final int VERSION = 1;

}
