/*
 * Integer ids that binding classes use to name their bindable variables.
 */
package com.ixlalor.addressmanage;

public class BR {

    /**
     * 刷新整个界面布局，如初始化界面
     */
    public static final int _all = 0;

    /**
     * 绑定点击事件
     */
    public static final int onClick = 1;
}
