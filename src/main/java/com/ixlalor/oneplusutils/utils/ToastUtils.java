/*
 * Shows a short toast with the app context from ContextUtil, from either a string resource or
 * text.
 */
package com.ixlalor.oneplusutils.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.ixlalor.oneplusutils.ContextUtil;

public class ToastUtils {

    public static void showToast(int resId) {
        showToast(ContextUtil.getContext().getString(resId));
    }

    /**
     * 可在任意线程调用，在主线程显示
     */
    public static void showToast(final String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ContextUtil.getContext(), message, Toast.LENGTH_SHORT).show();
        } else {
            // Off the main thread it reposts itself to the main looper, where the first check then
            // passes.
            new Handler(Looper.getMainLooper()).post(() -> showToast(message));
        }
    }
}
