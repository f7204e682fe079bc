// Stand-in for Tencent X5 (com.tencent.smtt, a browser engine not rebuilt here): a load error seen by WebViewClient.
package com.tencent.smtt.export.external.interfaces;

public abstract class WebResourceError {
    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}
