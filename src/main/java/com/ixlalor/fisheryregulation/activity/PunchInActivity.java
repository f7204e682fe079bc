/*
 * Check-in screen that shows a live front-camera preview and, once a location name is stored,
 * takes a photo. The photo is saved as a JPEG under DCIM/Camera and uploaded for face-recognition
 * clock-in. setCameraPreview opens the camera (from initView, onResume and after each upload
 * result), and onPause closes it through releaseCamera; the camera field must therefore be
 * released before each reopen. The isStartPreview flag gates the shutter: taking a picture clears
 * it, and restarting the preview sets it again. Saving and uploading run on a background thread;
 * the upload callback shows the result, and on success the screen finishes after 500 ms with
 * RESULT_OK.
 */
package com.ixlalor.fisheryregulation.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.databinding.ActivityPunchInBinding;
import com.ixlalor.fisheryregulation.okhttp.service.UploadService;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.networkrequest.listener.OnDataResultListener;
import com.ixlalor.networkrequest.utils.ResponseUtils;
import com.ixlalor.oneplusutils.base.activity.BaseActivity;
import com.ixlalor.oneplusutils.manager.AppManager;
import com.ixlalor.oneplusutils.utils.DataConversionUtils;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;
import com.ixlalor.oneplusutils.utils.ThreadUtils;
import com.ixlalor.oneplusutils.utils.ToastUtils;
import com.rmondjone.camera.BitmapUtils;
import com.rmondjone.camera.CameraPreview;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * 打卡
 */
public class PunchInActivity extends BaseActivity<ActivityPunchInBinding> {
    /**
     * Holds null when opening fails; every open goes through releaseCamera first, so only one
     * instance is held.
     */
    private Camera mCamera;
    private CameraPreview mPreview;
    /**
     * Set before the camera is opened, so it can be true while mCamera is null; takePhoto's null
     * check covers that case.
     */
    private boolean isStartPreview;

    @Override
    protected int getResLayoutId() {
        return R.layout.activity_punch_in;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mBinding.includeViewTitle.tvTitle.setText("打卡");
        mBinding.includeViewTitle.tvRightBotton.setText("签到记录");
        mBinding.includeViewTitle.tvRightBotton.setVisibility(View.VISIBLE);
        mBinding.includeViewTitle.setOnClick(this);
        mBinding.setOnClick(this);
        // initView and onResume both call this on start; the second call releases the first camera
        // before reopening.
        setCameraPreview();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        setCameraPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing on pause frees the camera for other apps; onResume reopens it.
        releaseCamera();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_photograph:
                // A stored location name is required; if it is null or empty, the tip is shown and
                // no photo is taken.
                if (TextUtils.isEmpty(PreferencesUtils.getInstance().getLocationName())) {
                    ToastUtils.showToast(R.string.no_collection_location_tips);
                    return;
                }
                // Ignores taps while a photo is being saved and uploaded, because the flag stays
                // false until the preview restarts.
                if (isStartPreview) {
                    takePhoto();//拍照
                }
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

    public static Camera getCameraInstance() {
        Camera c = null;
        try {
            // Any open failure is logged, and null is returned to the caller.
            c = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT);
        } catch (Exception e) {
            // Camera is not available (in use or does not exist)
            e.printStackTrace();
        }
        return c;

    }

    /**
     * 启动相机预览
     */
    private void setCameraPreview() {
        isStartPreview = true;
        // The previous instance must be released first, because a camera already held cannot be
        // opened again.
        releaseCamera();
        mCamera = getCameraInstance();
        mPreview = new CameraPreview(this, mCamera, 1, 1);
        // Clears the old preview view so the container holds only the new one.
        mBinding.cameraPreview.removeAllViews();//去除所有子view
        mBinding.cameraPreview.addView(mPreview);
    }

    /**
     * 释放相机 (先移除预览), 以便再次打开
     */
    private void releaseCamera() {
        if (mCamera != null) {
            // The preview view is removed before release, as the method's rule says, so it is not
            // left showing a released camera.
            mBinding.cameraPreview.removeAllViews();
            mCamera.release();
            mCamera = null;
        }
    }


