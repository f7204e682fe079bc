/*
 * Holds the about-us page body as one content string.
 */
package com.ixlalor.fisheryregulation.bean;

/**
 * 关于我们
 */
public class ReturnAboutUsBean {

    private String content;

    public String getContent() {
        return content;
    }
}
