/*
 * Singleton that runs a callback on the main thread after a delay, with a subinterface that
 * forwards that callback to hanlderMsg.
 */
package com.ixlalor.oneplusutils.utils;

import android.os.Handler;
import android.os.Looper;

import com.ixlalor.oneplusutils.listener.ThreadSleepListener;

public class ThreadUtils {

    private static final ThreadUtils instance = new ThreadUtils();

    private ThreadUtils() {
    }

    public static ThreadUtils getInstance() {
        return instance;
    }

    /**
     * 等待 ms 毫秒后在主线程回调 true；可在任意线程调用
     */
    public void threadSleep(long ms, ThreadSleepListener listener) {
        // Posts instead of sleeping, so the calling thread is not blocked; the listener always
        // receives true.
        new Handler(Looper.getMainLooper()).postDelayed(() -> listener.onSleepListener(true), ms);
    }

    public interface IAsynHandlerOP extends ThreadSleepListener {

        void hanlderMsg(boolean finished);

        @Override
        default void onSleepListener(boolean isFinish) {
            hanlderMsg(isFinish);
        }
    }
}
