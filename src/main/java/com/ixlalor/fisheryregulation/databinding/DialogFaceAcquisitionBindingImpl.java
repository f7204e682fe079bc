/*
 * Binds the dialog_face_acquisition layout: it finds the root LinearLayout and tvSure, attaches
 * one click callback to tvSure, and relays each click to whichever onClick listener is current.
 * The pending work lives in mDirtyFlags, guarded by synchronized(this). Setters and invalidateAll
 * set bits and request a rebind, and executeBindings takes and clears those bits before acting.
 * Because the callback reads mOnClick at click time, a new listener needs no rebinding of tvSure.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlalor.fisheryregulation.BR;
import com.ixlalor.fisheryregulation.generated.callback.OnClickListener;

public class DialogFaceAcquisitionBindingImpl extends DialogFaceAcquisitionBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no views that are located by id
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback1;

    public DialogFaceAcquisitionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is tvSure, as the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogFaceAcquisitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, which leaves each tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Stores the listener first, then sets bit 0x1 and announces the BR.onClick change before
     * requesting a rebind, so the pending executeBindings sees the new value.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // Only the full-rebind bit attaches mCallback1. A later setOnClick sets only 0x1, which
        // needs nothing here because the callback looks up mOnClick on every click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSure.setOnClickListener(mCallback1);
        }
    }
    // Forwards clicks on tvSure to the bound onClick listener
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        View.OnClickListener onClick = mOnClick;
        boolean onClickJavaLangObjectNull = false;



        // With a null listener the click is dropped; sourceId goes unchecked because only tvSure
        // is wired to this callback.
        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {


            onClick.onClick(callbackArg_0);
        }
    }
    // 0x1: onClick, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
