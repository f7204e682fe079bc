package com.ixlalor.fisheryregulation.enums;

public class EnumRequestCode {
    //user info
    public static final int OPEN_USER_INFO_REQUEST_CODE = 1;
    //message center
    public static final int OPEN_MESSAGE_REQUEST_CODE = 2;
    //注册
    public static final int OPEN_REGISTER_REQUEST_CODE = 3;
}
