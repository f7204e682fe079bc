/*
 * Shows an agreement page in a plain Android WebView: onCreate inflates the binding, sets the
 * title and loads the URL from the "webTitle" and "webUrl" extras, and turns on zoom with built-in
 * controls; tapping the back area finishes the activity.
 */
package com.ixlalor.fisheryregulation.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;

import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.databinding.ActivityWebviewAgreementBinding;

/**
 * Description : 协议跳转页
 */
public class WebViewAgreementActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityWebviewAgreementBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWebviewAgreementBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.includeViewTitle.setOnClick(this);
        mBinding.setOnClick(this);

        // getStringExtra returns null when an extra is absent.
        String titleName = getIntent().getStringExtra("webTitle");

        mBinding.includeViewTitle.tvTitle.setText(titleName);

        String url = getIntent().getStringExtra("webUrl");

        mBinding.wvUrl.loadUrl(url);
        WebSettings settings = mBinding.wvUrl.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
    }




    @Override
    public void onClick(View v) {
        // Only the back area is handled; other clicks are ignored.
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }
}
