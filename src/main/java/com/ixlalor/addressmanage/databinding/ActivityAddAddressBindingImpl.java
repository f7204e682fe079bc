/*
 * Concrete binding for the add-address layout. It locates the views in a 13-slot array, wires five
 * click targets to numbered callbacks, and forwards invalidation and the lifecycle owner to the
 * embedded title bar. Every callback funnels into _internalCallbackOnClick, which reads mOnClick
 * at tap time, so listeners are attached once on a full rebind and a later setOnClick works
 * without reattaching them. mDirtyFlags records what changed (0x1 title bar, 0x2 onClick, 0x4
 * everything), and executeBindings consumes it under the object's lock.
 */
package com.ixlalor.addressmanage.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.ixlalor.addressmanage.BR;
import com.ixlalor.addressmanage.generated.callback.OnClickListener;
import com.ixlalor.oneplusutils.R;
import com.ixlalor.oneplusutils.databinding.ViewBarTitleBinding;

public class ActivityAddAddressBindingImpl extends ActivityAddAddressBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(13);
        // Slot 0 is the root layout that includes view_bar_title, and the included binding lands
        // in slot 6.
        sIncludes.setIncludes(0, new String[]{"view_bar_title"}, new int[]{6}, new int[]{R.layout.view_bar_title});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 7 to 12; the remaining slots 1 to 5 hold the three picker
        // rows, the row in slot 4 and the confirm button.
        sViewsWithIds.put(com.ixlalor.addressmanage.R.id.et_name, 7);
        sViewsWithIds.put(com.ixlalor.addressmanage.R.id.et_phone, 8);
        sViewsWithIds.put(com.ixlalor.addressmanage.R.id.tv_ship_name, 9);
        sViewsWithIds.put(com.ixlalor.addressmanage.R.id.tv_enterprise_name, 10);
        sViewsWithIds.put(com.ixlalor.addressmanage.R.id.tv_region_name, 11);
        sViewsWithIds.put(com.ixlalor.addressmanage.R.id.swh_status, 12);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView4;
    // variables
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1;

    public ActivityAddAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the view array that the private
        // constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the included title bar binding be observed as field 0,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (ViewBarTitleBinding) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.Switch) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
        );
        setContainedBinding(this.includeViewTitle);
        // Clearing the tags drops the layout's binding markers now that the views are held in
        // fields.
        this.llEnterpriseName.setTag(null);
        this.llRegionName.setTag(null);
        this.llShipName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSure.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 5);
        // Each callback carries its source id; executeBindings attaches 1 to the ship row, 2 to
        // the enterprise row, 3 to the region row, 4 to the row in slot 4 and 5 to the confirm
        // button.
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Makes the first executeBindings attach every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, because 0x4 alone already triggers every
            // listener assignment.
            mDirtyFlags = 0x4L;
        }
        includeViewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here too, since executeBindings runs it.
        if (includeViewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so callers know this layout has no such variable.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized (this) {
            // Marks onClick dirty; executeBindings needs no check for 0x2 because the callbacks
            // read mOnClick on every tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the title bar's bindings follow the same lifecycle.
        includeViewTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludeViewTitle((ViewBarTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeViewTitle(ViewBarTitleBinding IncludeViewTitle, int fieldId) {
        // Only a whole-binding change of the title bar sets flag 0x1; changes to a single field
        // are reported as not handled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives during binding
        // stays set for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener OnClick = mOnClick;
        // Listeners are attached only on a full invalidation and never need replacing, because
        // they delegate to mOnClick.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llEnterpriseName.setOnClickListener(mCallback2);
            this.llRegionName.setOnClickListener(mCallback3);
            this.llShipName.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback4);
            this.tvSure.setOnClickListener(mCallback5);
        }
        // Runs the title bar's pending bindings as part of this pass.
        executeBindingsOn(includeViewTitle);
    }
    /* flag mapping
        flag 0 (0x1L): includeViewTitle
        flag 1 (0x2L): onClick
        flag 2 (0x4L): null
    flag mapping end*/

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // callbacks 1 to 5 all forward to onClick
        if (sourceId < 1 || sourceId > 5) {
            // Source ids outside 1 to 5 are ignored.
            return;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener OnClick = mOnClick;
        boolean OnClickJavaLangObjectNull = false;

        OnClickJavaLangObjectNull = (OnClick != null);
        // A tap before setOnClick is called, or after the listener is set to null, is dropped
        // without effect.
        if (OnClickJavaLangObjectNull) {
            OnClick.onClick(callbackArg_0);
        }
    }
}
