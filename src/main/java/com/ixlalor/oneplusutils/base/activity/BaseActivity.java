/*
 * Base for data-bound activities: subclasses give the layout id and fill in initView and initData,
 * and they inherit mBinding, a reusable loading dialog and a soft-keyboard helper. Each instance
 * joins AppManager and registers a connectivity receiver when created, and leaves both on destroy.
 * Subclasses that override onCreate or onDestroy must call super to keep these paired.
 */
package com.ixlalor.oneplusutils.base.activity;

import android.content.Context;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ixlalor.oneplusutils.base.dialog.LoadingDialog;
import com.ixlalor.oneplusutils.manager.AppManager;
import com.ixlalor.oneplusutils.receiver.NetWorkStateReceiver;

/**
 * onCreate: 布局绑定 → 入栈AppManager → 网络监听 → setStatusBar → initView → initData
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener {

    protected B mBinding;
    protected Context mContext;
    /**
     * Created before initView, so a subclass can attach a listener there with setRsp.
     */
    protected NetWorkStateReceiver receiver;
    private LoadingDialog mLoadingDialog;

    protected abstract int getResLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding is ready before initView and initData run, so both may use mBinding.
        mBinding = DataBindingUtil.setContentView(this, getResLayoutId());
        AppManager.getAppManager().addActivity(this);
        receiver = new NetWorkStateReceiver();
        registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        setStatusBar();
        initView(savedInstanceState);
        initData();
    }

    /**
     * 白色状态栏、深色图标
     */
    protected void setStatusBar() {
        // Below API 23 the status bar is left unchanged, since the light status bar flag needs
        // that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public void showLoading(String message) {
        // Created lazily on first use and reused afterwards.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        // The message updates even if the dialog is already showing.
        mLoadingDialog.setMessage(message);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * 未显示时调用无影响
     */
    public void dismissLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void hideSoftInput() {
        View view = getCurrentFocus();
        // With no focused view there is nothing to hide.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        mLoadingDialog = null;
        // Paired with the registration in onCreate; unregistering a receiver that was never
        // registered throws.
        unregisterReceiver(receiver);
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
