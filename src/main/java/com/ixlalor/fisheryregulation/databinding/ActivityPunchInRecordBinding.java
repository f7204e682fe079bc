/*
 * Gives typed access to the views of the punch-in record layout: a calendar, three month labels, a
 * list and an included title bar. It also holds the click listener variable that the layout
 * declares. Every static inflate and bind method ends in inflateInternal or bind with
 * R.layout.activity_punch_in_record and casts the result. The result is therefore the concrete
 * binding the data binding library builds for that layout. The overloads without a component
 * argument only fill in DataBindingUtil's default component.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.ixlalor.fisheryregulation.R;
import com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding;

public abstract class ActivityPunchInRecordBinding extends ViewDataBinding {

    public final CalendarView calendarView;
    public final ViewBarTitleBinding includeViewTitle;
    public final RecyclerView recyclerView;
    public final TextView tvCurrMonth;
    public final TextView tvLastMonth;
    public final TextView tvNextMonth;
    /**
     * Bindable, so a change can be announced under BR.onClick. Whether the listener reaches any
     * view is decided by the concrete binding, not here.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * The subclass resolves each view from its mapped bindings array before calling this.
     * _localFieldCount tells the base how many observable fields, such as an included binding, it
     * must track.
     */
    protected ActivityPunchInRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CalendarView calendarView
        , ViewBarTitleBinding includeViewTitle
        , RecyclerView recyclerView
        , TextView tvCurrMonth
        , TextView tvLastMonth
        , TextView tvNextMonth
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.includeViewTitle = includeViewTitle;
        this.recyclerView = recyclerView;
        this.tvCurrMonth = tvCurrMonth;
        this.tvLastMonth = tvLastMonth;
        this.tvNextMonth = tvNextMonth;
    }
    /**
     * Abstract, so each concrete binding decides whether storing a listener also marks it dirty
     * and schedules a rebind. getOnClick only reads the stored field.
     */
    public abstract void setOnClick(View.OnClickListener OnClick);
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public static ActivityPunchInRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    public static ActivityPunchInRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from this layout. The layout id passed on tells the base which
     * binding to build for the view.
     */
    public static ActivityPunchInRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPunchInRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityPunchInRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_punch_in_record, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityPunchInRecordBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the three-argument form with a null parent and attachToRoot false, but with an
        // explicit component.
        return (ActivityPunchInRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_punch_in_record, null, false, component);
    }
    @Deprecated
    public static ActivityPunchInRecordBinding bind(View view, Object component) {
        return (ActivityPunchInRecordBinding)bind(component, view, R.layout.activity_punch_in_record);
    }
}
