/*
 * Holds the single binding-variable id, _all, numbered zero.
 */
package com.bravalio.module_my;

public class BR {
  public static final int _all = 0;
}
