/*
 * Abstract binding for the order child layout, exposing its SmartRefreshLayout and a bindable
 * click listener that is set through an abstract setter. The inflate and bind overloads all target
 * R.layout.fragment_material_supply_order_child. The four-argument and two-argument inflate forms
 * call inflateInternal, the two-argument bind calls ViewDataBinding.bind, and the shorter forms
 * forward with DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentMaterialSupplyOrderChildBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected OnClickListener mOnClick;

  /**
   * refreshLayout is the only view reference this class keeps, and a subclass supplies it.
   */
  protected FragmentMaterialSupplyOrderChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  /**
   * Concrete subclasses store the listener in mOnClick, which getOnClick returns.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentMaterialSupplyOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout params and becomes the parent
    // only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialSupplyOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialSupplyOrderChildBinding>inflateInternal(inflater, R.layout.fragment_material_supply_order_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialSupplyOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is never attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialSupplyOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMaterialSupplyOrderChildBinding>inflateInternal(inflater, R.layout.fragment_material_supply_order_child, null, false, component);
  }

  public static FragmentMaterialSupplyOrderChildBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialSupplyOrderChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMaterialSupplyOrderChildBinding)bind(component, view, R.layout.fragment_material_supply_order_child);
  }
}
