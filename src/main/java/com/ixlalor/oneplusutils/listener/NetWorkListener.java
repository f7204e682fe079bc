/*
 * Two-value callback; NetWorkStateReceiver uses it with two Booleans.
 */
package com.ixlalor.oneplusutils.listener;

public interface NetWorkListener<A, B> {

    void onNetWork(A isConnected, B showError);
}
