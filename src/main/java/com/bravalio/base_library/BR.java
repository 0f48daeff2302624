/*
 * Holds the binding variable id table, where only _all exists, with id 0.
 */
package com.bravalio.base_library;

public class BR {
  public static final int _all = 0;
}
