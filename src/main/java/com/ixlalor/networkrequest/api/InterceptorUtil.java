/*
 * Builds the OkHttp interceptors for this module: a logging interceptor and two header
 * interceptors that differ only in the Content-Type they add. Both header interceptors work the
 * same way. When debug logging is on they log the request body and URL. They add Content-Type and
 * an X-Token from PreferencesUtils' refresh token, forward the request, and show a toast for HTTP
 * 401, 403 or 500. The response itself is passed on unchanged. getRequestBody turns the body into
 * text only for that debug logging.
 */
package com.ixlalor.networkrequest.api;

import android.util.Log;

import com.ixlalor.oneplusutils.utils.PreferencesUtils;
import com.ixlalor.oneplusutils.utils.ToastUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

public class InterceptorUtil {
    /**
     * Used as the log tag and also as the tag whose loggable level turns body logging and request
     * logging on.
     */
    public static final String TAG = "InterceptorUtil";

    /**
     * The level is fixed when the interceptor is built: BODY if TAG is loggable at DEBUG,
     * otherwise NONE, so changing the log property later does not affect an already-built client.
     */
    public static HttpLoggingInterceptor LogInterceptor() {
        return new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.e(TAG, "log:" + message);
            }
        }).setLevel(isDebugLoggable() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    }

    /**
     * Log.isLoggable reads the system log level for TAG; Android's default is INFO, so this is
     * false unless that tag's level is raised to DEBUG or lower.
     */
    private static boolean isDebugLoggable() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static Interceptor HeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();

                if (isDebugLoggable()) {
                    // getRequestBody copies the whole body into memory and can throw IOException,
                    // which then leaves intercept before the request is sent.
                    Log.e("请求参数", getRequestBody(originalRequest));
                    Log.e("请求地址", originalRequest.url().toString());
                }

                // addHeader appends rather than replaces, so a request that already has
                // Content-Type or X-Token carries both values.
                Request request = originalRequest.newBuilder()
                        .addHeader("Content-Type", "application/json;charSet=UTF-8")
                        .addHeader("X-Token", PreferencesUtils.getInstance().getRefreshToken())
                        .build();

                Response originalResponse = chain.proceed(request);
                // Only the toast step is guarded, so a failure while showing a toast is logged and
                // the response is still returned.
                try {
                    //返回提示
                    if (401 == originalResponse.code()) {
                        ToastUtils.showToast("登录已过期，请重新登录");
                    } else if (403 == originalResponse.code()) {
                        ToastUtils.showToast("禁止访问");
                    } else if (500 == originalResponse.code()) {
                        ToastUtils.showToast("系统异常，请稍后再试");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, e.toString());
                }

                // Every status is returned as is, so callers still receive 401, 403 and 500
                // responses and must handle them themselves.
                return originalResponse;
            }
        };
    }

    /**
     * Same flow as HeaderInterceptor, except Content-Type is MultipartBody.FORM's text,
     * "multipart/form-data".
     */
    public static Interceptor HeaderInterceptorFile() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request originalRequest = chain.request();

                if (isDebugLoggable()) {
                    Log.e("请求参数", getRequestBody(originalRequest));
                    Log.e("请求地址", originalRequest.url().toString());
                }

                Request request = originalRequest.newBuilder()
                        .addHeader("Content-Type", MultipartBody.FORM.toString())
                        .addHeader("X-Token", PreferencesUtils.getInstance().getRefreshToken())
                        .build();

                Response originalResponse = chain.proceed(request);

                try {
                    //返回提示
                    if (401 == originalResponse.code()) {
                        ToastUtils.showToast("登录已过期，请重新登录");
                    } else if (403 == originalResponse.code()) {
                        ToastUtils.showToast("禁止访问");
                    } else if (500 == originalResponse.code()) {
                        ToastUtils.showToast("系统异常，请稍后再试");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(TAG, e.toString());
                }

                return originalResponse;
            }
        };
    }

    /**
     * Example of the charset choice: "application/json; charset=utf-8" gives utf-8, while
     * "multipart/form-data" declares none and falls back to UTF-8.
     */
    private static String getRequestBody(final Request request) throws IOException {
        // Requests without a body (e.g. GET) have nothing to read
        if (request.body() == null) {
            return "";
        }
        final Buffer buffer = new Buffer();
        // writeTo serializes the entire body, so for a file body the whole file is read here.
        request.body().writeTo(buffer);
        Charset charset = Charset.forName("UTF-8");
        MediaType contentType = request.body().contentType();
        if (contentType != null && contentType.charset() != null) {
            charset = contentType.charset();
        }
        return buffer.readString(charset);
    }

    /**
     * Non-static inner class, so creating one needs an enclosing InterceptorUtil instance.
     */
    class ApiException extends IOException {

        private String message = "";

        public ApiException(String message) {
            super();
            this.message = message;
        }
    }
}
