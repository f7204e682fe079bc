/*
 * Sends the goods-list, cart-list, add-to-cart, edit-cart and batch-edit requests through UserApi
 * and hands the results to an OnDataResultListener. Each static method converts its map into a
 * request body with RequestBodyConvert and builds the call from the UserApi proxy that
 * RetrofitHelper returns. It then enqueues the call asynchronously, so the method returns before
 * any result arrives. A completed HTTP exchange reaches onSuccess with the full Response, whatever
 * its status code, while a network or conversion failure reaches onFail as text. The request
 * methods keep no state and can be called without getInstance.
 */
package com.ixlalor.materialsupply.okhttp.service;

import com.ixlalor.materialsupply.bean.ReturnGoodsBean;
import com.ixlalor.materialsupply.bean.ReturnGoodsCartBean;
import com.ixlalor.materialsupply.okhttp.api.UserApi;
import com.ixlalor.networkrequest.api.RequestBodyConvert;
import com.ixlalor.networkrequest.api.RetrofitHelper;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.networkrequest.listener.OnDataResultListener;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * description: 用户服务
 **/
public class UserService {

    /**
     * Created lazily by getInstance; stays null until the first call.
     */
    private static UserService userService;

    public static UserService getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops a thread that waited on the lock from creating another instance.
        if (userService == null) {
            synchronized (UserService.class) {
                if (userService == null) {
                    userService = new UserService();
                }
            }
        }
        return userService;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private UserService() {

    }

    /**
     * description: 商品列表
     */
    public static void goodsList(Map<String, Object> data, final OnDataResultListener listener) {
        // The listener must be non-null, since both callbacks use it without a check; the map is
        // passed straight to RequestBodyConvert, so it must hold the fields the endpoint expects.
        Call<BaseResponse<List<ReturnGoodsBean>>> call = RetrofitHelper.getInstance().init(UserApi.class).getWorkbillApi()
                .goodsList(RequestBodyConvert.getRequestDataBean(data));
        // enqueue runs the request on Retrofit's worker threads and returns at once; results
        // arrive only through the callback below.
        call.enqueue(new Callback<BaseResponse<List<ReturnGoodsBean>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<ReturnGoodsBean>>> call, Response<BaseResponse<List<ReturnGoodsBean>>> response) {
                // onResponse和onFailure回调方法是工作在主线程当中,所以可以直接操作界面
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<BaseResponse<List<ReturnGoodsBean>>> call, Throwable t) {
                // Only the throwable's string form is passed on, so the caller gets the exception
                // type and message but not the stack trace.
                listener.onFail(t.toString());
            }
        });
    }

    /**
     * description: 购物车列表
     */
    public static void cartList(Map<String, Object> data, final OnDataResultListener listener) {
        // Same flow as goodsList, but the response body is typed as a list of cart entries.
        Call<BaseResponse<List<ReturnGoodsCartBean>>> call = RetrofitHelper.getInstance().init(UserApi.class).getWorkbillApi()
                .cartList(RequestBodyConvert.getRequestDataBean(data));
        call.enqueue(new Callback<BaseResponse<List<ReturnGoodsCartBean>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<ReturnGoodsCartBean>>> call, Response<BaseResponse<List<ReturnGoodsCartBean>>> response) {
                // onResponse和onFailure回调方法是工作在主线程当中,所以可以直接操作界面
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<BaseResponse<List<ReturnGoodsCartBean>>> call, Throwable t) {
                listener.onFail(t.toString());
            }
        });
    }

    /**
     * description: 添加购物车
     */
    public static void addCart(Map<String, Object> data, final OnDataResultListener listener) {
        // Add, edit and batch-edit share this flow, and each expects a string payload inside the
        // BaseResponse.
        Call<BaseResponse<String>> call = RetrofitHelper.getInstance().init(UserApi.class).getWorkbillApi()
                .addCart(RequestBodyConvert.getRequestDataBean(data));
        call.enqueue(new Callback<BaseResponse<String>>() {
            @Override
            public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                // onResponse和onFailure回调方法是工作在主线程当中,所以可以直接操作界面
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<BaseResponse<String>> call, Throwable t) {
                listener.onFail(t.toString());
            }
        });
    }

    /**
     * description: 编辑购物车
     */
    public static void editCart(Map<String, Object> data, final OnDataResultListener listener) {
        Call<BaseResponse<String>> call = RetrofitHelper.getInstance().init(UserApi.class).getWorkbillApi()
                .editCart(RequestBodyConvert.getRequestDataBean(data));
        call.enqueue(new Callback<BaseResponse<String>>() {
            @Override
            public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                // onResponse和onFailure回调方法是工作在主线程当中,所以可以直接操作界面
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<BaseResponse<String>> call, Throwable t) {
                listener.onFail(t.toString());
            }
        });
    }

    /**
     * description: 批量编辑购物车
     */
    public static void editCartBatch(Map<String, Object> data, final OnDataResultListener listener) {
        Call<BaseResponse<String>> call = RetrofitHelper.getInstance().init(UserApi.class).getWorkbillApi()
                .editCartBatch(RequestBodyConvert.getRequestDataBean(data));
        // As with the other requests, onSuccess also receives error statuses such as 404 or 500,
        // so the listener has to check the Response itself.
        call.enqueue(new Callback<BaseResponse<String>>() {
            @Override
            public void onResponse(Call<BaseResponse<String>> call, Response<BaseResponse<String>> response) {
                // onResponse和onFailure回调方法是工作在主线程当中,所以可以直接操作界面
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<BaseResponse<String>> call, Throwable t) {
                listener.onFail(t.toString());
            }
        });
    }
}
