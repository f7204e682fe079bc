/*
 * Holds typed references to the views of the activity_webview layout plus an onClick listener
 * variable, and offers static factories that either inflate that layout or bind an already
 * inflated view. Each short factory passes DataBindingUtil's default component to the matching
 * deprecated overload, which does the work through ViewDataBinding. The onClick setter is
 * abstract, so the concrete subclass decides how a new listener reaches the views.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixlalor.fisheryregulation.R;
import com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding;

public abstract class ActivityWebviewBinding extends ViewDataBinding {

    public final LinearLayout container;
    /**
     * Typed as ViewBarTitleBinding, so the included title bar exposes its own bound views and
     * variables rather than a single View.
     */
    public final ViewBarTitleBinding includeViewTitle;
    @Bindable
    protected View.OnClickListener mOnClick;

    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , ViewBarTitleBinding includeViewTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.includeViewTitle = includeViewTitle;
    }
    /**
     * Only declared here; getOnClick returns mOnClick, so a subclass's setter must store the
     * listener there for the getter to see it.
     */
    public abstract void setOnClick(View.OnClickListener OnClick);
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent given, the chain ends in inflateInternal with root null and attachToRoot
     * false, so the caller must attach the returned root itself.
     */
    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityWebviewBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview, null, false, component);
    }
    @Deprecated
    public static ActivityWebviewBinding bind(View view, Object component) {
        return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
    }
}
