/*
 * Wires the fragment_webview root to an included title bar binding and passes lifecycle,
 * invalidation, pending-binding checks and execution down to that child. The only views involved
 * are the root container (slot 0) and the included title bar binding (slot 1). Because the title
 * bar is registered as a contained binding, a change reported in field 0 raises bit 0x1.
 * invalidateAll raises 0x4. executeBindings clears the flags and then runs the child's bindings.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ixlalor.fisheryregulation.R;
import com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 2 to match the binding slots. setIncludes(0, ...) says the view in slot 0 includes
        // layout view_bar_title under the tag "view_bar_title", whose binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"view_bar_title"}
            , new int[] {1}
            , new int[] {R.layout.view_bar_title});
        // Null because no view here is located by ID alone; both slots come from tags and the
        // include.
        sViewsWithIds = null;
    }
    /**
     * All bits start set, so the binding reports pending work until the first executeBindings
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0, which onFieldChange maps to the included
        // title binding.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (ViewBarTitleBinding) bindings[1]
            );
        this.container.setTag(null);
        // Makes this binding the container of the title bar binding, so rebind requests from the
        // child are routed through this one.
        setContainedBinding(this.includeViewTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation bit. The child is then invalidated as well, so both
                // sides rebind together.
                mDirtyFlags = 0x4L;
        }
        includeViewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true if this binding has dirty bits or if the title bar binding still has
        // pending work.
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
    /**
     * fieldId 0 is the "all properties" change id. Only that id marks 0x1 and returns true to ask
     * for a rebind; any other property change is ignored.
     */
    private boolean onChangeIncludeViewTitle(ViewBarTitleBinding IncludeViewTitle, int fieldId) {
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeViewTitle);
    }

    /* flag mapping
        flag 0 (0x1L): includeViewTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
