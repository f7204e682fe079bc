// Stand-in for AgentWebX5 (com.just.agentwebX5, not served here): applies the default settings to the WebView.
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class WebDefaultSettingsManager {
    private WebSettings mWebSettings;

    public static WebDefaultSettingsManager getInstance() {
        return new WebDefaultSettingsManager();
    }

    WebDefaultSettingsManager toSetting(WebView webView) {
        mWebSettings = webView.getSettings();
        // The library also sets cache, zoom and file access, but only these five are set here.
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        return this;
    }

    public WebSettings getWebSettings() {
        return mWebSettings;
    }
}
