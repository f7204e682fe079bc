/*
 * Declares the server endpoints as a Retrofit interface, where each method maps a relative POST
 * path to a typed reply, resolved against whatever base URL the Retrofit instance behind
 * RetrofitHelper was built with. Calling a method sends nothing: it returns a Call that the
 * service classes enqueue, and a Retrofit Call can be executed only once. Body methods take a
 * ready RequestBody that is sent unchanged, while methods marked @Multipart take a list of
 * MultipartBody.Part, each sent as one part of the form. Replies are wrapped in BaseResponse with
 * the payload type as its argument, except the head picture upload, which uses HeadImageResponse.
 */
package com.ixlalor.fisheryregulation.okhttp.api;

import com.ixlalor.fisheryregulation.bean.ReturnAboutUsBean;
import com.ixlalor.fisheryregulation.bean.ReturnBannerBean;
import com.ixlalor.fisheryregulation.bean.ReturnCalendarBean;
import com.ixlalor.fisheryregulation.bean.ReturnCountUnreadBean;
import com.ixlalor.fisheryregulation.bean.ReturnCrewBean;
import com.ixlalor.fisheryregulation.bean.ReturnDataStatPortBean;
import com.ixlalor.fisheryregulation.bean.ReturnDataStatShipBean;
import com.ixlalor.fisheryregulation.bean.ReturnHomeTabBean;
import com.ixlalor.fisheryregulation.bean.ReturnLoginBean;
import com.ixlalor.fisheryregulation.bean.ReturnMessageBean;
import com.ixlalor.fisheryregulation.bean.ReturnMessageDetailBean;
import com.ixlalor.fisheryregulation.bean.ReturnNavigationBean;
import com.ixlalor.fisheryregulation.bean.ReturnNoticeBean;
import com.ixlalor.fisheryregulation.bean.ReturnOverviewBean;
import com.ixlalor.fisheryregulation.bean.ReturnPunchInBean;
import com.ixlalor.fisheryregulation.bean.ReturnRefreshTokenBean;
import com.ixlalor.fisheryregulation.updateapp.bean.AppVersionInfo;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.networkrequest.bean.HeadImageResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Methods whose payload type is Object declare no specific bean for the reply data, so the caller
 * gets whatever the converter produces, untyped. queryIndustryDynamicsList and queryNoticeList
 * post to the same notice/queryList path with identical types, so only the parameters in the body
 * can make their requests differ. The paths have no leading slash, so Retrofit resolves them
 * relative to the base URL's path instead of replacing it. Changing a path or a generic type here
 * changes the contract that every caller of the matching service method relies on.
 */
public interface WorkbillApi {

    /**
     * 登录
     */
    @POST("login/doLogin")
    Call<BaseResponse<ReturnLoginBean>> doLogin(@Body RequestBody params);

    /**
     * 注册
     */
    @POST("register/doRegister")
    Call<BaseResponse<Object>> doRegister(@Body RequestBody params);

    /**
     * 刷新token接口
     */
    @POST("uam/doEditStaffRefreshToken")
    Call<BaseResponse<ReturnRefreshTokenBean>> doEditStaffRefreshToken(@Body RequestBody params);

    /**
     * 船员打卡
     */
    @Multipart
    @POST("faceDiscern/clockIn")
    Call<BaseResponse<Object>> faceDiscernClockIn(@Part List<MultipartBody.Part> file);

    /**
     * 人脸采集
     */
    @Multipart
    @POST("faceDiscern/collect")
    Call<BaseResponse<Object>> faceDiscernCollect(@Part List<MultipartBody.Part> file);

    /**
     * 人员出港数据统计
     */
    @POST("homeImg/dataStat/port")
    Call<BaseResponse<ReturnDataStatPortBean>> queryPort(@Body RequestBody params);


    /**
     * 渔船数据统计
     */
    @POST("homeImg/dataStat/ship")
    Call<BaseResponse<ReturnDataStatShipBean>> queryShip(@Body RequestBody params);

    /**
     * 首页图片导航栏tab切换接口
     */
    @POST("homeImg/queryTab")
    Call<BaseResponse<List<ReturnHomeTabBean>>> queryTab(@Body RequestBody params);

    /**
     * 首页图片导航栏数据统计接口
     */
    @POST("homeImg/queryStat")
    Call<BaseResponse<List<ReturnOverviewBean>>> queryStat(@Body RequestBody params);

    /**
     * navigation导航栏接口
     */
    @POST("homeImg/queryIcon")
    Call<BaseResponse<List<ReturnNavigationBean>>> queryIcon(@Body RequestBody params);

    /**
     * 行业动态列表
     */
    @POST("notice/queryList")
    Call<BaseResponse<List<ReturnNoticeBean>>> queryIndustryDynamicsList(@Body RequestBody params);

    /**
     * 通知公告
     */
    @POST("notice/queryList")
    Call<BaseResponse<List<ReturnNoticeBean>>> queryNoticeList(@Body RequestBody params);

    /**
     * banner轮播图
     */
    @POST("homeImg/queryList")
    Call<BaseResponse<List<ReturnBannerBean>>> queryList(@Body RequestBody params);

    /**
     * 考勤日历月份
     */
    @POST("crewClock/queryCalendar")
    Call<BaseResponse<List<ReturnCalendarBean>>> queryCalendar(@Body RequestBody params);

    /**
     * 考勤日历打卡
     */
    @POST("crewClock/queryCalendarDetail")
    Call<BaseResponse<List<ReturnPunchInBean>>> queryCalendarDetail(@Body RequestBody params);

    /**
     * 消息未读
     */
    @POST("message/countUnread")
    Call<BaseResponse<ReturnCountUnreadBean>> countUnread(@Body RequestBody params);

    /**
     * 消息列表
     */
    @POST("message/queryList")
    Call<BaseResponse<List<ReturnMessageBean>>> queryMessageList(@Body RequestBody params);

    /**
     * 消息详情
     */
    @POST("message/queryDetail")
    Call<BaseResponse<ReturnMessageDetailBean>> queryMessageDetail(@Body RequestBody params);

    /**
     * 关于
     */
    @POST("sys/aboutUs")
    Call<BaseResponse<ReturnAboutUsBean>> aboutUs(@Body RequestBody params);


    /**
     * 版本-检查更新
     */
    @POST("appVersion/queryLatest")
    Call<BaseResponse<AppVersionInfo>> queryLatest(@Body RequestBody params);

    /**
     * sos一键呼叫
     */
    @POST("sos/call")
    Call<BaseResponse<Object>> sosCall(@Body RequestBody params);

    /**
     * 船员详情
     */
    @POST("crew/queryDetail")
    Call<BaseResponse<ReturnCrewBean>> doQueryCrewDetail(@Body RequestBody params);

    /**
     * 编辑头像
     */
    @Multipart
    @POST("staffInfo/editHeadImage")
    Call<HeadImageResponse<Object>> uploadHeadPic(@Part List<MultipartBody.Part> file);

}
