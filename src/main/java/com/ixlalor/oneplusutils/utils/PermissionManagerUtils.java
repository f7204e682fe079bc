/*
 * Collects runtime permissions and an optional denial toast in a fluent builder, then requests
 * them all at once through AndPermission. Call add first, then setPermissions and setMesssages in
 * any order, and builder last. The PermissionListener gets true with an empty list when all are
 * granted, or false with the denied permissions, after the toast if a message was set.
 */
package com.ixlalor.oneplusutils.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 运行时权限申请（AndPermission）
 */
public class PermissionManagerUtils {

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private String messages;

    private PermissionManagerUtils(Activity activity) {
        this.activity = activity;
    }

    public static PermissionManagerUtils add(Activity activity) {
        return new PermissionManagerUtils(activity);
    }

    /**
     * 被拒绝时提示的消息，为空不提示
     */
    public PermissionManagerUtils setMesssages(String messages) {
        this.messages = messages;
        return this;
    }

    public PermissionManagerUtils setPermissions(String... permissions) {
        // Appends rather than replaces, so repeated calls accumulate and duplicates are kept.
        Collections.addAll(this.permissions, permissions);
        return this;
    }

    public void builder(PermissionListener listener) {
        AndPermission.with(activity).runtime()
                .permission(permissions.toArray(new String[0]))
                .onGranted(granted -> listener.onPermission(true, new ArrayList<>()))
                .onDenied(denied -> {
                    // A null or "" message skips the toast, but the listener is still called.
                    if (!TextUtils.isEmpty(messages)) {
                        ToastUtils.showToast(messages);
                    }
                    listener.onPermission(false, denied);
                })
                .start();
    }

    public interface PermissionListener {
        void onPermission(boolean granted, List<String> deniedPermissions);
    }
}
