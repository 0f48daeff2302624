/*
 * Declares the name and version constants that identify one database.
 */
package com.bravalio.base_library.db;

public class AppDatabase {
    public static final String NAME = "XYDParent";
    public static final int VERSION = 1;
}
