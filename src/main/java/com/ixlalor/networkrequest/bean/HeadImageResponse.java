/*
 * Extends BaseResponse with an attachId string, exposed through a plain getter and setter.
 */
package com.ixlalor.networkrequest.bean;

public class HeadImageResponse<T> extends BaseResponse {
    private String attachId;

    public String getAttachId() {
        return attachId;
    }

    public void setAttachId(String attachId) {
        this.attachId = attachId;
    }
}
