/*
 * Lets the user create a receiving address or edit an existing one. Edit mode is chosen by whether
 * the launching intent carries an addressId extra. In edit mode, initData fetches the record to
 * prefill the form. Name and phone are typed directly, while ship, enterprise and region text
 * views are filled through a single-line dialog. saveAddress checks all five fields, sends one
 * parameter map to the add or edit request, and on success returns RESULT_OK and finishes.
 */
package com.ixlalor.addressmanage.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlalor.addressmanage.R;
import com.ixlalor.addressmanage.bean.ReturnAddressBean;
import com.ixlalor.addressmanage.databinding.ActivityAddAddressBinding;
import com.ixlalor.addressmanage.okhttp.service.UserService;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.networkrequest.listener.OnDataResultListener;
import com.ixlalor.networkrequest.utils.ResponseUtils;
import com.ixlalor.oneplusutils.base.activity.BaseActivity;
import com.ixlalor.oneplusutils.manager.AppManager;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;
import com.ixlalor.oneplusutils.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * 新增/编辑收货地址
 */
public class AddAddressActivity extends BaseActivity<ActivityAddAddressBinding> {

    /**
     * True when the intent holds an addressId extra; it decides the title, the prefill and whether
     * saving edits or adds.
     */
    private boolean isEdit;
    /**
     * Defaults to 0 when the extra is absent; it is sent to the server only in edit mode.
     */
    private int addressId;

    @Override
    protected int getResLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // hasExtra is checked separately because getIntExtra cannot tell a missing extra from a
        // real id of 0.
        isEdit = getIntent().hasExtra("addressId");
        addressId = getIntent().getIntExtra("addressId", 0);
        mBinding.includeViewTitle.tvTitle.setText(isEdit ? R.string.address_edit_title : R.string.address_add_title);
        // The included title bar has its own binding variable, so it needs the listener set apart
        // from the main layout.
        mBinding.includeViewTitle.setOnClick(this);
        mBinding.setOnClick(this);
    }

    @Override
    protected void initData() {
        if (isEdit) {
            receiverAddrDetail();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            AppManager.getAppManager().finishActivity();
        } else if (v.getId() == R.id.ll_ship_name) {
            showInputDialog(R.string.address_ship_name, mBinding.tvShipName);
        } else if (v.getId() == R.id.ll_enterprise_name) {
            showInputDialog(R.string.address_enterprise_name, mBinding.tvEnterpriseName);
        } else if (v.getId() == R.id.ll_region_name) {
            showInputDialog(R.string.address_region, mBinding.tvRegionName);
        } else if (v == mBinding.swhStatus.getParent()) {
            mBinding.swhStatus.toggle();
        } else if (v.getId() == R.id.tv_sure) {
            saveAddress();
        }
    }

    /**
     * 输入框弹窗，确定后写入对应的文本
     */
    private void showInputDialog(int titleRes, TextView textView) {
        EditText editText = new EditText(mContext);
        editText.setSingleLine();
        // The dialog starts from the current text, so confirming without changes keeps the old
        // value.
        editText.setText(textView.getText());
        // Cancel does nothing; confirm writes the trimmed input back, so an all-space entry
        // becomes empty and later fails the check in saveAddress.
        new AlertDialog.Builder(mContext)
                .setTitle(titleRes)
                .setView(editText)
                .setNegativeButton(R.string.address_cancel, null)
                .setPositiveButton(R.string.address_sure, (dialog, which) -> textView.setText(editText.getText().toString().trim()))
                .show();
    }

    private void saveAddress() {
        String receiver = mBinding.etName.getText().toString().trim();
        String phone = mBinding.etPhone.getText().toString().trim();
        String shipName = mBinding.tvShipName.getText().toString().trim();
        String enterpriseName = mBinding.tvEnterpriseName.getText().toString().trim();
        String region = mBinding.tvRegionName.getText().toString().trim();
        // Any empty trimmed field stops the save with a single toast; the switch always has a
        // state, so it is not checked.
        if (TextUtils.isEmpty(receiver) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(shipName)
                || TextUtils.isEmpty(enterpriseName) || TextUtils.isEmpty(region)) {
            ToastUtils.showToast(getResources().getString(R.string.address_fill_all_tips));
            return;
        }
        Map<String, Object> parameter = new HashMap<>();
        // creator is the user id stored in preferences and is sent on both add and edit.
        parameter.put("creator", PreferencesUtils.getInstance().getUserId());
        parameter.put("receiver", receiver);
        parameter.put("phone", phone);
        parameter.put("shipName", shipName);
        parameter.put("enterpriseName", enterpriseName);
        parameter.put("region", region);
        // The default flag travels as the string Y or N, the same form receiverAddrDetail reads
        // back.
        parameter.put("isDefault", mBinding.swhStatus.isChecked() ? "Y" : "N");
        OnDataResultListener listener = new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                // Only a successful result closes the screen; otherwise the form stays open with
                // its input intact.
                if (ResponseUtils.isResultDataSuccess(response)) {
                    // RESULT_OK lets the caller tell a finished save from leaving by back.
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onFail(String error) {
                dismissLoading();
                ResponseUtils.showErrorToast(true);
            }
        };
        showLoading(getResources().getString(R.string.address_saving));
        if (isEdit) {
            // The id is added only when editing; without it, the same map serves the add request.
            parameter.put("id", addressId);
            UserService.editReceiverAddr(parameter, listener);
        } else {
            UserService.addReceiverAddr(parameter, listener);
        }
    }

    /**
     * 获取收货地址详情
     */
    private void receiverAddrDetail() {
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("id", addressId);
        UserService.receiverAddrDetail(parameter, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (ResponseUtils.isResultDataSuccess(response)) {
                    // The cast relies on this endpoint's body being parsed as a BaseResponse of
                    // ReturnAddressBean.
                    ReturnAddressBean bean = ((BaseResponse<ReturnAddressBean>) response.body()).getData();
                    // A null payload leaves the form empty instead of failing.
                    if (bean != null) {
                        mBinding.etName.setText(bean.getReceiver());
                        mBinding.etPhone.setText(bean.getPhone());
                        mBinding.tvShipName.setText(bean.getShipName());
                        mBinding.tvEnterpriseName.setText(bean.getEnterpriseName());
                        mBinding.tvRegionName.setText(bean.getRegion());
                        // Any value other than exactly Y, including null, leaves the switch off.
                        mBinding.swhStatus.setChecked("Y".equals(bean.getIsDefault()));
                    }
                }
            }

            @Override
            public void onFail(String error) {
                dismissLoading();
                ResponseUtils.showErrorToast(true);
            }
        });
    }
}
