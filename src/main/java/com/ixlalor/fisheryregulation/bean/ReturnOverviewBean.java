/*
 * Holds one home overview tile: an image URL, a title, an integer count, and an event type paired
 * with event content, the same pair the navigation bean carries.
 */
package com.ixlalor.fisheryregulation.bean;

/**
 * 首页概览
 */
public class ReturnOverviewBean {

    private String attachUrl;
    private int count;
    private String title;
    private String eventType;
    private String eventContent;

    public String getAttachUrl() {
        return attachUrl;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventContent() {
        return eventContent;
    }
}
