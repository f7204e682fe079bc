/*
 * Carries the number of unread messages as one integer.
 */
package com.ixlalor.fisheryregulation.bean;

/**
 * 未读消息数量
 */
public class ReturnCountUnreadBean {

    private int unreadNum;

    public int getUnreadNum() {
        return unreadNum;
    }
}
