/*
 * Exposes the UserApi endpoints as static asynchronous calls. Each method converts a parameter map
 * into a RequestBody with RequestBodyConvert, enqueues the Retrofit call and reports the outcome
 * to an OnDataResultListener. Retrofit sends every HTTP response, error statuses included, to
 * onResponse, so onSuccess gets the raw Response and callers must check the status and body
 * themselves. Only failures such as I/O or conversion errors reach onFail, and then only as the
 * Throwable's string.
 */
package com.ixlalor.addressmanage.okhttp.service;

import com.ixlalor.addressmanage.bean.ReturnAddressBean;
import com.ixlalor.addressmanage.okhttp.api.UserApi;
import com.ixlalor.networkrequest.api.RequestBodyConvert;
import com.ixlalor.networkrequest.api.RetrofitHelper;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.networkrequest.listener.OnDataResultListener;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserService {
    private UserService() {
    }

    private static UserService userService = null;

    /**
     * Creates the instance on first use; the second null check, made under the class lock, stops
     * two threads that both passed the first check from each constructing one.
     */
    public static UserService getInstance() {
        if (userService == null) {
            synchronized (UserService.class) {
                if (userService == null) {
                    userService = new UserService();
                }
            }
        }
        return userService;
    }

    //查询收货地址列表
    public static void receiverAddrList(Map<String, Object> requestBody , OnDataResultListener listener){
        // Each request asks RetrofitHelper for the UserApi proxy again rather than keeping one
        // here.
        UserApi userApi = RetrofitHelper.getInstance().init(UserApi.class).getWorkbillApi();
        Call<BaseResponse<List<ReturnAddressBean>>> call = userApi.receiverAddrList(RequestBodyConvert.getRequestDataBean(requestBody));
        // enqueue returns at once; the listener is called later, when the request completes or
        // fails.
        call.enqueue(new Callback<BaseResponse<List<ReturnAddressBean>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<ReturnAddressBean>>> call, Response<BaseResponse<List<ReturnAddressBean>>> response) {
                // Called for any HTTP status, so for a 4xx or 5xx answer the parsed body may be
                // null.
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<BaseResponse<List<ReturnAddressBean>>> call, Throwable t) {
                // Only the string form is passed on, so the listener cannot see the exception type
                // or stack trace.
                listener.onFail(t.toString());
            }
        });
    }

    //查询收货地址详情
    public static void receiverAddrDetail(Map<String, Object> requestBody, OnDataResultListener listener) {
        // Same flow as the list call, but a single ReturnAddressBean is expected back.
        UserApi userApi = RetrofitHelper.getInstance().init(UserApi.class).getWorkbillApi();
        Call<BaseResponse<ReturnAddressBean>> call = userApi.receiverAddrDetail(RequestBodyConvert.getRequestDataBean(requestBody));
        call.enqueue(new Callback<BaseResponse<ReturnAddressBean>>() {
            @Override
            public void onResponse(Call<BaseResponse<ReturnAddressBean>> call, Response<BaseResponse<ReturnAddressBean>> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<BaseResponse<ReturnAddressBean>> call, Throwable t) {
                listener.onFail(t.toString());
            }
        });
    }

    //新增收货地址
    public static void addReceiverAddr(Map<String, Object> requestBody, OnDataResultListener listener) {
        // Same flow as the detail call, against the add endpoint.
        UserApi userApi = RetrofitHelper.getInstance().init(UserApi.class).getWorkbillApi();
        Call<BaseResponse<ReturnAddressBean>> call = userApi.addReceiverAddr(RequestBodyConvert.getRequestDataBean(requestBody));
        call.enqueue(new Callback<BaseResponse<ReturnAddressBean>>() {
            @Override
            public void onResponse(Call<BaseResponse<ReturnAddressBean>> call, Response<BaseResponse<ReturnAddressBean>> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<BaseResponse<ReturnAddressBean>> call, Throwable t) {
                listener.onFail(t.toString());
            }
        });
    }

    //编辑收货地址
    public static void editReceiverAddr(Map<String, Object> requestBody, OnDataResultListener listener) {
        // Same flow as the detail call, against the edit endpoint.
        UserApi userApi = RetrofitHelper.getInstance().init(UserApi.class).getWorkbillApi();
        Call<BaseResponse<ReturnAddressBean>> call = userApi.editReceiverAddr(RequestBodyConvert.getRequestDataBean(requestBody));
        call.enqueue(new Callback<BaseResponse<ReturnAddressBean>>() {
            @Override
            public void onResponse(Call<BaseResponse<ReturnAddressBean>> call, Response<BaseResponse<ReturnAddressBean>> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<BaseResponse<ReturnAddressBean>> call, Throwable t) {
                listener.onFail(t.toString());
            }
        });
    }
}
