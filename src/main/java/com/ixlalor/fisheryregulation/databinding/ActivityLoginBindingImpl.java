/*
 * Concrete login binding. The constructor maps the root and seven views into an eight-slot array,
 * then creates two click callbacks with source ids 1 and 2. A full rebind attaches these callbacks
 * to tvLogin and tvRegister. After that, setOnClick only swaps mOnClick, which the callbacks read
 * at click time, so a new listener takes effect without attaching anything again. Dirty flags are
 * read and cleared under the instance lock.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlalor.fisheryregulation.BR;
import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.generated.callback.OnClickListener;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2, the login and register views, are not listed here because they carry
        // binding expressions and are mapped apart from these id lookups.
        sViewsWithIds.put(R.id.et_user_name, 3);
        sViewsWithIds.put(R.id.et_pass_word, 4);
        sViewsWithIds.put(R.id.ll_privacy, 5);
        sViewsWithIds.put(R.id.iv_agree, 6);
        sViewsWithIds.put(R.id.tv_agree_content, 7);
    }
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so password is slot 4 and user name
        // slot 3, not their order in the array.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLogin.setTag(null);
        this.tvRegister.setTag(null);
        setRootTag(root);
        // The integer is the sourceId passed back to _internalCallbackOnClick: 1 for login, 2 for
        // register.
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, the one bit executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Marks onClick dirty, but executeBindings checks only 0x2, so setting a listener
            // never attaches the callbacks again.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the onClick property are told before the rebind is scheduled.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a flag set while binding runs is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // After invalidateAll the flags are 0x2, so both callbacks are attached; after setOnClick
        // alone they are 0x1, and nothing is attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvLogin.setOnClickListener(mCallback2);
            this.tvRegister.setOnClickListener(mCallback3);
        }
    }
    // Forwards clicks on tvLogin and tvRegister to the bound onClick listener
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once into a local, so the null check and the call see the same listener.
        View.OnClickListener onClick = mOnClick;
        boolean onClickJavaLangObjectNull = false;



        // A null listener turns the click into a no-op instead of throwing.
        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {


            onClick.onClick(callbackArg_0);
        }
    }
    // 0x1: onClick, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
