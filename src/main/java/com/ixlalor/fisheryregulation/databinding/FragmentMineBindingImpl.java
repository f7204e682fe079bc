/*
 * Binds the "mine" fragment layout to a single View.OnClickListener that serves twelve of its
 * views. The private constructor receives a 20-slot view array from mapBindings, in which slots 13
 * to 19 come from the view IDs in sViewsWithIds. It hands the typed views to the superclass, then
 * builds twelve OnClickListener wrappers tagged with source ids 1 to 12. executeBindings attaches
 * those wrappers only while the 0x2 bit of mDirtyFlags is set. Each click comes back through
 * _internalCallbackOnClick, which forwards it to whatever mOnClick holds at that moment.
 * mDirtyFlags is shared between threads and guarded by synchronized(this): invalidateAll writes
 * 0x2 and setOnClick ORs in 0x1.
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
import com.ixlalor.fisheryregulation.generated.callback.OnClickListener;
import com.ixlalor.oneplusutils.weight.RoundImageView;

/**
 * Implements OnClickListener.Listener so every wrapper built in the constructor can call
 * _internalCallbackOnClick on this binding with its own source id.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view IDs to slots 13 to 19 of the bindings array. These views are only handed to
     * the superclass as fields and get no click wiring here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_head_portrait, 13);
        sViewsWithIds.put(R.id.tv_user_name, 14);
        sViewsWithIds.put(R.id.tv_enterprise_name, 15);
        sViewsWithIds.put(R.id.view_face_acquisition, 16);
        sViewsWithIds.put(R.id.tv_message, 17);
        sViewsWithIds.put(R.id.tv_cache, 18);
        sViewsWithIds.put(R.id.tv_version_name, 19);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it. The constructor's invalidateAll narrows it to exactly 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback17;
    /**
     * The numeric suffix is not the source id: mCallback12 carries id 1, and each later suffix
     * carries one more, up to mCallback23 with id 12.
     */
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback18;

    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 20 must exceed the highest slot used (19). sIncludes is null because
        // this layout includes no other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle. The casts must follow the superclass parameter
        // order, not slot order: slot 18 (the cache text) is the first TextView argument and slot
        // 12 (the logout text) is the third.
        super(bindingComponent, root, 0
            , (RoundImageView) bindings[13]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[17]
            , (TextView) bindings[14]
            , (TextView) bindings[19]
            , (View) bindings[16]
            );
        // Clears the tags that mapBindings used to find these views in slots 0 to 12, so the tags
        // no longer remain on the views.
        this.ivPush.setTag(null);
        this.llAbout.setTag(null);
        this.llAgreement.setTag(null);
        this.llCache.setTag(null);
        this.llFaceAcquisition.setTag(null);
        this.llLivingMaterials.setTag(null);
        this.llMessageCore.setTag(null);
        this.llProductionMaterials.setTag(null);
        this.llReceivingAddress.setTag(null);
        this.llUserInfo.setTag(null);
        this.llVersionUpdate.setTag(null);
        // Slot 0 is the root LinearLayout. It is kept privately and not exposed through the
        // superclass.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLoginOut.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 6);
        mCallback15 = new OnClickListener(this, 4);
        mCallback23 = new OnClickListener(this, 12);
        mCallback13 = new OnClickListener(this, 2);
        mCallback21 = new OnClickListener(this, 10);
        mCallback19 = new OnClickListener(this, 8);
        mCallback20 = new OnClickListener(this, 9);
        mCallback16 = new OnClickListener(this, 5);
        mCallback14 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 11);
        mCallback18 = new OnClickListener(this, 7);
        // Must run after the wrappers exist, because it schedules the first executeBindings and
        // that pass attaches them to the views.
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

        // Only a full invalidation attaches the listeners. Because the wrappers are final,
        // attaching them again on later passes installs the same objects.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets the wrapper whose source id matches its case: ivPush gets id 10,
            // llAbout 11, llAgreement 9, llCache 7, llFaceAcquisition 2, llLivingMaterials 5,
            // llMessageCore 3, llProductionMaterials 6, llReceivingAddress 4, llUserInfo 1,
            // llVersionUpdate 8 and tvLoginOut 12.
            this.ivPush.setOnClickListener(mCallback21);
            this.llAbout.setOnClickListener(mCallback22);
            this.llAgreement.setOnClickListener(mCallback20);
            this.llCache.setOnClickListener(mCallback18);
            this.llFaceAcquisition.setOnClickListener(mCallback13);
            this.llLivingMaterials.setOnClickListener(mCallback16);
            this.llMessageCore.setOnClickListener(mCallback14);
            this.llProductionMaterials.setOnClickListener(mCallback17);
            this.llReceivingAddress.setOnClickListener(mCallback15);
            this.llUserInfo.setOnClickListener(mCallback12);
            this.llVersionUpdate.setOnClickListener(mCallback19);
            this.tvLoginOut.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // onClick
        View.OnClickListener OnClick = mOnClick;


        // Every case does the same thing: it passes the clicked view to the one listener. That
        // listener must therefore tell the views apart from the View argument, for example by its
        // id. The local copy read above keeps a setOnClick(null) that lands after the null check
        // from causing a NullPointerException.
        switch(sourceId) {
            // Source id 1 is llUserInfo. A tap there goes mCallback12, then id 1, then this case,
            // then OnClick.onClick with the llUserInfo view.
            case 1: {
                // onClick != null
                boolean OnClickJavaLangObjectNull = false;



                OnClickJavaLangObjectNull = (OnClick) != (null);
                if (OnClickJavaLangObjectNull) {




                    OnClick.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 2 is llFaceAcquisition, through mCallback13.
            case 2: {
                // onClick != null
                boolean OnClickJavaLangObjectNull = false;



                OnClickJavaLangObjectNull = (OnClick) != (null);
                if (OnClickJavaLangObjectNull) {




                    OnClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // onClick != null
                boolean OnClickJavaLangObjectNull = false;



                OnClickJavaLangObjectNull = (OnClick) != (null);
                if (OnClickJavaLangObjectNull) {




                    OnClick.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // onClick != null
                boolean OnClickJavaLangObjectNull = false;



                OnClickJavaLangObjectNull = (OnClick) != (null);
                if (OnClickJavaLangObjectNull) {




                    OnClick.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // onClick != null
                boolean OnClickJavaLangObjectNull = false;



                OnClickJavaLangObjectNull = (OnClick) != (null);
                if (OnClickJavaLangObjectNull) {




                    OnClick.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // onClick != null
                boolean OnClickJavaLangObjectNull = false;



                OnClickJavaLangObjectNull = (OnClick) != (null);
                if (OnClickJavaLangObjectNull) {




                    OnClick.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // onClick != null
                boolean OnClickJavaLangObjectNull = false;



                OnClickJavaLangObjectNull = (OnClick) != (null);
                if (OnClickJavaLangObjectNull) {




                    OnClick.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 8 is llVersionUpdate, through mCallback19.
            case 8: {
                // onClick != null
                boolean OnClickJavaLangObjectNull = false;



                OnClickJavaLangObjectNull = (OnClick) != (null);
                if (OnClickJavaLangObjectNull) {




                    OnClick.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // onClick != null
                boolean OnClickJavaLangObjectNull = false;



                OnClickJavaLangObjectNull = (OnClick) != (null);
                if (OnClickJavaLangObjectNull) {




                    OnClick.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 10 is ivPush, through mCallback21, the one ImageView among the clickable
            // views.
            case 10: {
                // onClick != null
                boolean OnClickJavaLangObjectNull = false;



                OnClickJavaLangObjectNull = (OnClick) != (null);
                if (OnClickJavaLangObjectNull) {




                    OnClick.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // onClick != null
                boolean OnClickJavaLangObjectNull = false;



                OnClickJavaLangObjectNull = (OnClick) != (null);
                if (OnClickJavaLangObjectNull) {




                    OnClick.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 12 is tvLoginOut, through mCallback23. It is the highest id, so no click
            // lands outside the twelve cases.
            case 12: {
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
