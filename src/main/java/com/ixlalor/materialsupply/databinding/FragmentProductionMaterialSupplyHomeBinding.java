/*
 * Abstract binding for the production home layout, keeping its SmartRefreshLayout and a bindable
 * click listener. The static overloads reach the fragment_production_material_supply_home layout
 * in one of two ways: they inflate it through inflateInternal, or they bind an existing view
 * through ViewDataBinding.bind. They fill in DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.ixlalor.materialsupply.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.ixlalor.materialsupply.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentProductionMaterialSupplyHomeBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stored by the subclass's setOnClick and read back through getOnClick.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * _localFieldCount is passed straight to ViewDataBinding;
   * FragmentProductionMaterialSupplyHomeBindingImpl passes 0.
   */
  protected FragmentProductionMaterialSupplyHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  /**
   * FragmentProductionMaterialSupplyHomeBindingImpl implements this by storing the listener only,
   * with no rebind.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentProductionMaterialSupplyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductionMaterialSupplyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductionMaterialSupplyHomeBinding>inflateInternal(inflater, R.layout.fragment_production_material_supply_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductionMaterialSupplyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductionMaterialSupplyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent and attachToRoot is false.
    return ViewDataBinding.<FragmentProductionMaterialSupplyHomeBinding>inflateInternal(inflater, R.layout.fragment_production_material_supply_home, null, false, component);
  }

  public static FragmentProductionMaterialSupplyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductionMaterialSupplyHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for view under this layout id, cast to this type.
    return (FragmentProductionMaterialSupplyHomeBinding)bind(component, view, R.layout.fragment_production_material_supply_home);
  }
}
