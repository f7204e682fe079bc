/*
 * Entry screen that asks for the privacy agreement before going further. Without a stored
 * agreement it shows PrivacyAgreementDialog: agreeing saves the flag, runs MyApplication's
 * initData and opens SplashActivity, while refusing just closes. If the flag is already saved, it
 * goes straight to SplashActivity.
 */
package com.ixlalor.fisheryregulation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ixlalor.fisheryregulation.MyApplication;
import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.dialog.PrivacyAgreementDialog;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;

public class SplashActivityNew extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        if (!PreferencesUtils.getInstance().isAgreePrivacyAgreement()) {
            PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(this);
            dialog.show();
            dialog.getAgreeBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is saved before SplashActivity starts, because SplashActivity
                    // routes onward only when it is set.
                    PreferencesUtils.getInstance().setAgreePrivacyAgreement(true);
                    dialog.dismiss();
                    // Application set-up runs here, after the agreement has been stored.
                    MyApplication.getInstance().initData();
                    Intent intent = new Intent(SplashActivityNew.this, SplashActivity.class);
                    startActivity(intent);
                    finish();
                }
            });
            dialog.getTvNoAgreeBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refusing stores nothing, so the dialog shows again the next time this screen
                    // is created.
                    dialog.dismiss();
                    finish();
                }
            });
        } else {
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }
    }
}
