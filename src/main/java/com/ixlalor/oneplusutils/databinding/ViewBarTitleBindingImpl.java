/*
 * Binds the title bar layout: the root RelativeLayout, llBack and tvRightBotton are found by tag,
 * and tvTitle by id. Two callbacks, id 1 on llBack and id 2 on tvRightBotton, route clicks into
 * _internalCallbackOnClick, which calls whatever mOnClick holds at click time. mDirtyFlags is
 * guarded by synchronized(this): setOnClick sets 0x1 and invalidateAll sets 0x2. executeBindings
 * clears the flags and attaches the callbacks only when 0x2 was set.
 */
package com.ixlalor.oneplusutils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlalor.oneplusutils.R;
import com.ixlalor.oneplusutils.generated.callback.OnClickListener;

public class ViewBarTitleBindingImpl extends ViewBarTitleBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle has no expression, so it is located by id at slot 3.
        sViewsWithIds.put(R.id.tv_title, 3);
    }
    /**
     * -1L sets every bit, so a pass counts as pending from construction.
     */
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    public ViewBarTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, 0 to 3, hold the views used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewBarTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the super constructor order: llBack, tvRightBotton, tvTitle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.llBack.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRightBotton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // The first pass, driven by bit 0x2, attaches both callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost because
                // executeBindings checks only 0x2.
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
        // 1 is the onClick id in BR; any other id returns false.
        if (1 == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 1, the same onClick id.
        notifyPropertyChanged(1);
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
        // onClick
        View.OnClickListener OnClick = mOnClick;

        // Example: a binding that is created and then given a listener has flags 0x2 and then 0x1.
        // The first pass attaches the callbacks, and the second finds no 0x2 and leaves them as
        // they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llBack.setOnClickListener(mCallback1);
            this.tvRightBotton.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // onClick
        View.OnClickListener OnClick = mOnClick;


        // Both ids run the same null-checked call; any other id is ignored.
        switch(sourceId) {
            case 1: {
                // onClick != null
                boolean OnClickJavaLangObjectNull = false;



                OnClickJavaLangObjectNull = (OnClick) != (null);
                if (OnClickJavaLangObjectNull) {




                    OnClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // onClick != null
                boolean OnClickJavaLangObjectNull = false;



                OnClickJavaLangObjectNull = (OnClick) != (null);
                if (OnClickJavaLangObjectNull) {




                    OnClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): null
    flag mapping end*/
}
