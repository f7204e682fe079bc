// Stand-in for Tencent X5's WebChromeClient (a browser engine not rebuilt here): progress and title callbacks.
package com.tencent.smtt.sdk;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
