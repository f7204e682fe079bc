// Stand-in for Tencent X5 (com.tencent.smtt, a browser engine not rebuilt here): a request seen by WebViewClient.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();
}
