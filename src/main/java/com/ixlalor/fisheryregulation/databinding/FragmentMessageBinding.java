/*
 * Exposes the fragment_message layout's refresh layout and message RecyclerView as typed fields,
 * together with an onClick listener variable, and provides static inflate and bind factories. The
 * short factories pass DataBindingUtil's default component to the deprecated overloads, which
 * create the binding through ViewDataBinding using R.layout.fragment_message. setOnClick is
 * abstract and is implemented by FragmentMessageBindingImpl.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMessageBinding extends ViewDataBinding {

    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvMessage;
    /**
     * Read back by getOnClick, and written by FragmentMessageBindingImpl's setter.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * The two views are positional: FragmentMessageBindingImpl passes bindings[1] and then
     * bindings[2], the slots its id map fills from R.id.refreshLayout and R.id.rv_message.
     */
    protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView rvMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvMessage = rvMessage;
    }
    public abstract void setOnClick(View.OnClickListener OnClick);
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached: the chain ends with root null and attachToRoot false, so the caller
     * attaches the returned root.
     */
    public static FragmentMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentMessageBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, null, false, component);
    }
    @Deprecated
    public static FragmentMessageBinding bind(View view, Object component) {
        return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
    }
}
