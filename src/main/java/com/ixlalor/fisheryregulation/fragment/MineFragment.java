package com.ixlalor.fisheryregulation.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlalor.arouter.ArouterConstance;
import com.ixlalor.fisheryregulation.Constanct;
import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.activity.AboutUsActivity;
import com.ixlalor.fisheryregulation.activity.FaceRecognitionActivity;
import com.ixlalor.fisheryregulation.activity.LoginActivity;
import com.ixlalor.fisheryregulation.activity.MessageListActivity;
import com.ixlalor.fisheryregulation.activity.UserInfoActivity;
import com.ixlalor.fisheryregulation.activity.WebViewAgreementActivity;
import com.ixlalor.fisheryregulation.bean.ReturnCountUnreadBean;
import com.ixlalor.fisheryregulation.databinding.FragmentMineBinding;
import com.ixlalor.fisheryregulation.enums.EnumRequestCode;
import com.ixlalor.fisheryregulation.okhttp.service.WorkbillService;
import com.ixlalor.fisheryregulation.umeng.helper.PushHelper;
import com.ixlalor.fisheryregulation.updateapp.prompter.CustomUpdatePrompter;
import com.ixlalor.fisheryregulation.utils.DataCleanManagerUtils;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.networkrequest.listener.OnDataResultListener;
import com.ixlalor.networkrequest.utils.ResponseUtils;
import com.ixlalor.oneplusutils.base.fragment.BaseFragment;
import com.ixlalor.oneplusutils.listener.ThreadSleepListener;
import com.ixlalor.oneplusutils.manager.AppManager;
import com.ixlalor.oneplusutils.utils.GlideUtils;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;
import com.ixlalor.oneplusutils.utils.SystemUtils;
import com.ixlalor.oneplusutils.utils.ThreadUtils;
import com.ixlalor.oneplusutils.utils.ToastUtils;
import com.rmondjone.camera.PermissionUtils;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.HashMap;

import retrofit2.Response;

