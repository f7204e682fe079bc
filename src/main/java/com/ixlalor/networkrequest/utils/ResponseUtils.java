/*
 * Checks a Retrofit response that wraps a BaseResponse and shows toasts describing the outcome.
 * The shorter isResultDataSuccess overloads fill in defaults: no success toast, failure toast on,
 * no custom success text. They all end in the four-argument version. Success needs HTTP status 200
 * and a body code of 0. A body code of 401 also calls PreferencesUtils' clear(). showErrorToast
 * chooses its text by current network connectivity.
 */
package com.ixlalor.networkrequest.utils;

import android.text.TextUtils;

import com.ixlalor.networkrequest.R;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.oneplusutils.ContextUtil;
import com.ixlalor.oneplusutils.utils.NetworkUtils;
import com.ixlalor.oneplusutils.utils.OnePlusUtils;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;
import com.ixlalor.oneplusutils.utils.ToastUtils;

import retrofit2.Response;

public class ResponseUtils {

    /**
     * 服务器返回数据正常状态校验
     *
     * @param dataResponse 网络请求返回数据
     * @return boolean
     */
    public static boolean isResultDataSuccess(Response<BaseResponse<Object>> dataResponse) {
        return isResultDataSuccess(dataResponse, false);
    }

    /**
     * 服务器返回数据正常状态校验
     *
     * @param dataResponse       网络请求返回数据
     * @param showSuccessMessage 是否显示成功的Msg消息
     * @return boolean
     */
    public static boolean isResultDataSuccess(Response<BaseResponse<Object>> dataResponse, boolean showSuccessMessage) {
        return isResultDataSuccess(dataResponse, showSuccessMessage, true);
    }

    /**
     * 服务器返回数据正常状态校验
     *
     * @param dataResponse       网络请求返回数据
     * @param showSuccessMessage 是否显示成功的Msg消息
     * @param showFailMessage    是否显示失败的Msg消息
     * @return boolean
     */
    public static boolean isResultDataSuccess(Response<BaseResponse<Object>> dataResponse, boolean showSuccessMessage, boolean showFailMessage) {
        return isResultDataSuccess(dataResponse, showSuccessMessage, showFailMessage, "");
    }

    /**
     * 服务器返回数据正常状态校验
     *
     * @param dataResponse       网络请求返回数据
     * @param showSuccessMessage 是否显示成功的Msg消息
     * @param successMessage     成功时显示消息，仅Code=0时生效
     * @return boolean
     */
    public static boolean isResultDataSuccess(Response<BaseResponse<Object>> dataResponse, boolean showSuccessMessage, String successMessage) {
        return isResultDataSuccess(dataResponse, showSuccessMessage, true, successMessage);
    }

    /**
     * 服务器返回数据正常状态校验
     *
     * @param dataResponse       网络请求返回数据
     * @param showSuccessMessage 是否显示成功的Msg消息
     * @param showFailMessage    是否显示失败的Msg消息
     * @param successMessage     成功时显示消息，仅Code=0时生效
     * @return boolean
     */
    public static boolean isResultDataSuccess(Response<BaseResponse<Object>> dataResponse, boolean showSuccessMessage, boolean showFailMessage, String successMessage) {
        // This check comes before the flags are read, so a null response shows the null-data text
        // even when showFailMessage is false.
        if (dataResponse == null) {
            ToastUtils.showToast(ContextUtil.getContext().getResources().getString(R.string.null_data_analysis));
            return false;
        }
        // Any exception below is shown as a toast of its toString text and turned into false. One
        // example is a null body on a 200 response, which throws at getCode.
        try {
            String defaultFailErrorMessage = ContextUtil.getContext().getResources().getString(R.string.network_request_fail);

            // This is the HTTP status, separate from the code inside the body. Any status other
            // than 200, including 201 or 204, takes the failure branch.
            int code = dataResponse.code();
            if (code == 200) {
                //成功编码为 0，登录过期 401
                int returnCode = dataResponse.body().getCode();
                String errorMessage = dataResponse.body().getMsg();
                // Example with showSuccessMessage true and successMessage "Saved": body msg "操作成功"
                // shows "Saved", msg "done" shows "done", and an empty msg shows nothing.
                if (returnCode == 0) {
                    if (!OnePlusUtils.isEmpty(errorMessage) && showSuccessMessage) {
                        if (!TextUtils.isEmpty(successMessage) && TextUtils.equals(errorMessage, "操作成功")) {
                            ToastUtils.showToast(successMessage);
                        } else {
                            ToastUtils.showToast(errorMessage);
                        }
                    }
                    return true;
                } else if (returnCode == 401) {
                    if (!OnePlusUtils.isEmpty(errorMessage) && showFailMessage) {
                        ToastUtils.showToast(errorMessage);
                    }
                    PreferencesUtils.getInstance().clear();
                } else {
                    // Any other body code shows the server msg, or the default request-failed text
                    // when msg is empty.
                    if (showFailMessage) {
                        if (!OnePlusUtils.isEmpty(errorMessage)) {
                            ToastUtils.showToast(errorMessage);
                        } else {
                            ToastUtils.showToast(defaultFailErrorMessage);
                        }
                    }
                }
            } else {
                // The status code is passed as text into the no_connect_server_tips format string;
                // this toast ignores showFailMessage.
                String serverConnectExceptionInfo =
                        String.format(ContextUtil.getContext().getResources().getString(R.string.no_connect_server_tips), code + "");
                ToastUtils.showToast(serverConnectExceptionInfo);
            }
            // Reached for every nonzero body code and every non-200 status.
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(e.toString());
            return false;
        }
    }

    /**
     * 展示请求网络获取的数据失败异常信息
     *
     * @param isShowError 是否展示toast
     */
    public static void showErrorToast(boolean isShowError) {
        // Connectivity is checked even when isShowError is false, in which case nothing is shown.
        if (NetworkUtils.isNetworkConnected(ContextUtil.getContext())) {
            if (isShowError) {
                ToastUtils.showToast(ContextUtil.getContext().getResources().getString(R.string.network_request_fail));
            }
        } else {
            if (isShowError) {
                ToastUtils.showToast(ContextUtil.getContext().getResources().getString(R.string.no_network_string));
            }
        }
    }

}
