/*
 * Check-in home screen that lists today's check-in entries for the stored crew id. It opens the
 * camera check-in screen once camera and storage permissions are granted. initData sets up the
 * adapter and makes the first query. onActivityResult reloads the list only when that screen
 * returns RESULT_OK under PUNCHIN_REQUEST_CODE. The title-bar button opens the record screen.
 */
package com.ixlalor.fisheryregulation.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.adapter.PunchInListAdapter;
import com.ixlalor.fisheryregulation.bean.ReturnPunchInBean;
import com.ixlalor.fisheryregulation.databinding.ActivityPunchInHomeBinding;
import com.ixlalor.fisheryregulation.okhttp.service.WorkbillService;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.networkrequest.listener.OnDataResultListener;
import com.ixlalor.networkrequest.utils.ResponseUtils;
import com.ixlalor.oneplusutils.base.activity.BaseActivity;
import com.ixlalor.oneplusutils.manager.AppManager;
import com.ixlalor.oneplusutils.utils.OnePlusUtils;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;
import com.ixlalor.oneplusutils.utils.TimeUtils;
import com.ixlalor.oneplusutils.utils.ToastUtils;
import com.rmondjone.camera.PermissionUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * 打卡
 */
public class PunchInHomeActivity extends BaseActivity<ActivityPunchInHomeBinding>
        implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Matched in onActivityResult to tell the camera check-in screen's result apart from others.
     */
    private final static int PUNCHIN_REQUEST_CODE = 1;
    private PunchInListAdapter punchInAdapter;
    /**
     * Replaced by each successful response before being handed to the adapter.
     */
    private List<ReturnPunchInBean> punchInLists;

    @Override
    protected int getResLayoutId() {
        return R.layout.activity_punch_in_home;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mBinding.includeViewTitle.tvTitle.setText("打卡");
        mBinding.includeViewTitle.tvRightBotton.setText("打卡记录");
        mBinding.includeViewTitle.tvRightBotton.setVisibility(View.VISIBLE);
        mBinding.includeViewTitle.setOnClick(this);
        mBinding.setOnClick(this);
    }

    @Override
    protected void initData() {
        //初始化适配器
        punchInLists = new ArrayList<>();
        punchInAdapter = new PunchInListAdapter(punchInLists);
        mBinding.rvPunchIn.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvPunchIn.setAdapter(punchInAdapter);
        punchInAdapter.setOnItemClickListener(this);
        queryCalendarDetail();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_punch_in:
                // Both groups are needed because PunchInActivity opens the camera and writes the
                // photo to external storage.
                PermissionUtils.applicationPermissions(mContext, new PermissionUtils.PermissionListener() {
                    @Override
                    public void onSuccess(Context context) {
                        Intent intent = new Intent(mContext, PunchInActivity.class);
                        startActivityForResult(intent, PUNCHIN_REQUEST_CODE);
                    }

                    @Override
                    public void onFailed(Context context) {
                        // If either group is permanently denied, the system settings page is
                        // opened; its result (request code 0) is not handled here. The toast is
                        // shown on every failure.
                        if (AndPermission.hasAlwaysDeniedPermission(context, Permission.Group.CAMERA) ||
                                AndPermission.hasAlwaysDeniedPermission(context, Permission.Group.STORAGE)) {
                            //提示用户系统配置的权限
                            AndPermission.with((Activity) context).runtime().setting().start(0);
                        }
                        ToastUtils.showToast(context.getResources().getString(R.string.permission_camra_storage));
                    }
                }, Permission.Group.STORAGE, Permission.Group.CAMERA);

                break;
            case R.id.tv_right_botton:
                startActivity(new Intent(mContext, PunchInRecordActivity.class));
                break;
            case R.id.ll_back:
                AppManager.getAppManager().finishActivity();
                break;
            default:
        }
    }

    /**
     * 获取打卡人员信息
     */
    public void queryCalendarDetail() {
        Map<String, Object> params = new HashMap<>();
        // Today's date from the device clock, formatted as yyyy-MM-dd, selects the day's entries.
        params.put("clockTime", TimeUtils.getSysDateTime("yyyy-MM-dd"));
        params.put("crewId", PreferencesUtils.getInstance().getCrewId());
        WorkbillService.queryCalendarDetail(params, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                // An unsuccessful response leaves the current list unchanged.
                if (ResponseUtils.isResultDataSuccess(response)) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    punchInLists = (List<ReturnPunchInBean>) baseResponse.getData();
                    if (punchInAdapter != null) {
                        // Replaces the whole list, so entries removed on the server disappear.
                        punchInAdapter.setNewData(OnePlusUtils.getList(punchInLists));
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

    /**
     * Item taps do nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PunchInActivity sets RESULT_OK after both accepted and rejected check-ins; back
        // navigation gives the default cancelled result and skips the reload.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PUNCHIN_REQUEST_CODE) {
                queryCalendarDetail();
            }
        }
    }
}
