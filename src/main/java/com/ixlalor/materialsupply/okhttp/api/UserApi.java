package com.ixlalor.materialsupply.okhttp.api;

import com.ixlalor.materialsupply.bean.ReturnGoodsBean;
import com.ixlalor.materialsupply.bean.ReturnGoodsCartBean;
import com.ixlalor.networkrequest.bean.BaseResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * description: UserApi
 **/
public interface UserApi {

    /**
     * 商品列表
     */
    @POST("goodsWeb/goodsList")
    Call<BaseResponse<List<ReturnGoodsBean>>> goodsList(@Body RequestBody requestBody);

    /**
     * 购物车列表
     */
    @POST("goodsWeb/cartList")
    Call<BaseResponse<List<ReturnGoodsCartBean>>> cartList(@Body RequestBody requestBody);

    /**
     * 添加购物车
     */
    @POST("goodsWeb/addCart")
    Call<BaseResponse<String>> addCart(@Body RequestBody requestBody);

    /**
     * 编辑购物车
     */
    @POST("goodsWeb/editCart")
    Call<BaseResponse<String>> editCart(@Body RequestBody requestBody);

    /**
     * 批量编辑购物车
     */
    @POST("goodsWeb/editCartBatch")
    Call<BaseResponse<String>> editCartBatch(@Body RequestBody requestBody);
}
