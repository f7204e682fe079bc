/*
 * Result callback: onSuccess gets the whole Retrofit response, onFail only an error string.
 */
package com.ixlalor.networkrequest.listener;

import com.ixlalor.networkrequest.bean.BaseResponse;

import retrofit2.Response;

/**
 * 网络请求结果监听
 *
 * @param <T> 数据类型
 */

public interface OnDataResultListener<T> {

    void onSuccess(Response<BaseResponse<T>> t);

    void onFail(String errorMessage);
}
