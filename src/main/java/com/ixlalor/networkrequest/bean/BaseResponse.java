/*
 * Generic holder for a server reply: a status code, message, typed payload and total count, read
 * through getters only.
 */
package com.ixlalor.networkrequest.bean;

/**
 * 服务器返回数据：code 0 成功，401 登录过期
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;
    private int total;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
