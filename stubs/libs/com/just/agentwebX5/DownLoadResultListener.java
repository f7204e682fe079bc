// Stand-in for AgentWebX5 (com.just.agentwebX5, not served here): told when a file the page offers is downloaded.
package com.just.agentwebX5;

public interface DownLoadResultListener {
    void success(String path);

    void error(String path, String resUrl, String cause, Throwable e);
}
