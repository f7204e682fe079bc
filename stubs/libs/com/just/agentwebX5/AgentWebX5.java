// Stand-in for AgentWebX5 (com.just.agentwebX5, not served here): builds an X5 WebView (here: the system WebView,
// see com.tencent.smtt.sdk.WebView) with a progress bar inside the given parent, wires the clients through the
// middleware chain, reports page titles, downloads offered files, loads URLs and goes back in history.
package com.just.agentwebX5;

import android.app.Activity;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AgentWebX5 {
    public enum SecurityType {
        default_check, strict
    }

    private static final Object SERIAL_DOWNLOAD = new Object();
    private final Activity mActivity;
    private final AgentBuilder mBuilder;
    private final WebView mWebView;
    private final ProgressBar mIndicator;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    private AgentWebX5(AgentBuilder builder) {
        mActivity = builder.activity;
        mBuilder = builder;
        mWebView = new WebView(mActivity);
        FrameLayout frame = new FrameLayout(mActivity);
        frame.addView(mWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = builder.indicator ? new ProgressBar(mActivity, null, android.R.attr.progressBarStyleHorizontal) : null;
        if (mIndicator != null) {
            frame.addView(mIndicator, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (3 * mActivity.getResources().getDisplayMetrics().density)));
        }
        builder.parent.addView(frame, builder.layoutParams);

        WebViewClient client = builder.webViewClient == null ? new WebViewClient() : builder.webViewClient;
        DefaultWebClient defaultClient = new DefaultWebClient(mActivity, builder.openOtherPageWays, builder.interceptUnknownScheme);
        defaultClient.setDelegate(client);
        WebViewClient head = defaultClient;
        for (int i = builder.clientMiddleWares.size() - 1; i >= 0; i--) {
            builder.clientMiddleWares.get(i).setDelegate(head);
            head = builder.clientMiddleWares.get(i);
        }
        mWebView.setWebViewClient(head);

        final WebChromeClient chrome = builder.webChromeClient == null ? new WebChromeClient() : builder.webChromeClient;
        WebChromeClient chromeHead = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (mIndicator != null) {
                    mIndicator.setProgress(newProgress);
                    mIndicator.setVisibility(newProgress >= 100 ? ViewGroup.GONE : ViewGroup.VISIBLE);
                }
                chrome.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (mBuilder.titleCallback != null) {
                    mBuilder.titleCallback.onReceivedTitle(view, title);
                }
                chrome.onReceivedTitle(view, title);
            }
        };
        for (int i = builder.chromeMiddleWares.size() - 1; i >= 0; i--) {
            builder.chromeMiddleWares.get(i).setDelegate(chromeHead);
            chromeHead = builder.chromeMiddleWares.get(i);
        }
        mWebView.setWebChromeClient(chromeHead);
        ((android.webkit.WebView) mWebView.getView()).setDownloadListener(
                (url, userAgent, contentDisposition, mimeType, length) -> download(url, contentDisposition, mimeType));
    }

    /**
     * Saves the file on a background thread without any notification, unlike AgentWebX5, which
     * shows download progress in a notification.
     */
    private void download(final String url, String contentDisposition, String mimeType) {
        File dir = mActivity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        final File file = new File(dir == null ? mActivity.getFilesDir() : dir, URLUtil.guessFileName(url, contentDisposition, mimeType));
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            synchronized (mBuilder.parallelDownload ? new Object() : SERIAL_DOWNLOAD) {
                file.getParentFile().mkdirs();
                try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, read);
                    }
                    for (DownLoadResultListener listener : mBuilder.downLoadResultListeners) {
                        main.post(() -> listener.success(file.getPath()));
                    }
                } catch (IOException e) {
                    for (DownLoadResultListener listener : mBuilder.downLoadResultListeners) {
                        main.post(() -> listener.error(file.getPath(), url, e.getMessage(), e));
                    }
                }
            }
        }).start();
    }

    public AgentWebX5 ready() {
        mBuilder.webSettings.toSetting(mWebView);
        return this;
    }

    public AgentWebX5 go(String url, String tag, Map<String, String> headers) {
        if (headers == null) {
            mWebView.loadUrl(url);
        } else {
            mWebView.loadUrl(url, headers);
        }
        return this;
    }

    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent keyEvent) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public WebDefaultSettingsManager getWebSettings() {
        return mBuilder.webSettings;
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public Loader getLoader() {
        return new Loader();
    }

    public WebCreator getWebCreator() {
        return new WebCreator();
    }

    public class WebLifeCycle {
        public void onResume() {
            mWebView.onResume();
        }

        public void onPause() {
            mWebView.onPause();
        }

        public void onDestroy() {
            if (mWebView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            }
            mWebView.destroy();
        }
    }

    public class JsInterfaceHolder {
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            if (mBuilder.securityType == SecurityType.strict && !hasJavascriptInterface(object)) {
                throw new IllegalArgumentException("this object has not offer method javascript to call it, please check addJavascriptInterface annotation was be added");
            }
            mWebView.addJavascriptInterface(object, name);
            return this;
        }

        private boolean hasJavascriptInterface(Object object) {
            for (Method method : object.getClass().getMethods()) {
                if (method.isAnnotationPresent(JavascriptInterface.class)) {
                    return true;
                }
            }
            return false;
        }
    }

    public class Loader {
        public void loadUrl(String url) {
            mWebView.loadUrl(url);
        }
    }

    public class WebCreator {
        public WebView get() {
            return mWebView;
        }
    }

    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private WebDefaultSettingsManager webSettings = WebDefaultSettingsManager.getInstance();
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;
        private ChromeClientCallbackManager.ReceivedTitleCallback titleCallback;
        private final List<MiddleWareWebChromeBase> chromeMiddleWares = new ArrayList<>();
        private final List<MiddleWareWebClientBase> clientMiddleWares = new ArrayList<>();
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private boolean interceptUnknownScheme;
        private boolean parallelDownload;
        private SecurityType securityType = SecurityType.default_check;
        private final List<DownLoadResultListener> downLoadResultListeners = new ArrayList<>();

        private AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        /**
         * Does nothing here; in AgentWebX5 it gives the built-in progress indicator its default
         * color.
         */
        public AgentBuilder defaultProgressBarColor() {
            return this;
        }

        public AgentBuilder setWebSettings(WebDefaultSettingsManager webSettings) {
            this.webSettings = webSettings;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public AgentBuilder setReceivedTitleCallback(ChromeClientCallbackManager.ReceivedTitleCallback callback) {
            this.titleCallback = callback;
            return this;
        }

        public AgentBuilder useMiddleWareWebChrome(MiddleWareWebChromeBase middleWare) {
            chromeMiddleWares.add(middleWare);
            return this;
        }

        public AgentBuilder useMiddleWareWebClient(MiddleWareWebClientBase middleWare) {
            clientMiddleWares.add(middleWare);
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        public AgentBuilder interceptUnkownScheme() {
            interceptUnknownScheme = true;
            return this;
        }

        public AgentBuilder openParallelDownload() {
            parallelDownload = true;
            return this;
        }

        public AgentBuilder setSecutityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        public AgentBuilder addDownLoadResultListener(DownLoadResultListener listener) {
            downLoadResultListeners.add(listener);
            return this;
        }

        public AgentWebX5 createAgentWeb() {
            return new AgentWebX5(this);
        }
    }
}
