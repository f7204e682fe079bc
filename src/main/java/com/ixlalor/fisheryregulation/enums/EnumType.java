package com.ixlalor.fisheryregulation.enums;

/**
 * 类型
 */
public class EnumType {

    //栏目
    public static final String TYPE_TOPIC = "TOPIC";
    //统计
    public static final String TYPE_STAT = "STAT";
    //图标
    public static final String TYPE_ICON = "ICON";
    //企业状态
    public static final String TYPE_ENT = "ENT";

}
