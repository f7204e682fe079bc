/*
 * Sends the multipart uploads for face collection, crew clock-in and the head picture. Each method
 * reads the host URL and a file-specific OkHttpClient from shared singletons and passes them to
 * init on the Retrofit helper. It then builds parts from the parameter map and enqueues the call.
 * The Retrofit Response is forwarded to the listener on success, and on failure only the error's
 * text is forwarded.
 */
package com.ixlalor.fisheryregulation.okhttp.service;

import com.ixlalor.fisheryregulation.okhttp.api.WorkbillApi;
import com.ixlalor.networkrequest.NetworkConstance;
import com.ixlalor.networkrequest.api.RequestBodyConvert;
import com.ixlalor.networkrequest.api.RetrofitHelper;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.networkrequest.bean.HeadImageResponse;
import com.ixlalor.networkrequest.listener.OnDataResultListener;

import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadService {

    /**
     * 人脸采集
     *
     * @param params       请求参数
     * @param dataListener 网络接口返回结果
     */
    public static void faceDiscernCollect(Map<String, Object> params, OnDataResultListener dataListener) {
        // The host URL is read on every call rather than cached in this class.
        String baseUrl = NetworkConstance.getInstance().getHostUrl();
        // The file client is passed explicitly here, whereas AppUpdateService gives init no
        // client.
        OkHttpClient okHttpClientFile = RetrofitHelper.getInstance().getOkHttpClientFile();
        RetrofitHelper.getInstance()
                .init(WorkbillApi.class, baseUrl, okHttpClientFile)
                .getWorkbillApi()
                .faceDiscernCollect(RequestBodyConvert.getFileParts(params))// 创建了一个Call
                .enqueue(new Callback<BaseResponse<Object>>() {
                    // Any HTTP reply lands here, including one with a non-2xx status, so the
                    // listener receives the raw Response and must check success and body itself.
                    @Override
                    public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                        //请求处理,输出结果
                        dataListener.onSuccess(response);
                    }

                    // Reached on a network failure or when the request or response cannot be
                    // processed; the listener sees only the toString of the throwable.
                    @Override
                    public void onFailure(Call<BaseResponse<Object>> call, Throwable throwable) {
                        //请求处理,输出结果
                        dataListener.onFail(throwable.toString());
                    }
                });
    }

    /**
     * 船员打卡
     *
     * @param params       请求参数
     * @param dataListener 网络接口返回结果
     */
    public static void faceDiscernClockIn(Map<String, Object> params, OnDataResultListener dataListener) {
        // This uses the same host URL and file client setup as faceDiscernCollect.
        String baseUrl = NetworkConstance.getInstance().getHostUrl();
        OkHttpClient okHttpClientFile = RetrofitHelper.getInstance().getOkHttpClientFile();
        // Parts come from getClockInFileParts, while the other two uploads build theirs with
        // getFileParts.
        RetrofitHelper.getInstance()
                .init(WorkbillApi.class, baseUrl, okHttpClientFile)
                .getWorkbillApi()
                .faceDiscernClockIn(RequestBodyConvert.getClockInFileParts(params))// 创建了一个Call
                .enqueue(new Callback<BaseResponse<Object>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                        //请求处理,输出结果
                        dataListener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Object>> call, Throwable throwable) {
                        //请求处理,输出结果
                        dataListener.onFail(throwable.toString());
                    }
                });
    }

    /**
     * 上传头像
     *
     * @param params       请求参数
     * @param dataListener 网络接口返回结果
     */
    public static void uploadHeadPic(Map<String, Object> params, OnDataResultListener dataListener) {
        String baseUrl = NetworkConstance.getInstance().getHostUrl();
        OkHttpClient okHttpClientFile = RetrofitHelper.getInstance().getOkHttpClientFile();
        // The reply type is HeadImageResponse rather than BaseResponse, so for this upload the
        // listener receives a different wrapper than for the other two.
        RetrofitHelper.getInstance()
                .init(WorkbillApi.class, baseUrl, okHttpClientFile)
                .getWorkbillApi()
                .uploadHeadPic(RequestBodyConvert.getFileParts(params))// 创建了一个Call
                .enqueue(new Callback<HeadImageResponse<Object>>() {
                    @Override
                    public void onResponse(Call<HeadImageResponse<Object>> call, Response<HeadImageResponse<Object>> response) {
                        //请求处理,输出结果
                        dataListener.onSuccess(response);
                    }

                    // Failure handling matches the other uploads: only the error text is reported.
                    @Override
                    public void onFailure(Call<HeadImageResponse<Object>> call, Throwable throwable) {
                        //请求处理,输出结果
                        dataListener.onFail(throwable.toString());
                    }
                });
    }
}
