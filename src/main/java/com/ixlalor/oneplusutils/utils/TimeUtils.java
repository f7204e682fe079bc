/*
 * Formats the current time or a given date with the default locale, by default as yyyy-MM-dd
 * HH:mm:ss, and turns millisecond timestamp strings into that form.
 */
package com.ixlalor.oneplusutils.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private static final String LONG_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static String getSysDateTime() {
        return getSysDateTime(LONG_PATTERN);
    }

    public static String getSysDateTime(String pattern) {
        // A new formatter on each call, as SimpleDateFormat is not thread-safe to share.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String dateToStrLong(Date date) {
        return new SimpleDateFormat(LONG_PATTERN, Locale.getDefault()).format(date);
    }

    /**
     * 毫秒时间戳转 yyyy-MM-dd HH:mm:ss，不是时间戳时返回""
     */
    public static String timeStamp2Date(String timeStamp) {
        try {
            // Trimmed first, so " 0 " parses; a null argument throws NullPointerException, which
            // is not caught here.
            return dateToStrLong(new Date(Long.parseLong(timeStamp.trim())));
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
