/*
 * Binds the fragment_message layout, where no view receives a value from the binding. mapBindings
 * finds the refresh layout and the RecyclerView by id, and the private constructor stores them in
 * the inherited fields. The onClick variable is accepted and stored, and the dirty-flag
 * bookkeeping still runs, but executeBindings only clears the flags.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ixlalor.fisheryregulation.BR;
import com.ixlalor.fisheryregulation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMessageBindingImpl extends FragmentMessageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are filled from these ids, and slot 0 is the root LinearLayout, which is
        // why the array size below is 3.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv_message, 2);
    }
    private final LinearLayout mboundView0;

    public FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only BR.onClick is recognized; any other id returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field only, with no dirty bit and no rebind request; executeBindings reads no
     * variable, so there is nothing to refresh.
     */
    public void setOnClick(View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags ends the true result that hasPendingBindings gives after
        // construction.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // 0x1: onClick, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
