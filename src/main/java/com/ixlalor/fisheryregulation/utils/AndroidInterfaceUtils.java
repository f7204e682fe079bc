/*
 * Exposes three methods to page scripts through the WebView JavaScript interface. Each forwards a
 * flag or button data to the hosting fragment or activity on the UI thread. A call is ignored when
 * its target is absent or the host is a different activity type.
 */
package com.ixlalor.fisheryregulation.utils;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.ixlalor.fisheryregulation.activity.MainActivity;
import com.ixlalor.fisheryregulation.activity.WebViewActivity;
import com.ixlalor.fisheryregulation.fragment.WebViewFragment;
import com.just.agentwebX5.AgentWebX5;

/**
 * H5页面调用的JS对象 "android"
 */
public class AndroidInterfaceUtils {

    private AgentWebX5 agent;
    private Activity activity;
    /**
     * Null when the two-argument constructor is used, which turns topBarBack into a no-op.
     */
    private WebViewFragment fragment;

    public AndroidInterfaceUtils(AgentWebX5 agent, Activity activity) {
        this(agent, activity, null);
    }

    public AndroidInterfaceUtils(AgentWebX5 agent, Activity activity, WebViewFragment fragment) {
        this.agent = agent;
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * 顶部返回按钮显示("1")或隐藏, 底部导航栏相反
     */
    @JavascriptInterface
    public void topBarBack(final String flag) {
        if (fragment != null) {
            // WebView invokes interface methods off the main thread, so the view change is posted
            // to the UI thread.
            activity.runOnUiThread(() -> fragment.topBarBack(flag));
        }
    }

    /**
     * 右上角按钮: status "1" 显示, 名称, 点击跳转地址
     */
    @JavascriptInterface
    public void setWebRightBottonName(final String status, final String rightBottonName, final String rightBottonJumpUrl) {
        // Only a WebViewActivity host takes this call; in any other activity it does nothing.
        if (activity instanceof WebViewActivity) {
            activity.runOnUiThread(() -> ((WebViewActivity) activity).setWebRightBottonName(status, rightBottonName, rightBottonJumpUrl));
        }
    }

    /**
     * 底部导航栏显示("1")或隐藏
     */
    @JavascriptInterface
    public void bottomBarShowHide(final String flag) {
        // Only a MainActivity host responds; other hosts ignore the flag.
        if (activity instanceof MainActivity) {
            activity.runOnUiThread(() -> ((MainActivity) activity).bottomBarShowHide(flag));
        }
    }
}
