/*
 * Declares four Retrofit POST endpoints for receiver addresses: list, detail, add and edit. Each
 * one takes a prepared request body and returns a Call wrapping BaseResponse, with a list of
 * addresses for the list call and one address for the others.
 */
package com.ixlalor.addressmanage.okhttp.api;

import com.ixlalor.addressmanage.bean.ReturnAddressBean;
import com.ixlalor.networkrequest.bean.BaseResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserApi {
    //查询收货地址列表
    @POST("orderWeb/receiverAddrList")
    Call<BaseResponse<List<ReturnAddressBean>>> receiverAddrList(@Body RequestBody body);

    //查询收货地址详情
    @POST("orderWeb/receiverAddrDetail")
    Call<BaseResponse<ReturnAddressBean>> receiverAddrDetail(@Body RequestBody body);

    //新增收货地址
    @POST("orderWeb/addReceiverAddr")
    Call<BaseResponse<ReturnAddressBean>> addReceiverAddr(@Body RequestBody body);

    //编辑收货地址
    @POST("orderWeb/editReceiverAddr")
    Call<BaseResponse<ReturnAddressBean>> editReceiverAddr(@Body RequestBody body);
}
