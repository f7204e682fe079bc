/*
 * Write-only holder for update details. Every field is set here and none is read, so values leave
 * the class only through JSON serialization, as the class comment states. A reflection-based
 * serializer would take the JSON keys from the field names, so renaming a field here would change
 * the output it produces.
 */
package com.ixlalor.fisheryregulation.updateapp.bean;

/**
 * 版本更新信息, 序列化为JSON交给XUpdate解析为UpdateEntity
 */
public class AppUpdateBean {

    private boolean hasUpdate;
    /**
     * force and ignorable are independent; nothing here stops both from being true.
     */
    private boolean force;
    private boolean ignorable;
    private int versionCode;
    private String versionName;
    private String updateContent;
    private String downloadUrl;
    private String cacheDir;
    /**
     * Stored as given; no checksum is computed or verified in this class.
     */
    private String md5;
    private long appSize;
    private boolean showNotification;
    /**
     * silent, autoInstall and showNotification are separate flags with no rules linking them here.
     */
    private boolean silent;
    private boolean autoInstall;

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public void setIgnorable(boolean ignorable) {
        this.ignorable = ignorable;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setCacheDir(String cacheDir) {
        this.cacheDir = cacheDir;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setAppSize(long appSize) {
        this.appSize = appSize;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    public void setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
    }
}
