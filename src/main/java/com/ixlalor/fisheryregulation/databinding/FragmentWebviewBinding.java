/*
 * Declares the public view of the fragment_webview layout binding: the root container, the binding
 * of the included title bar, and a bindable click listener. The static factories either inflate
 * the layout or bind an existing view, and the shorter overloads use DataBindingUtil's default
 * component.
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

public abstract class FragmentWebviewBinding extends ViewDataBinding {

    public final LinearLayout container;
    /**
     * Holds a binding for the included title bar, not a plain view, so its own views are reached
     * through this object.
     */
    public final ViewBarTitleBinding includeViewTitle;
    @Bindable
    protected View.OnClickListener mOnClick;

    protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , ViewBarTitleBinding includeViewTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.includeViewTitle = includeViewTitle;
    }
    /**
     * Abstract so each implementation decides how a new listener is stored and whether a rebind
     * follows.
     */
    public abstract void setOnClick(View.OnClickListener OnClick);
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public static FragmentWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWebviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_webview into root and attaches it only when attachToRoot is true.
        return (FragmentWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentWebviewBinding inflate(LayoutInflater inflater, Object component) {
        // Passes a null parent and false, so the returned views are not attached to any parent.
        return (FragmentWebviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview, null, false, component);
    }
    @Deprecated
    public static FragmentWebviewBinding bind(View view, Object component) {
        // Binds a view that is already inflated. The cast assumes the view came from
        // fragment_webview.
        return (FragmentWebviewBinding)bind(component, view, R.layout.fragment_webview);
    }
}
