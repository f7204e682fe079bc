/*
 * Binds the user info layout. Views are mapped into an eight-slot array, one click callback is
 * created in the constructor, and a full rebind attaches it to the head portrait row. The callback
 * calls _internalCallbackOnClick, which looks up the current mOnClick at click time. Setting a new
 * listener therefore only needs the field updated, not the view re-wired. The included title bar
 * is the single observed field, and both its changes and setOnClick set bits in mDirtyFlags.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlalor.fisheryregulation.BR;
import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.generated.callback.OnClickListener;
import com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding;
import com.ixlalor.oneplusutils.weight.RoundImageView;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 the head portrait row, 2 the included title bar, and 3 to 7 the views
        // listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_bar_title"},
            new int[] {2},
            new int[] {R.layout.view_bar_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_head_portrait, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_fisheries_company, 6);
        sViewsWithIds.put(R.id.tv_fishing_vessel, 7);
    }
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback6;

    public ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor. For example, the row comes from slot 1
        // and the user name from slot 7.
        super(bindingComponent, root, 1
            , (RoundImageView) bindings[3]
            , (ViewBarTitleBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        setContainedBinding(this.includeViewTitle);
        // The row is not in sViewsWithIds, so it is found through its layout tag, which is cleared
        // once captured.
        this.llHeadPortrait.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 identifies this callback. It must exist before invalidateAll, because the
        // first pass attaches it.
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit executeBindings tests before attaching the row's click listener.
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
            // executeBindings does not test 0x2, so a pass caused only by this call leaves the
            // row's listener untouched. The new listener is still reached through mOnClick.
            mDirtyFlags |= 0x2L;
        }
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
            // Only a whole-object change of the title bar sets 0x1. Any single-property change
            // returns false.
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
            // The flags are taken and cleared together under the lock, so changes made during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // Set on the first pass by the constructor's invalidateAll, so the row gets its callback
        // once. Later passes without 0x4 keep it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llHeadPortrait.setOnClickListener(mCallback6);
        }
        executeBindingsOn(includeViewTitle);
    }
    // Forwards clicks on llHeadPortrait to the bound onClick listener
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A single read means the null check and the call see the same listener.
        View.OnClickListener onClick = mOnClick;
        boolean onClickJavaLangObjectNull = false;



        // With no listener stored, a click on the row is ignored.
        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {


            onClick.onClick(callbackArg_0);
        }
    }
    // 0x1: includeViewTitle, 0x2: onClick, 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
