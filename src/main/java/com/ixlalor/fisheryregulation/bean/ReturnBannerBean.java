/*
 * Holds one home banner entry, carrying only its image attachment URL.
 */
package com.ixlalor.fisheryregulation.bean;

/**
 * 首页广告
 */
public class ReturnBannerBean {

    private String attachUrl;

    public String getAttachUrl() {
        return attachUrl;
    }
}
