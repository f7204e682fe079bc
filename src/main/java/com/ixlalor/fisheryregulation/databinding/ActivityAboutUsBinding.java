/*
 * Typed view holder for the about-us layout, exposing the included title bar binding and the
 * content text view as final fields. The click listener lives in the bindable mOnClick. setOnClick
 * is left abstract, so the concrete subclass decides how setting it leads to a rebind. Every
 * static inflate and bind overload ends on the activity_about_us layout; the short forms pass the
 * default binding component, and the deprecated forms take one directly.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlalor.fisheryregulation.R;
import com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {

    public final ViewBarTitleBinding includeViewTitle;
    public final TextView tvContent;
    @Bindable
    protected View.OnClickListener mOnClick;

    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewBarTitleBinding includeViewTitle
        , TextView tvContent
        ) {
        // _localFieldCount is the number of observable fields the concrete subclass tracks, passed
        // straight to the base binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.includeViewTitle = includeViewTitle;
        this.tvContent = tvContent;
    }
    public abstract void setOnClick(View.OnClickListener OnClick);
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAboutUsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityAboutUsBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent and no attach, the caller must add the returned root view to a hierarchy
        // itself.
        return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
    }
    @Deprecated
    public static ActivityAboutUsBinding bind(View view, Object component) {
        // Looks up the binding for this view under the activity_about_us layout id and casts it to
        // this type.
        return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
    }
}
