/*
 * Untitled dialog with a single message line, shown and updated through BaseActivity.showLoading.
 */
package com.ixlalor.oneplusutils.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.ixlalor.oneplusutils.R;

public class LoadingDialog extends Dialog {

    private final TextView tvMessage;

    public LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView, because a window feature cannot be requested once
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        // Touches outside do not close it; the cancelable setting is left as it is.
        setCanceledOnTouchOutside(false);
        tvMessage = findViewById(R.id.tv_loading_message);
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }
}
