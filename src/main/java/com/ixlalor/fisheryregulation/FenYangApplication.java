/*
 * Runs application-wide startup. `onCreate` stores this instance in static fields, sets up the
 * shared context helper and the network host URL, then initializes the preferences store. Routing,
 * the X5 web kernel, update checking and push are set up in `initData` only when the stored
 * privacy-agreement flag is set. Push additionally needs the stored push status to be on.
 * `onCreate` does not call `initData`, so these run only when other code calls it, and that must
 * happen after `onCreate` has initialized preferences.
 */
package com.ixlalor.fisheryregulation;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.ixlalor.fisheryregulation.umeng.helper.PushHelper;
import com.ixlalor.fisheryregulation.updateapp.service.AppUpdateHttpService;
import com.ixlalor.networkrequest.NetworkConstance;
import com.ixlalor.oneplusutils.ContextUtil;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;
import com.tencent.smtt.sdk.QbSdk;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.logs.ILogger;

public class FenYangApplication extends Application {
    /**
     * Set in `onCreate`; until then both static fields are null, so `getContext` and `getInstance`
     * return null.
     */
    private static Context context;
    private static FenYangApplication application;
    /**
     * Fixed at false, so the ARouter log and debug calls in `initArouter` are skipped.
     */
    private boolean isDebugArouter = false;

    /**
     * Returns whatever `onCreate` stored, with no lazy creation, so callers before `onCreate` get
     * null.
     */
    public static FenYangApplication getInstance() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        application = this;
        initLib();
        // Must come before any call to `initData` or `onTerminate`, because both read the
        // agreement flag from this store.
        PreferencesUtils.getInstance().init(context);
    }

    /**
     * The agreement flag gates everything here. If it is false, this returns without starting any
     * SDK, and a later call after agreement performs the full setup.
     */
    public void initData() {
        if (PreferencesUtils.getInstance().isAgreePrivacyAgreement()) {
            Log.i("隐私","MyApplication initData 使用");
            //初始化Arouter
            initArouter();
            initX5();
            // Exceptions from update setup are swallowed so that a failure there cannot stop push
            // from being initialized below.
            try {
                initXUpdate();
            } catch (Exception e) {

            }
            //您正在使用推送功能
            if (PreferencesUtils.getInstance().getPushStatus()) {
                initUM();
            }
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Destroys ARouter only under the same agreement condition that `initData` used to
        // initialize it.
        if (PreferencesUtils.getInstance().isAgreePrivacyAgreement()) {
            ARouter.getInstance().destroy();
        }
    }

    public static Context getContext() {
        return context;
    }

    private void initArouter() {
        try {
            if (isDebugArouter) {
                Log.i("Application", "initArouter  111111");
                ARouter.openLog();
                ARouter.openDebug();//在线上绝对不要加
            }
            // `openLog` and `openDebug` must precede `init` to take effect; any exception is only
            // printed so startup continues.
            ARouter.init(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initLib() {
        ContextUtil.getInstance().init(context);
        //网络请求
        NetworkConstance.getInstance().initHostUrl(Constanct.HOST_URL);
    }

    private void initX5() {
        //X5内核加载
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean b) {
                //x5內核初始化完成回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                android.util.Log.e("initX5", " onViewInitFinished is " + b);
            }
        };
        //x5内核初始化接口
        QbSdk.setDownloadWithoutWifi(true);
        // Mobile-data downloading is enabled before init so the kernel may be fetched without
        // Wi-Fi; the callback only logs whether X5 loaded.
        QbSdk.initX5Environment(getContext(), cb);
    };

    private void initXUpdate() {
        // Checks use POST in manual mode with a fixed `appType` parameter of "1", and
        // `AppUpdateHttpService` performs the requests.
        XUpdate.get()
                .debug(true)
                .isWifiOnly(false)                                               //不限制只在wifi下检查版本更新
                .isGet(false)                                                    //不使用get请求检查版本
                .isAutoMode(false)                                              //设置非自动模式
                .param("appType", "1")//设置App类型
                .setOnUpdateFailureListener(new OnUpdateFailureListener() {      //设置版本更新出错的监听
                    @Override
                    public void onFailure(UpdateError error) {
                        // A "no new version" result is not treated as an error; every other
                        // failure is logged through a `Handler` on the main looper.
                        if (error.getCode() != UpdateError.CHECK_NO_NEW_VERSION) {          //对不同错误进行处理
                            final Handler handler = new Handler(Looper.getMainLooper());
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Log.e("XUpdate", error.getDetailMsg());
                                }
                            });
                        }
                    }
                })
                .supportSilentInstall(false)                                      //设置是否支持静默安装
                .setIUpdateHttpService(new AppUpdateHttpService())//这个必须设置！实现网络请求功能。
                .setILogger(new ILogger() {
                    @Override
                    public void log(int priority, String tag, String msg, Throwable throwable) {
                        // Ignores priority and throwable and logs every message at error level.
                        Log.e(tag, msg);
                    }
                })
                .init(this);
    }

    /**
     * `preInit` runs before `initPushSDK`, and any exception from either is swallowed.
     */
    private void initUM () {
        try {
            //预初始化PushHelper
            PushHelper.preInit(this);
            //初始化PushSDK
            initPushSDK();
        }catch (Exception e){
        }

    }

    private void initPushSDK() {
        try {
            // Re-checks agreement and starts push only in the main process, on a new background
            // thread so startup is not blocked.
            if (PreferencesUtils.getInstance().isAgreePrivacyAgreement() && PushHelper.isMainProcess(this)) {//UMeng初始化
                //开启线程异步初始化，避免阻塞。
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        PushHelper.init(getApplicationContext());
                    }
                }).start();
            }
        }catch (Exception e){
        }
    }

    private void initBaiduMap(){
        try {
            // The SDK is initialized first and the coordinate type set afterwards; any exception
            // is swallowed.
            SDKInitializer.initialize(this);
            //设置使用的坐标类型为BD09LL
            SDKInitializer.setCoordType(CoordType.BD09LL);
        }catch (Exception e){
        }
    }

}
