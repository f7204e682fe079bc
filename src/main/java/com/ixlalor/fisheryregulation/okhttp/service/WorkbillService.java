/*
 * Wraps each remote call of WorkbillApi in a static method that takes a map of request parameters
 * and an OnDataResultListener. Every method follows the same path: it gets the API from
 * RetrofitHelper, converts the map with RequestBodyConvert.getRequestDataBean, calls the matching
 * WorkbillApi method, and enqueues the Retrofit Call asynchronously. Results come back only
 * through the listener: any HTTP response goes to onSuccess and a transport or conversion failure
 * goes to onFail as a string. The class keeps no request state, so calls can be made in any order,
 * and each method returns before the server answers.
 */
package com.ixlalor.fisheryregulation.okhttp.service;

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
import com.ixlalor.fisheryregulation.okhttp.api.WorkbillApi;
import com.ixlalor.networkrequest.api.RequestBodyConvert;
import com.ixlalor.networkrequest.api.RetrofitHelper;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.networkrequest.listener.OnDataResultListener;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WorkbillService {

    /**
     * Lazily created single instance returned by getInstance; the request methods are static and
     * never read it.
     */
    private static WorkbillService workBillService;

    /**
     * Private so that getInstance is the only place that can create the object.
     */
    private WorkbillService() {}

    /**
     * Returns the shared instance, creating it on first use; later calls skip the lock once the
     * field is set.
     */
    public static WorkbillService getInstance() {
        if (workBillService == null) {
            // The lock is taken only while the field is still null, so after start-up no caller
            // pays for synchronization.
            synchronized (WorkbillService.class) {
                // Checked again inside the lock because two threads may both have seen null above;
                // only the first one to enter creates the object, and the second finds it already
                // set.
                if (workBillService == null) {
                    workBillService = new WorkbillService();
                }
            }
        }
        return workBillService;
    }

    /**
     * Sends the map through the doEditStaffRefreshToken endpoint and delivers a response typed as
     * BaseResponse of ReturnRefreshTokenBean; the listener must not be null, or the callback
     * throws a NullPointerException when the call completes.
     */
    public static void doEditStaffRefreshToken(Map<String, Object> map, OnDataResultListener listener) {
        // The API object is fetched again from RetrofitHelper on every call rather than cached in
        // this class, so whatever RetrofitHelper holds at call time is used.
        RetrofitHelper.getInstance()
                .init(WorkbillApi.class)
                .getWorkbillApi()
                .doEditStaffRefreshToken(RequestBodyConvert.getRequestDataBean(map))
                .enqueue(new Callback<BaseResponse<ReturnRefreshTokenBean>>() {

                    // Retrofit calls onResponse for every HTTP reply, not only 2xx, so a 500 reply
                    // still reaches listener.onSuccess, with response.body() null and the payload
                    // in errorBody(); the listener has to check response.isSuccessful() or the
                    // code itself.
                    @Override
                    public void onResponse(Call<BaseResponse<ReturnRefreshTokenBean>> call, Response<BaseResponse<ReturnRefreshTokenBean>> response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ReturnRefreshTokenBean>> call, Throwable e) {
                        // Only the Throwable's toString reaches the listener, so a timeout arrives
                        // as text such as "java.net.SocketTimeoutException: timeout" and the stack
                        // trace and exception type as an object are lost.
                        listener.onFail(e.toString());
                    }
                });
    }

    /**
     * Same flow as the other methods, but the body is typed BaseResponse of Object, so the
     * listener gets whatever the converter produced for the data field and must cast it itself.
     */
    public static void doRegister(Map<String, Object> map, OnDataResultListener listener) {
        RetrofitHelper.getInstance()
                .init(WorkbillApi.class)
                .getWorkbillApi()
                .doRegister(RequestBodyConvert.getRequestDataBean(map))
                .enqueue(new retrofit2.Callback<BaseResponse<Object>>() {

                    @Override
                    public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Object>> call, Throwable e) {
                        listener.onFail(e.toString());
                    }
                });
    }
    /**
     * Sends the map to the doLogin endpoint and hands the raw Retrofit Response carrying a
     * ReturnLoginBean payload to the listener; this method does not store anything from the reply.
     */
    public static void doLogin(Map<String, Object> map, OnDataResultListener listener) {
        RetrofitHelper.getInstance()
                .init(WorkbillApi.class)
                .getWorkbillApi()
                .doLogin(RequestBodyConvert.getRequestDataBean(map))
                .enqueue(new Callback<BaseResponse<ReturnLoginBean>>() {

                    @Override
                    public void onResponse(Call<BaseResponse<ReturnLoginBean>> call, Response<BaseResponse<ReturnLoginBean>> response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ReturnLoginBean>> call, Throwable e) {
                        listener.onFail(e.toString());
                    }
                });
    }



    /**
     * Posts the converted map to queryList and expects the data field to be a list of
     * ReturnBannerBean; an HTTP error or an empty list still goes to onSuccess.
     */
    public static void queryList(Map<String, Object> map, OnDataResultListener listener) {
        RetrofitHelper.getInstance()
                .init(WorkbillApi.class)
                .getWorkbillApi()
                .queryList(RequestBodyConvert.getRequestDataBean(map))
                .enqueue(new Callback<BaseResponse<List<ReturnBannerBean>>>() {

                    @Override
                    public void onResponse(Call<BaseResponse<List<ReturnBannerBean>>> call, Response<BaseResponse<List<ReturnBannerBean>>> response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<List<ReturnBannerBean>>> call, Throwable e) {
                        listener.onFail(e.toString());
                    }
                });
    }

    /**
     * Posts to queryIcon and expects a list of ReturnNavigationBean, following the same onSuccess
     * and onFail split as the rest of the class.
     */
    public static void queryIcon(Map<String, Object> map, OnDataResultListener listener) {
        RetrofitHelper.getInstance()
                .init(WorkbillApi.class)
                .getWorkbillApi()
                .queryIcon(RequestBodyConvert.getRequestDataBean(map))
                .enqueue(new Callback<BaseResponse<List<ReturnNavigationBean>>>() {

                    @Override
                    public void onResponse(Call<BaseResponse<List<ReturnNavigationBean>>> call, Response<BaseResponse<List<ReturnNavigationBean>>> response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<List<ReturnNavigationBean>>> call, Throwable e) {
                        listener.onFail(e.toString());
                    }
                });
    }
    /**
     * Posts to queryStat and expects a list of ReturnOverviewBean; because the method returns
     * void, the caller gets no Call handle and cannot cancel the request once it is enqueued.
     */
    public static void queryStat(Map<String, Object> map, OnDataResultListener listener) {
        RetrofitHelper.getInstance()
                .init(WorkbillApi.class)
                .getWorkbillApi()
                .queryStat(RequestBodyConvert.getRequestDataBean(map))
                .enqueue(new Callback<BaseResponse<List<ReturnOverviewBean>>>() {

                    @Override
                    public void onResponse(Call<BaseResponse<List<ReturnOverviewBean>>> call, Response<BaseResponse<List<ReturnOverviewBean>>> response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<List<ReturnOverviewBean>>> call, Throwable e) {
                        listener.onFail(e.toString());
                    }
                });
    }

    /**
     * Posts to queryShip and expects a single ReturnDataStatShipBean rather than a list, so the
     * listener must cast the body accordingly.
     */
    public static void queryShip(Map<String, Object> map, OnDataResultListener listener) {
        RetrofitHelper.getInstance()
                .init(WorkbillApi.class)
                .getWorkbillApi()
                .queryShip(RequestBodyConvert.getRequestDataBean(map))
                .enqueue(new Callback<BaseResponse<ReturnDataStatShipBean>>() {

                    @Override
                    public void onResponse(Call<BaseResponse<ReturnDataStatShipBean>> call, Response<BaseResponse<ReturnDataStatShipBean>> response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ReturnDataStatShipBean>> call, Throwable e) {
                        listener.onFail(e.toString());
                    }
                });
    }

    /**
     * Posts to queryPort and expects a single ReturnDataStatPortBean; apart from the payload type
     * it behaves exactly like queryShip.
     */
    public static void queryPort(Map<String, Object> map, OnDataResultListener listener) {
        RetrofitHelper.getInstance()
                .init(WorkbillApi.class)
                .getWorkbillApi()
                .queryPort(RequestBodyConvert.getRequestDataBean(map))
                .enqueue(new Callback<BaseResponse<ReturnDataStatPortBean>>() {

                    @Override
                    public void onResponse(Call<BaseResponse<ReturnDataStatPortBean>> call, Response<BaseResponse<ReturnDataStatPortBean>> response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ReturnDataStatPortBean>> call, Throwable e) {
                        listener.onFail(e.toString());
                    }
                });
    }
    /**
     * Posts to queryNoticeList and expects a list of ReturnNoticeBean; the map is converted the
     * same way as for every other endpoint, so any paging keys must already be in it.
     */
    public static void queryNoticeList(Map<String, Object> map, OnDataResultListener listener) {
        RetrofitHelper.getInstance()
                .init(WorkbillApi.class)
                .getWorkbillApi()
                .queryNoticeList(RequestBodyConvert.getRequestDataBean(map))
                .enqueue(new Callback<BaseResponse<List<ReturnNoticeBean>>>() {

                    @Override
                    public void onResponse(Call<BaseResponse<List<ReturnNoticeBean>>> call, Response<BaseResponse<List<ReturnNoticeBean>>> response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<List<ReturnNoticeBean>>> call, Throwable e) {
                        listener.onFail(e.toString());
                    }
                });
    }
    /**
     * Uses the same ReturnNoticeBean list type as queryNoticeList but calls the separate
     * queryIndustryDynamicsList endpoint, so one listener can parse both kinds of reply with the
     * same code.
     */
    public static void queryIndustryDynamicsList(Map<String, Object> map, OnDataResultListener listener) {
        RetrofitHelper.getInstance()
                .init(WorkbillApi.class)
                .getWorkbillApi()
                .queryIndustryDynamicsList(RequestBodyConvert.getRequestDataBean(map))
                .enqueue(new Callback<BaseResponse<List<ReturnNoticeBean>>>() {

                    @Override
                    public void onResponse(Call<BaseResponse<List<ReturnNoticeBean>>> call, Response<BaseResponse<List<ReturnNoticeBean>>> response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<List<ReturnNoticeBean>>> call, Throwable e) {
                        listener.onFail(e.toString());
                    }
                });
    }
    /**
     * Posts to sosCall with a BaseResponse of Object payload, as doRegister does; a failure is
     * reported only once through onFail and is not retried here.
     */
    public static void sosCall(Map<String, Object> map, OnDataResultListener listener) {
        RetrofitHelper.getInstance()
                .init(WorkbillApi.class)
                .getWorkbillApi()
                .sosCall(RequestBodyConvert.getRequestDataBean(map))
                .enqueue(new Callback<BaseResponse<Object>>() {

                    @Override
                    public void onResponse(Call<BaseResponse<Object>> call, Response<BaseResponse<Object>> response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<Object>> call, Throwable e) {
                        listener.onFail(e.toString());
                    }
                });
    }

    /**
     * Posts to queryTab and expects a list of ReturnHomeTabBean; the listener receives the full
     * Response, so it can read headers and the HTTP code as well as the list.
     */
    public static void queryTab(Map<String, Object> map, OnDataResultListener listener) {
        RetrofitHelper.getInstance()
                .init(WorkbillApi.class)
                .getWorkbillApi()
                .queryTab(RequestBodyConvert.getRequestDataBean(map))
                .enqueue(new Callback<BaseResponse<List<ReturnHomeTabBean>>>() {

                    @Override
                    public void onResponse(Call<BaseResponse<List<ReturnHomeTabBean>>> call, Response<BaseResponse<List<ReturnHomeTabBean>>> response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<List<ReturnHomeTabBean>>> call, Throwable e) {
                        listener.onFail(e.toString());
                    }
                });
    }

    /**
     * Posts to countUnread and expects one ReturnCountUnreadBean; since each call is independent,
     * two quick calls can complete in either order and the listener sees both results.
     */
    public static void countUnread(Map<String, Object> map, OnDataResultListener listener) {
        RetrofitHelper.getInstance()
                .init(WorkbillApi.class)
                .getWorkbillApi()
                .countUnread(RequestBodyConvert.getRequestDataBean(map))
                .enqueue(new Callback<BaseResponse<ReturnCountUnreadBean>>() {

                    @Override
                    public void onResponse(Call<BaseResponse<ReturnCountUnreadBean>> call, Response<BaseResponse<ReturnCountUnreadBean>> response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ReturnCountUnreadBean>> call, Throwable e) {
                        listener.onFail(e.toString());
                    }
                });
    }

    /**
     * Posts to queryMessageList and expects a list of ReturnMessageBean, delivered unchanged to
     * listener.onSuccess.
     */
    public static void queryMessageList(Map<String, Object> map, OnDataResultListener listener) {
        RetrofitHelper.getInstance()
                .init(WorkbillApi.class)
                .getWorkbillApi()
                .queryMessageList(RequestBodyConvert.getRequestDataBean(map))
                .enqueue(new Callback<BaseResponse<List<ReturnMessageBean>>>() {

                    @Override
                    public void onResponse(Call<BaseResponse<List<ReturnMessageBean>>> call, Response<BaseResponse<List<ReturnMessageBean>>> response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<List<ReturnMessageBean>>> call, Throwable e) {
                        listener.onFail(e.toString());
                    }
                });
    }

    /**
     * Posts to queryMessageDetail and expects one ReturnMessageDetailBean; any identifier the
     * endpoint needs must be an entry in the map, because nothing is added here.
     */
    public static void queryMessageDetail(Map<String, Object> map, OnDataResultListener listener) {
        RetrofitHelper.getInstance()
                .init(WorkbillApi.class)
                .getWorkbillApi()
                .queryMessageDetail(RequestBodyConvert.getRequestDataBean(map))
                .enqueue(new Callback<BaseResponse<ReturnMessageDetailBean>>() {

                    @Override
                    public void onResponse(Call<BaseResponse<ReturnMessageDetailBean>> call, Response<BaseResponse<ReturnMessageDetailBean>> response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ReturnMessageDetailBean>> call, Throwable e) {
                        listener.onFail(e.toString());
                    }
                });
    }

    /**
     * Posts to aboutUs and expects one ReturnAboutUsBean; the map is still converted and sent even
     * when it carries no parameters.
     */
    public static void aboutUs(Map<String, Object> map, OnDataResultListener listener) {
        RetrofitHelper.getInstance()
                .init(WorkbillApi.class)
                .getWorkbillApi()
                .aboutUs(RequestBodyConvert.getRequestDataBean(map))
                .enqueue(new Callback<BaseResponse<ReturnAboutUsBean>>() {

                    @Override
                    public void onResponse(Call<BaseResponse<ReturnAboutUsBean>> call, Response<BaseResponse<ReturnAboutUsBean>> response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ReturnAboutUsBean>> call, Throwable e) {
                        listener.onFail(e.toString());
                    }
                });
    }
    /**
     * Posts to doQueryCrewDetail and expects one ReturnCrewBean, reported through the same
     * onSuccess and onFail pair as every other method.
     */
    public static void doQueryCrewDetail(Map<String, Object> map, OnDataResultListener listener) {
        RetrofitHelper.getInstance()
                .init(WorkbillApi.class)
                .getWorkbillApi()
                .doQueryCrewDetail(RequestBodyConvert.getRequestDataBean(map))
                .enqueue(new Callback<BaseResponse<ReturnCrewBean>>() {

                    @Override
                    public void onResponse(Call<BaseResponse<ReturnCrewBean>> call, Response<BaseResponse<ReturnCrewBean>> response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<ReturnCrewBean>> call, Throwable e) {
                        listener.onFail(e.toString());
                    }
                });
    }
    /**
     * Posts to queryCalendar and expects a list of ReturnCalendarBean; if the server sends a shape
     * the converter cannot parse, Retrofit calls onFailure and the listener gets that exception's
     * text.
     */
    public static void queryCalendar(Map<String, Object> map, OnDataResultListener listener) {
        RetrofitHelper.getInstance()
                .init(WorkbillApi.class)
                .getWorkbillApi()
                .queryCalendar(RequestBodyConvert.getRequestDataBean(map))
                .enqueue(new Callback<BaseResponse<List<ReturnCalendarBean>>>() {

                    @Override
                    public void onResponse(Call<BaseResponse<List<ReturnCalendarBean>>> call, Response<BaseResponse<List<ReturnCalendarBean>>> response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<List<ReturnCalendarBean>>> call, Throwable e) {
                        listener.onFail(e.toString());
                    }
                });
    }

    /**
     * Posts to queryCalendarDetail, whose payload is a list of ReturnPunchInBean rather than
     * ReturnCalendarBean, so the detail listener must parse a different element type from
     * queryCalendar.
     */
    public static void queryCalendarDetail(Map<String, Object> map, OnDataResultListener listener) {
        RetrofitHelper.getInstance()
                .init(WorkbillApi.class)
                .getWorkbillApi()
                .queryCalendarDetail(RequestBodyConvert.getRequestDataBean(map))
                .enqueue(new Callback<BaseResponse<List<ReturnPunchInBean>>>() {

                    @Override
                    public void onResponse(Call<BaseResponse<List<ReturnPunchInBean>>> call, Response<BaseResponse<List<ReturnPunchInBean>>> response) {
                        listener.onSuccess(response);
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<List<ReturnPunchInBean>>> call, Throwable e) {
                        listener.onFail(e.toString());
                    }
                });
    }
}
