/*
 * Binds the address-list activity layout, made of a root LinearLayout, an included title-bar
 * binding, a SmartRefreshLayout and a RecyclerView, which mapBindings fills in by slot index.
 * Dirty state is one bit mask guarded by synchronized(this). invalidateAll sets it and passes the
 * invalidation down to the included title binding. A whole-object change in the title binding sets
 * bit 0x1, and executeBindings clears the mask and then rebinds the included layout. setOnClick
 * only stores the listener.
 */
package com.ixlalor.addressmanage.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixlalor.addressmanage.BR;
import com.ixlalor.oneplusutils.R;

public class ActivityAddressListBindingImpl extends ActivityAddressListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for four bound slots; root slot 0 includes view_bar_title, whose binding lands in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_bar_title"},
            new int[] {1},
            new int[] {R.layout.view_bar_title});
        sViewsWithIds = new SparseIntArray();
        // These views fill slots 2 and 3, matching the casts in the private constructor.
        sViewsWithIds.put(com.ixlalor.addressmanage.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.ixlalor.addressmanage.R.id.rv_address, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddressListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddressListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included title binding,
        // which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        // Registers the title binding as a child so its changes reach onFieldChange as local field
        // 0.
        setContainedBinding(this.includeViewTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped, then setRootTag ties this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the whole layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the mask becomes the single 0x4 bit and earlier bits
                // are dropped; any nonzero value counts as pending.
                mDirtyFlags = 0x4L;
        }
        includeViewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding's own mask is nonzero or the included title still has work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can offer the variable to other bindings.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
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
                return onChangeIncludeViewTitle((com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeViewTitle(com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding IncludeViewTitle, int fieldId) {
        // Only BR._all marks this binding dirty; any other field id from the title binding is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before rebinding, so a change that arrives during the pass sets
            // fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeViewTitle);
    }
}
