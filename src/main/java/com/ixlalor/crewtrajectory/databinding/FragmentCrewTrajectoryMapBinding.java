/*
 * Abstract data binding for the fragment_crew_trajectory_map layout that exposes the layout's
 * Baidu MapView as a final field and declares a bindable click listener. Instances come from the
 * static inflate and bind methods: the short overloads pass DataBindingUtil's default component to
 * the longer ones, which have ViewDataBinding inflate or bind the layout and return the concrete
 * subclass. The subclass decides what setOnClick does, and getOnClick returns the stored value.
 */
package com.ixlalor.crewtrajectory.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import com.baidu.mapapi.map.MapView;
import com.ixlalor.crewtrajectory.R;

public abstract class FragmentCrewTrajectoryMapBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never replaced, so it refers to this inflated layout's
   * MapView for the whole life of the binding.
   */
  @NonNull
  public final MapView bmapView;

  @Bindable
  protected OnClickListener mOnClick;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected FragmentCrewTrajectoryMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView bmapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bmapView = bmapView;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Short overload that supplies the default component; root and attachToRoot are passed through
   * unchanged.
   */
  @NonNull
  public static FragmentCrewTrajectoryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_crew_trajectory_map, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCrewTrajectoryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCrewTrajectoryMapBinding>inflateInternal(inflater, R.layout.fragment_crew_trajectory_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCrewTrajectoryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_crew_trajectory_map, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCrewTrajectoryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCrewTrajectoryMapBinding>inflateInternal(inflater, R.layout.fragment_crew_trajectory_map, null, false, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCrewTrajectoryMapBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCrewTrajectoryMapBinding)bind(component, view, R.layout.fragment_crew_trajectory_map);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentCrewTrajectoryMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