    //拍照
    private void takePhoto() {
        if (mCamera != null) {
            mCamera.takePicture(null, null, new Camera.PictureCallback() {

                @Override
                public void onPictureTaken(final byte[] data, Camera camera) {
                    // Clearing the flag blocks further shots until setCameraPreview runs after the
                    // upload result.
                    isStartPreview = false;
                    mCamera.stopPreview();//停止预览
                    showLoading(mContext.getResources().getString(R.string.upload_punch_in_ing));
                    // File writing, bitmap decoding and the upload call all run off the UI thread,
                    // in that order.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            String filePath = savePhoto(data);
                            uploadFile(filePath);
                        }
                    }).start();

                }
            });
        }
    }

    private String savePhoto(byte[] data) {
        // The directory is created if it does not exist.
        String filePath = Environment.getExternalStorageDirectory().getPath() + File.separator + "DCIM" + File.separator + "Camera";
        File pictureFile = new File(filePath);
        if (!pictureFile.exists()) {
            pictureFile.mkdirs();
        }
        // Names have second resolution (IMG_<date>_<time>.jpg), so two shots within the same
        // second share one path.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        filePath = pictureFile.getAbsolutePath() + File.separator + "IMG_" + dateFormat.format(new Date()) + ".jpg";
        pictureFile = new File(filePath);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(pictureFile);
            fos.write(data);
        } catch (Exception error) {
            error.printStackTrace();
        } finally {
            // The stream is null only if opening the file failed; rotation is then skipped, but
            // the path is still returned.
            if (fos != null) {
                try {
                    fos.close();
                    // The raw bytes are written first, then decoded, rotated for the front camera
                    // and saved over the same path.
                    Bitmap oldbitmap = BitmapFactory.decodeFile(filePath);
                    Bitmap bitmap = BitmapUtils.setTakePicktrueOrientation(Camera.CameraInfo.CAMERA_FACING_FRONT, oldbitmap);
                    //保存文件（没有旋转的手机角度会被保存起来）
                    BitmapUtils.saveBitmap(bitmap, filePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return filePath;
    }

    /**
     * 设置文字距（左、上、右、底）距离
     */
    private void setCompoundDrawables(boolean flag) {
        // The flag picks the success or failure icon; both branches add the same 8 dp padding.
        if (flag) {
            Drawable leftTop_drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_punch_in_success);
            // setCompoundDrawables draws with the bounds as given, so they are set to the
            // drawable's minimum size first.
            leftTop_drawable.setBounds(0, 0, leftTop_drawable.getMinimumWidth(), leftTop_drawable.getMinimumHeight());
            mBinding.tvFaceResultTips.setCompoundDrawables(leftTop_drawable, null, null, null);
            mBinding.tvFaceResultTips.setCompoundDrawablePadding(DataConversionUtils.dp2px(mContext, 8));
        } else {
            Drawable leftTop_drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_punch_in_fail);
            leftTop_drawable.setBounds(0, 0, leftTop_drawable.getMinimumWidth(), leftTop_drawable.getMinimumHeight());
            mBinding.tvFaceResultTips.setCompoundDrawables(leftTop_drawable, null, null, null);
            mBinding.tvFaceResultTips.setCompoundDrawablePadding(DataConversionUtils.dp2px(mContext, 8));
        }
    }

    /**
     * 以文件形式上传
     */
    private void uploadFile(String filePath) {
        Map<String, Object> params = new HashMap<>();
        params.put("filePath", filePath);
        UploadService.faceDiscernClockIn(params, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                // Restarting the preview here sets isStartPreview again, so retrying is possible
                // whatever the result.
                setCameraPreview();
                if (ResponseUtils.isResultDataSuccess(response, false, false)) {
                    mBinding.tvPhotograph.setText("拍照");
                    mBinding.tvFaceResultTips.setText("打卡成功");
                    mBinding.tvFaceResultTips.setTextColor(ContextCompat.getColor(mContext, R.color.color_2876FF));
                    mBinding.tvFaceResultTips.setVisibility(View.VISIBLE);
                    setCompoundDrawables(true);
                    ToastUtils.showToast(mContext.getResources().getString(R.string.upload_punch_in_success));
                    // Waits 500 ms so the success text is visible, then returns RESULT_OK, which
                    // makes PunchInHomeActivity reload its list.
                    ThreadUtils.getInstance().threadSleep(500, new ThreadUtils.IAsynHandlerOP() {
                        @Override
                        public void hanlderMsg(boolean finished) {
                            if (finished) {
                                setResult(Activity.RESULT_OK, new Intent());
                                AppManager.getAppManager().finishActivity();
                            }
                        }
                    });
                } else {
                    //签到失败
                    String errorMsg = "";
                    // Reading the body inside try means a missing or unexpected body leaves
                    // errorMsg empty instead of crashing.
                    try {
                        BaseResponse baseResponse = (BaseResponse) response.body();
                        errorMsg = baseResponse.getMsg();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mBinding.tvPhotograph.setText("重新拍照");
                    // The server message is appended after two tabs only when it is non-empty.
                    mBinding.tvFaceResultTips.setText("打卡失败" + (!TextUtils.isEmpty(errorMsg) ? "\t\t" + errorMsg : ""));
                    mBinding.tvFaceResultTips.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF5842));
                    mBinding.tvFaceResultTips.setVisibility(View.VISIBLE);
                    setCompoundDrawables(false);
                    // RESULT_OK is set on a rejected check-in too, so the caller refreshes either
                    // way; the screen stays open for another attempt.
                    setResult(Activity.RESULT_OK, new Intent());
                }
            }

            @Override
            public void onFail(String message) {
                // Transport failures do not set a result, so going back from here returns the
                // default cancelled result.
                mBinding.tvPhotograph.setText("重新拍照");
                mBinding.tvFaceResultTips.setText("打卡失败");
                mBinding.tvFaceResultTips.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF5842));
                mBinding.tvFaceResultTips.setVisibility(View.VISIBLE);
                setCompoundDrawables(false);
                dismissLoading();
                ToastUtils.showToast(message);
                setCameraPreview();
            }
        });
    }


}
