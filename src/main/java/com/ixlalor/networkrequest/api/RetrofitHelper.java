/*
 * Lazily created singleton that builds a Retrofit service from an interface class and keeps it as
 * the current API. getWorkbillApi returns that API. Each init call rebinds the one shared
 * instance, so it replaces the service every holder of the helper sees. The default OkHttpClient
 * is static, built once and reused. getOkHttpClientFile builds a fresh multipart-header client
 * that can be passed to the three-argument init.
 */
package com.ixlalor.networkrequest.api;

import com.ixlalor.networkrequest.NetworkConstance;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper<WorkbillApi> {

    public static RetrofitHelper retrofitHelper;
    private WorkbillApi workbillApi;
    private static OkHttpClient okHttpClient;

    /**
     * The outer null check skips locking once created; the inner one stops two threads that both
     * saw null from creating two helpers.
     */
    public static RetrofitHelper<?> getInstance() {
        if (retrofitHelper == null) {
            synchronized (RetrofitHelper.class) {
                if (retrofitHelper == null) {
                    retrofitHelper = new RetrofitHelper();
                }
            }
        }
        return retrofitHelper;
    }

    private RetrofitHelper() {
    }

    /**
     * Uses NetworkConstance's host URL; Retrofit rejects a base URL whose path does not end in
     * "/".
     */
    public <T> RetrofitHelper<T> init(Class<T> clazz) {
        return init(clazz, NetworkConstance.getInstance().getHostUrl());
    }


    public <T> RetrofitHelper<T> init(Class<T> clazz, String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getOkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // retrofit.create returns a proxy implementing clazz; the cast to the type variable is
        // unchecked.
        workbillApi = (WorkbillApi) retrofit.create(clazz);
        // Returns this same object retyped, so getInstance().init(Api.class).getWorkbillApi() is
        // typed as Api.
        return (RetrofitHelper<T>) this;
    }

    public <T> RetrofitHelper<T> init(Class<T> clazz, String baseUrl, OkHttpClient okHttpClient) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        workbillApi = (WorkbillApi) retrofit.create(clazz);
        return (RetrofitHelper<T>) this;
    }

    public WorkbillApi getWorkbillApi() {
        return workbillApi;
    }

    /**
     * The logging interceptor is an application interceptor and runs once per call, so it does not
     * see the headers added by the network interceptor, which runs per network attempt including
     * retries and redirects.
     */
    public OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .retryOnConnectionFailure(true)
                    //设置连接超时时间
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    //设置读取超时时间
                    .readTimeout(20, TimeUnit.SECONDS)
                    //设置写入超时时间
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(InterceptorUtil.LogInterceptor())
                    .addNetworkInterceptor(InterceptorUtil.HeaderInterceptor())
                    .build();
        }
        return okHttpClient;
    }

    /**
     * Not cached: each call builds a separate client with its own connection pool and dispatcher.
     */
    public OkHttpClient getOkHttpClientFile() {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                //设置连接超时时间
                .connectTimeout(20, TimeUnit.SECONDS)
                //设置读取超时时间
                .readTimeout(20, TimeUnit.SECONDS)
                //设置写入超时时间
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(InterceptorUtil.LogInterceptor())
                .addNetworkInterceptor(InterceptorUtil.HeaderInterceptorFile())
                .build();
        return okHttpClient;
    }
}
