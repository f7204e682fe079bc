/*
 * Declares the binding type for activity_message_list: the views the layout exposes by id, the
 * included title bar binding and a bindable onClick listener, plus static factories. Each inflate
 * and bind overload ends in one of the Object-component variants, which pass
 * R.layout.activity_message_list to ViewDataBinding's inflateInternal or bind. The overloads
 * without a component supply DataBindingUtil.getDefaultComponent(). A concrete subclass fills the
 * final fields through the protected constructor and implements setOnClick.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixlalor.fisheryregulation.R;
import com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageListBinding extends ViewDataBinding {

  /**
   * Protected so the subclass's setOnClick can write it; getOnClick returns whatever was last
   * stored, or null before any call.
   */
  @Bindable
  protected View.OnClickListener mOnClick;
  /**
   * Typed as the binding of the included view_bar_title layout rather than a View, so the title
   * bar's own views are reached through this object.
   */
  public final ViewBarTitleBinding includeViewTitle;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvMessage;

  /**
   * _localFieldCount is how many observable fields the subclass reserves;
   * ActivityMessageListBindingImpl passes 1 so it can observe includeViewTitle.
   */
  protected ActivityMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBarTitleBinding includeViewTitle, SmartRefreshLayout refreshLayout,
      RecyclerView rvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeViewTitle = includeViewTitle;
    this.refreshLayout = refreshLayout;
    this.rvMessage = rvMessage;
  }

  public abstract void setOnClick(View.OnClickListener onClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public static ActivityMessageListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  public static ActivityMessageListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, root, attachToRoot, component);
  }

  public static ActivityMessageListBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and its XML
    // layout params are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  public static ActivityMessageListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityMessageListBinding>inflateInternal(inflater, R.layout.activity_message_list, null, false, component);
  }

  public static ActivityMessageListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityMessageListBinding bind(View view, Object component) {
    // The cast holds only if the view was inflated from activity_message_list, because the layout
    // id passed here selects which binding class is built.
    return (ActivityMessageListBinding)bind(component, view, R.layout.activity_message_list);
  }
}
