// Stand-in for AgentWebX5 (com.just.agentwebX5, not served here): the client that keeps links to other apps
// (non-web schemes) out of the page: it opens them directly or after asking, or swallows unknown ones.
package com.just.agentwebX5;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;

import java.util.Arrays;

public class DefaultWebClient extends MiddleWareWebClientBase {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }

    private final Activity mActivity;
    private final OpenOtherPageWays mWays;
    private final boolean mInterceptUnknownScheme;

    DefaultWebClient(Activity activity, OpenOtherPageWays ways, boolean interceptUnknownScheme) {
        mActivity = activity;
        mWays = ways;
        mInterceptUnknownScheme = interceptUnknownScheme;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleOtherApp(url) || super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleOtherApp(request.getUrl().toString()) || super.shouldOverrideUrlLoading(view, request);
    }

    private boolean handleOtherApp(String url) {
        Uri uri = Uri.parse(url);
        if (uri.getScheme() == null || Arrays.asList("http", "https", "file", "about", "javascript", "data").contains(uri.getScheme())) {
            return false;
        }
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (mActivity.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
            return mInterceptUnknownScheme;
        }
        if (mWays == OpenOtherPageWays.DERECT) {
            mActivity.startActivity(intent);
        } else if (mWays == OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(mActivity)
                    .setMessage("您需要离开" + mActivity.getApplicationInfo().loadLabel(mActivity.getPackageManager()) + "前往其他应用吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("离开", (dialog, which) -> mActivity.startActivity(intent))
                    .show();
        }
        return true;
    }
}
