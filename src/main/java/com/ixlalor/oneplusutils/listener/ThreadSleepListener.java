/*
 * Single-method callback that receives one boolean, passed as isFinish.
 */
package com.ixlalor.oneplusutils.listener;

public interface ThreadSleepListener {

    void onSleepListener(boolean isFinish);
}
