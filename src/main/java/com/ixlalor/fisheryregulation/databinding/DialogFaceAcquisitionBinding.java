package com.ixlalor.fisheryregulation.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlalor.fisheryregulation.R;

public abstract class DialogFaceAcquisitionBinding extends ViewDataBinding {

  @Bindable
  protected View.OnClickListener mOnClick;
  public final TextView tvSure;

  protected DialogFaceAcquisitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSure = tvSure;
  }

  public abstract void setOnClick(View.OnClickListener onClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public static DialogFaceAcquisitionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  public static DialogFaceAcquisitionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogFaceAcquisitionBinding>inflateInternal(inflater, R.layout.dialog_face_acquisition, root, attachToRoot, component);
  }

  public static DialogFaceAcquisitionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  public static DialogFaceAcquisitionBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogFaceAcquisitionBinding>inflateInternal(inflater, R.layout.dialog_face_acquisition, null, false, component);
  }

  public static DialogFaceAcquisitionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static DialogFaceAcquisitionBinding bind(View view, Object component) {
    return (DialogFaceAcquisitionBinding)bind(component, view, R.layout.dialog_face_acquisition);
  }
}
