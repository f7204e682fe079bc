// Stand-in for XUpdate (com.xuexiang.xupdate, not served here): the global set-up made in the Application and the
// entry point of an update check (newBuild(..)...update(), see UpdateManager).
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.logs.ILogger;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps update settings in one shared instance, with each setter storing its value and returning
 * that instance for chaining, while init only keeps the Application. onUpdateError logs only when
 * debug is on and a logger is set, then calls any failure listener.
 */
public class XUpdate {
    private static final XUpdate sInstance = new XUpdate();
    Application mContext;
    final Map<String, Object> mParams = new TreeMap<>();
    boolean mIsDebug;
    boolean mIsWifiOnly = true;
    boolean mIsGet;
    boolean mIsAutoMode;
    boolean mIsSupportSilentInstall = true;
    IUpdateHttpService mIUpdateHttpService;
    private OnUpdateFailureListener mOnUpdateFailureListener;
    private ILogger mILogger;

    public static XUpdate get() {
        return sInstance;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    public void init(Application application) {
        mContext = application;
    }

    public XUpdate debug(boolean isDebug) {
        mIsDebug = isDebug;
        return this;
    }

    public XUpdate isWifiOnly(boolean isWifiOnly) {
        mIsWifiOnly = isWifiOnly;
        return this;
    }

    public XUpdate isGet(boolean isGet) {
        mIsGet = isGet;
        return this;
    }

    public XUpdate isAutoMode(boolean isAutoMode) {
        mIsAutoMode = isAutoMode;
        return this;
    }

    public XUpdate param(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        mOnUpdateFailureListener = listener;
        return this;
    }

    public XUpdate supportSilentInstall(boolean supportSilentInstall) {
        mIsSupportSilentInstall = supportSilentInstall;
        return this;
    }

    public XUpdate setIUpdateHttpService(IUpdateHttpService updateHttpService) {
        mIUpdateHttpService = updateHttpService;
        return this;
    }

    public XUpdate setILogger(ILogger logger) {
        mILogger = logger;
        return this;
    }

    static void onUpdateError(UpdateError error) {
        if (sInstance.mIsDebug && sInstance.mILogger != null) {
            sInstance.mILogger.log(Log.ERROR, "XUpdate", error.getDetailMsg(), error);
        }
        if (sInstance.mOnUpdateFailureListener != null) {
            sInstance.mOnUpdateFailureListener.onFailure(error);
        }
    }
}
