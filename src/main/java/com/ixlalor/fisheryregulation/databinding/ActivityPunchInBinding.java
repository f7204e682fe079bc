/*
 * Declares the binding type for activity_punch_in: a CardView named cameraPreview, two TextViews,
 * the included title bar binding and a bindable onClick listener. Static factories turn a
 * LayoutInflater or an already-inflated View into this type. Each one passes
 * R.layout.activity_punch_in to ViewDataBinding and defaults the component from DataBindingUtil
 * when none is given. A concrete subclass supplies the views through the protected constructor and
 * decides what setOnClick triggers.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlalor.fisheryregulation.R;
import com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding;

public abstract class ActivityPunchInBinding extends ViewDataBinding {

  /**
   * Read by getOnClick and by the subclass at click time; the subclass's setter writes it, so a
   * null here means clicks have no listener to reach.
   */
  @Bindable
  protected View.OnClickListener mOnClick;
  public final CardView cameraPreview;

  /**
   * Binding object for the included view_bar_title layout; its views are reached through it rather
   * than through fields on this class.
   */
  public final ViewBarTitleBinding includeViewTitle;

  public final TextView tvFaceResultTips;

  public final TextView tvPhotograph;

  /**
   * Views arrive already cast by the subclass; _localFieldCount sets how many observable fields
   * the parent reserves for it.
   */
  protected ActivityPunchInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cameraPreview, ViewBarTitleBinding includeViewTitle, TextView tvFaceResultTips,
      TextView tvPhotograph) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
    this.includeViewTitle = includeViewTitle;
    this.tvFaceResultTips = tvFaceResultTips;
    this.tvPhotograph = tvPhotograph;
  }

  public abstract void setOnClick(View.OnClickListener onClick);

  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public static ActivityPunchInBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; the result attaches to root only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  public static ActivityPunchInBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityPunchInBinding>inflateInternal(inflater, R.layout.activity_punch_in, root, attachToRoot, component);
  }

  public static ActivityPunchInBinding inflate(LayoutInflater inflater) {
    // No parent and attachToRoot false: the returned root stays detached for the caller to add,
    // for example as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @Deprecated
  public static ActivityPunchInBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityPunchInBinding>inflateInternal(inflater, R.layout.activity_punch_in, null, false, component);
  }

  public static ActivityPunchInBinding bind(View view) {
    // Wraps a view already inflated from activity_punch_in; the default component is used, as in
    // the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static ActivityPunchInBinding bind(View view, Object component) {
    return (ActivityPunchInBinding)bind(component, view, R.layout.activity_punch_in);
  }
}
