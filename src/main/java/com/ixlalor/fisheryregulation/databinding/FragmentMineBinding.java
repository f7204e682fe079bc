/*
 * Exposes typed references to the 19 views of the fragment_mine layout: a RoundImageView for the
 * head portrait, an ImageView, ten LinearLayout rows, six TextViews and one plain View, together
 * with an onClick listener variable. A subclass supplies the located views to the protected
 * constructor, which only stores them. The static inflate and bind factories create the binding
 * through ViewDataBinding with R.layout.fragment_mine. The onClick setter is left abstract for
 * that subclass to implement.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlalor.fisheryregulation.R;
import com.ixlalor.oneplusutils.weight.RoundImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {

    /**
     * Typed as the oneplusutils RoundImageView rather than a plain ImageView, so callers can use
     * that class's own methods.
     */
    public final RoundImageView imgHeadPortrait;
    public final ImageView ivPush;
    public final LinearLayout llAbout;
    public final LinearLayout llAgreement;
    public final LinearLayout llCache;
    public final LinearLayout llFaceAcquisition;
    public final LinearLayout llLivingMaterials;
    public final LinearLayout llMessageCore;
    public final LinearLayout llProductionMaterials;
    public final LinearLayout llReceivingAddress;
    public final LinearLayout llUserInfo;
    public final LinearLayout llVersionUpdate;
    public final TextView tvCache;
    public final TextView tvEnterpriseName;
    public final TextView tvLoginOut;
    public final TextView tvMessage;
    public final TextView tvUserName;
    public final TextView tvVersionName;
    public final View viewFaceAcquisition;
    /**
     * Observable property under BR.onClick; getOnClick returns whatever the subclass setter last
     * stored, or null before any call.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * Arguments of the same type, such as the ten LinearLayouts or the six TextViews, are told
     * apart only by position, so swapping two still compiles but puts views into the wrong fields.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView imgHeadPortrait
        , ImageView ivPush
        , LinearLayout llAbout
        , LinearLayout llAgreement
        , LinearLayout llCache
        , LinearLayout llFaceAcquisition
        , LinearLayout llLivingMaterials
        , LinearLayout llMessageCore
        , LinearLayout llProductionMaterials
        , LinearLayout llReceivingAddress
        , LinearLayout llUserInfo
        , LinearLayout llVersionUpdate
        , TextView tvCache
        , TextView tvEnterpriseName
        , TextView tvLoginOut
        , TextView tvMessage
        , TextView tvUserName
        , TextView tvVersionName
        , View viewFaceAcquisition
        ) {
        // The local field count tells ViewDataBinding how many observed fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHeadPortrait = imgHeadPortrait;
        this.ivPush = ivPush;
        this.llAbout = llAbout;
        this.llAgreement = llAgreement;
        this.llCache = llCache;
        this.llFaceAcquisition = llFaceAcquisition;
        this.llLivingMaterials = llLivingMaterials;
        this.llMessageCore = llMessageCore;
        this.llProductionMaterials = llProductionMaterials;
        this.llReceivingAddress = llReceivingAddress;
        this.llUserInfo = llUserInfo;
        this.llVersionUpdate = llVersionUpdate;
        this.tvCache = tvCache;
        this.tvEnterpriseName = tvEnterpriseName;
        this.tvLoginOut = tvLoginOut;
        this.tvMessage = tvMessage;
        this.tvUserName = tvUserName;
        this.tvVersionName = tvVersionName;
        this.viewFaceAcquisition = viewFaceAcquisition;
    }
    public abstract void setOnClick(View.OnClickListener OnClick);
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Delegates with DataBindingUtil's default component to the deprecated overload that does the
     * inflation.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Without a parent, inflation ends in inflateInternal with root null and attachToRoot false,
     * so the caller attaches the returned root view.
     */
    public static FragmentMineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated fragment_mine view instead of inflating a new one.
     */
    public static FragmentMineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes that ViewDataBinding returns the binding created for
        // R.layout.fragment_mine.
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentMineBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentMineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }
    @Deprecated
    public static FragmentMineBinding bind(View view, Object component) {
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
