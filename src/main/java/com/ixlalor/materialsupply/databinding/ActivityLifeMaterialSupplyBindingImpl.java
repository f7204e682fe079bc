/*
 * Concrete binding for activity_life_material_supply. The static tables tell mapBindings where the
 * views and the included title bar land in a seven-slot array, and the private constructor hands
 * those slots to the base class. The only thing it observes is the included title binding, and it
 * passes invalidation, pending checks, the lifecycle owner and execution on to that child. Changes
 * are tracked in mDirtyFlags under the object's monitor: invalidateAll sets a bit and requests a
 * rebind, and executeBindings clears the flags and runs the child. The onClick listener is only
 * stored; setting it neither sets a dirty bit nor requests a rebind.
 */
package com.ixlalor.materialsupply.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ixlalor.materialsupply.BR;
import com.ixlalor.materialsupply.R;

public class ActivityLifeMaterialSupplyBindingImpl extends ActivityLifeMaterialSupplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: 0 is the root LinearLayout, 1 is the included title binding, and
        // 2 to 6 are the views keyed by id below. setIncludes(0, ...) says the include tagged
        // view_bar_title sits inside slot 0 and that its binding, built from the title layout,
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_bar_title"},
            new int[] {1},
            new int[] {com.ixlalor.oneplusutils.R.layout.view_bar_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_content, 2);
        sViewsWithIds.put(R.id.view_tab, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.btn_bottom_home, 5);
        sViewsWithIds.put(R.id.btn_bottom_achievements, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLifeMaterialSupplyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 7 entries by slot; the private
        // constructor then casts each entry to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLifeMaterialSupplyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observed slot 0 is includeViewTitle, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.chaychan.library.BottomBarItem) bindings[6]
            , (com.chaychan.library.BottomBarItem) bindings[5]
            , (com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding) bindings[1]
            , (com.chaychan.library.BottomBarLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (com.ixlalor.oneplusutils.weight.NoScrollViewPager) bindings[2]
            );
        // Registers the included binding as a child of this one, so it is driven through this
        // binding rather than on its own.
        setContainedBinding(this.includeViewTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag from the root layout now that the mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // rebind, so hasPendingBindings is true until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated as well, so both bindings rebind on the same request.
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
        // Reports pending work when the included binding has any, even if this binding's own flags
        // are already 0.
        if (includeViewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onClick is accepted; any other id leaves everything unchanged and returns false.
        // A non-null value that is not an OnClickListener makes the cast throw ClassCastException.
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
        // Passes the owner on, so the included title binding observes the same lifecycle as this
        // one.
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
    private boolean onChangeIncludeViewTitle(com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding includeViewTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Any change reported by the included binding under BR._all sets bit 0x1
                        // and returns true, which lets the base class schedule a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during execution
            // sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeViewTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
