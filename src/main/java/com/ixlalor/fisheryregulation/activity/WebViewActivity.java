/*
 * Shows a web page in an AgentWebX5 (X5) web view placed in the layout's container, with a title
 * bar above it. initData reads the "webTitle" and "webUrl" intent extras and then builds the web
 * view, whose page titles later replace the title text. Activity lifecycle calls and key events
 * are passed to the web view, and both the back button and the back key first step back through
 * page history before the activity closes. The page gets a JavaScript object named "android", and
 * the public setWebRightBottonName shows a right title-bar button whose tap opens this activity
 * again on another URL.
 */
package com.ixlalor.fisheryregulation.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.just.agentwebX5.AgentWebX5;
import com.just.agentwebX5.ChromeClientCallbackManager;
import com.just.agentwebX5.DefaultWebClient;
import com.just.agentwebX5.DownLoadResultListener;
import com.just.agentwebX5.MiddleWareWebChromeBase;
import com.just.agentwebX5.MiddleWareWebClientBase;
import com.just.agentwebX5.WebDefaultSettingsManager;
import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.databinding.ActivityWebviewBinding;
import com.ixlalor.fisheryregulation.utils.AndroidInterfaceUtils;
import com.ixlalor.oneplusutils.base.activity.BaseActivity;
import com.ixlalor.oneplusutils.manager.AppManager;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;
import com.ixlalor.oneplusutils.utils.SystemUtils;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> {

    /**
     * Created in initAgentWebX5 during initData; the lifecycle, key and click handlers all
     * dereference it, so they depend on initData having run first.
     */
    private AgentWebX5 mAgentWebX5;
    /**
     * Starts empty, takes the intent title if one is given, and is then overwritten by every page
     * title the web view reports.
     */
    private String     webTitle          = "";
    /**
     * Stays empty when the intent has no "webUrl" extra; read by the loading calls in
     * initAgentWebX5.
     */
    private String     webUrl            = "";
    /**
     * Set only through setWebRightBottonName; while it is empty, taps on the right button do
     * nothing.
     */
    private String     rightBottonJumpUrl = "";


    /**
     * 页面组件初始化
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title stays blank until initData supplies an intent title or the page reports its
        // own.
        mBinding.includeViewTitle.tvTitle.setText("");
        // Both the included title bar binding and the root binding route their clicks to onClick,
        // which handles the back area and the right button.
        mBinding.includeViewTitle.setOnClick(this);
        mBinding.setOnClick(this);
    }

    /**
     * 数据初始化
     */
    @Override
    protected void initData() {
        // The title text is replaced only when the extra exists, so a missing extra leaves it
        // blank.
        if (getIntent().hasExtra("webTitle")) {
            webTitle = getIntent().getStringExtra("webTitle");
            mBinding.includeViewTitle.tvTitle.setText(webTitle);
        }
        if (getIntent().hasExtra("webUrl")) {
            webUrl = getIntent().getStringExtra("webUrl");
        }

        // Must come after reading the extras above, because the web view is created and loaded
        // with webUrl inside this call.
        initAgentWebX5();
    }

    @Override
    protected int getResLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onResume() {
        // The web view is resumed before the activity's own super call; onPause and onDestroy
        // follow the same order.
        mAgentWebX5.getWebLifeCycle().onResume();
        super.onResume();
    }


    @Override
    protected void onPause() {
        mAgentWebX5.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mAgentWebX5.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * 设置页面右上角功能按钮名称及是否显示
     */
    public void setWebRightBottonName(String status, String rightBottonName, String rightBottonJumpUrl){
        // Only the exact string "1" shows the button; any other value, null included, hides it
        // with GONE so it takes no space.
        mBinding.includeViewTitle.tvRightBotton.setVisibility("1".equals(status) ? View.VISIBLE : View.GONE);
        mBinding.includeViewTitle.tvRightBotton.setText(rightBottonName);
        this.rightBottonJumpUrl = rightBottonJumpUrl;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                // back() returns true when the web view moved back one page, in which case the
                // activity stays open.
                if (mAgentWebX5.back()){
                    //当页面有返回上一页面时 不需要执行如下代码
                } else {
                    // With no earlier page left, the activity is closed through AppManager.
                    AppManager.getAppManager().finishActivity();
                }
                break;
            case R.id.tv_right_botton:
                //右上角按钮
                if( !TextUtils.isEmpty(rightBottonJumpUrl)){
                    // The refresh token from preferences is appended as raw text with no
                    // separator, so the jump URL must already end where the token belongs.
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("webUrl", rightBottonJumpUrl + PreferencesUtils.getInstance().getRefreshToken());
                    startActivity(intent);
                }
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A key the web wrapper handles stops here; any other key goes to the default activity
        // handling.
        if (mAgentWebX5.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initAgentWebX5(){
        // The builder attaches the web view to mBinding.container at full size, adds the default
        // progress bar and settings manager, the clients and title callback below, asks before
        // leaving for other apps, intercepts unknown schemes, allows parallel downloads with
        // strict security, and finally loads webUrl.
        mAgentWebX5 = AgentWebX5.with(this)//传入Activity or Fragment
                .setAgentWebParent(mBinding.container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)) //自定义viewgroup pramarys
                .useDefaultIndicator() //使用默认进度条
                .defaultProgressBarColor() //使用默认进度条颜色
                .setWebSettings(WebDefaultSettingsManager.getInstance()) //WebSettings配置管理器
                .setWebViewClient(getWebViewClient())
                .setWebChromeClient(getWebChromeClient())
                .setReceivedTitleCallback(getReceivedTitleCallback()) //获得网页的title
                .useMiddleWareWebChrome(new MiddleWareWebChromeBase())
                .useMiddleWareWebClient(new MiddleWareWebClientBase())

                //OpenOtherPageWays DERECT 直接打开   ASK询问
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他页面时，弹窗质询用户前往其他应用 AskOwner
                .interceptUnkownScheme()//拦截找不到相关页面的Scheme

                .openParallelDownload()//设置并行下载

                .setSecutityType(AgentWebX5.SecurityType.strict)//安全类型
                .addDownLoadResultListener(getDownLoadResultListener())//下载监听

                .createAgentWeb()
                .ready()
                .go(webUrl, "0", null)//WebView载入该url地址的页面并显示
        ;

        // These settings are applied on the underlying WebSettings after creation; JavaScript must
        // be on for the "android" object below to be callable from the page.
        mAgentWebX5.getWebSettings().getWebSettings().setJavaScriptEnabled(true);

        mAgentWebX5.getWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWebX5.getWebSettings().getWebSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // These three lines keep the page from reading files through file URLs.
        mAgentWebX5.getWebSettings().getWebSettings().setAllowFileAccess(false);
        mAgentWebX5.getWebSettings().getWebSettings().setAllowFileAccessFromFileURLs(false);
        mAgentWebX5.getWebSettings().getWebSettings().setAllowUniversalAccessFromFileURLs(false);

        // Page scripts reach AndroidInterfaceUtils under the name "android"; it receives the web
        // wrapper and this activity.
        mAgentWebX5.getJsInterfaceHolder().addJavaObject("android", new AndroidInterfaceUtils(mAgentWebX5,this));

        // Loads webUrl through the wrapper's loader once the settings and script object above are
        // set.
        loadUrl();
    }

    private void loadUrl(){
        mAgentWebX5.getLoader().loadUrl(webUrl);
    }

    /**
     * Every override except the request-based shouldOverrideUrlLoading simply delegates to the
     * default client.
     */
    private WebViewClient getWebViewClient(){
        WebViewClient mWebViewClient = new com.tencent.smtt.sdk.WebViewClient(){
            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return super.shouldOverrideUrlLoading(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, WebResourceRequest request) {
                // Returning false lets the web view load each requested URL itself instead of the
                // app taking over.
                return false;
            }
        };
        return mWebViewClient;
    }



    private WebChromeClient getWebChromeClient(){
        WebChromeClient mWebChromeClient = new WebChromeClient(){

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }
        };
        return mWebChromeClient;
    }

    /**
     * Keeps webTitle and the title bar text in step with each title the loaded page reports,
     * replacing the intent title.
     */
    private ChromeClientCallbackManager.ReceivedTitleCallback getReceivedTitleCallback(){
        ChromeClientCallbackManager.ReceivedTitleCallback mReceivedTitleCallback = new ChromeClientCallbackManager.ReceivedTitleCallback(){

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                webTitle = s;
                mBinding.includeViewTitle.tvTitle.setText(s);
            }
        };
        return mReceivedTitleCallback;
    }


    /**
     * Neither callback acts on the download result.
     */
    private DownLoadResultListener getDownLoadResultListener(){
        DownLoadResultListener mDownLoadResultListener = new DownLoadResultListener(){

            @Override
            public void success(String path) {

            }

            @Override
            public void error(String url, String path, String msg, Throwable throwable) {

            }

        };
        return mDownLoadResultListener;
    }


    /**
     * Joins app version name, version code, device model, brand, system language and system
     * version with "#", in that order, giving name#code#model#brand#language#version.
     */
    private String getUserAgent() {
        StringBuffer stringBuffer = new StringBuffer();
        //应用标识
        stringBuffer.append(SystemUtils.getVersionName() + "#" + SystemUtils.getVersionCode()).append("#");
        //设备型号
        stringBuffer.append(SystemUtils.getSystemModel()).append("#");
        //设备品牌
        stringBuffer.append(SystemUtils.getDeviceBrand()).append("#");
        //操作系统语言
        stringBuffer.append(SystemUtils.getSystemLanguage()).append("#");
        //操作系统版本
        stringBuffer.append(SystemUtils.getSystemVersion());
        return stringBuffer.toString();
    }


}
