// Stand-in for XUpdate (com.xuexiang.xupdate, not served here): told how the download of a new version goes.
package com.xuexiang.xupdate.service;

import java.io.File;

public interface OnFileDownloadListener {
    void onStart();

    void onProgress(float progress, long total);

    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
