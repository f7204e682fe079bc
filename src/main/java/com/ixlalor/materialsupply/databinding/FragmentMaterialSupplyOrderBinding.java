/*
 * Abstract binding for the order layout: it exposes the tab strip and view pager and keeps a
 * bindable click listener whose setter a concrete subclass supplies. Every inflate overload ends
 * in inflateInternal and every bind overload in ViewDataBinding.bind, all with
 * R.layout.fragment_material_supply_order. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixlalor.materialsupply.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixlalor.materialsupply.R;

public abstract class FragmentMaterialSupplyOrderBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager vpContent;

  @Bindable
  protected OnClickListener mOnClick;

  /**
   * The subclass passes in the views it mapped from the layout, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentMaterialSupplyOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpContent = vpContent;
  }

  /**
   * Subclasses decide whether storing a listener also triggers a rebind.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentMaterialSupplyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the returned root view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialSupplyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialSupplyOrderBinding>inflateInternal(inflater, R.layout.fragment_material_supply_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialSupplyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialSupplyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialSupplyOrderBinding>inflateInternal(inflater, R.layout.fragment_material_supply_order, null, false, component);
  }

  public static FragmentMaterialSupplyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialSupplyOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view under this layout id and casts it to this type.
    return (FragmentMaterialSupplyOrderBinding)bind(component, view, R.layout.fragment_material_supply_order);
  }
}
