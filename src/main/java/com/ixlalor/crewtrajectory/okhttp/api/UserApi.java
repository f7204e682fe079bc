/*
 * Declares four Retrofit POST endpoints. Each takes a prebuilt request body and yields a call
 * whose result is wrapped in BaseResponse; UserService builds those bodies and enqueues the calls.
 */
package com.ixlalor.crewtrajectory.okhttp.api;

import com.ixlalor.crewtrajectory.bean.ReturnCrewPositionBean;
import com.ixlalor.crewtrajectory.bean.ReturnPullDownBean;
import com.ixlalor.networkrequest.bean.BaseResponse;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The paths are relative, so Retrofit resolves them against the base URL of whatever Retrofit
 * instance creates this interface's proxy.
 */
public interface UserApi {
    /**
     * 查询下拉列表
     */
    @POST("webShip/queryPullDownList")
    retrofit2.Call<BaseResponse<List<ReturnPullDownBean>>> queryPullDownList(@Body RequestBody body);

    /**
     * 船员列表
     */
    @POST("crew/list")
    retrofit2.Call<BaseResponse<List<ReturnPullDownBean>>> crewList(@Body RequestBody body);

    /**
     * 获取船员位置
     */
    @POST("crewPosition/crewPositionlist")
    retrofit2.Call<BaseResponse<List<ReturnCrewPositionBean>>> crewPositionlist(@Body RequestBody body);

    /**
     * 添加船员位置
     */
    @POST("crewPosition/addCrewPosition")
    retrofit2.Call<BaseResponse<Object>> addCrewPosition(@Body RequestBody body);

}
