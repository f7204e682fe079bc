/*
 * Fixes integer ids for bindable names: 0 stands for _all and 1 for onClick.
 */
package com.ixlalor.fisheryregulation;

public class BR {
  public static final int _all = 0;

  public static final int onClick = 1;
}
