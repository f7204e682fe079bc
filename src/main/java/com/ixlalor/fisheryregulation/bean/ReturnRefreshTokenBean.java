package com.ixlalor.fisheryregulation.bean;

/**
 * 刷新token
 */
public class ReturnRefreshTokenBean {
}
