/*
 * Binds the register layout. The view tree is mapped into a ten-slot array, two click callbacks
 * are created once in the constructor, and executeBindings attaches them to tvSure and tvLogin
 * when a full rebind is pending. Each callback carries a source id and calls
 * _internalCallbackOnClick, which forwards to whatever listener setOnClick last stored. Because of
 * that, replacing the listener needs no new setOnClickListener calls. The included title bar is
 * the single observed field; its changes and setOnClick both set bits in mDirtyFlags and lead to a
 * rebind.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlalor.fisheryregulation.BR;
import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.generated.callback.OnClickListener;
import com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 tvSure, 2 tvLogin, 3 the included title bar, and 4 to 9 the text inputs
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_bar_title"},
            new int[] {3},
            new int[] {R.layout.view_bar_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_ship_name, 4);
        sViewsWithIds.put(R.id.et_user_name, 5);
        sViewsWithIds.put(R.id.et_card_code, 6);
        sViewsWithIds.put(R.id.et_phone, 7);
        sViewsWithIds.put(R.id.et_pass_word, 8);
        sViewsWithIds.put(R.id.et_confirm_pass_word, 9);
    }
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;

    public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, card code
        // comes from slot 6 and confirm password from slot 9.
        super(bindingComponent, root, 1
            , (EditText) bindings[6]
            , (EditText) bindings[9]
            , (EditText) bindings[8]
            , (EditText) bindings[7]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (ViewBarTitleBinding) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        setContainedBinding(this.includeViewTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These two labels are not in sViewsWithIds, so they are located through their layout
        // tags. The tags are cleared once the views are captured.
        this.tvLogin.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 distinguish the callbacks. _internalCallbackOnClick does not branch
        // on the id, so both labels reach the same listener.
        mCallback4 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 2);
        // Called after the callbacks exist, so the first pass, which carries 0x4, can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests before attaching the label listeners.
                mDirtyFlags = 0x4L;
        }
        includeViewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeViewTitle.hasPendingBindings()) {
            return true;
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
            // executeBindings does not test 0x2, so a pass triggered only by this call leaves the
            // label listeners as they are. Clicks still reach the new listener through mOnClick.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding react to the BR.onClick property.
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeViewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeViewTitle((ViewBarTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeViewTitle(ViewBarTitleBinding IncludeViewTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while the views
            // update sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // True on the first pass because the constructor's invalidateAll set 0x4. A later pass
        // caused only by setOnClick carries 0x2 and skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvLogin.setOnClickListener(mCallback5);
            this.tvSure.setOnClickListener(mCallback4);
        }
        executeBindingsOn(includeViewTitle);
    }
    // Forwards clicks on tvSure and tvLogin to the bound onClick listener
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once into a local, so the null check and the call use the same listener.
        View.OnClickListener onClick = mOnClick;
        boolean onClickJavaLangObjectNull = false;



        // With no listener stored, a click on either label does nothing.
        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {


            onClick.onClick(callbackArg_0);
        }
    }
    // 0x1: includeViewTitle, 0x2: onClick, 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
