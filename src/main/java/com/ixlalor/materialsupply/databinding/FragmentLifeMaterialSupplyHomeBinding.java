/*
 * Declares the typed view holder for fragment_life_material_supply_home. It exposes the refresh
 * layout, the goods RecyclerView and the search view as fields fixed at construction. Every static
 * inflate and bind method ends in ViewDataBinding, which either inflates
 * R.layout.fragment_life_material_supply_home or binds a view that already exists. The subclass
 * maps the views and implements setOnClick. The listener sits in mOnClick for the subclass to set
 * and for getOnClick to read.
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

import com.ixlalor.materialsupply.R;
import com.ixlalor.search.weight.SearchView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentLifeMaterialSupplyHomeBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SearchView searchView;

  /**
   * Click listener exposed to the layout as a bindable variable; it is null until setOnClick
   * stores a value.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * The three views arrive already looked up and cast; _localFieldCount is the number of
   * observable slots the subclass watches.
   */
  protected FragmentLifeMaterialSupplyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvGoods, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.searchView = searchView;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentLifeMaterialSupplyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result matches the four-argument overload called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLifeMaterialSupplyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLifeMaterialSupplyHomeBinding>inflateInternal(inflater, R.layout.fragment_life_material_supply_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLifeMaterialSupplyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLifeMaterialSupplyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false; the caller must attach the returned root
    // itself.
    return ViewDataBinding.<FragmentLifeMaterialSupplyHomeBinding>inflateInternal(inflater, R.layout.fragment_life_material_supply_home, null, false, component);
  }

  public static FragmentLifeMaterialSupplyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLifeMaterialSupplyHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from fragment_life_material_supply_home; the cast relies on
    // the base class building a binding for that layout id.
    return (FragmentLifeMaterialSupplyHomeBinding)bind(component, view, R.layout.fragment_life_material_supply_home);
  }
}
