/*
 * Concrete binding for activity_crew_trajectory that wires four clickable rows to one shared click
 * listener and keeps the included title bar in step with this binding. The constructor collects 13
 * views into an array, passes them to the parent, then calls invalidateAll, which sets the initial
 * flag and schedules executeBindings; that first pass attaches four callback objects to the rows.
 * Each callback carries a source id and, on a click, calls _internalCallbackOnClick, which reads
 * mOnClick at that moment. Every method here that reads or changes mDirtyFlags does so while
 * holding the lock on this object.
 */
package com.ixlalor.crewtrajectory.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.ixlalor.crewtrajectory.BR;
import com.ixlalor.crewtrajectory.generated.callback.OnClickListener;
import com.ixlalor.oneplusutils.R;
import com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding;
import com.ixlalor.oneplusutils.weight.NoScrollViewPager;

public class ActivityCrewTrajectoryBindingImpl extends ActivityCrewTrajectoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots in the bindings array: slot 0 is the root, 1 to 4 hold the four rows, 5 the
        // included view_bar_title, and 6 to 12 the views located by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_bar_title"},
            new int[] {5},
            new int[] {R.layout.view_bar_title});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor, for example
        // tv_ship_name at 7 becomes tvShipName.
        sViewsWithIds.put(com.ixlalor.crewtrajectory.R.id.ll_ship_crew, 6);
        sViewsWithIds.put(com.ixlalor.crewtrajectory.R.id.tv_ship_name, 7);
        sViewsWithIds.put(com.ixlalor.crewtrajectory.R.id.tv_crew_name, 8);
        sViewsWithIds.put(com.ixlalor.crewtrajectory.R.id.tv_start_time, 9);
        sViewsWithIds.put(com.ixlalor.crewtrajectory.R.id.tv_end_time, 10);
        sViewsWithIds.put(com.ixlalor.crewtrajectory.R.id.tab_layout, 11);
        sViewsWithIds.put(com.ixlalor.crewtrajectory.R.id.vp_content, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public ActivityCrewTrajectoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCrewTrajectoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the included title bar, which onFieldChange receives as local
        // field 0.
        super(bindingComponent, root, 1
            , (ViewBarTitleBinding) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (SlidingTabLayout) bindings[11]
            , (EditText) bindings[8]
            , (TextView) bindings[10]
            , (EditText) bindings[7]
            , (TextView) bindings[9]
            , (NoScrollViewPager) bindings[12]
            );
        setContainedBinding(this.includeViewTitle);
        // The rows and root carried binding tags so mapBindings could find them; once the views
        // are held in fields the tags are cleared.
        this.llCrewName.setTag(null);
        this.llEndTime.setTag(null);
        this.llShipName.setTag(null);
        this.llStartTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier flags are replaced by 0x4, the only flag
                // that makes executeBindings attach the row listeners.
                mDirtyFlags = 0x4L;
        }
        // The included title bar is invalidated as well, so a full rebind refreshes it too.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.onClick is accepted; any other id returns false and changes nothing.
        if (BR.onClick == variableId) {
            setOnClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClick(@Nullable View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Flag 0x2 schedules a rebind, yet executeBindings attaches nothing for it; a new
            // listener still takes effect because the callbacks read mOnClick on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        // Only a change reported for all of the title bar's properties marks flag 0x1; any
        // single-field id returns false.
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change made during the rebind sets
        // fresh flags instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // Listeners are attached only after a full invalidation; rebinds caused by setOnClick
        // leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llCrewName.setOnClickListener(mCallback2);
            this.llEndTime.setOnClickListener(mCallback4);
            this.llShipName.setOnClickListener(mCallback1);
            this.llStartTime.setOnClickListener(mCallback3);
        }
        // Runs the included title bar's own pending bindings after this layout's.
        executeBindingsOn(includeViewTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // onClick != null
        boolean onClickJavaLangObjectNull = false;

        // All four cases behave the same: a tap on llShipName, for example, arrives as source id 1
        // and is passed with the tapped view to mOnClick, and when mOnClick is null the tap is
        // ignored.
        switch(sourceId) {
            case 1: {
                View.OnClickListener onClick1 = mOnClick;
                onClickJavaLangObjectNull = (onClick1) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick1.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                View.OnClickListener onClick1 = mOnClick;
                onClickJavaLangObjectNull = (onClick1) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick1.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                View.OnClickListener onClick1 = mOnClick;
                onClickJavaLangObjectNull = (onClick1) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick1.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                View.OnClickListener onClick1 = mOnClick;
                onClickJavaLangObjectNull = (onClick1) != (null);
                if (onClickJavaLangObjectNull) {
                    onClick1.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeViewTitle
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/
}
