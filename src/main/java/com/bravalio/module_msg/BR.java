/*
 * Holds only the catch-all binding property id _all, with value 0.
 */
package com.bravalio.module_msg;

public class BR {
  public static final int _all = 0;
}
