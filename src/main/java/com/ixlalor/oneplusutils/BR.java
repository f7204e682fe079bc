/*
 * Integer ids for bindable properties; onClick is 1, which ViewBarTitleBindingImpl uses directly.
 */
package com.ixlalor.oneplusutils;

public class BR {

    public static final int _all = 0;

    public static final int onClick = 1;
}
