/*
 * Gives typed access to the user info screen: the head portrait image and its row, four text
 * fields and the included title bar. It also holds the bindable click listener. The static inflate
 * and bind methods resolve R.layout.activity_user_info through inflateInternal or bind and cast
 * the result. The overloads without a component use DataBindingUtil's default component.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlalor.fisheryregulation.R;
import com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding;
import com.ixlalor.oneplusutils.weight.RoundImageView;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {

    public final RoundImageView imgHeadPortrait;
    public final ViewBarTitleBinding includeViewTitle;
    public final LinearLayout llHeadPortrait;
    public final TextView tvFisheriesCompany;
    public final TextView tvFishingVessel;
    public final TextView tvPhone;
    public final TextView tvUserName;
    /**
     * The concrete binding reads this on each click of the head portrait row, so a new listener
     * applies from the next click.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * The subclass supplies these in this order from its mapped slots. Passing two TextViews in
     * the wrong order would still compile but swap which text each field name shows.
     */
    protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView imgHeadPortrait
        , ViewBarTitleBinding includeViewTitle
        , LinearLayout llHeadPortrait
        , TextView tvFisheriesCompany
        , TextView tvFishingVessel
        , TextView tvPhone
        , TextView tvUserName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHeadPortrait = imgHeadPortrait;
        this.includeViewTitle = includeViewTitle;
        this.llHeadPortrait = llHeadPortrait;
        this.tvFisheriesCompany = tvFisheriesCompany;
        this.tvFishingVessel = tvFishingVessel;
        this.tvPhone = tvPhone;
        this.tvUserName = tvUserName;
    }
    /**
     * Abstract so the concrete binding can mark itself dirty and notify observers when the
     * listener changes.
     */
    public abstract void setOnClick(View.OnClickListener OnClick);
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and attachToRoot false, so the caller places the returned root.
     */
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Works on a view already inflated from activity_user_info. The layout id passed on selects
     * the binding.
     */
    public static ActivityUserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityUserInfoBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
    }
    @Deprecated
    public static ActivityUserInfoBinding bind(View view, Object component) {
        return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
    }
}
