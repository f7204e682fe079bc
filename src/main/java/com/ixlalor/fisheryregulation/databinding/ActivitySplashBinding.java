/*
 * Splash layout binding that exposes no views, only the bindable click listener. The inflate and
 * bind methods resolve R.layout.activity_splash and cast the result. Those without a component
 * argument pass DataBindingUtil's default component.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlalor.fisheryregulation.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    /**
     * Whether setting this ever reaches a view depends on the concrete binding.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * There are no view fields, so only the component, root and observed field count reach the
     * base.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setOnClick(View.OnClickListener OnClick);
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and does not attach, leaving placement to the caller.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must come from activity_splash for the layout id passed on to match.
     */
    public static ActivitySplashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivitySplashBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivitySplashBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }
    @Deprecated
    public static ActivitySplashBinding bind(View view, Object component) {
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
