/*
 * Data binding id table for the module, holding only _all with the value 0.
 */
package com.bravalio.module_home;

public class BR {
  public static final int _all = 0;
}
