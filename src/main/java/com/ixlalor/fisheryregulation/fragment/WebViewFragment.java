/*
 * Shows one home tab's web page in an X5 web view. The tab index given to getInstance is stored in
 * the arguments and read back in initArgs. When loadData runs, queryTab fetches the tab list. On a
 * successful, non-empty response, the matching tab's URL with the refresh token appended becomes
 * webUrl; the web engine is built on the first such response and the URL is then loaded. Resume,
 * pause and destroy are passed on to the engine once it exists, and back taps step through web
 * history before finishing the activity.
 */
package com.ixlalor.fisheryregulation.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.ixlalor.fisheryregulation.activity.MainActivity;
import com.ixlalor.fisheryregulation.bean.ReturnHomeTabBean;
import com.ixlalor.fisheryregulation.databinding.FragmentWebviewBinding;
import com.ixlalor.fisheryregulation.okhttp.service.WorkbillService;
import com.ixlalor.fisheryregulation.utils.AndroidInterfaceUtils;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.networkrequest.listener.OnDataResultListener;
import com.ixlalor.networkrequest.utils.ResponseUtils;
import com.ixlalor.oneplusutils.base.fragment.BaseFragment;
import com.ixlalor.oneplusutils.manager.AppManager;
import com.ixlalor.oneplusutils.utils.OnePlusUtils;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;
import com.ixlalor.oneplusutils.utils.SystemUtils;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class WebViewFragment extends BaseFragment<FragmentWebviewBinding, Object> {
    /**
     * webTitle is overwritten by the title callback; webUrl stays empty until queryTab succeeds.
     */
    private String webTitle = "", webUrl = "";
    /**
     * Holds the most recently created instance; each getInstance call overwrites it.
     */
    private static WebViewFragment fragment;
    private AgentWebX5 mAgentWebX5;
    private int tabIndex;
    //"1"：显示返回键并隐藏底部栏，其他值：隐藏返回键并显示底部栏
    private String backFlag ="0";

    /**
     * The "tabIndex" key written here must match the key initArgs reads.
     */
    public static WebViewFragment getInstance(int index) {
        fragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabIndex", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getResLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected void initArgs(Bundle mBundle) {
        // Bundle.getInt returns 0 when the key is absent, which would select the tab whose index
        // is 0.
        tabIndex = getArguments().getInt("tabIndex");
    }

    @Override
    protected void initView() {
        // The title stays blank until the page reports one, and the back button starts hidden to
        // match the default backFlag of "0".
        mBinding.includeViewTitle.tvTitle.setText("");
        mBinding.includeViewTitle.llBack.setVisibility(View.GONE);
        mBinding.includeViewTitle.setOnClick(this);
    }

    @Override
    protected void loadData() {
        // The web view is not created here; it waits for the tab list response, so the page
        // appears only after a successful network call.
        queryTab();
    }


    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        // The engine is created asynchronously after queryTab succeeds, so these lifecycle hooks
        // skip forwarding until then.
        if (mAgentWebX5 != null) {
            mAgentWebX5.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (mAgentWebX5 != null) {
            mAgentWebX5.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mAgentWebX5 != null) {
            mAgentWebX5.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_back:
                // back() returns false when the web view has no history to go back to, and only
                // then is the current activity finished; before the engine exists a tap does
                // nothing.
                if (mAgentWebX5 != null && !mAgentWebX5.back()) {
                    AppManager.getAppManager().finishActivity();
                }
                break;
        }
    }

    /**
     * 初始化AgentWeb
     */
    private void initAgentWebX5() {
        // go() starts loading webUrl right away, so this must run only after queryTab has assigned
        // webUrl.
        mAgentWebX5 = AgentWebX5.with(getActivity())//传入Activity or Fragment
                .setAgentWebParent(mBinding.container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))//传入AgentWeb的父控件，如果父控件为 RelativeLayout
                // ， 那么第二参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator()// 使用默认进度条
                .defaultProgressBarColor()// 使用默认进度条颜色
                .setWebSettings(WebDefaultSettingsManager.getInstance())//自定义WebSetting
                .setWebViewClient(getWebViewClient())
                .setWebChromeClient(getWebChromeClient())
                .setReceivedTitleCallback(getReceivedTitleCallback())//设置 Web 页面的 title 回调
                .useMiddleWareWebChrome(new MiddleWareWebChromeBase())// 设置WebChromeClient中间件，支持多个WebChromeClient
                .useMiddleWareWebClient(new MiddleWareWebClientBase())// 设置WebViewClient中间件，支持多个WebViewClient
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)// 打开其他APP时，弹窗质询用户前往其他应用
                .interceptUnkownScheme()// 拦截找不到相关页面的Scheme
                .openParallelDownload()
                .setSecutityType(AgentWebX5.SecurityType.strict)// 严格模式
                .addDownLoadResultListener(getDownLoadResultListener())// 下载回调
                .createAgentWeb()
                .ready()
                .go(webUrl, "0", null);

        // JavaScript is enabled so page scripts can reach the "android" object registered below.
        mAgentWebX5.getWebSettings().getWebSettings().setJavaScriptEnabled(true);
        mAgentWebX5.getWebSettings().getWebSettings().setUseWideViewPort(true);
        mAgentWebX5.getWebSettings().getWebSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // Exposes the bridge to page scripts under the name "android", passing this fragment so
        // the bridge can reach its public methods.
        mAgentWebX5.getJsInterfaceHolder().addJavaObject("android", new AndroidInterfaceUtils(mAgentWebX5, getActivity(),WebViewFragment.this));
    }

    /**
     * Example: topBarBack("1") shows the back button and calls bottomBarShowHide("0"); any other
     * flag hides the button and passes "1". Outside MainActivity only the back button changes.
     */
    public void topBarBack(String flag) {
        backFlag=flag;
        mBinding.includeViewTitle.llBack.setVisibility(TextUtils.equals(flag, "1") ? View.VISIBLE : View.GONE);
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).bottomBarShowHide(TextUtils.equals(flag, "1") ? "0" : "1");
        }
    }

    public String getBackFlag() {
        // A null or empty flag is reported as "0", the same as the field's default.
        return TextUtils.isEmpty(backFlag) ? "0" : backFlag;
    }

    public AgentWebX5 getAgentWebX5() {
        return mAgentWebX5;
    }

    private void loadUrl() {
        // Does nothing before the engine exists; queryTab creates it first, so this is never the
        // first load.
        if (mAgentWebX5 != null) {
            mAgentWebX5.getLoader().loadUrl(webUrl);
        }
    }

    private WebViewClient getWebViewClient() {

        // The request-based override returns false, which lets the web view load every link
        // itself; the string-based one defers to the default behaviour. Page start and finish are
        // only logged.
        WebViewClient mWebViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.e("onPageStarted", "");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e("onPageFinished", "");
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return super.shouldOverrideUrlLoading(webView, s);

            }


        };
        return mWebViewClient;
    }


    private WebChromeClient getWebChromeClient() {
        WebChromeClient mWebChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }
        };

        return mWebChromeClient;
    }

    /**
     * 页面加载标题回调
     */
    private ChromeClientCallbackManager.ReceivedTitleCallback getReceivedTitleCallback() {
        // Stores the page title and shows it in the title bar each time the page reports a new
        // one.
        ChromeClientCallbackManager.ReceivedTitleCallback mReceivedTitleCallback = new ChromeClientCallbackManager.ReceivedTitleCallback() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                webTitle = title;
                mBinding.includeViewTitle.tvTitle.setText(title);
            }
        };
        return mReceivedTitleCallback;
    }

    /**
     * 下载结果回调
     */
    private DownLoadResultListener getDownLoadResultListener() {
        // Both download outcomes are accepted without any action.
        DownLoadResultListener mDownLoadResultListener = new DownLoadResultListener() {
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
     * 获取User Agent ：客户端版本号#客户端版本代号#设备型号#设备品牌#设备操作系统语言#设备操作系统版本号
     */
    private String getUserAgent() {
        // Joins six fields with "#" in a fixed order: version name, version code, model, brand,
        // system language and system version, giving five separators and no trailing one.
        StringBuilder userAgent = new StringBuilder()
                .append(SystemUtils.getVersionName()).append("#")
                .append(SystemUtils.getVersionCode()).append("#")
                .append(SystemUtils.getSystemModel()).append("#")
                .append(SystemUtils.getDeviceBrand()).append("#")
                .append(SystemUtils.getSystemLanguage()).append("#")
                .append(SystemUtils.getSystemVersion());

        return userAgent.toString();
    }

    /**
     * 获取h5Url
     */

    private String getWebUrl(List<ReturnHomeTabBean> tabList, int tabIndex) {
        // The first tab whose index equals tabIndex wins; if none matches, "" is returned, and
        // queryTab then builds webUrl from the refresh token alone.
        for (ReturnHomeTabBean item : tabList) {
            if (item.getIndex() == tabIndex) {
                return item.getUrl();
            }
        }
        return "";
    }


    /**
     * H5首页底部导航栏标签
     */
    public void queryTab() {
        // The request is sent with an empty parameter map.
        HashMap<String, Object> map = new HashMap<>();
        WorkbillService.queryTab(map, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                // The loading indicator is dismissed on both the success and the failure path.
                dismissLoading();
                if (ResponseUtils.isResultDataSuccess(response)) {
                    // The body is cast unchecked to a response carrying a list of home tabs.
                    BaseResponse<List<ReturnHomeTabBean>> baseResponse = (BaseResponse) response.body();
                    List<ReturnHomeTabBean> data = baseResponse.getData();
                    // A null or empty tab list leaves the page unloaded and shows no error.
                    if (OnePlusUtils.getIsNotNullList(data)) {
                        // The refresh token is appended directly with no separator, so the tab URL
                        // must already end where the token belongs. Example: "…/home?token=" plus
                        // "abc" gives "…/home?token=abc".
                        webUrl = getWebUrl(data, tabIndex) + PreferencesUtils.getInstance().getRefreshToken();
                        // The engine is built only on the first success, and that build already
                        // loads webUrl through go(). loadUrl then loads it again, and later calls
                        // only reload the new URL.
                        if (mAgentWebX5 == null) {
                            initAgentWebX5();
                        }
                        loadUrl();
                    }
                }
            }

            @Override
            public void onFail(String message) {
                dismissLoading();
                // On failure an error toast is shown, while webUrl and any existing engine keep
                // their state.
                ResponseUtils.showErrorToast(true);
            }
        });
    }


}
