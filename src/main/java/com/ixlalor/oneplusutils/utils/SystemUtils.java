/*
 * Reads the app's version from the package manager, using the context from ContextUtil, and the
 * device model, brand, language and Android release from Build and Locale.
 */
package com.ixlalor.oneplusutils.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ixlalor.oneplusutils.ContextUtil;

import java.util.Locale;

public class SystemUtils {

    private static PackageInfo getPackageInfo() {
        Context context = ContextUtil.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Turns the checked lookup failure into an unchecked one, so callers need no try
            // block.
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionName() {
        return getPackageInfo().versionName;
    }

    public static int getVersionCode() {
        // Reads the int field, which Android deprecates from API 28 in favour of
        // getLongVersionCode.
        return getPackageInfo().versionCode;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemLanguage() {
        // Gives only the language code, such as "zh", without the region.
        return Locale.getDefault().getLanguage();
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
