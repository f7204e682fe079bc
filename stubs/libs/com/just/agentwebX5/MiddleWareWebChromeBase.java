// Stand-in for AgentWebX5 (com.just.agentwebX5, not served here): a WebChromeClient in the middleware chain; by
// default it passes every callback on to the next client.
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

public class MiddleWareWebChromeBase extends WebChromeClient {
    private WebChromeClient mDelegate;

    final void setDelegate(WebChromeClient delegate) {
        mDelegate = delegate;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (mDelegate != null) {
            mDelegate.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (mDelegate != null) {
            mDelegate.onReceivedTitle(view, title);
        }
    }
}
