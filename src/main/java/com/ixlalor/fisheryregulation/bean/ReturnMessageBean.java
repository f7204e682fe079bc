/*
 * Holds one message: a title, text, creation time as a long, a link URL, and a read status.
 */
package com.ixlalor.fisheryregulation.bean;

/**
 * 消息
 */
public class ReturnMessageBean {

    private String title;
    private long createTime;
    private String text;
    /**
     * The read status is an integer code rather than a boolean, so more than two states can be
     * carried.
     */
    private int readStatus;
    private String url;

    public String getTitle() {
        return title;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getText() {
        return text;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public String getUrl() {
        return url;
    }
}
