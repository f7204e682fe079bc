/*
 * Holds one home navigation icon: an image URL, a title, a type and a code, an integer isAuth
 * value, and an event type paired with its event content. All values come from the server, and no
 * setters exist.
 */
package com.ixlalor.fisheryregulation.bean;

/**
 * 首页导航图标
 */
public class ReturnNavigationBean {

    private String attachUrl;
    private String title;
    private String type;
    private int isAuth;
    private String code;
    private String eventType;
    private String eventContent;

    public String getAttachUrl() {
        return attachUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getIsAuth() {
        return isAuth;
    }

    public String getCode() {
        return code;
    }

    public String getEventType() {
        return eventType;
    }

    public String getEventContent() {
        return eventContent;
    }
}
