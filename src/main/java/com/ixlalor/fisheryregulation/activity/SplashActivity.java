/*
 * Routes onward once the privacy agreement has been accepted: to MainActivity when the saved login
 * flag is set, otherwise to LoginActivity, closing itself either way. Without the agreement flag
 * it stays open and does nothing.
 */
package com.ixlalor.fisheryregulation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.databinding.ActivitySplashBinding;
import com.ixlalor.oneplusutils.base.activity.BaseActivity;
import com.ixlalor.oneplusutils.manager.AppManager;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {

    @Override
    protected int getResLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.setOnClick(this);
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means an existing task was brought forward, so this
        // instance ends through AppManager at once.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            AppManager.getAppManager().finishActivity();
        }
    }

    @Override
    protected void initData() {
        if (PreferencesUtils.getInstance().isAgreePrivacyAgreement()) {
            if (PreferencesUtils.getInstance().isLogin()) {
                startActivity(new Intent(mContext, MainActivity.class));
                AppManager.getAppManager().finishActivity();
            } else {
                startActivity(new Intent(mContext, LoginActivity.class));
                AppManager.getAppManager().finishActivity();
            }
        }
    }

    @Override
    public void onClick(View view) {

    }
}
