/*
 * Typed handle to the views of the add-address screen (activity_add_address). It holds final
 * references to the name and phone inputs, the ship, enterprise and region picker rows and their
 * text, the status switch, the confirm button and the embedded title bar, plus a bindable click
 * listener. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding, and the shorter forms fall back to DataBindingUtil's default component. The
 * concrete subclass supplies setOnClick and the binding logic.
 */
package com.ixlalor.addressmanage.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.ixlalor.addressmanage.R;
import com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  /**
   * Binding of the included title bar layout rather than a plain view; it has its own variables
   * and pending bindings.
   */
  @NonNull
  public final ViewBarTitleBinding includeViewTitle;

  @NonNull
  public final LinearLayout llEnterpriseName;

  @NonNull
  public final LinearLayout llRegionName;

  @NonNull
  public final LinearLayout llShipName;

  /**
   * Its checked state is read directly from the view; this binding does not track it.
   */
  @NonNull
  public final Switch swhStatus;

  @NonNull
  public final TextView tvEnterpriseName;

  @NonNull
  public final TextView tvRegionName;

  @NonNull
  public final TextView tvShipName;

  @NonNull
  public final TextView tvSure;

  /**
   * Single listener shared by every clickable view in the layout; the subclass's setOnClick stores
   * it and schedules a rebind.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * Subclasses pass views already located in the inflated tree; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPhone, ViewBarTitleBinding includeViewTitle,
      LinearLayout llEnterpriseName, LinearLayout llRegionName, LinearLayout llShipName,
      Switch swhStatus, TextView tvEnterpriseName, TextView tvRegionName, TextView tvShipName,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.includeViewTitle = includeViewTitle;
    this.llEnterpriseName = llEnterpriseName;
    this.llRegionName = llRegionName;
    this.llShipName = llShipName;
    this.swhStatus = swhStatus;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvRegionName = tvRegionName;
    this.tvShipName = tvShipName;
    this.tvSure = tvSure;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Inflates the layout and returns its binding; root and attachToRoot keep their LayoutInflater
   * meaning.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
