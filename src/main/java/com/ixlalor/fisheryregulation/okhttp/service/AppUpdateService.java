/*
 * Asks the server for the latest app version. The parameter map is converted into a request body
 * and posted through the shared Retrofit helper, and the outcome reaches the caller's listener
 * asynchronously.
 */
package com.ixlalor.fisheryregulation.okhttp.service;

import com.ixlalor.fisheryregulation.okhttp.api.WorkbillApi;
import com.ixlalor.fisheryregulation.updateapp.bean.AppVersionInfo;
import com.ixlalor.networkrequest.api.RequestBodyConvert;
import com.ixlalor.networkrequest.api.RetrofitHelper;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.networkrequest.listener.OnDataResultListener;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppUpdateService {
    /**
     * @param params       请求参数
     * @param dataListener 网络接口返回结果
     */
    public static void queryLatest(Map<String, Object> params, OnDataResultListener dataListener) {
        // Unlike the methods in UploadService, init gets only the interface class here, with no
        // base URL or file client.
        RetrofitHelper.getInstance()
                .init(WorkbillApi.class)
                .getWorkbillApi()
                .queryLatest(RequestBodyConvert.getRequestDataBean(params))// 创建了一个Call
                .enqueue(new Callback<BaseResponse<AppVersionInfo>>() {
                    // Retrofit calls this for any HTTP reply, including error status codes, so the
                    // listener must check the Response itself.
                    @Override
                    public void onResponse(Call<BaseResponse<AppVersionInfo>> call, Response<BaseResponse<AppVersionInfo>> response) {
                        //请求处理,输出结果
                        dataListener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<AppVersionInfo>> call, Throwable throwable) {
                        // Network errors and request or response processing failures both end up
                        // here, and only their string form is passed on.
                        dataListener.onFail(throwable.toString());
                    }
                });
    }

}
