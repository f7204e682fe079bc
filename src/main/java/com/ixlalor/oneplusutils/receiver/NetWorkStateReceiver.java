/*
 * Receives connectivity broadcasts and passes each one to the listener set through setRsp, along
 * with the connection state and whether to show an error.
 */
package com.ixlalor.oneplusutils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixlalor.oneplusutils.listener.NetWorkListener;
import com.ixlalor.oneplusutils.utils.NetworkUtils;

/**
 * 网络状态变化监听；注册时收到的粘性广播不提示错误（showError=false）
 */
public class NetWorkStateReceiver extends BroadcastReceiver {

    private NetWorkListener<Boolean, Boolean> rsp;

    public void setRsp(NetWorkListener<Boolean, Boolean> rsp) {
        this.rsp = rsp;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // With no listener set, broadcasts are dropped.
        if (rsp != null) {
            rsp.onNetWork(NetworkUtils.isNetworkConnected(context), !isInitialStickyBroadcast());
        }
    }
}
