/*
 * Shows an "about us" page. `initData` sends an empty-parameter request, and a successful response
 * places the server's content text into the page; a failed request shows a generic error toast.
 */
package com.ixlalor.fisheryregulation.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.bean.ReturnAboutUsBean;
import com.ixlalor.fisheryregulation.databinding.ActivityAboutUsBinding;
import com.ixlalor.fisheryregulation.okhttp.service.WorkbillService;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.networkrequest.listener.OnDataResultListener;
import com.ixlalor.networkrequest.utils.ResponseUtils;
import com.ixlalor.oneplusutils.base.activity.BaseActivity;
import com.ixlalor.oneplusutils.manager.AppManager;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {

    @Override
    protected int getResLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Both the title bar and the page binding route clicks to `onClick`.
        mBinding.includeViewTitle.tvTitle.setText("关于我们");
        mBinding.includeViewTitle.setOnClick(this);
        mBinding.setOnClick(this);
    }

    @Override
    protected void initData() {
        aboutUs();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }


    public void aboutUs() {
        // The request needs no parameters, so the map stays empty.
        Map map = new HashMap<>();
        WorkbillService.aboutUs(map, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                // Loading is dismissed on both success and failure paths.
                dismissLoading();
                if (ResponseUtils.isResultDataSuccess(response)) {
                    // Assumes the body is a `BaseResponse` whose data is a `ReturnAboutUsBean`;
                    // the text is set only when that data is non-null.
                    ReturnAboutUsBean dataInfo = (ReturnAboutUsBean) ((BaseResponse) (response.body())).getData();
                    if (dataInfo != null) {
                        // Null or empty content is shown as an empty string.
                        mBinding.tvContent.setText(TextUtils.isEmpty(dataInfo.getContent()) ? "" : dataInfo.getContent());
                    }
                }
            }

            @Override
            public void onFail(String message) {
                dismissLoading();
                // The failure message is not shown; a generic error toast is used instead.
                ResponseUtils.showErrorToast(true);
            }
        });
    }
}
