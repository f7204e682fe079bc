/*
 * Completes the punch-in record binding. The inflated tree is mapped into a seven-slot array, the
 * typed views are handed to the parent constructor, and the included title bar is tracked as the
 * one observed field. Dirty state lives in mDirtyFlags: invalidateAll sets the full-rebind bit and
 * schedules a rebind. executeBindings then clears the flags and runs the title bar's own pending
 * bindings. setOnClick stores the listener, but this binding attaches it to no view.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;
import com.ixlalor.fisheryregulation.BR;
import com.ixlalor.fisheryregulation.R;
import com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding;

public class ActivityPunchInRecordBindingImpl extends ActivityPunchInRecordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root LinearLayout, 1 the included view_bar_title, and 2 to 6 the
        // views listed by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_bar_title"},
            new int[] {1},
            new int[] {R.layout.view_bar_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_last_month, 2);
        sViewsWithIds.put(R.id.tv_curr_month, 3);
        sViewsWithIds.put(R.id.tv_next_month, 4);
        sViewsWithIds.put(R.id.calendar_view, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    private final LinearLayout mboundView0;

    public ActivityPunchInRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root once and returns the array whose slot numbers the private
        // constructor indexes into.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPunchInRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the title bar binding observed field 0, which is the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (CalendarView) bindings[5]
            , (ViewBarTitleBinding) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Registers the title bar as a child, so its rebinds run through this binding's
        // executeBindings.
        setContainedBinding(this.includeViewTitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag set during inflation is not needed once the root is held. setRootTag then marks
        // root so this binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only 0x4 is pending afterwards. The child is
                // invalidated as well, so both refresh on the next pass.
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
        // Pending work in the title bar counts as pending here too, so a caller flushing bindings
        // also flushes the child.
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
        // Only stores the listener. No dirty bit is set and no rebind is requested, so nothing
        // runs until something else triggers a pass.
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
    private boolean onChangeIncludeViewTitle(ViewBarTitleBinding IncludeViewTitle, int fieldId) {
        // Only BR._all marks the title bar dirty. A change to a single property of it returns
        // false, meaning not handled.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are reset before the child runs, so a change arriving during the child's rebind
        // sets a fresh bit and is seen on the next pass.
        executeBindingsOn(includeViewTitle);
    }
    // 0x1: includeViewTitle, 0x2: onClick, 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
