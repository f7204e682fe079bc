// Stand-in for Umeng (com.umeng; a push service not rebuilt here): keeps the app key and channel; nothing is sent.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;
    private static boolean sLogEnabled;
    private static String sAppkey;
    private static String sChannel;
    private static boolean sInit;

    /**
     * Only stored here; in Umeng this turns on its logging.
     */
    public static void setLogEnabled(boolean enabled) {
        sLogEnabled = enabled;
    }

    public static void preInit(Context context, String appkey, String channel) {
        sAppkey = appkey;
        sChannel = channel;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        preInit(context, appkey, channel);
        sInit = true;
    }
}
