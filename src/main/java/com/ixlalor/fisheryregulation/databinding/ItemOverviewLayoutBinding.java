/*
 * Holds typed references to the image view and the two text views of the item_overview_layout
 * layout, and produces them either by inflating that layout or by binding a view that already
 * exists. The three-argument inflate, one-argument inflate and bind all fill in the default
 * binding component and forward to the deprecated overloads. Those overloads take the component
 * explicitly, do the inflating or binding, and cast the result to this type.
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

public abstract class ItemOverviewLayoutBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor from the view the subclass found for its
     * id.
     */
    public final ImageView ivOverview;
    public final TextView tvOverviewName;
    public final TextView tvOverviewNum;

    protected ItemOverviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivOverview
        , TextView tvOverviewName
        , TextView tvOverviewNum
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOverview = ivOverview;
        this.tvOverviewName = tvOverviewName;
        this.tvOverviewNum = tvOverviewNum;
    }
    public static ItemOverviewLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are forwarded unchanged, so attaching follows the usual
        // LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOverviewLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemOverviewLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOverviewLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemOverviewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_overview_layout, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemOverviewLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // parent itself.
        return (ItemOverviewLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_overview_layout, null, false, component);
    }
    @Deprecated
    public static ItemOverviewLayoutBinding bind(View view, Object component) {
        // The cast only holds when the view was inflated from item_overview_layout, because the
        // layout id passed here selects the binding class.
        return (ItemOverviewLayoutBinding)bind(component, view, R.layout.item_overview_layout);
    }
}
