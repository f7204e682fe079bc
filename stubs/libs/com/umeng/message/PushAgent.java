// Stand-in for Umeng (com.umeng; a push service not rebuilt here): registering answers a device token made on this device
// (a random id kept in the app's SharedPreferences "umeng_push"); disable() stops the push until enable().
// Nothing is sent anywhere.
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushSettingCallback;

import java.util.UUID;

public class PushAgent {
    private static PushAgent sInstance;
    private final SharedPreferences mPrefs;
    private final Context mApp;

    private PushAgent(Context context) {
        mApp = context.getApplicationContext();
        mPrefs = context.getApplicationContext().getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null || sInstance.mApp != context.getApplicationContext()) {
            sInstance = new PushAgent(context);
        }
        return sInstance;
    }

    public static void setup(Context context, String appkey, String messageSecret) {
        getInstance(context);
    }

    public void onAppStart() {
        // app-start statistics: nothing is sent
    }

    public synchronized void register(UPushRegisterCallback callback) {
        String token = getRegistrationId();
        if (token.isEmpty()) {
            token = UUID.randomUUID().toString().replace("-", "");
            mPrefs.edit().putString("device_token", token).commit();
        }
        if (callback != null) {
            callback.onSuccess(token);
        }
    }

    public String getRegistrationId() {
        return mPrefs.getString("device_token", "");
    }

    public void enable(UPushSettingCallback callback) {
        mPrefs.edit().putBoolean("enabled", true).commit();
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public void disable(UPushSettingCallback callback) {
        mPrefs.edit().putBoolean("enabled", false).commit();
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
