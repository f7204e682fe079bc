// Stand-in for Umeng (com.umeng; a push service not rebuilt here): the answer to PushAgent.register.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
