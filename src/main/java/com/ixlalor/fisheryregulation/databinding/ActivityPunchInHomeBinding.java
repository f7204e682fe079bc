/*
 * Declares the binding type for activity_punch_in_home: the included title bar binding, a
 * RelativeLayout named rlPunchIn, a RecyclerView named rvPunchIn and a bindable onClick listener.
 * The static inflate and bind overloads all resolve to ViewDataBinding calls with
 * R.layout.activity_punch_in_home. Where the caller gives no component, DataBindingUtil's default
 * is used. The subclass fills the final view fields through the protected constructor and
 * implements setOnClick.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.ixlalor.fisheryregulation.R;
import com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding;

public abstract class ActivityPunchInHomeBinding extends ViewDataBinding {

  /**
   * Holds the listener that the subclass's setter writes; getOnClick returns it, and null until a
   * listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;
  /**
   * Binding of the included view_bar_title layout, so the title bar is reached through that
   * binding's own fields.
   */
  public final ViewBarTitleBinding includeViewTitle;

  public final RelativeLayout rlPunchIn;

  public final RecyclerView rvPunchIn;

  /**
   * The subclass passes the views already cast from its bindings array, and _localFieldCount
   * reserves its observable field slots.
   */
  protected ActivityPunchInHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBarTitleBinding includeViewTitle, RelativeLayout rlPunchIn, RecyclerView rvPunchIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeViewTitle = includeViewTitle;
    this.rlPunchIn = rlPunchIn;
    this.rvPunchIn = rvPunchIn;
  }

  public abstract void setOnClick(View.OnClickListener onClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public static ActivityPunchInHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  public static ActivityPunchInHomeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPunchInHomeBinding>inflateInternal(inflater, R.layout.activity_punch_in_home, root, attachToRoot, component);
  }

  public static ActivityPunchInHomeBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and its XML layout params are not
    // resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  public static ActivityPunchInHomeBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityPunchInHomeBinding>inflateInternal(inflater, R.layout.activity_punch_in_home, null, false, component);
  }

  public static ActivityPunchInHomeBinding bind(View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityPunchInHomeBinding bind(View view, Object component) {
    // The layout id selects which binding class is produced, so the cast assumes the view came
    // from activity_punch_in_home.
    return (ActivityPunchInHomeBinding)bind(component, view, R.layout.activity_punch_in_home);
  }
}
