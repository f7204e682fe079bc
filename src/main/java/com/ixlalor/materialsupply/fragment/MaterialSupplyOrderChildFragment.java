/*
 * Order list page that sets up only a pull-to-refresh header. Because initData and loadData are
 * empty, a refresh just closes the header after one second. MaterialSupplyOrderFragment creates
 * one instance for each order-status tab.
 */
package com.ixlalor.materialsupply.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.ixlalor.materialsupply.R;
import com.ixlalor.materialsupply.databinding.FragmentMaterialSupplyOrderChildBinding;
import com.ixlalor.oneplusutils.base.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MaterialSupplyOrderChildFragment extends BaseFragment<FragmentMaterialSupplyOrderChildBinding, Object> implements OnRefreshListener {

    private static MaterialSupplyOrderChildFragment fragment;

    public static MaterialSupplyOrderChildFragment getInstance() {
        fragment = new MaterialSupplyOrderChildFragment();
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
    }

    @Override
    protected int getResLayoutId() {
        return R.layout.fragment_material_supply_order_child;
    }

    @Override
    protected void initView() {
        initSmartRefreshLayout();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Creates a new Handler on the calling thread for each refresh; after 1000 ms it finishes
        // the header and runs loadData, which does nothing here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    refreshLayout.finishRefresh();
                    loadData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
    }

    /**
     * No footer or load-more listener is set, so this page supports only pull-down refresh.
     */
    private void initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        mBinding.refreshLayout.setOnRefreshListener(this);
    }

}
