/*
 * Abstract data binding for the fragment_crew_trajectory_list layout, holding its refresh
 * container and list view as final fields plus a bindable click listener. The static inflate and
 * bind overloads are the entry points: each short overload supplies DataBindingUtil's default
 * component and delegates to a longer one, which has ViewDataBinding inflate or bind the layout
 * and returns the generated subclass. setOnClick is left abstract for the subclass, and getOnClick
 * returns whatever the subclass last stored.
 */
package com.ixlalor.crewtrajectory.databinding;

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

import com.ixlalor.crewtrajectory.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentCrewTrajectoryListBinding extends ViewDataBinding {
  /**
   * Both view fields are assigned once in the constructor from the views the subclass locates in
   * the layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCrewTrajectory;

  /**
   * May be null, and getOnClick then returns null.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  protected FragmentCrewTrajectoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvCrewTrajectory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvCrewTrajectory = rvCrewTrajectory;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static FragmentCrewTrajectoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_crew_trajectory_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCrewTrajectoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCrewTrajectoryListBinding>inflateInternal(inflater, R.layout.fragment_crew_trajectory_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static FragmentCrewTrajectoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_crew_trajectory_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCrewTrajectoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCrewTrajectoryListBinding>inflateInternal(inflater, R.layout.fragment_crew_trajectory_list, null, false, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCrewTrajectoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCrewTrajectoryListBinding)bind(component, view, R.layout.fragment_crew_trajectory_list);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentCrewTrajectoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
