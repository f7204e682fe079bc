package com.ixlalor.fisheryregulation.bean;

/**
 * 消息详情
 */
public class ReturnMessageDetailBean {
}
