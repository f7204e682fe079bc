// Stand-in for XUpdate (com.xuexiang.xupdate, not served here): one update check. It asks the registered
// IUpdateHttpService (asyncGet or asyncPost, as set up) with the global params, reads the JSON it answers into an
// UpdateEntity (keys: hasUpdate, force, ignorable, versionName, updateContent, downloadUrl, cacheDir, appSize) and
// shows the prompter; startDownload downloads through the same http service. Installing the APK is left to the
// download listener. Failures go to the failure listener.
package com.xuexiang.xupdate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

/**
 * Checks once through the registered http service and posts the answer to the main thread. It then
 * either reports an error, starts downloading in auto mode, or hands the entity to the prompter,
 * which may call startDownload back.
 */
public class UpdateManager implements IUpdateProxy {
    private final Context mContext;
    private final String mUpdateUrl;
    private final Map<String, Object> mParams;
    private final IUpdatePrompter mUpdatePrompter;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private UpdateManager(Builder builder) {
        mContext = builder.context;
        mUpdateUrl = builder.updateUrl;
        mParams = builder.params;
        mUpdatePrompter = builder.updatePrompter;
    }

    public void update() {
        XUpdate xUpdate = XUpdate.get();
        if (xUpdate.mIUpdateHttpService == null) {
            throw new NullPointerException("[XUpdate] IUpdateHttpService can not be null!");
        }
        NetworkInfo network = ((ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            XUpdate.onUpdateError(new UpdateError(UpdateError.CHECK_NO_NETWORK, "network is not available"));
            return;
        }
        if (xUpdate.mIsWifiOnly && network.getType() != ConnectivityManager.TYPE_WIFI) {
            XUpdate.onUpdateError(new UpdateError(UpdateError.CHECK_NO_WIFI, "not on wifi"));
            return;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                mMainHandler.post(() -> onCheckResult(result));
            }

            @Override
            public void onError(Throwable throwable) {
                mMainHandler.post(() -> XUpdate.onUpdateError(new UpdateError(UpdateError.CHECK_NET_REQUEST, throwable.getMessage())));
            }
        };
        if (xUpdate.mIsGet) {
            xUpdate.mIUpdateHttpService.asyncGet(mUpdateUrl, mParams, callback);
        } else {
            xUpdate.mIUpdateHttpService.asyncPost(mUpdateUrl, mParams, callback);
        }
    }

    /**
     * The keys read here differ from the JSON the library's default parser expects, and no version
     * code is compared with the installed app: hasUpdate alone decides.
     */
    private void onCheckResult(String json) {
        UpdateEntity entity;
        try {
            JSONObject object = new JSONObject(json);
            entity = new UpdateEntity()
                    .setHasUpdate(object.optBoolean("hasUpdate"))
                    .setForce(object.optBoolean("force"))
                    .setIsIgnorable(object.optBoolean("ignorable"))
                    .setVersionName(object.optString("versionName", null))
                    .setUpdateContent(object.optString("updateContent", null))
                    .setDownloadUrl(object.optString("downloadUrl", null))
                    .setApkCacheDir(object.optString("cacheDir", null))
                    .setSize(object.optLong("appSize"))
                    .setIsAutoMode(XUpdate.get().mIsAutoMode);
        } catch (JSONException e) {
            XUpdate.onUpdateError(new UpdateError(UpdateError.CHECK_PARSE, "json parse error: " + e.getMessage()));
            return;
        }
        if (!entity.isHasUpdate()) {
            XUpdate.onUpdateError(new UpdateError(UpdateError.CHECK_NO_NEW_VERSION, "no new version"));
        } else if (entity.isIgnorable() && UpdateUtils.isIgnoreVersion(mContext, entity.getVersionName())) {
            XUpdate.onUpdateError(new UpdateError(UpdateError.CHECK_IGNORED_VERSION, "version " + entity.getVersionName() + " is ignored"));
        } else if (entity.isAutoMode()) {
            startDownload(entity, null);
        } else {
            // The library falls back to its default prompter when none is set, but this stub has
            // no such default, so the builder must be given an updatePrompter.
            mUpdatePrompter.showPrompt(entity, this, new PromptEntity());
        }
    }

    @Override
    public void startDownload(UpdateEntity updateEntity, final OnFileDownloadListener listener) {
        String url = updateEntity.getDownloadUrl();
        String dir = updateEntity.getApkCacheDir();
        if (TextUtils.isEmpty(dir)) {
            File cache = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
            dir = new File(cache, "xupdate").getPath();
        }
        String name = url.substring(url.lastIndexOf('/') + 1);
        if (!name.endsWith(".apk")) {
            name = "temp_" + System.currentTimeMillis() + ".apk";
        }
        XUpdate.get().mIUpdateHttpService.download(url, dir, name, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onProgress(float progress, long total) {
                if (listener != null) {
                    listener.onProgress(progress, total);
                }
            }

            @Override
            public void onSuccess(File file) {
                if (listener != null) {
                    listener.onCompleted(file);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (listener != null) {
                    listener.onError(throwable);
                }
                XUpdate.onUpdateError(new UpdateError(UpdateError.DOWNLOAD_FAILED, throwable.getMessage()));
            }
        });
    }

    public static class Builder {
        private final Context context;
        private final Map<String, Object> params = new TreeMap<>(XUpdate.get().mParams);
        private String updateUrl;
        private IUpdatePrompter updatePrompter;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updatePrompter(IUpdatePrompter updatePrompter) {
            this.updatePrompter = updatePrompter;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}
