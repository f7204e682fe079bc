/*
 * Provides static entry points that turn a parameter map into a request body, send it
 * asynchronously through the UserApi endpoints and hand the outcome to an OnDataResultListener.
 * Every method takes the same path: RequestBodyConvert turns the map into a body, RetrofitHelper
 * supplies the API proxy, and the call is enqueued. The caller therefore returns at once and
 * learns the result only through the listener. No state is kept between calls.
 */
package com.ixlalor.crewtrajectory.okhttp.service;

import com.ixlalor.crewtrajectory.bean.ReturnCrewPositionBean;
import com.ixlalor.crewtrajectory.bean.ReturnPullDownBean;
import com.ixlalor.crewtrajectory.okhttp.api.UserApi;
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

    /**
     * The private constructor leaves the class usable only through its static methods.
     */
    private UserService() {
    }

    /**
     * The listener must not be null. It is dereferenced only inside the callback, so a null fails
     * there instead of at this call.
     */
    public static void queryPullDownList(Map<String, Object> map, OnDataResultListener listener) {
        // getInstance().init(UserApi.class) runs on every request; this class caches nothing.
        // enqueue performs the call asynchronously instead of blocking the caller.
        RetrofitHelper.getInstance().init(UserApi.class).getWorkbillApi().queryPullDownList(RequestBodyConvert.getRequestDataBean(map)).enqueue(new Callback<BaseResponse<List<ReturnPullDownBean>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<ReturnPullDownBean>>> call, Response<BaseResponse<List<ReturnPullDownBean>>> response) {
                // Retrofit calls onResponse for any HTTP reply, including 4xx and 5xx statuses.
                // The listener therefore receives the raw Response and must check the status and
                // body itself.
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<BaseResponse<List<ReturnPullDownBean>>> call, Throwable t) {
                // Only transport or conversion failures arrive here, and they are reduced to the
                // throwable's toString, so the stack trace is not passed on.
                listener.onFail(t.toString());
            }
        });
    }

    /**
     * Sends exactly as queryPullDownList does, and the reply is also typed as a list of
     * ReturnPullDownBean.
     */
    public static void crewList(Map<String, Object> map, OnDataResultListener listener) {
        RetrofitHelper.getInstance().init(UserApi.class).getWorkbillApi().crewList(RequestBodyConvert.getRequestDataBean(map)).enqueue(new Callback<BaseResponse<List<ReturnPullDownBean>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<ReturnPullDownBean>>> call, Response<BaseResponse<List<ReturnPullDownBean>>> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<BaseResponse<List<ReturnPullDownBean>>> call, Throwable t) {
                listener.onFail(t.toString());
            }
        });
    }

    public static void crewPositionlist(Map<String, Object> map, OnDataResultListener listener) {
        RetrofitHelper.getInstance().init(UserApi.class).getWorkbillApi().crewPositionlist(RequestBodyConvert.getRequestDataBean(map)).enqueue(new Callback<BaseResponse<List<ReturnCrewPositionBean>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<ReturnCrewPositionBean>>> call, Response<BaseResponse<List<ReturnCrewPositionBean>>> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<BaseResponse<List<ReturnCrewPositionBean>>> call, Throwable t) {
                listener.onFail(t.toString());
            }
        });
    }

    public static void addCrewPosition(Map<String, Object> map, OnDataResultListener listener) {
        // The response payload is typed as Object, so unlike the list calls above it carries no
        // specific bean type.
        RetrofitHelper.getInstance().init(UserApi.class).getWorkbillApi().addCrewPosition(RequestBodyConvert.getRequestDataBean(map)).enqueue(new Callback<BaseResponse<Object>>() {
            @Override
            public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<BaseResponse<Object>> call, Throwable t) {
                listener.onFail(t.toString());
            }
        });
    }

}
