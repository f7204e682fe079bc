/*
 * Supplies the characters an identity card number may contain, as a new array on each call.
 */
package com.ixlalor.oneplusutils.utils;

public class RegexUtils {

    /**
     * 身份证号允许的字符
     */
    public static String[] idCardStr() {
        return new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "x", "X"};
    }
}
