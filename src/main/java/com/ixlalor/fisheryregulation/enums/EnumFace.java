package com.ixlalor.fisheryregulation.enums;

public class EnumFace {
    //返回状态，0=激活页面，1=识别成功，2=连续3次识别失败
    public final static String RETURN_ACTIVE = "0";
    public final static String RETURN_SUCCESS = "1";
    public final static String RETURN_FAIL_3 = "2";
}
