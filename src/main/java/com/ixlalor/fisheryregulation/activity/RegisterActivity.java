/*
 * Collects the fields of a new account, checks that none is blank, and sends them to
 * WorkbillService.doRegister. initView installs input filters on the ID card field, and onClick
 * validates the form and starts the request. A successful reply sets RESULT_OK before the screen
 * closes, so the screen that opened it can react; the back button and the login link both just
 * close the screen.
 */
package com.ixlalor.fisheryregulation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.databinding.ActivityRegisterBinding;
import com.ixlalor.fisheryregulation.okhttp.service.WorkbillService;
import com.ixlalor.networkrequest.listener.OnDataResultListener;
import com.ixlalor.networkrequest.utils.ResponseUtils;
import com.ixlalor.oneplusutils.base.activity.BaseActivity;
import com.ixlalor.oneplusutils.manager.AppManager;
import com.ixlalor.oneplusutils.utils.RegexUtils;
import com.ixlalor.oneplusutils.utils.ThreadUtils;
import com.ixlalor.oneplusutils.utils.ToastUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {

    @Override
    protected int getResLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.includeViewTitle.tvTitle.setText("注册");
        mBinding.includeViewTitle.setOnClick(this);
        mBinding.setOnClick(this);

        setFilters();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.tv_login:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_sure:
                // Fields are checked in screen order and only the first blank one is reported;
                // trim makes a field holding only spaces count as blank.
                if (TextUtils.isEmpty(mBinding.etShipName.getText().toString().trim())) {
                    ToastUtils.showToast("请输入所属渔船");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etUserName.getText().toString().trim())) {
                    ToastUtils.showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etCardCode.getText().toString().trim())) {
                    ToastUtils.showToast("请输入身份证号码");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())) {
                    ToastUtils.showToast("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etPassWord.getText().toString().trim())) {
                    ToastUtils.showToast("请输入登录密码");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etConfirmPassWord.getText().toString().trim())) {
                    ToastUtils.showToast("请再次输入登录密码");
                    return;
                }
                doRegister();
                break;
        }
    }

    /**
     * Limits the ID card field to 18 characters, all drawn from RegexUtils.idCardStr().
     */
    private void setFilters() {
        // Wrapping the characters in a List allows a contains check for each typed character.
        List<String> idStrList = Arrays.asList(RegexUtils.idCardStr());

        // Only ID card characters are accepted; x/X is allowed only as the 18th character
        InputFilter idCardStrFilter = (source, start, end, dest, dstart, dend) -> {
            for (int i = 0; i < source.toString().length(); i++) {
                // Returning an empty string drops the whole inserted text, so a paste with one
                // invalid character inserts nothing.
                if (!idStrList.contains(String.valueOf(source.charAt(i)))) {
                    return "";
                }
                // The test uses the field's current length, not the insert position: with 16
                // characters present an x is dropped, and with 17 present it is kept.
                if (mBinding.etCardCode.getText().toString().length() < 17) {
                    if ("x".equals(String.valueOf(source.charAt(i))) || "X".equals(String.valueOf(source.charAt(i)))) {
                        return "";
                    }
                }
            }
            // Returning null keeps the inserted text unchanged.
            return null;
        };

        // The length filter runs before the character filter.
        mBinding.etCardCode.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18), idCardStrFilter});
    }

    /**
     * Sends the six trimmed values under the keys the service expects, and shows a loading dialog
     * until a reply or failure arrives.
     */
    public void doRegister() {
        Map<String, Object> map = new HashMap<>();
        map.put("shipName", mBinding.etShipName.getText().toString().trim());
        map.put("staffName", mBinding.etUserName.getText().toString().trim());
        map.put("identification", mBinding.etCardCode.getText().toString().trim());
        map.put("phone", mBinding.etPhone.getText().toString().trim());
        map.put("passWd", mBinding.etPassWord.getText().toString().trim());
        map.put("checkPassWd", mBinding.etConfirmPassWord.getText().toString().trim());
        showLoading(getResources().getString(R.string.register_ing));
        WorkbillService.doRegister(map, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (ResponseUtils.isResultDataSuccess(response)) {
                    ToastUtils.showToast(getResources().getString(R.string.register_success));
                    // The result is set and the screen closed only after threadSleep's 500 wait
                    // ends, so the success toast appears before the screen goes away.
                    ThreadUtils.getInstance().threadSleep(500, (finished) -> {
                        setResult(Activity.RESULT_OK, new Intent());
                        AppManager.getAppManager().finishActivity();
                    });
                }
            }

            @Override
            public void onFail(String msg) {
                // On failure a generic error toast is shown and the screen stays open with the
                // typed values.
                dismissLoading();
                ResponseUtils.showErrorToast(true);
            }
        });
    }
}
