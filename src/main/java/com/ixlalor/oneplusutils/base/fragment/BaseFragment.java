/*
 * Base class for fragments whose layout is inflated through data binding. A subclass supplies the
 * layout id and four hooks, which run in a fixed order once the view exists. The class also holds
 * a Handler for delayed work and a lazily created loading dialog. Both are torn down in
 * onDestroyView.
 */
package com.ixlalor.oneplusutils.base.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlalor.oneplusutils.base.dialog.LoadingDialog;

/**
 * onCreateView: 布局绑定；onViewCreated: initArgs → initView → initData → loadData
 */
public abstract class BaseFragment<B extends ViewDataBinding, T> extends Fragment implements View.OnClickListener {

    /**
     * Null until onCreateView runs, and replaced each time the view is recreated.
     */
    protected B mBinding;
    /**
     * Set in onAttach. showLoading builds its dialog from this field, so calling showLoading
     * before attach passes a null context.
     */
    protected Context mContext;
    /**
     * 延迟任务用; 其中未执行的任务随视图一起移除
     */
    protected final Handler mHandler = new Handler();
    private LoadingDialog mLoadingDialog;

    protected abstract int getResLayoutId();

    protected abstract void initArgs(Bundle arguments);

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void loadData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getResLayoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments returns null when no arguments were set, so initArgs must accept null.
        initArgs(getArguments());
        initView();
        initData();
        loadData();
    }

    public void showLoading(int resId) {
        showLoading(getResources().getString(resId));
    }

    public void showLoading(String message) {
        // One dialog is reused for the view's lifetime. Repeated calls only change its message and
        // do not stack dialogs.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(mContext);
        }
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

    @Override
    public void onDestroyView() {
        // A null token removes every pending callback and message, so delayed work cannot touch a
        // destroyed view.
        mHandler.removeCallbacksAndMessages(null);
        dismissLoading();
        // Dropping the reference makes the next showLoading after the view is recreated build a
        // new dialog.
        mLoadingDialog = null;
        super.onDestroyView();
    }
}
