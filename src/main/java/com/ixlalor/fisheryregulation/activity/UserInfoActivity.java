/*
 * Shows the signed-in user's profile from PreferencesUtils and lets the user change the head
 * portrait. Tapping the portrait opens PictureSelector. onActivityResult shows the picked file at
 * once and passes its path to uploadFile, which sends it through UploadService and, on success,
 * stores a new image URL in preferences.
 */
package com.ixlalor.fisheryregulation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixlalor.fisheryregulation.Constanct;
import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.databinding.ActivityUserInfoBinding;
import com.ixlalor.fisheryregulation.okhttp.service.UploadService;
import com.ixlalor.networkrequest.bean.HeadImageResponse;
import com.ixlalor.networkrequest.listener.OnDataResultListener;
import com.ixlalor.networkrequest.utils.ResponseUtils;
import com.ixlalor.oneplusutils.base.activity.BaseActivity;
import com.ixlalor.oneplusutils.manager.AppManager;
import com.ixlalor.oneplusutils.utils.GlideUtils;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;
import com.ixlalor.oneplusutils.utils.ToastUtils;
import com.wildma.pictureselector.PictureBean;
import com.wildma.pictureselector.PictureSelector;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding> {

    @Override
    protected int getResLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.includeViewTitle.tvTitle.setText("个人信息");
        mBinding.includeViewTitle.setOnClick(this);
        mBinding.setOnClick(this);
    }

    @Override
    protected void initData() {
        // Every value comes from preferences with no network call, and the fishing vessel text is
        // cleared.
        GlideUtils.setGlideImgView(mContext, PreferencesUtils.getInstance().getAttachUrl(), mBinding.imgHeadPortrait);
        mBinding.tvUserName.setText(PreferencesUtils.getInstance().getUserName());
        mBinding.tvPhone.setText(PreferencesUtils.getInstance().getPhone());
        mBinding.tvFisheriesCompany.setText(PreferencesUtils.getInstance().getEnterpriseName());
        mBinding.tvFishingVessel.setText("");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.ll_head_portrait:
                selectPicture();
                break;
        }
    }

    private void selectPicture() {
        // 21 is the request code checked in onActivityResult
        PictureSelector
                .create(this, 21)
                .selectPicture(false);
    }

    /**
     * Sends the local file path in the map under filePath and keeps a loading dialog up until the
     * reply arrives.
     */
    private void uploadFile(String filePath) {
        Map<String, Object> map = new HashMap<>();
        map.put("filePath", filePath);
        showLoading("修改头像中...");
        UploadService.uploadHeadPic(map, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (ResponseUtils.isResultDataSuccess(response, false, true)) {
                    HeadImageResponse body = (HeadImageResponse)response.body();
                    // The stored URL is Constanct.IMAGE_URL followed by ?attachId= and the
                    // returned id; for example, id 5 gives IMAGE_URL?attachId=5, which initData
                    // loads next time.
                    PreferencesUtils.getInstance().setAttachUrl(Constanct.IMAGE_URL + "?attachId=" + body.getAttachId());
                    ToastUtils.showToast("头像修改成功");
                }
            }

            @Override
            public void onFail(String msg) {
                // The preview set in onActivityResult stays on screen even when the upload fails,
                // while the stored URL is left unchanged.
                dismissLoading();
                ResponseUtils.showErrorToast(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored before the request code is checked.
        if (data == null) {
            return;
        }
        if (requestCode == 21) {
            PictureBean pictureBean = data.getParcelableExtra(PictureSelector.PICTURE_RESULT);
            // A missing PictureBean leaves both the portrait and the stored URL as they were.
            if (pictureBean != null) {
                String path = pictureBean.getPath();
                GlideUtils.setGlideImgView(mContext, path, mBinding.imgHeadPortrait);
                uploadFile(path);
            }
        }
    }
}
