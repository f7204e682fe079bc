/*
 * Extra key under which a navigation passes its source.
 */
package com.ixlalor.arouter;

public class ArouterParams {

    /**
     * 来源
     */
    public static final String SOURCE_TYPE = "sourceType";

}
