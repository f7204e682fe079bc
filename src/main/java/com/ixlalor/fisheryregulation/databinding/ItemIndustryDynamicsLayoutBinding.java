/*
 * Declares the public view of the industry-dynamics list item layout: an image and two text views,
 * with no bindable variables. The static factories either inflate item_industry_dynamics_layout or
 * bind an existing view, and the shorter overloads use DataBindingUtil's default component.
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

public abstract class ItemIndustryDynamicsLayoutBinding extends ViewDataBinding {

    /**
     * Views are set once by the constructor and then exposed as final fields for direct use by
     * callers.
     */
    public final ImageView ivPhoto;
    public final TextView tvDateTime;
    public final TextView tvTitle;

    /**
     * The local field count is passed through to ViewDataBinding; the implementation passes 0
     * since it observes nothing.
     */
    protected ItemIndustryDynamicsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * Uses the default component, so no custom binding adapters instance is supplied.
     */
    public static ItemIndustryDynamicsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemIndustryDynamicsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated item view, which suits reusing a recycled row.
     */
    public static ItemIndustryDynamicsLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemIndustryDynamicsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Attaches the inflated item to root only when attachToRoot is true, and returns its
        // binding.
        return (ItemIndustryDynamicsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_industry_dynamics_layout, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemIndustryDynamicsLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach the result.
        return (ItemIndustryDynamicsLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_industry_dynamics_layout, null, false, component);
    }
    @Deprecated
    public static ItemIndustryDynamicsLayoutBinding bind(View view, Object component) {
        // The cast assumes the view was inflated from item_industry_dynamics_layout.
        return (ItemIndustryDynamicsLayoutBinding)bind(component, view, R.layout.item_industry_dynamics_layout);
    }
}
