/*
 * Gives typed access to the register form: six text inputs, the login and confirm labels and the
 * included title bar. It also exposes the bindable click listener the layout uses. The static
 * inflate and bind methods all resolve R.layout.activity_register through inflateInternal or bind
 * and cast what comes back. The overloads without a component argument supply DataBindingUtil's
 * default component, so callers normally need only the inflater or the view.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlalor.fisheryregulation.R;
import com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

    public final EditText etCardCode;
    public final EditText etConfirmPassWord;
    public final EditText etPassWord;
    public final EditText etPhone;
    public final EditText etShipName;
    public final EditText etUserName;
    public final ViewBarTitleBinding includeViewTitle;
    public final TextView tvLogin;
    public final TextView tvSure;
    /**
     * The concrete binding reads this field on every click of a bound label, so a replaced
     * listener takes effect on the next click.
     */
    @Bindable
    protected View.OnClickListener mOnClick;

    /**
     * The subclass passes the views in this fixed order after picking each from its mapped slot.
     * Swapping two EditText arguments would still compile but would expose the wrong input under a
     * field name.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCardCode
        , EditText etConfirmPassWord
        , EditText etPassWord
        , EditText etPhone
        , EditText etShipName
        , EditText etUserName
        , ViewBarTitleBinding includeViewTitle
        , TextView tvLogin
        , TextView tvSure
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCardCode = etCardCode;
        this.etConfirmPassWord = etConfirmPassWord;
        this.etPassWord = etPassWord;
        this.etPhone = etPhone;
        this.etShipName = etShipName;
        this.etUserName = etUserName;
        this.includeViewTitle = includeViewTitle;
        this.tvLogin = tvLogin;
        this.tvSure = tvSure;
    }
    /**
     * Abstract so the concrete binding can also set a dirty bit, notify observers and request a
     * rebind when the listener changes.
     */
    public abstract void setOnClick(View.OnClickListener OnClick);
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and attachToRoot false, so the returned root view is not yet in any hierarchy.
     */
    public static ActivityRegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from activity_register. The layout id passed on selects the
     * binding to build.
     */
    public static ActivityRegisterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // An explicit component replaces the default one for this inflation only.
        return (ActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityRegisterBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityRegisterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, component);
    }
    @Deprecated
    public static ActivityRegisterBinding bind(View view, Object component) {
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
