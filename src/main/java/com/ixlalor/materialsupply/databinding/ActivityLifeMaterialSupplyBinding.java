/*
 * Declares the typed view holder for the activity_life_material_supply layout. Each public final
 * field is fixed when the binding is built: either a view or, for includeViewTitle, the included
 * title bar's own binding. Every static inflate and bind method ends in ViewDataBinding, which
 * either inflates R.layout.activity_life_material_supply or binds a view that is already inflated.
 * The concrete subclass maps the views and implements setOnClick. The listener lives in the
 * protected mOnClick field, which the subclass writes and getOnClick reads.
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

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.ixlalor.materialsupply.R;
import com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding;
import com.ixlalor.oneplusutils.weight.NoScrollViewPager;

public abstract class ActivityLifeMaterialSupplyBinding extends ViewDataBinding {
  @NonNull
  public final BottomBarItem btnBottomAchievements;

  @NonNull
  public final BottomBarItem btnBottomHome;

  /**
   * Holds the nested binding of the included title layout rather than a plain View, so callers
   * reach the title bar's views through that binding.
   */
  @NonNull
  public final ViewBarTitleBinding includeViewTitle;

  @NonNull
  public final BottomBarLayout tabLayout;

  @NonNull
  public final View viewTab;

  @NonNull
  public final NoScrollViewPager vpContent;

  /**
   * Click listener exposed to the layout as a bindable variable; it stays null until setOnClick
   * runs, and only the subclass assigns it.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches; the
   * views arrive already cast by the subclass from its mapped array.
   */
  protected ActivityLifeMaterialSupplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBarItem btnBottomAchievements, BottomBarItem btnBottomHome,
      ViewBarTitleBinding includeViewTitle, BottomBarLayout tabLayout, View viewTab,
      NoScrollViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottomAchievements = btnBottomAchievements;
    this.btnBottomHome = btnBottomHome;
    this.includeViewTitle = includeViewTitle;
    this.tabLayout = tabLayout;
    this.viewTab = viewTab;
    this.vpContent = vpContent;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ActivityLifeMaterialSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this overload behaves the same as the
    // four-argument one called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeMaterialSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLifeMaterialSupplyBinding>inflateInternal(inflater, R.layout.activity_life_material_supply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLifeMaterialSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLifeMaterialSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any view
    // group and gets no layout params from a parent.
    return ViewDataBinding.<ActivityLifeMaterialSupplyBinding>inflateInternal(inflater, R.layout.activity_life_material_supply, null, false, component);
  }

  public static ActivityLifeMaterialSupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLifeMaterialSupplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_life_material_supply; the cast relies on the
    // base class returning a binding built for that layout id.
    return (ActivityLifeMaterialSupplyBinding)bind(component, view, R.layout.activity_life_material_supply);
  }
}
