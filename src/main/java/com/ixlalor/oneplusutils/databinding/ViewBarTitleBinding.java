package com.ixlalor.oneplusutils.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlalor.oneplusutils.R;

public abstract class ViewBarTitleBinding extends ViewDataBinding {

  @Bindable
  protected View.OnClickListener mOnClick;
  public final LinearLayout llBack;

  public final TextView tvRightBotton;

  public final TextView tvTitle;

  protected ViewBarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, TextView tvRightBotton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.tvRightBotton = tvRightBotton;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClick(View.OnClickListener onClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public static ViewBarTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  public static ViewBarTitleBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ViewBarTitleBinding>inflateInternal(inflater, R.layout.view_bar_title, root, attachToRoot, component);
  }

  public static ViewBarTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  public static ViewBarTitleBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ViewBarTitleBinding>inflateInternal(inflater, R.layout.view_bar_title, null, false, component);
  }

  public static ViewBarTitleBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ViewBarTitleBinding bind(View view, Object component) {
    return (ViewBarTitleBinding)bind(component, view, R.layout.view_bar_title);
  }
}
