// Stand-in for Umeng (com.umeng; a push service not rebuilt here): the answer to PushAgent.enable/disable.
package com.umeng.message.api;

public interface UPushSettingCallback {
    void onSuccess();

    void onFailure(String errCode, String errDesc);
}