/**
 * Profile tab. Every visit re-reads the stored user fields, cache size, push switch and unread
 * count, so edits made in other screens show up when the user comes back.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding,Object> {
    private static MineFragment fragment;

    /**
     * Each call builds a new instance and overwrites the static field.
     */
    public static MineFragment getInstance() {
        fragment = new MineFragment();
        return fragment;
    }

    @Override
    protected int getResLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initArgs(Bundle mBundle) {

    }

    @Override
    protected void initView() {
        mBinding.setOnClick(this);
    }

    @Override
    protected void loadData() {
        Log.i("","头像："+PreferencesUtils.getInstance().getAttachUrl());
        GlideUtils.setGlideImgView(mContext,PreferencesUtils.getInstance().getAttachUrl(),mBinding.imgHeadPortrait);
        mBinding.tvUserName.setText(PreferencesUtils.getInstance().getUserName());
        mBinding.tvEnterpriseName.setText(PreferencesUtils.getInstance().getEnterpriseName());
        mBinding.tvCache.setText(DataCleanManagerUtils.getCacheSize(mContext));
        mBinding.tvVersionName.setText(SystemUtils.getVersionName());
        int crewId = PreferencesUtils.getInstance().getCrewId();
        // The face collection row and its divider appear only for a positive crew id. Zero or a
        // negative id hides both.
        if (crewId>0){
            mBinding.llFaceAcquisition.setVisibility(View.VISIBLE);
            mBinding.viewFaceAcquisition.setVisibility(View.VISIBLE);
        }else {
            mBinding.llFaceAcquisition.setVisibility(View.GONE);
            mBinding.viewFaceAcquisition.setVisibility(View.GONE);
        }

        // The off state is pushed to the push service again on every refresh, so the service stays
        // closed whenever the stored switch is off.
        if (PreferencesUtils.getInstance().getPushStatus()){
            mBinding.ivPush.setBackground(getResources().getDrawable(R.drawable.icon_open));
        }else {
            mBinding.ivPush.setBackground(getResources().getDrawable(R.drawable.icon_close));
            PushHelper.closePush(getContext());
        }
        countUnread();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The visibility hint can arrive before the view is created. At that point mBinding is
        // still null, and calling loadData would crash.
        if (isVisibleToUser && mBinding != null) {
            loadData();
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.iv_push:
                //消息推送开关
                PreferencesUtils.getInstance().setPushStatus(!PreferencesUtils.getInstance().getPushStatus());
                if (PreferencesUtils.getInstance().getPushStatus()){
                    mBinding.ivPush.setBackground(getResources().getDrawable(R.drawable.icon_open));
                }else {
                    mBinding.ivPush.setBackground(getResources().getDrawable(R.drawable.icon_close));
                    PushHelper.closePush(getContext());
                }
                break;
            case R.id.ll_about:
                startActivityForResult(new Intent(mContext, AboutUsActivity.class),101);
                break;
            case R.id.ll_agreement:
                Intent mIntent = new Intent(getContext(), WebViewAgreementActivity.class);
                mIntent.putExtra("webTitle", "隐私政策");
                mIntent.putExtra("webUrl", Constanct.PRIVACY_POLICY_URL);
                startActivity(mIntent);
                break;
            case R.id.ll_cache:
                // The loading dialog stays up for 500 ms after cleaning, and then the cache size
                // is read again.
                showLoading(R.string.clean_cache_ing);
                DataCleanManagerUtils.cleanApplicationData(mContext);
                ThreadUtils.getInstance().threadSleep(500, new ThreadSleepListener() {
                    @Override
                    public void onSleepListener(boolean isFinished) {
                        dismissLoading();
                        mBinding.tvCache.setText(DataCleanManagerUtils.getCacheSize(mContext));
                    }
                });
                break;
            case R.id.ll_face_acquisition:
                PermissionUtils.applicationPermissions(mContext, new PermissionUtils.PermissionListener() {
                    @Override
                    public void onSuccess(Context context) {
                        startActivity(new Intent(mContext, FaceRecognitionActivity.class));
                    }

                    @Override
                    public void onFailed(Context context) {
                        // The app settings page opens only when both camera and storage are
                        // permanently denied. The toast shows in every failure case. The cast
                        // needs the callback context to be an Activity.
                        if (AndPermission.hasAlwaysDeniedPermission(context, Permission.Group.CAMERA)&& AndPermission.hasAlwaysDeniedPermission(context, Permission.Group.STORAGE)) {
                            // 跳转到应用权限设置页
                            AndPermission.with((Activity) context).runtime().setting().start(0);
                        }
                        ToastUtils.showToast(context.getResources().getString(R.string.permission_camra_storage));
                    }
                }, Permission.Group.STORAGE, Permission.Group.CAMERA);
                break;
            case R.id.ll_living_materials:
                ToastUtils.showToast("生活物资订单");
                break;
            case R.id.ll_message_core:
                intent.setClass(mContext, MessageListActivity.class);
                startActivityForResult(intent, EnumRequestCode.OPEN_MESSAGE_REQUEST_CODE);
                break;
            case R.id.ll_production_materials:
                ToastUtils.showToast("生产物资订单");
                break;
            case R.id.ll_receiving_address:
                ARouter.getInstance()
                        .build(ArouterConstance.ACTIVITY_URL_ADDRESSLIST).navigation();
                break;
            case R.id.ll_user_info:
                intent.setClass(mContext, UserInfoActivity.class);
                startActivityForResult(intent, EnumRequestCode.OPEN_USER_INFO_REQUEST_CODE);
                break;
            case R.id.ll_version_update:
                // Clearing the ignored version with an empty value lets a version the user skipped
                // earlier be offered again on this manual check.
                UpdateUtils.saveIgnoreVersion(mContext,"");
                PreferencesUtils.getInstance().setSetupUpDateApp(true);
                XUpdate.newBuild(mContext).updateUrl(Constanct.HOST_URL + Constanct.DOQUERYAPPUPVERSION)
                        .updatePrompter(new CustomUpdatePrompter(mContext)).update();
                break;
            case R.id.tv_login_out:
                // All stored preferences, including login data, are wiped before the login screen
                // opens. Any exception from finishing the current activity is ignored.
                PreferencesUtils.getInstance().clear();
                startActivity(new Intent(mContext,LoginActivity.class));
                try {
                    AppManager.getAppManager().finishActivity();
                }catch (Exception e){

                }
                break;
        }
    }

    /**
     * 查询状态-未读数量
     */
    public void countUnread() {
        // This request sends no parameters.
        HashMap<String,Object> map = new HashMap<>();
        WorkbillService.countUnread(map, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (ResponseUtils.isResultDataSuccess(response)){
                    BaseResponse <ReturnCountUnreadBean> baseResponse =(BaseResponse)response.body();
                    ReturnCountUnreadBean data = baseResponse.getData();
                    if (data != null) {
                        String unReadNum;
                        if (data.getUnreadNum() > 99) {
                            unReadNum = "99+";
                        } else {
                            unReadNum = String.valueOf(data.getUnreadNum());
                        }
                        mBinding.tvMessage.setVisibility(data.getUnreadNum() > 0 ? View.VISIBLE:View.GONE);
                        mBinding.tvMessage.setText(unReadNum);
                    } else {
                        mBinding.tvMessage.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(String message) {
                dismissLoading();
                ResponseUtils.showErrorToast(true);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This reloads on any return, whatever the request or result code. Request code 101 and
        // the message and user info codes exist only so this callback fires.
        super.onActivityResult(requestCode, resultCode, data);
        loadData();
    }
}
