/*
 * Sets up push messaging through the Umeng SDK in two stages. preInit registers the app key and
 * channel without collecting device information; init later completes setup and registers the
 * device, saving the returned device token to preferences. isMainProcess lets callers limit setup
 * to the app's main process. closePush disables delivery. Register and disable results are
 * reported only through log output.
 */
package com.ixlalor.fisheryregulation.umeng.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import com.ixlalor.oneplusutils.utils.PreferencesUtils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushSettingCallback;

import java.util.List;

/**
 * 友盟推送初始化
 */
public class PushHelper {
    private static final String TAG = "PushHelper";
    /**
     * The same key and channel constants are passed to both preInit and init.
     */
    private static final String APP_KEY = "ixlalor_manageclient";
    private static final String MESSAGE_SECRET = "ixlalor_manageclient_secret";
    private static final String CHANNEL = "Umeng";

    /**
     * 预初始化, 不采集设备信息
     */
    public static void preInit(Context context) {
        UMConfigure.preInit(context, APP_KEY, CHANNEL);
    }

    /**
     * 初始化并注册推送, 注册成功后保存deviceToken(登录时上传)
     */
    public static void init(Context context) {
        // Second stage: unlike preInit, this also passes the device type and message secret.
        UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET);
        PushAgent.getInstance(context).register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "deviceToken: " + deviceToken);
                // Each successful registration overwrites the stored token; a failure leaves any
                // earlier token in place.
                PreferencesUtils.getInstance().setDeviceToken(deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                Log.e(TAG, "register failed: " + errCode + " " + errDesc);
            }
        });
    }

    /**
     * Finds the running process whose pid matches this one and compares its name with the package
     * name; a process named with a suffix after the package name, such as pkg:push, returns false.
     */
    public static boolean isMainProcess(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == android.os.Process.myPid()) {
                    return context.getPackageName().equals(info.processName);
                }
            }
        }
        // If the process list is unavailable or lacks this pid, it falls back to treating the
        // caller as the main process.
        return true;
    }

    /**
     * 关闭推送
     */
    public static void closePush(Context context) {
        // The outcome is only logged; callers get no result.
        PushAgent.getInstance(context).disable(new UPushSettingCallback() {
            @Override
            public void onSuccess() {
                Log.i(TAG, "push disabled");
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                Log.e(TAG, "disable failed: " + errCode + " " + errDesc);
            }
        });
    }
}
