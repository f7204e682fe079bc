/*
 * Builds and shows an update prompt with a message and up to two buttons through chained calls.
 * builder() inflates the layout, finds the three text views and creates the Dialog. It must
 * therefore run before any setter or show(), since they all use those fields. Each button setter
 * makes its button visible and wraps the caller's listener so the dialog is dismissed first.
 */
package com.ixlalor.fisheryregulation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixlalor.fisheryregulation.R;

/**
 * 版本更新提示
 */
public class AppUpdateDialog {
    private Context context;
    /**
     * Stays null until builder() runs.
     */
    private Dialog dialog;
    private TextView tvContent;
    private TextView tvNegative;
    private TextView tvPositive;

    public AppUpdateDialog(Context context) {
        this.context = context;
    }

    public AppUpdateDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_app_update, null);
        tvContent = view.findViewById(R.id.tv_content);
        tvNegative = view.findViewById(R.id.tv_negative);
        tvPositive = view.findViewById(R.id.tv_positive);
        dialog = new Dialog(context, R.style.Region_Dialog);
        dialog.setContentView(view);
        // A transparent window background lets the layout's own drawing show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    /**
     * Governs the back key; setCancelOutside separately governs taps outside the window.
     */
    public AppUpdateDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public AppUpdateDialog setCancelOutside(boolean cancelOutside) {
        dialog.setCanceledOnTouchOutside(cancelOutside);
        return this;
    }

    public AppUpdateDialog setContent(String content) {
        tvContent.setText(content);
        return this;
    }

    public AppUpdateDialog setNegativeButton(String text, View.OnClickListener listener) {
        setButton(tvNegative, text, listener);
        return this;
    }

    public AppUpdateDialog setPositiveButton(String text, View.OnClickListener listener) {
        setButton(tvPositive, text, listener);
        return this;
    }

    /**
     * Shared by both button setters; a button is made visible only when its setter is called.
     */
    private void setButton(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(v -> {
            // Dismissing before calling the listener means either button closes the dialog,
            // whatever the listener then does.
            dialog.dismiss();
            listener.onClick(v);
        });
    }

    public void show() {
        dialog.show();
    }
}
