/*
 * Holds typed references to the six views of the item_punch_in layout: a face image, three text
 * views for time, location and status, and two plain views drawn as lines above and below.
 * Instances come either from inflating that layout or from binding an existing view. The
 * non-deprecated entry points add the default binding component and forward to the deprecated
 * overloads, which do the inflating or binding and cast the result.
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

public abstract class ItemPunchInBinding extends ViewDataBinding {

    public final ImageView ivFace;
    public final TextView tvPunchInLocation;
    public final TextView tvPunchInStatus;
    public final TextView tvPunchInTime;
    /**
     * The line views are typed as plain View, so only generic View calls such as setVisibility
     * apply to them.
     */
    public final View viewLineBottom;
    public final View viewLineTop;

    /**
     * Subclasses must pass the views in this parameter order, whatever their slot numbers are.
     */
    protected ItemPunchInBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivFace
        , TextView tvPunchInLocation
        , TextView tvPunchInStatus
        , TextView tvPunchInTime
        , View viewLineBottom
        , View viewLineTop
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFace = ivFace;
        this.tvPunchInLocation = tvPunchInLocation;
        this.tvPunchInStatus = tvPunchInStatus;
        this.tvPunchInTime = tvPunchInTime;
        this.viewLineBottom = viewLineBottom;
        this.viewLineTop = viewLineTop;
    }
    public static ItemPunchInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are forwarded unchanged, so the usual LayoutInflater attaching
        // rules apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPunchInBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPunchInBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPunchInBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemPunchInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_punch_in, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemPunchInBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and no attaching: the caller adds getRoot() to a parent later.
        return (ItemPunchInBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_punch_in, null, false, component);
    }
    @Deprecated
    public static ItemPunchInBinding bind(View view, Object component) {
        // The layout id passed here selects the binding class, so the view must come from
        // item_punch_in for the cast to hold.
        return (ItemPunchInBinding)bind(component, view, R.layout.item_punch_in);
    }
}
