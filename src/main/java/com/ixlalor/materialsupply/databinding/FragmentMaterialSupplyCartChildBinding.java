/*
 * Declares the typed view holder for fragment_material_supply_cart_child. It exposes the
 * select-all icon and row, the price row and text, the refresh layout, the cart RecyclerView, and
 * the delete and operation texts, each fixed at construction. Every inflate and bind overload ends
 * in ViewDataBinding, which either inflates R.layout.fragment_material_supply_cart_child or binds
 * a view already built from it. A subclass maps the eight views and implements setOnClick. The
 * listener is kept in mOnClick for getOnClick to return.
 */
package com.ixlalor.materialsupply.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlalor.materialsupply.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMaterialSupplyCartChildBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final LinearLayout llGoodsPrice;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvLifeCart;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvOperation;

  /**
   * Bindable click listener for the layout; it stays null until setOnClick assigns it.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * The subclass supplies all eight views already cast; their order in this parameter list, not
   * their position in the layout, decides which field each one fills.
   */
  protected FragmentMaterialSupplyCartChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAllSelect, LinearLayout llAllSelect,
      LinearLayout llGoodsPrice, SmartRefreshLayout refreshLayout, RecyclerView rvLifeCart,
      TextView tvDelete, TextView tvGoodsPrice, TextView tvOperation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllSelect = ivAllSelect;
    this.llAllSelect = llAllSelect;
    this.llGoodsPrice = llGoodsPrice;
    this.refreshLayout = refreshLayout;
    this.rvLifeCart = rvLifeCart;
    this.tvDelete = tvDelete;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvOperation = tvOperation;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentMaterialSupplyCartChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialSupplyCartChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the cart child layout under root; when attachToRoot is true the inflated tree is
    // added to root, which must then be non-null.
    return ViewDataBinding.<FragmentMaterialSupplyCartChildBinding>inflateInternal(inflater, R.layout.fragment_material_supply_cart_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaterialSupplyCartChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaterialSupplyCartChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<FragmentMaterialSupplyCartChildBinding>inflateInternal(inflater, R.layout.fragment_material_supply_cart_child, null, false, component);
  }

  public static FragmentMaterialSupplyCartChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaterialSupplyCartChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_material_supply_cart_child; the cast relies on
    // the base class returning a binding built for that layout id.
    return (FragmentMaterialSupplyCartChildBinding)bind(component, view, R.layout.fragment_material_supply_cart_child);
  }
}
