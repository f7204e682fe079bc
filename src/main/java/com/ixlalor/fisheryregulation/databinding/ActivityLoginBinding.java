/*
 * Typed view holder for the login layout. It exposes the user name and password inputs, the agree
 * icon, the privacy row with its text, and the login and register text views as final fields. The
 * click listener is kept in the bindable mOnClick, which getOnClick returns. setOnClick is left
 * abstract for the concrete subclass to implement along with rebinding. The static inflate and
 * bind overloads all resolve to activity_login. The short forms pass the default binding
 * component, and the deprecated forms take one directly.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlalor.fisheryregulation.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    public final EditText etPassWord;
    public final EditText etUserName;
    public final ImageView ivAgree;
    public final LinearLayout llPrivacy;
    public final TextView tvAgreeContent;
    public final TextView tvLogin;
    public final TextView tvRegister;
    @Bindable
    protected View.OnClickListener mOnClick;

    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etPassWord
        , EditText etUserName
        , ImageView ivAgree
        , LinearLayout llPrivacy
        , TextView tvAgreeContent
        , TextView tvLogin
        , TextView tvRegister
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the concrete
        // login binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassWord = etPassWord;
        this.etUserName = etUserName;
        this.ivAgree = ivAgree;
        this.llPrivacy = llPrivacy;
        this.tvAgreeContent = tvAgreeContent;
        this.tvLogin = tvLogin;
        this.tvRegister = tvRegister;
    }
    public abstract void setOnClick(View.OnClickListener OnClick);
    public View.OnClickListener getOnClick() {
        return mOnClick;
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityLoginBinding inflate(LayoutInflater inflater, Object component) {
        // Passing a null parent and false means the caller must attach the returned root view.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    @Deprecated
    public static ActivityLoginBinding bind(View view, Object component) {
        // Looks up the binding for this view under the activity_login layout id and casts it to
        // this type.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
