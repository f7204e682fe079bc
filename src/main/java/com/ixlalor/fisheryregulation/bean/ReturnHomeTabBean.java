/*
 * Pairs a bottom tab's position index with the page URL it loads.
 */
package com.ixlalor.fisheryregulation.bean;

/**
 * 底部tab页面地址
 */
public class ReturnHomeTabBean {

    private int index;
    private String url;

    public int getIndex() {
        return index;
    }

    public String getUrl() {
        return url;
    }
}
