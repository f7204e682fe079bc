/*
 * Concrete binding for item_punch_in. It collects the layout's six id-bearing views into a slot
 * array and passes them to the parent in that class's parameter order. A single dirty flag tracks
 * whether a rebind is pending; executeBindings only clears it, because no variables or observed
 * fields exist.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlalor.fisheryregulation.R;

public class ItemPunchInBindingImpl extends ItemPunchInBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot; slot 0 is the root LinearLayout, so mapBindings is asked for
     * seven slots in all.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line_top, 1);
        sViewsWithIds.put(R.id.view_line_bottom, 2);
        sViewsWithIds.put(R.id.iv_face, 3);
        sViewsWithIds.put(R.id.tv_punch_in_time, 4);
        sViewsWithIds.put(R.id.tv_punch_in_location, 5);
        sViewsWithIds.put(R.id.tv_punch_in_status, 6);
    }
    /**
     * All bits set at first, so the binding counts as dirty until the constructor's invalidateAll
     * sets the single flag.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;

    public ItemPunchInBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPunchInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameters: for example the face image is slot 3 but
        // comes first, and the top line is slot 1 but comes last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (View) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag used during lookup, before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag suffices; executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed because the local field count is 0, so nothing matches and the
        // method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
