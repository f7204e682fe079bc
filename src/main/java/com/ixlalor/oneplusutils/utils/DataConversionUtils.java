/*
 * Static helpers that turn dp into rounded pixels by screen density and serialise objects to JSON
 * with Gson as a given class.
 */
package com.ixlalor.oneplusutils.utils;

import android.content.Context;

import com.google.gson.Gson;

public class DataConversionUtils {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest, e.g. 10 dp at density 2.625 gives 26.75,
        // stored as 27.
        return (int) (dpValue * scale + 0.5f);
    }

    public static String getToJSONObjectStr(Object object, Class<?> clazz) {
        return new Gson().toJson(object, clazz);
    }
}
