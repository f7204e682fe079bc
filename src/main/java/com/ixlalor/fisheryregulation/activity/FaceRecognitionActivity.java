/*
 * Captures a face photo with the front camera and uploads it. The preview is opened in `initView`
 * and again in `onResume`, and the camera is released in `onPause`. Taking a picture stops the
 * preview, writes the JPEG under DCIM/Camera, rewrites it with front-camera orientation, and
 * uploads the file path with the stored crew id. Results go out on `EventBus` as
 * `FACE_ACQUISITION` with an `EnumFace` value, then the screen finishes: `RETURN_SUCCESS` after an
 * accepted upload, `RETURN_FAIL_3` after the third rejected one, and `RETURN_ACTIVE` when the user
 * backs out.
 */
package com.ixlalor.fisheryregulation.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;

import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.databinding.ActivityFaceRecognitionBinding;
import com.ixlalor.fisheryregulation.enums.EnumFace;
import com.ixlalor.fisheryregulation.okhttp.service.UploadService;
import com.ixlalor.networkrequest.listener.OnDataResultListener;
import com.ixlalor.networkrequest.utils.ResponseUtils;
import com.ixlalor.oneplusutils.base.activity.BaseActivity;
import com.ixlalor.oneplusutils.eventbus.EventBusEnum;
import com.ixlalor.oneplusutils.eventbus.MessageWrap;
import com.ixlalor.oneplusutils.manager.AppManager;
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

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * 人脸识别
 */
public class FaceRecognitionActivity extends BaseActivity<ActivityFaceRecognitionBinding> {
    /**
     * Held between `setCameraPreview` and `releaseCamera`; null after release or when opening
     * failed.
     */
    private Camera mCamera;
    private CameraPreview mPreview;
    /**
     * True while a preview is live. `takePhoto` clears it so further taps do nothing until
     * `setCameraPreview` runs again.
     */
    private boolean isStartPreview;
    /**
     * Counts server rejections within this activity instance only; `onFail` network errors do not
     * increment it.
     */
    private int failNum = 0;

