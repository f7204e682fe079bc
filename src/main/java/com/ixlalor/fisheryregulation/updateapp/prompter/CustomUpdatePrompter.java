/*
 * Shows an available app update in a custom dialog, downloads it through the update proxy when the
 * user accepts, and hands the finished file to the system package installer. Control runs from
 * showPrompt to showUpdatePrompt; the dialog's upgrade button calls download; the download
 * listener's onCompleted calls installApk. Forced updates offer only the upgrade button, while
 * optional ones also get a decline button.
 */
package com.ixlalor.fisheryregulation.updateapp.prompter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.ixlalor.fisheryregulation.dialog.AppUpdateDialog;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.proxy.IUpdatePrompter;
import com.xuexiang.xupdate.proxy.IUpdateProxy;
import com.xuexiang.xupdate.service.OnFileDownloadListener;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;
import java.util.List;

public class CustomUpdatePrompter implements IUpdatePrompter {

    /**
     * Builds the dialog, resolves FileProvider URIs and starts the installer or settings activity.
     */
    private Context mContext;

    public CustomUpdatePrompter(Context context) {
        this.mContext = context;
    }

    /**
     * 提示更新
     *
     * @param updateEntity 更新信息的实体
     * @param updateProxy  更新代理，实现该代理可进行下载，查询新版本等操作
     * @param promptEntity 更新提示的配置实体对象
     */
    @Override
    public void showPrompt(UpdateEntity updateEntity, IUpdateProxy updateProxy, PromptEntity promptEntity) {
        // promptEntity is not passed on, so its prompt settings have no effect on the dialog built
        // here.
        showUpdatePrompt(updateEntity, updateProxy);
    }

    /**
     * 显示版本更新提示(使用自定义的Dialog)
     *
     * @param updateEntity 更新数据实体类
     * @param updateProxy  更新代理
     */
    private void showUpdatePrompt(final UpdateEntity updateEntity, final IUpdateProxy updateProxy) {
        updateEntity.setIsAutoMode(true);
        UpdateUtils.getDisplayUpdateInfo(mContext, updateEntity);
        // A forced update cannot be closed with back or an outside touch and has no negative
        // button, so upgrading is the only action offered.
        if(updateEntity.isForce()){
            new AppUpdateDialog(mContext).builder()
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .setContent(updateEntity.getUpdateContent())
                    .setPositiveButton("版本升级", view -> {
                        download(updateEntity, updateProxy);
                    }).show();
        }else{
            // Also not cancelable by back or an outside touch; the negative button's handler is
            // empty, so choosing it starts no download.
            new AppUpdateDialog(mContext).builder()
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .setContent(updateEntity.getUpdateContent())
                    .setNegativeButton("暂不升级", view -> {
                    })
                    .setPositiveButton("版本升级", view -> {
                        download(updateEntity, updateProxy);
                    }).show();
        }
    }

    /**
     * 下载
     *
     * @param updateEntity 更新数据实体类
     * @param updateProxy  更新代理
     */
    private void download(final UpdateEntity updateEntity, final IUpdateProxy updateProxy) {
        // Only onCompleted does any work; start, progress and error events are left empty, so this
        // prompter shows no progress or failure itself.
        updateProxy.startDownload(updateEntity, new OnFileDownloadListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onProgress(float progress, long total) {

            }

            @Override
            public boolean onCompleted(File file) {
                installApk(file);
                return true;
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /**
     * 跳转安装
     *
     * @param file 安装包文件
     */
    private void installApk(File file) {
        // A null or missing file returns without starting any activity.
        if (null == file || !file.exists()) {
            return;
        }
        Intent installIntent = new Intent();
        installIntent.setAction(Intent.ACTION_VIEW);
        installIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets startActivity work when mContext is not an Activity.
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        //版本在7.0以上是不能直接通过uri访问的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android8.0获取未知应用安装权限判断
            boolean flag = mContext.getPackageManager().canRequestPackageInstalls();

            //有安装的权限
            if (flag) {
                // On API 26 and up, a content URI is built only once the unknown-sources
                // permission is held; the authority is the package name plus ".file_provider" and
                // must match a FileProvider the app declares.
                Uri apkUri = FileProvider.getUriForFile(mContext.getApplicationContext(),mContext.getPackageName()+".file_provider",file);
                installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                // Lets the installer read the content URI, which it could not open otherwise.
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                //需要判断当前系统中是否有应用可以处理这个安装意图
                List<ResolveInfo> resolveInfoList = mContext.getPackageManager().queryIntentActivities(installIntent, 0);
                // Starts only when some activity resolves the intent, which avoids an
                // ActivityNotFoundException.
                if (resolveInfoList.size() > 0) {
                    mContext.startActivity(installIntent);
                }
            } else {
                //请求安装未知应用来源的权限
                Uri packageUri = Uri.parse("package:" + mContext.getPackageName());
                // Without the permission, this opens this package's unknown-sources settings page
                // instead, so this pass installs nothing.
                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                mContext.startActivity(intent);
            }
        } else {
            //兼容Android 7.0
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                // Covers API 24 and 25, where a content URI is used as on newer versions but with
                // no permission check.
                Uri apkUri = FileProvider.getUriForFile(mContext.getApplicationContext(),mContext.getPackageName()+".file_provider", file);
                installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                Uri uri = Uri.fromFile(file);
                installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
            }
            //需要判断当前系统中是否有应用可以处理这个安装意图
            List<ResolveInfo> resolveInfoList = mContext.getPackageManager().queryIntentActivities(installIntent, 0);
            if (resolveInfoList.size() > 0) {
                mContext.startActivity(installIntent);
            }
        }
    }
}
