package com.ixlalor.fisheryregulation.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;

import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.bean.ReturnLoginBean;
import com.ixlalor.fisheryregulation.databinding.ActivityLoginBinding;
import com.ixlalor.fisheryregulation.enums.EnumRequestCode;
import com.ixlalor.fisheryregulation.okhttp.service.WorkbillService;
import com.ixlalor.fisheryregulation.view.CustomClickableSpan;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.networkrequest.listener.OnDataResultListener;
import com.ixlalor.networkrequest.utils.ResponseUtils;
import com.ixlalor.oneplusutils.base.activity.BaseActivity;
import com.ixlalor.oneplusutils.listener.NetWorkListener;
import com.ixlalor.oneplusutils.manager.AppManager;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;
import com.ixlalor.oneplusutils.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    boolean isAgree = false;
    String agreeContent = "已阅读并同意“用户协议”和“隐私政策”";

    @Override
    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.setOnClick(this);
        receiver.setRsp(new NetWorkListener<Boolean, Boolean>() {
            @Override
            public void onNetWork(Boolean isConnected, Boolean showError) {
                if (!isConnected && showError) {
                    ToastUtils.showToast(getResources().getString(R.string.no_network_string));
                }
            }
        });
    }

    @Override
    protected int getResLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        initPrivacy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login:
                if (TextUtils.isEmpty(mBinding.etUserName.getText().toString().trim())) {
                    ToastUtils.showToast("请输入帐号");
                } else if (TextUtils.isEmpty(mBinding.etPassWord.getText().toString().trim())) {
                    ToastUtils.showToast("请输入密码");
                } else {
                    if (isAgree) {
                        doLogin();
                    } else {
                        ToastUtils.showToast("请" + agreeContent);
                    }
                }
                break;
            case R.id.tv_register:
                startActivityForResult(new Intent(mContext, RegisterActivity.class), EnumRequestCode.OPEN_REGISTER_REQUEST_CODE);
                break;
            default:
                break;
        }
    }

    public void initPrivacy() {
        mBinding.ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAgree = !isAgree;
                if (isAgree) {
                    mBinding.ivAgree.setBackground(getDrawable(R.drawable.icon_has_select));
                } else {
                    mBinding.ivAgree.setBackground(getDrawable(R.drawable.icon_no_select));
                }
            }
        });
        final SpannableStringBuilder builder = new SpannableStringBuilder(agreeContent);

        //协议点击字体变色，需要设置。
        ForegroundColorSpan userSpan = new ForegroundColorSpan(Color.BLUE);
        //设置点击
        ClickableSpan userClickableSpan = new CustomClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, WebViewAgreementActivity.class);
                intent.putExtra("webTitle", "用户协议");
                intent.putExtra("webUrl", "https://agreement.example/appPolicy/user.htm");
                startActivity(intent);
            }
        };
        builder.setSpan(userClickableSpan, agreeContent.indexOf("用户协议"), agreeContent.indexOf("用户协议") + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new BackgroundColorSpan(Color.parseColor("#00000000")), agreeContent.indexOf("用户协议"), agreeContent.indexOf("用户协议") + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(userSpan, agreeContent.indexOf("用户协议"), agreeContent.indexOf("用户协议") + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        //隐私政策
        ForegroundColorSpan privacyPolicySpan = new ForegroundColorSpan(Color.BLUE);
        ClickableSpan privacyPolicyClickableSpan = new CustomClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, WebViewAgreementActivity.class);
                intent.putExtra("webTitle", "隐私政策");
                intent.putExtra("webUrl", "https://agreement.example/appPolicy/privacyManager.htm");
                startActivity(intent);
            }
        };
        builder.setSpan(privacyPolicyClickableSpan, agreeContent.indexOf("隐私政策"), agreeContent.indexOf("隐私政策") + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(privacyPolicySpan, agreeContent.indexOf("隐私政策"), agreeContent.indexOf("隐私政策") + 4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        mBinding.tvAgreeContent.setText(builder);
        mBinding.tvAgreeContent.setMovementMethod(LinkMovementMethod.getInstance());//必须
        mBinding.tvAgreeContent.setHighlightColor(Color.TRANSPARENT);
        mBinding.llPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public void doLogin() {
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("staffCode", mBinding.etUserName.getText().toString().trim()); //设置登录帐号
        requestParams.put("passWd", mBinding.etPassWord.getText().toString().trim()); //设置登录密码
        requestParams.put("deviceToken", PreferencesUtils.getInstance().getDeviceToken()); //设置推送Token
        showLoading(getResources().getString(R.string.login_ing));
        WorkbillService.doLogin(requestParams, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (ResponseUtils.isResultDataSuccess(response)) {
                    BaseResponse<ReturnLoginBean> baseResponse = (BaseResponse<ReturnLoginBean>) response.body();
                    ReturnLoginBean rspData = baseResponse.getData();
                    if (rspData != null && rspData.getUser() != null) {
                        PreferencesUtils.getInstance().setLogin(true);
                        PreferencesUtils.getInstance().setRefreshToken(rspData.getToken());
                        PreferencesUtils.getInstance().setUserId(String.valueOf(rspData.getUser().getId()));
                        PreferencesUtils.getInstance().setUserCode(String.valueOf(rspData.getUser().getStaffCode()));
                        PreferencesUtils.getInstance().setUserName(String.valueOf(rspData.getUser().getStaffName()));
                        PreferencesUtils.getInstance().setPassWord(String.valueOf(rspData.getUser().getPassWd()));

                        //默认使用手机 绑定手机
                        if (!TextUtils.isEmpty(rspData.getUser().getContractTel())) {
                            PreferencesUtils.getInstance().setPhone(String.valueOf(rspData.getUser().getContractTel()));
                        } else {
                            PreferencesUtils.getInstance().setPhone("");
                        }

                        if (!TextUtils.isEmpty(rspData.getUser().getAttachUrl())) {
                            PreferencesUtils.getInstance().setAttachUrl(rspData.getUser().getAttachUrl());
                        }

                        PreferencesUtils.getInstance().setEnterpriseId(String.valueOf(rspData.getUser().getEnterpriseId()));
                        PreferencesUtils.getInstance().setEnterpriseName(String.valueOf(rspData.getUser().getEnterpriseName()));

                        ToastUtils.showToast(getResources().getString(R.string.login_success));
                        startActivity(new Intent(mContext, MainActivity.class));
                        AppManager.getAppManager().finishActivity();
                    }
                }
            }

            @Override
            public void onFail(String errorMsg) {
                dismissLoading();
                ResponseUtils.showErrorToast(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == EnumRequestCode.OPEN_REGISTER_REQUEST_CODE) {
            mBinding.etUserName.setText(PreferencesUtils.getInstance().getUserCode());
            mBinding.etPassWord.setText(PreferencesUtils.getInstance().getPassWord());
        }
    }
}
