// Stand-in for XUpdate (com.xuexiang.xupdate, not served here): a version found by the update check.
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    private boolean mHasUpdate;
    private boolean mIsForce;
    private boolean mIsIgnorable;
    private String mVersionName;
    private String mUpdateContent;
    private String mDownloadUrl;
    private String mApkCacheDir;
    private long mSize;
    private boolean mIsAutoMode;

    public boolean isHasUpdate() {
        return mHasUpdate;
    }

    public UpdateEntity setHasUpdate(boolean hasUpdate) {
        mHasUpdate = hasUpdate;
        return this;
    }

    public boolean isForce() {
        return mIsForce;
    }

    public UpdateEntity setForce(boolean force) {
        mIsForce = force;
        return this;
    }

    public boolean isIgnorable() {
        return mIsIgnorable;
    }

    public UpdateEntity setIsIgnorable(boolean isIgnorable) {
        mIsIgnorable = isIgnorable;
        return this;
    }

    public String getVersionName() {
        return mVersionName;
    }

    public UpdateEntity setVersionName(String versionName) {
        mVersionName = versionName;
        return this;
    }

    public String getUpdateContent() {
        return mUpdateContent;
    }

    public UpdateEntity setUpdateContent(String updateContent) {
        mUpdateContent = updateContent;
        return this;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public UpdateEntity setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
        return this;
    }

    public String getApkCacheDir() {
        return mApkCacheDir;
    }

    public UpdateEntity setApkCacheDir(String apkCacheDir) {
        mApkCacheDir = apkCacheDir;
        return this;
    }

    public long getSize() {
        return mSize;
    }

    public UpdateEntity setSize(long size) {
        mSize = size;
        return this;
    }

    public boolean isAutoMode() {
        return mIsAutoMode;
    }

    public UpdateEntity setIsAutoMode(boolean isAutoMode) {
        mIsAutoMode = isAutoMode;
        return this;
    }
}
