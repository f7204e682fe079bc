/*
 * Reports and clears the app's internal and external cache directories. The size is summed
 * recursively over every file and formatted in binary units. Cleaning deletes everything inside
 * both directories but keeps the directories themselves.
 */
package com.ixlalor.fisheryregulation.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存(内部 + 外部缓存目录)的大小与清除
 */
public class DataCleanManagerUtils {

    public static String getCacheSize(Context context) {
        // The external cache directory can be null; getFolderSize then counts it as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void cleanApplicationData(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * A file adds its length and a directory adds its children recursively; null, missing or
     * unlistable entries add 0.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            // Contents go first because File.delete cannot remove a directory that still has
            // entries.
            if (f.isDirectory()) {
                deleteContents(f);
            }
            f.delete();
        }
    }

    /**
     * Examples: 500 gives "500B"; 1536 divides once, giving 1.5 with i=0, so "1.50KB". Sizes of at
     * least 1024 ensure at least one division, so i never stays -1. The loop stops at TB, so
     * larger values stay in TB.
     */
    private static String getFormatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int i = -1;
        while (value >= 1024 && i < units.length - 1) {
            value /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[i]);
    }
}
