/*
 * Null-tolerant checks and defaults for lists and strings.
 */
package com.ixlalor.oneplusutils.utils;

import java.util.ArrayList;
import java.util.List;

public class OnePlusUtils {

    /**
     * 列表不为null且不为空
     */
    public static boolean getIsNotNullList(List<?> list) {
        return list != null && !list.isEmpty();
    }

    /**
     * null时返回新的可变列表
     */
    public static <T> List<T> getList(List<T> list) {
        // A non-null argument is returned as the same list, so later changes to it show in the
        // caller's list.
        return list == null ? new ArrayList<T>() : list;
    }

    public static boolean isEmpty(String str) {
        // Whitespace-only text counts as empty, e.g. "  " gives true.
        return str == null || str.trim().length() == 0;
    }
}
