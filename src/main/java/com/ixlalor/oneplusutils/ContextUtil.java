/*
 * Keeps one application Context in a static field for global access; getContext returns null until
 * getInstance().init has run.
 */
package com.ixlalor.oneplusutils;

import android.content.Context;

public class ContextUtil {

    private static final ContextUtil instance = new ContextUtil();
    private static Context context;

    private ContextUtil() {
    }

    public static ContextUtil getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Keeps the application context, not the argument itself.
        ContextUtil.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
