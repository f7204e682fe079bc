/*
 * Supplies network work for the xupdate library: checking for a newer version and downloading the
 * package. asyncPost starts a thread that runs getCheckApkVersion. That method waits 500 ms,
 * queries AppUpdateService, compares the server version code with the installed one, and passes
 * the callback an AppUpdateBean serialized to a JSON string. download starts a thread that runs
 * downLoadFile, which streams the file over HttpURLConnection; its start, progress, success and
 * error callbacks are posted to the main thread. mLoadingDialog is shared by showLoading and
 * dismissLoading, and both touch it only from runnables posted to the main looper.
 */
package com.ixlalor.fisheryregulation.updateapp.service;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.okhttp.service.AppUpdateService;
import com.ixlalor.fisheryregulation.updateapp.bean.AppUpdateBean;
import com.ixlalor.fisheryregulation.updateapp.bean.AppVersionInfo;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.networkrequest.listener.OnDataResultListener;
import com.ixlalor.networkrequest.utils.ResponseUtils;
import com.ixlalor.oneplusutils.base.dialog.LoadingDialog;
import com.ixlalor.oneplusutils.listener.ThreadSleepListener;
import com.ixlalor.oneplusutils.manager.AppManager;
import com.ixlalor.oneplusutils.utils.DataConversionUtils;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;
import com.ixlalor.oneplusutils.utils.SystemUtils;
import com.ixlalor.oneplusutils.utils.ThreadUtils;
import com.ixlalor.oneplusutils.utils.ToastUtils;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class AppUpdateHttpService implements IUpdateHttpService {

    /**
     * Created in showLoading and set back to null in dismissLoading; both happen on the main
     * thread, and it is null whenever no loading dialog is tracked.
     */
    protected LoadingDialog mLoadingDialog;

    /**
     * 检查版本
     *
     * @param url       检查版本的地址
     * @param params    请求的参数
     * @param callBack  回调方法
     */
    @Override
    public void asyncGet(String url, Map<String, Object> params, Callback callBack) {

    }

    /**
     * 检查版本
     *
     * @param url       检查版本的地址
     * @param params    请求的参数
     * @param callBack  回调方法
     */
    @Override
    public void asyncPost(String url, Map<String, Object> params, Callback callBack) {
        // 子线程请求
        new Thread(new Runnable() {
            @Override
            public void run() {
                // getCheckApkVersion builds its own request map, so the params given here are not
                // forwarded.
                getCheckApkVersion(url,callBack);
            }
        }).start();
    }

    /**
     * 下载文件
     *
     * @param url             下载链接
     * @param path            保存的路径
     * @param fileName        保存的文件名
     * @param downloadCallBack 下载回调
     */
    @Override
    public void download(String url, String path, String fileName, DownloadCallback downloadCallBack) {
        // 子线程下载文件
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on a fresh thread because downLoadFile blocks on network and disk I/O; its
                // callbacks reach the main thread through the posting helpers.
                downLoadFile(url, path, fileName, downloadCallBack);
            }
        }).start();
    }

    /**
     * 取消下载
     * @param url 下载链接
     */
    @Override
    public void cancelDownload(String url) {

    }

    /**
     * 获取服务端APK版本
     * @param url      检查版本的地址
     * @param callBack 回调方法
     */
    public void getCheckApkVersion(String url, final Callback callBack){
        // The isSetupUpDateApp preference decides whether a loading dialog is shown and, later,
        // whether the "already latest" toast appears.
        if(PreferencesUtils.getInstance().isSetupUpDateApp()){
            showLoading(R.string.check_new_version_ing);
        }
        // The query runs inside the sleep listener whatever isThreadSuccessful reports.
        ThreadUtils.getInstance().threadSleep(500L,new ThreadSleepListener(){
            @Override
            public void onSleepListener(boolean isThreadSuccessful) {
                Map<String ,Object> map = new HashMap<>();
                // The request always carries appType "1"; the url argument is not used.
                map.put("appType","1");
                AppUpdateService.queryLatest(map ,new OnDataResultListener(){
                    @Override
                    public void onSuccess(Response response) {
                        // Dismissing first closes the loading dialog on every successful response,
                        // whichever branch follows.
                        dismissLoading();
                        // If the result is not successful or the data is null, neither callback
                        // method is called.
                        if(ResponseUtils.isResultDataSuccess(response)){
                            BaseResponse<AppVersionInfo> baseResponse  = (BaseResponse<AppVersionInfo>) response.body();
                            AppVersionInfo appVersionInfo = baseResponse.getData();
                            if(appVersionInfo != null){
                                int serverVersionCode = appVersionInfo.getVersionCode();
                                // For example, a server code of 12 against an installed 11 takes
                                // the update path, while 11 against 11 takes the no-update branch.
                                if(serverVersionCode > SystemUtils.getVersionCode()){
                                    // Only "0" and "1" build an update bean; any other value falls
                                    // through the switch and calls back nothing.
                                    switch (appVersionInfo.getIsForce()){
                                        case "0":
                                        case "1":
                                            if(callBack != null){
                                                // "1" makes the update forced and not ignorable; "0"
                                                // makes it optional and ignorable.
                                                boolean isForce = TextUtils.equals(appVersionInfo.getIsForce(),"1");
                                                AppUpdateBean appUpdateBean = new AppUpdateBean();
                                                appUpdateBean.setHasUpdate(true); // 是否有更新
                                                appUpdateBean.setForce(isForce); // 是否强制更新
                                                appUpdateBean.setIgnorable(!isForce); // 是否可忽略该版本
                                                appUpdateBean.setVersionCode(serverVersionCode); // 服务器的APK版本号
                                                appUpdateBean.setVersionName(appVersionInfo.getName()); // 服务器的APK版本名称
                                                appUpdateBean.setUpdateContent(appVersionInfo.getSummary()); // 更新的内容
                                                appUpdateBean.setDownloadUrl(appVersionInfo.getUrl()); // 下载链接的地址
                                                appUpdateBean.setCacheDir(null); // 文件的缓存路径
                                                appUpdateBean.setMd5(appVersionInfo.getSign()); // 文件的MD5值
                                                appUpdateBean.setAppSize(appVersionInfo.getFileSize()); // 文件大小
                                                appUpdateBean.setShowNotification(true); // 是否显示通知栏更新
                                                appUpdateBean.setSilent(false); // 是否静默更新
                                                appUpdateBean.setAutoInstall(true); // 是否需要自动安装
                                                // The result reaches xupdate as a JSON string of
                                                // AppUpdateBean rather than as the object.
                                                callBack.onSuccess(DataConversionUtils.getToJSONObjectStr(appUpdateBean,AppUpdateBean.class));
                                            }
                                            break;
                                    }
                                }else{
                                    if(PreferencesUtils.getInstance().isSetupUpDateApp()){
                                        ToastUtils.showToast(R.string.curr_new_version_tips);
                                    }
                                    if(callBack != null){
                                        // A default-constructed bean, whose hasUpdate is never set
                                        // to true here, is reported when no newer version exists.
                                        callBack.onSuccess(DataConversionUtils.getToJSONObjectStr(new AppUpdateBean(),AppUpdateBean.class)); // 无更新
                                    }
                                }
                            }
                        }
                    }
                    @Override
                    public void onFail(String msg) {
                        // On failure, the dialog is dismissed, an error toast is shown, and the
                        // message is wrapped in an Exception for the callback.
                        dismissLoading();
                        ResponseUtils.showErrorToast(true);
                        if(callBack != null){
                            callBack.onError(new Exception(msg));
                        }
                    }
                });
            }
        });
    }

    /**
     * 下载文件
     * <p>
     * 需要在非主线程下使用，下面的下载设置仅供参考，按需修改
     * <p>
     * 文件大小，文件进度，下载速度，剩余下载时间，可自行在下载回调中配合UI进行计算并处理
     *
     * @param url            文件下载链接地址
     * @param path           文件保存路径
     * @param fileName       文件保存名称
     * @param callBack       下载回调
     */
    public void downLoadFile(String url, String path, String fileName, DownloadCallback callBack) {
        // 1.回调下载开始
        onStart(callBack);

        // Declared outside the try so finally can close whatever was opened before an exception.
        InputStream is = null;
        FileOutputStream fos = null;
        HttpURLConnection conn = null;
        // 缓存文件
        File file = null;
        // 下载过程中是否已回调失败
        boolean failed = false;
        // Both catch blocks set failed, so finally posts success only when no exception was thrown
        // while connecting or copying.
        try {
            URL downloadUrl = new URL(url);//要下载文件的路径
            // 建立网络连接
            conn = (HttpURLConnection) downloadUrl.openConnection();
            conn.setDoInput(true);// 设置允许输入
            // 超时响应时间设置
            conn.setConnectTimeout(5*1000);
            // Connect and read each time out after 5 s; a timeout throws an IOException, which
            // goes to the error callback.
            conn.setReadTimeout(5*1000);
            // 设置接收到的数据格式
            conn.setRequestProperty("accept", "*/*");
            // Requesting identity encoding keeps the body uncompressed, so getContentLength
            // matches the bytes that are written.
            conn.setRequestProperty("Accept-Encoding", "identity");
            // 连接到下载资源
            conn.connect();
            // 总大小，压缩前的
            long total = conn.getContentLength();
            // 输入流
            is = conn.getInputStream();
            // 检查下载路径文件是否存在
            File filePath = new File(path);
            // Missing directories in the save path are created before the file is opened.
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
            // 缓存文件
            file = new File(filePath,fileName);
            // 输出口
            fos = new FileOutputStream(file);
            long length = 0;
            // A 4 KB buffer; every chunk read posts one progress callback, so a 1 MB file posts
            // about 256.
            byte[] buffer = new byte[1024 * 4];
            int read = 0;
            // read returns -1 at end of stream, which ends the copy loop.
            while ((read = is.read(buffer)) != -1) {
                //2.保存下载的文件
                length += read;
                fos.write(buffer, 0, read);
                //3.回调进度
                onProgress(callBack, length, total);
            }
        } catch (MalformedURLException e) {
            failed = true;
            //4.1回调失败
            if (callBack != null) {
                onError(callBack, e);
            }
        } catch (IOException e) {
            failed = true;
            //4.1回调失败
            if (callBack != null) {
                onError(callBack, e);
            }
        } finally {
            // Input, output and connection are closed before success is reported, so the file is
            // complete on disk when onSuccess runs.
            try {
                //5.释放资源
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
                if (conn != null) {
                    conn.disconnect();
                }
                if (callBack != null && !failed) {
                    //6.1返回成功
                    onSuccess(callBack, file);
                }
            } catch (IOException e) {
                // A failure while closing is reported through onError.
                if (callBack != null) {
                    //6.2返回失败
                    onError(callBack, e);
                }
            }
        }
    }

    /**
     * 主线程回调
     *
     * @param callBack 回调
     */
    private void onStart(final DownloadCallback callBack) {
        if (callBack != null) {
            // A main-looper Handler queues the runnable, so callbacks run on the UI thread in the
            // order they were posted.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onStart();
                }
            });
        }
    }

    /**
     * 主线程回调
     *
     * @param callBack  回调
     * @param downloadedSize    当前下载的大小
     * @param fileSizeTotal     文件总大小
     */
    private void onProgress(final DownloadCallback callBack, final long downloadedSize, final long fileSizeTotal) {
        if (callBack != null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Progress is a fraction of the total, for example 2048 of 8192 bytes gives
                    // 0.25.
                    Float aFloat = Float.valueOf(String.valueOf(downloadedSize));
                    Float bFloat = Float.valueOf(String.valueOf(fileSizeTotal));
                    Float progress = aFloat/bFloat;
                    callBack.onProgress(progress,fileSizeTotal);
                }
            });
        }
    }

    /**
     * 主线程回调
     *
     * @param callBack  回调
     * @param file      下载的文件
     */
    private void onSuccess(final DownloadCallback callBack, final File file) {
        if (callBack != null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Posted from finally in downLoadFile only when no earlier exception set
                    // failed.
                    callBack.onSuccess(file);
                }
            });
        }
    }

    /**
     * 主线程回调
     *
     * @param callBack  回调
     * @param e         下载失败异常信息
     */
    private void onError(final DownloadCallback callBack, final Exception e) {
        if (callBack != null) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onError(e);
                }
            });
        }
    }

    public void showLoading(int msgId){
        try {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The dialog is attached to whichever activity AppManager reports as current
                    // when the runnable runs, not when showLoading was called.
                    mLoadingDialog = new LoadingDialog(AppManager.getAppManager().currentActivity());
                    mLoadingDialog.setMessage(AppManager.getAppManager().currentActivity().getResources().getString(msgId));
                    mLoadingDialog.show();
                }
            });
        } catch (Exception e) {
            // Only Handler creation and posting are guarded here; errors inside the runnable
            // happen later on the main thread.
            e.printStackTrace();
        }
    }

    public void dismissLoading(){
        try {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Main-thread order means a dismiss posted after a show runs after it;
                    // clearing the field makes a repeated dismiss do nothing.
                    if(mLoadingDialog != null && mLoadingDialog.isShowing()){
                        mLoadingDialog.dismiss();
                        mLoadingDialog = null;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
