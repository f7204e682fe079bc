/*
 * Shows a home screen whose only working behavior is pull-to-refresh. The view setup installs a
 * classic header and registers the fragment itself as the refresh listener. A pull then waits one
 * second before closing the refresh animation and calling loadData, which does nothing here. The
 * layout binding and the context come from BaseFragment.
 */
package com.ixlalor.materialsupply.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.ixlalor.materialsupply.R;
import com.ixlalor.materialsupply.databinding.FragmentProductionMaterialSupplyHomeBinding;
import com.ixlalor.oneplusutils.base.fragment.BaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * description: 生产物料补给首页
 **/
public class ProductionMaterialSupplyHomeFragment extends BaseFragment<FragmentProductionMaterialSupplyHomeBinding, Object> implements OnRefreshListener {

    /**
     * Holds the most recent instance returned by getInstance; each call creates a new fragment and
     * replaces it.
     */
    private static ProductionMaterialSupplyHomeFragment fragment;

    public static ProductionMaterialSupplyHomeFragment getInstance() {
        fragment = new ProductionMaterialSupplyHomeFragment();
        return fragment;
    }

    @Override
    protected int getResLayoutId() {
        return R.layout.fragment_production_material_supply_home;
    }

    @Override
    protected void initArgs(Bundle savedInstanceState) {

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
    public void onClick(View v) {

    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        // The no-argument Handler posts to the looper of the thread that calls onRefresh, so the
        // runnable runs on that thread after 1000 ms.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                try {
                    // The refresh is finished before loadData, so the header closes before any
                    // loading starts; any exception is caught and only printed.
                    refreshLayout.finishRefresh();
                    loadData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
    }

    /**
     * 初始化刷新 控件
     */
    private void initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        mBinding.refreshLayout.setOnRefreshListener(this);
    }


}
