package com.ixlalor.fisheryregulation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ixlalor.fisheryregulation.Constanct;
import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.activity.WebViewAgreementActivity;
import com.ixlalor.fisheryregulation.view.CustomClickableSpan;

/**
 * app隐私政策
 *
 */
public class PrivacyAgreementDialog extends Dialog {
    
    TextView tvAgree;
    TextView tvNoAgree;

    public PrivacyAgreementDialog(Context context) {
        super(context, R.style.Region_Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy_agreement);
        //设置对话框的布局背景透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //禁止物理返回键和窗口外点击取消
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        TextView tvContent = findViewById(R.id.tv_content);
        tvAgree = findViewById(R.id.tv_agree);
        tvNoAgree = findViewById(R.id.tv_no_agree);
        tvContent.setText(privacyContent);
        SpannableStringBuilder style = new SpannableStringBuilder(privacyContent);
        //设置用户协议部分字体点击事件
        style.setSpan(new CustomClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), WebViewAgreementActivity.class);
                intent.putExtra("webTitle", "用户协议");
                intent.putExtra("webUrl", Constanct.USER_POLICY_URL);
                getContext().startActivity(intent);
            }
        }, privacyContent.indexOf(userAgreement), privacyContent.indexOf(userAgreement) + userAgreement.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        style.setSpan(new BackgroundColorSpan(Color.parseColor("#00000000")), privacyContent.indexOf(userAgreement), privacyContent.indexOf(userAgreement) + userAgreement.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.BLUE), privacyContent.indexOf(userAgreement), privacyContent.indexOf(userAgreement) + userAgreement.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        //设置隐私政策部分字体点击事件
        style.setSpan(new CustomClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(getContext(), WebViewAgreementActivity.class);
                intent.putExtra("webTitle", "隐私政策");
                intent.putExtra("webUrl", Constanct.PRIVACY_POLICY_URL);
                getContext().startActivity(intent);
            }
        }, privacyContent.indexOf(privacy), privacyContent.indexOf(privacy) + privacy.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.BLUE), privacyContent.indexOf(privacy), privacyContent.indexOf(privacy) + privacy.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvContent.setText(style);
        //设置点击事件颜色透明，按压不会出现背景
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(Color.TRANSPARENT);
    }

    String privacyContent = "尊敬的蜂眼管理端用户，感谢您使用蜂眼管理端眼APP！" +
            "我们非常重视您的隐私和个人信息保护，为向你提供更好的服务和更优的客户体验，" +
            "在您使用蜂眼管理端app前，请你务必认真阅读《用户服务协议》和《隐私政策》全部条款，" +
            "若你同意并接受前述协议后可开始使用我们的服务\n" +
            "一、自启动和关联启动说明\n" +
                "  1、为确保本应用处于关闭或后台运行状态下可正常接收到客户端推送的信息，本应用须使用(自启动)能力，将存在一定频率通过系统发送广播唤醒本应用自启动或关联启动行为,是因实现功能及服务所必要的。\n" +
                "  2、当您打开内容类推送消息，在征得您的明确同意后，会跳转打开相关内容。在未征得您同意的情况下，则不会有自启动或关联启动。\n" +
                "  3、当您打开本App内部下载的文件后，会关联启动第三方App。";
    String userAgreement = "《用户服务协议》";
    String privacy = "《隐私政策》";

    public TextView getAgreeBtn() {
        return tvAgree;
    }

    public TextView getTvNoAgreeBtn(){
        return tvNoAgree;
    }
}
