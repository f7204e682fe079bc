/*
 * Exposes typed references to the views of the fragment_home layout: a banner, a refresh layout, a
 * nested scroll view, four RecyclerViews, four numbered pairs of tab TextViews, LinearLayout and
 * RelativeLayout rows and three plain Views, together with one onClick listener variable. A
 * subclass constructor such as FragmentHomeBindingImpl's locates the views and passes them to the
 * protected constructor, which only stores them. The static inflate and bind factories create the
 * binding through ViewDataBinding using R.layout.fragment_home. The listener is read by
 * getOnClick, but it is set only through the abstract setOnClick, which leaves rebinding to the
 * subclass.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlalor.fisheryregulation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    public final Banner banner;
    /**
     * Of the seven LinearLayouts, only llTabFishingBoat and llTabPort get click callbacks (ids 1
     * and 2) in FragmentHomeBindingImpl; the others are located by id only.
     */
    public final LinearLayout llEnt;
    public final LinearLayout llStat;
    public final LinearLayout llTabContent4;
    public final LinearLayout llTabFishingBoat;
    public final LinearLayout llTabPort;
    public final LinearLayout llTopic;
    public final SmartRefreshLayout refreshLayout;
    /**
     * All of these RelativeLayouts except rlNavigation and rlOverview receive click callbacks in
     * FragmentHomeBindingImpl; those two are only looked up by id.
     */
    public final RelativeLayout rlCatchReprint;
    public final RelativeLayout rlCrewInfo;
    public final RelativeLayout rlInboundDispatch;
    public final RelativeLayout rlNavigation;
    public final RelativeLayout rlOverview;
    public final RelativeLayout rlProjectInfo;
    public final RelativeLayout rlShipInfo;
    public final RelativeLayout rlVideoMonitor;
    /**
     * The four RecyclerViews are reached only by id; nothing in this binding sets adapters or data
     * on them.
     */
    public final RecyclerView rvIndustryDynamics;
    public final RecyclerView rvNavigation;
    public final RecyclerView rvNotice;
    public final RecyclerView rvOverview;
    public final NestedScrollView scrollView;
    /**
     * Content and title TextViews come in numbered pairs from 1 to 4, each looked up by id, and
     * the binding writes no text into them.
     */
    public final TextView tvTabContent1;
    public final TextView tvTabContent2;
    public final TextView tvTabContent3;
    public final TextView tvTabContent4;
    public final TextView tvTabContentTitle1;
    public final TextView tvTabContentTitle2;
    public final TextView tvTabContentTitle3;
    public final TextView tvTabContentTitle4;
    /**
     * These plain Views are located by id, and the binding itself never changes them.
     */
    public final View viewIndicatorFishingBoat;
    public final View viewIndicatorPort;
    public final View viewLine3;
    /**
     * Observable through BR.onClick: the subclass setter calls notifyPropertyChanged with that id
     * after storing a value here.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * All 32 view parameters are positional. FragmentHomeBindingImpl passes bindings array entries
     * in exactly this order, so inserting or reordering a parameter must be mirrored there, or
     * views land in the wrong fields or fail their casts. For example, banner receives
     * bindings[11], the slot filled for R.id.banner.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner banner
        , LinearLayout llEnt
        , LinearLayout llStat
        , LinearLayout llTabContent4
        , LinearLayout llTabFishingBoat
        , LinearLayout llTabPort
        , LinearLayout llTopic
        , SmartRefreshLayout refreshLayout
        , RelativeLayout rlCatchReprint
        , RelativeLayout rlCrewInfo
        , RelativeLayout rlInboundDispatch
        , RelativeLayout rlNavigation
        , RelativeLayout rlOverview
        , RelativeLayout rlProjectInfo
        , RelativeLayout rlShipInfo
        , RelativeLayout rlVideoMonitor
        , RecyclerView rvIndustryDynamics
        , RecyclerView rvNavigation
        , RecyclerView rvNotice
        , RecyclerView rvOverview
        , NestedScrollView scrollView
        , TextView tvTabContent1
        , TextView tvTabContent2
        , TextView tvTabContent3
        , TextView tvTabContent4
        , TextView tvTabContentTitle1
        , TextView tvTabContentTitle2
        , TextView tvTabContentTitle3
        , TextView tvTabContentTitle4
        , View viewIndicatorFishingBoat
        , View viewIndicatorPort
        , View viewLine3
        ) {
        // FragmentHomeBindingImpl passes 0 as the local field count, so no observed fields are
        // tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.llEnt = llEnt;
        this.llStat = llStat;
        this.llTabContent4 = llTabContent4;
        this.llTabFishingBoat = llTabFishingBoat;
        this.llTabPort = llTabPort;
        this.llTopic = llTopic;
        this.refreshLayout = refreshLayout;
        this.rlCatchReprint = rlCatchReprint;
        this.rlCrewInfo = rlCrewInfo;
        this.rlInboundDispatch = rlInboundDispatch;
        this.rlNavigation = rlNavigation;
        this.rlOverview = rlOverview;
        this.rlProjectInfo = rlProjectInfo;
        this.rlShipInfo = rlShipInfo;
        this.rlVideoMonitor = rlVideoMonitor;
        this.rvIndustryDynamics = rvIndustryDynamics;
        this.rvNavigation = rvNavigation;
        this.rvNotice = rvNotice;
        this.rvOverview = rvOverview;
        this.scrollView = scrollView;
        this.tvTabContent1 = tvTabContent1;
        this.tvTabContent2 = tvTabContent2;
        this.tvTabContent3 = tvTabContent3;
        this.tvTabContent4 = tvTabContent4;
        this.tvTabContentTitle1 = tvTabContentTitle1;
        this.tvTabContentTitle2 = tvTabContentTitle2;
        this.tvTabContentTitle3 = tvTabContentTitle3;
        this.tvTabContentTitle4 = tvTabContentTitle4;
        this.viewIndicatorFishingBoat = viewIndicatorFishingBoat;
        this.viewIndicatorPort = viewIndicatorPort;
        this.viewLine3 = viewLine3;
    }
    public abstract void setOnClick(View.OnClickListener OnClick);
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    /**
     * Delegates with DataBindingUtil's default component; the deprecated four-argument overload
     * does the inflation.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent: the chain ends in inflateInternal with root null and attachToRoot
     * false.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing fragment_home view hierarchy instead of inflating one, again through the
     * default component.
     */
    public static FragmentHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // R.layout.fragment_home fixes which layout is inflated; the cast relies on
        // ViewDataBinding returning the binding created for that layout.
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentHomeBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    @Deprecated
    public static FragmentHomeBinding bind(View view, Object component) {
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
