/*
 * Prompts the user to collect face data and routes the confirm tap. The layout's clicks reach
 * onClick through the binding, and onClick acts only on the confirm view. If a listener was
 * supplied, it dismisses the dialog and delegates. Otherwise it requests storage and camera
 * permissions and, once they are granted, dismisses and opens FaceRecognitionActivity.
 */
package com.ixlalor.fisheryregulation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.activity.FaceRecognitionActivity;
import com.ixlalor.fisheryregulation.databinding.DialogFaceAcquisitionBinding;
import com.ixlalor.oneplusutils.utils.ToastUtils;
import com.rmondjone.camera.PermissionUtils;
import com.yanzhenjie.permission.Permission;

/**
 * 提示船员采集人脸信息, 前往人脸信息采集页面
 */
public class FaceAcquisitionDialog extends Dialog implements View.OnClickListener {

    /**
     * May be null; onClick uses it to choose between delegating and the built-in permission flow.
     */
    private View.OnClickListener onCollectListener;

    /**
     * @param onCollectListener 点击"去采集"的处理, 为null时申请权限后打开人脸信息采集页面
     */
    public FaceAcquisitionDialog(Context context, View.OnClickListener onCollectListener) {
        super(context, R.style.Region_Dialog);
        this.onCollectListener = onCollectListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogFaceAcquisitionBinding binding = DialogFaceAcquisitionBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // A transparent background lets the layout's own shape show instead of the default frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps do not close it; the back key still can, since cancelable is left
        // unchanged.
        setCanceledOnTouchOutside(false);
        // The layout's click handlers are routed to this dialog's onClick.
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        // Taps on any other view in the layout are ignored here.
        if (v.getId() != R.id.tv_sure) {
            return;
        }
        if (onCollectListener != null) {
            dismiss();
            onCollectListener.onClick(v);
            return;
        }
        // On failure the dialog stays open and a toast explains the needed permissions, so tapping
        // again retries the request.
        PermissionUtils.applicationPermissions(getContext(), new PermissionUtils.PermissionListener() {
            @Override
            public void onSuccess(Context context) {
                dismiss();
                context.startActivity(new Intent(context, FaceRecognitionActivity.class));
            }

            @Override
            public void onFailed(Context context) {
                ToastUtils.showToast(context.getResources().getString(R.string.permission_camra_storage));
            }
        }, Permission.Group.STORAGE, Permission.Group.CAMERA);
    }
}