    @Override
    protected int getResLayoutId() {
        return R.layout.activity_face_recognition;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.includeViewTitle.tvTitle.setText("人脸信息采集");
        mBinding.includeViewTitle.setOnClick(this);
        mBinding.setOnClick(this);
        setCameraPreview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCameraPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        releaseCamera();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                // Posted before finishing so the listener learns the user left without a result;
                // the hardware back key does the same.
                EventBus.getDefault().post(MessageWrap.getInstance(EventBusEnum.FACE_ACQUISITION, EnumFace.RETURN_ACTIVE));
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_photograph:
                // Prevents a second `takePicture` while a capture and upload are still in
                // progress.
                if (isStartPreview) {
                    takePhoto();
                }
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(MessageWrap.getInstance(EventBusEnum.FACE_ACQUISITION, EnumFace.RETURN_ACTIVE));
            AppManager.getAppManager().finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static Camera getCameraInstance() {
        Camera c = null;
        try {
            // Returns null if opening the front camera throws.
            c = Camera.open(Camera.CameraInfo.CAMERA_FACING_FRONT); //前摄像头
        } catch (Exception e) {
            e.printStackTrace();
        }
        return c;
    }

    private void setCameraPreview() {
        // The flag is set even when the open below fails; `takePhoto` then does nothing because
        // `mCamera` is null.
        isStartPreview = true;
        // Releasing first means a camera this activity already holds is freed before `Camera.open`
        // is called again.
        releaseCamera();
        mCamera = getCameraInstance();
        mPreview = new CameraPreview(this, mCamera, 1, 1);
        // The old preview view is removed before the new one is added, so only one preview is
        // shown.
        mBinding.cameraPreview.removeAllViews();
        mBinding.cameraPreview.addView(mPreview);
    }

    /**
     * 释放相机 (先移除预览), 以便再次打开
     */
    private void releaseCamera() {
        if (mCamera != null) {
            mBinding.cameraPreview.removeAllViews();
            mCamera.release();
            mCamera = null;
        }
    }

    private void takePhoto() {
        if (mCamera != null) {
            mCamera.takePicture(null, null, new Camera.PictureCallback() {
                @Override
                public void onPictureTaken(final byte[] data, Camera camera) {
                    // Shows loading, stops the preview, saves the file and uploads it, in that
                    // order, because the upload uses the saved path.
                    showLoading(mContext.getResources().getString(R.string.upload_face_file_ing));
                    isStartPreview = false;
                    mCamera.stopPreview();//停止预览
                    String filePath = savePhoto(data);
                    uploadFile(filePath);
                }
            });
        }
    }

    /**
     * 保存照片
     */
    private String savePhoto(byte[] data) {
        // `mkdirs` creates DCIM/Camera and any missing parent folders.
        String sdcardPath = Environment.getExternalStorageDirectory().getPath() + File.separator + "DCIM" + File.separator + "Camera";
        File savePhoto = new File(sdcardPath);
        if (!savePhoto.exists()) {
            savePhoto.mkdirs();
        }
        // Names have second resolution, so two shots within the same second map to the same path
        // and the later one overwrites the earlier.
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyyMMdd_HHmmss");
        String filePath = savePhoto.getAbsolutePath()
                + File.separator + "IMG_" + dateFormat.format(new Date()) + ".jpg";
        File file = new File(filePath);
        FileOutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            outputStream.write(data);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                    // Decoding happens only after the stream is closed, so the full JPEG is on
                    // disk; the rotated bitmap overwrites the same path.
                    Bitmap bitmap= BitmapFactory.decodeFile(filePath);
                    bitmap= BitmapUtils.setTakePicktrueOrientation(Camera.CameraInfo.CAMERA_FACING_FRONT,bitmap);
                    BitmapUtils.saveBitmap(bitmap,filePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The path is returned even if writing failed, so the upload still receives it.
        return filePath;
    }

    private void uploadFile(String filePath) {
        Map map = new HashMap<>();
        map.put("filePath", filePath);
        // Appending "" turns the stored crew id into a string value for the request map.
        map.put("crewId", PreferencesUtils.getInstance().getCrewId() + "");
        UploadService.faceDiscernCollect(map, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                // Any server response reopens the preview, which resets `isStartPreview` for
                // another attempt.
                setCameraPreview();
                if (ResponseUtils.isResultDataSuccess(response)) {
                    mBinding.tvPhotograph.setText("拍照");
                    mBinding.tvFaceFialTips.setVisibility(View.GONE);
                    ToastUtils.showToast(mContext.getResources().getString(R.string.upload_face_file_success));
                    //关闭页面
                    ThreadUtils.getInstance().threadSleep(500, b -> {
                        if (b) {
                            EventBus.getDefault().post(MessageWrap.getInstance(EventBusEnum.FACE_ACQUISITION, EnumFace.RETURN_SUCCESS));
                            AppManager.getAppManager().finishActivity();
                        }
                    });
                } else {
                    // Example: the first and second rejections only relabel the button to retake
                    // and show the tip; the third also schedules the `RETURN_FAIL_3` post and
                    // finish after 1000 ms.
                    failNum++;
                    if (failNum >= 3) {
                        ThreadUtils.getInstance().threadSleep(1000, b -> {
                            if (b) {
                                EventBus.getDefault().post(MessageWrap.getInstance(EventBusEnum.FACE_ACQUISITION, EnumFace.RETURN_FAIL_3));
                                AppManager.getAppManager().finishActivity();
                            }
                        });
                    }
                    mBinding.tvPhotograph.setText("重新拍照");
                    mBinding.tvFaceFialTips.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFail(String message) {
                // Network failure shows the message and reopens the preview without touching
                // `failNum`.
                mBinding.tvPhotograph.setText("重新拍照");
                mBinding.tvFaceFialTips.setVisibility(View.VISIBLE);
                dismissLoading();
                ToastUtils.showToast(message);
                setCameraPreview();
            }
        });
    }
}
