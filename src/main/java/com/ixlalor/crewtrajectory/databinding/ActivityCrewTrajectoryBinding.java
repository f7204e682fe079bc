/*
 * Abstract data binding for the activity_crew_trajectory layout: it holds final references to the
 * layout's views, including an included title bar binding, and a bindable click listener that the
 * concrete subclass routes to the clickable rows. The static inflate and bind methods are the
 * entry points; each short overload passes DataBindingUtil's default component to a longer one,
 * which has ViewDataBinding inflate or bind the layout and returns the generated subclass. Callers
 * set the listener through setOnClick and read it back with getOnClick.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixlalor.crewtrajectory.R;
import com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding;
import com.ixlalor.oneplusutils.weight.NoScrollViewPager;

public abstract class ActivityCrewTrajectoryBinding extends ViewDataBinding {
  /**
   * A binding of the included title bar layout rather than a plain view; the subclass runs its
   * pending bindings along with this one's.
   */
  @NonNull
  public final ViewBarTitleBinding includeViewTitle;

  /**
   * llCrewName, llEndTime, llShipName and llStartTime are the rows that receive click callbacks in
   * the subclass; llShipCrew receives none.
   */
  @NonNull
  public final LinearLayout llCrewName;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llShipCrew;

  @NonNull
  public final LinearLayout llShipName;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final EditText tvCrewName;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final EditText tvShipName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final NoScrollViewPager vpContent;

  /**
   * Looked up by the subclass at click time, so it may stay null, in which case clicks are
   * ignored.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; every
   * view argument is assigned once to a final field.
   */
  protected ActivityCrewTrajectoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewBarTitleBinding includeViewTitle, LinearLayout llCrewName, LinearLayout llEndTime,
      LinearLayout llShipCrew, LinearLayout llShipName, LinearLayout llStartTime,
      SlidingTabLayout tabLayout, EditText tvCrewName, TextView tvEndTime, EditText tvShipName,
      TextView tvStartTime, NoScrollViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeViewTitle = includeViewTitle;
    this.llCrewName = llCrewName;
    this.llEndTime = llEndTime;
    this.llShipCrew = llShipCrew;
    this.llShipName = llShipName;
    this.llStartTime = llStartTime;
    this.tabLayout = tabLayout;
    this.tvCrewName = tvCrewName;
    this.tvEndTime = tvEndTime;
    this.tvShipName = tvShipName;
    this.tvStartTime = tvStartTime;
    this.vpContent = vpContent;
  }

  public abstract void setOnClick(@Nullable OnClickListener onClick);

  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default component; when attachToRoot is false the returned root view is not added to
   * root.
   */
  @NonNull
  public static ActivityCrewTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_crew_trajectory, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCrewTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCrewTrajectoryBinding>inflateInternal(inflater, R.layout.activity_crew_trajectory, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, through the deprecated overload that carries
   * the default component.
   */
  @NonNull
  public static ActivityCrewTrajectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_crew_trajectory, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCrewTrajectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCrewTrajectoryBinding>inflateInternal(inflater, R.layout.activity_crew_trajectory, null, false, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCrewTrajectoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCrewTrajectoryBinding)bind(component, view, R.layout.activity_crew_trajectory);
  }

  @NonNull
  public static ActivityCrewTrajectoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
