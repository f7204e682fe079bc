// Stand-in for the rmondjone camera helpers (com.rmondjone.camera, not served here): asks for permission groups through
// AndPermission and tells the listener whether they were granted.
package com.rmondjone.camera;

import android.content.Context;

import com.yanzhenjie.permission.AndPermission;

public class PermissionUtils {
    public interface PermissionListener {
        void onSuccess(Context context);

        void onFailed(Context context);
    }

    public static void applicationPermissions(final Context context, final PermissionListener listener, String[]... permissions) {
        if (AndPermission.hasPermissions(context, permissions)) {
            listener.onSuccess(context);
            return;
        }
        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .onGranted(granted -> listener.onSuccess(context))
                .onDenied(denied -> listener.onFailed(context))
                .start();
    }
}
