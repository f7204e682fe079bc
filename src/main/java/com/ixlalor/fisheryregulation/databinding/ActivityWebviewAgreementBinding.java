/*
 * Gives typed access to the agreement screen's web view and included title bar, plus the bindable
 * click listener. Every static inflate and bind method resolves
 * R.layout.activity_webview_agreement through inflateInternal or bind and casts the result. The
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ixlalor.fisheryregulation.R;
import com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding;

public abstract class ActivityWebviewAgreementBinding extends ViewDataBinding {

    public final ViewBarTitleBinding includeViewTitle;
    public final WebView wvUrl;
    /**
     * Bindable so a change can be announced under BR.onClick. The concrete binding decides whether
     * any view uses it.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * The subclass resolves both views from its mapped bindings before calling this.
     * _localFieldCount covers observed fields such as the included title bar.
     */
    protected ActivityWebviewAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewBarTitleBinding includeViewTitle
        , WebView wvUrl
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeViewTitle = includeViewTitle;
        this.wvUrl = wvUrl;
    }
    /**
     * Abstract, so the concrete binding decides whether a new listener also triggers a rebind.
     * getOnClick just returns the stored field.
     */
    public abstract void setOnClick(View.OnClickListener OnClick);
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public static ActivityWebviewAgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and without attaching, so the caller adds the root to a hierarchy.
     */
    public static ActivityWebviewAgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from this layout. The layout id passed on tells the base which
     * binding to create.
     */
    public static ActivityWebviewAgreementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebviewAgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // An explicit component here overrides DataBindingUtil's default for this inflation only.
        return (ActivityWebviewAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview_agreement, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityWebviewAgreementBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityWebviewAgreementBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview_agreement, null, false, component);
    }
    @Deprecated
    public static ActivityWebviewAgreementBinding bind(View view, Object component) {
        return (ActivityWebviewAgreementBinding)bind(component, view, R.layout.activity_webview_agreement);
    }
}
