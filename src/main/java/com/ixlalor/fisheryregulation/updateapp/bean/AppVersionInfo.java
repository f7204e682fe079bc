/*
 * Read-only server version record: there are no setters or constructor, so fields stay at defaults
 * unless filled from outside the class.
 */
package com.ixlalor.fisheryregulation.updateapp.bean;

/**
 * 服务端最新APK版本
 */
public class AppVersionInfo {

    private int versionCode;
    /**
     * A String rather than a boolean, so callers must compare its text.
     */
    private String isForce;
    private String name;
    private String summary;
    private String url;
    private String sign;
    private long fileSize;

    public int getVersionCode() {
        return versionCode;
    }

    public String getIsForce() {
        return isForce;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }

    public String getUrl() {
        return url;
    }

    public String getSign() {
        return sign;
    }

    public long getFileSize() {
        return fileSize;
    }
}
