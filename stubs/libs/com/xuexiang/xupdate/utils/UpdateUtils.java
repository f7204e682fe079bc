// Stand-in for XUpdate (com.xuexiang.xupdate, not served here): the version-info text and the ignored version.
package com.xuexiang.xupdate.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.xuexiang.xupdate.entity.UpdateEntity;

import java.util.Locale;

public final class UpdateUtils {
    private static final String PREFS_FILE_NAME = "xupdate_prefs";
    private static final String KEY_IGNORE_VERSION = "xupdate_ignore_version";

    private UpdateUtils() {
    }

    /**
     * Context is unused in this stub, which hard-codes the size label; XUpdate reads that label
     * from its string resources via the context.
     */
    public static String getDisplayUpdateInfo(Context context, UpdateEntity updateEntity) {
        long kb = updateEntity.getSize();
        String info = kb <= 0 ? "" : "新版本大小：" + (kb < 1024 ? String.format(Locale.US, "%.2fKB", (double) kb)
                : String.format(Locale.US, "%.2fMB", kb / 1024.0)) + "\n";
        return TextUtils.isEmpty(updateEntity.getUpdateContent()) ? info : info + updateEntity.getUpdateContent();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveIgnoreVersion(Context context, String newVersion) {
        prefs(context).edit().putString(KEY_IGNORE_VERSION, newVersion).apply();
    }

    public static boolean isIgnoreVersion(Context context, String newVersion) {
        return prefs(context).getString(KEY_IGNORE_VERSION, "").equals(newVersion);
    }
}
