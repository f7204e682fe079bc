/*
 * Declares the public view of the notice list item layout: a photo, a title and a date-time text,
 * with no bindable variables. The static factories either inflate item_notice_layout or bind an
 * existing view, and the overloads without a component use DataBindingUtil's default.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlalor.fisheryregulation.R;

public abstract class ItemNoticeLayoutBinding extends ViewDataBinding {

    /**
     * Final view fields are assigned once in the constructor and read directly by callers.
     */
    public final ImageView ivPhoto;
    public final TextView tvDateTime;
    public final TextView tvTitle;

    /**
     * The local field count comes from the implementation and sizes its observed-field table.
     */
    protected ItemNoticeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPhoto
        , TextView tvDateTime
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.tvDateTime = tvDateTime;
        this.tvTitle = tvTitle;
    }
    /**
     * Delegates to the four-argument overload with the default component.
     */
    public static ItemNoticeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemNoticeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing notice item view with the default component.
     */
    public static ItemNoticeLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNoticeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_notice_layout into root and attaches it only when attachToRoot is true.
        return (ItemNoticeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notice_layout, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemNoticeLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with a null parent, so the result is detached.
        return (ItemNoticeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notice_layout, null, false, component);
    }
    @Deprecated
    public static ItemNoticeLayoutBinding bind(View view, Object component) {
        // The cast expects the view to come from item_notice_layout.
        return (ItemNoticeLayoutBinding)bind(component, view, R.layout.item_notice_layout);
    }
}
