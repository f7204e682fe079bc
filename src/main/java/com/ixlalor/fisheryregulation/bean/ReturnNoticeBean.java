/*
 * Holds one notice or industry news item: an image URL, a title, a release time as a long, and a
 * detail URL.
 */
package com.ixlalor.fisheryregulation.bean;

/**
 * 通知公告 / 行业动态
 */
public class ReturnNoticeBean {

    private String attachUrl;
    private String title;
    private long releaseTime;
    private String url;

    public String getAttachUrl() {
        return attachUrl;
    }

    public String getTitle() {
        return title;
    }

    public long getReleaseTime() {
        return releaseTime;
    }

    public String getUrl() {
        return url;
    }
}
