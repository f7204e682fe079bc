/*
 * Builds the concrete binding for fragment_home. The public constructor has mapBindings collect 33
 * views into an array, and the private one casts each slot into the fields declared by
 * FragmentHomeBinding. Eight clickable rows each get their own callback object, attached during
 * the first full rebind, and each callback relays to the single current onClick listener.
 * mDirtyFlags, guarded by synchronized(this), carries pending work from setOnClick or
 * invalidateAll to executeBindings, which takes and clears the flags before touching views.
 */
package com.ixlalor.fisheryregulation.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixlalor.fisheryregulation.BR;
import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.generated.callback.OnClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id alone get array slots 9 through 32. Slot 0 is the root, and slots 1
        // to 8, which are absent from this map, hold the clickable rows. For example, R.id.banner
        // maps to 11, which the private constructor casts to Banner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.rl_navigation, 12);
        sViewsWithIds.put(R.id.rv_navigation, 13);
        sViewsWithIds.put(R.id.rl_overview, 14);
        sViewsWithIds.put(R.id.rv_overview, 15);
        sViewsWithIds.put(R.id.ll_stat, 16);
        sViewsWithIds.put(R.id.view_indicator_fishing_boat, 17);
        sViewsWithIds.put(R.id.view_indicator_port, 18);
        sViewsWithIds.put(R.id.tv_tab_content1, 19);
        sViewsWithIds.put(R.id.tv_tab_content_title1, 20);
        sViewsWithIds.put(R.id.tv_tab_content2, 21);
        sViewsWithIds.put(R.id.tv_tab_content_title2, 22);
        sViewsWithIds.put(R.id.tv_tab_content3, 23);
        sViewsWithIds.put(R.id.tv_tab_content_title3, 24);
        sViewsWithIds.put(R.id.view_line3, 25);
        sViewsWithIds.put(R.id.ll_tab_content4, 26);
        sViewsWithIds.put(R.id.tv_tab_content4, 27);
        sViewsWithIds.put(R.id.tv_tab_content_title4, 28);
        sViewsWithIds.put(R.id.ll_topic, 29);
        sViewsWithIds.put(R.id.ll_ent, 30);
        sViewsWithIds.put(R.id.rv_notice, 31);
        sViewsWithIds.put(R.id.rv_industry_dynamics, 32);
    }
    private final LinearLayout mboundView0;
    /**
     * Callbacks 24 to 31 carry ids 1 to 8, each equal to the bindings slot of the view it is
     * attached to; for example, llTabFishingBoat in slot 1 gets mCallback24 with id 1.
     */
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback31;

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 33 is the highest slot, 32, plus one, so a new id entry above 32 requires
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Banner) bindings[11]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[29]
            , (SmartRefreshLayout) bindings[9]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (RecyclerView) bindings[32]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[31]
            , (RecyclerView) bindings[15]
            , (NestedScrollView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[27]
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[24]
            , (TextView) bindings[28]
            , (View) bindings[17]
            , (View) bindings[18]
            , (View) bindings[25]
            );
        // Only the root and the eight clickable views get setTag(null); the views found through
        // sViewsWithIds are left as they are.
        this.llTabFishingBoat.setTag(null);
        this.llTabPort.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCatchReprint.setTag(null);
        this.rlCrewInfo.setTag(null);
        this.rlInboundDispatch.setTag(null);
        this.rlProjectInfo.setTag(null);
        this.rlShipInfo.setTag(null);
        this.rlVideoMonitor.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        mCallback24 = new OnClickListener(this, 1);
        mCallback25 = new OnClickListener(this, 2);
        mCallback26 = new OnClickListener(this, 3);
        mCallback27 = new OnClickListener(this, 4);
        mCallback28 = new OnClickListener(this, 5);
        mCallback29 = new OnClickListener(this, 6);
        mCallback30 = new OnClickListener(this, 7);
        mCallback31 = new OnClickListener(this, 8);
        // Runs after all callbacks exist, because the rebind it requests is what attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced by the full-rebind
                // bit, whose pass still reaches the current mOnClick through the callbacks.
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
        // Only BR.onClick is accepted; any other id returns false, and a value of another type
        // fails the cast with ClassCastException.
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
        // Stores the listener before flagging 0x1 and requesting a rebind, so both the pending
        // rebind and the click relay read the new value.
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: 0 observed fields were passed to the superclass constructor, so no field
        // change is ever tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and then zeroed under the lock, any flag set while the
            // views below are being updated is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClick = mOnClick;
        // Only the full-rebind bit attaches listeners; a later setOnClick (flags 0x1) changes
        // nothing here. The order of these lines is not the id order: rlInboundDispatch gets
        // mCallback26 (id 3) and rlCatchReprint gets mCallback27 (id 4).
        if ((dirtyFlags & 0x2L) != 0) {
            this.llTabFishingBoat.setOnClickListener(mCallback24);
            this.llTabPort.setOnClickListener(mCallback25);
            this.rlCatchReprint.setOnClickListener(mCallback27);
            this.rlCrewInfo.setOnClickListener(mCallback31);
            this.rlInboundDispatch.setOnClickListener(mCallback26);
            this.rlProjectInfo.setOnClickListener(mCallback29);
            this.rlShipInfo.setOnClickListener(mCallback28);
            this.rlVideoMonitor.setOnClickListener(mCallback30);
        }
    }
    // Forwards clicks on llTabFishingBoat, llTabPort, rlInboundDispatch, rlCatchReprint, rlShipInfo, rlProjectInfo, rlVideoMonitor and rlCrewInfo to the bound onClick listener
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        View.OnClickListener onClick = mOnClick;
        boolean onClickJavaLangObjectNull = false;



        // sourceId is ignored, so all eight views reach the same listener, which must tell them
        // apart by the View argument; with no listener set, a click does nothing.
        onClickJavaLangObjectNull = (onClick) != (null);
        if (onClickJavaLangObjectNull) {


            onClick.onClick(callbackArg_0);
        }
    }
    // 0x1: onClick, 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
