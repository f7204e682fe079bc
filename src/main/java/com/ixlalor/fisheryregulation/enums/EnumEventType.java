package com.ixlalor.fisheryregulation.enums;

/**
 * 推送类型
 */
public class EnumEventType {

    //联网请求
    public static final String EVENTTYPE_REQ = "REQ";
    //原生事件
    public static final String EVENTTYPE_NATIVE = "NATIVE";
    //提示框
    public static final String EVENTTYPE_TIP = "TIP";
    //打开url
    public static final String EVENTTYPE_URL = "URL";
    public static final String EVENTTYPE_TABURL = "TABURL";
    public static final String EVENTTYPE_NO = "NO";
}
