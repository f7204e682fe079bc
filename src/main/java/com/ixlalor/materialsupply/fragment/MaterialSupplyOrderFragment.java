/*
 * Builds the order screen with one MaterialSupplyOrderChildFragment for each entry in titles,
 * shown in a ViewPager linked to a tab strip. The titles array alone decides how many tabs there
 * are and their order.
 */
package com.ixlalor.materialsupply.fragment;

import android.os.Bundle;
import android.view.View;

import com.ixlalor.materialsupply.R;
import com.ixlalor.materialsupply.databinding.FragmentMaterialSupplyOrderBinding;
import com.ixlalor.oneplusutils.adapter.TabPagerAdapter;
import com.ixlalor.oneplusutils.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MaterialSupplyOrderFragment extends BaseFragment<FragmentMaterialSupplyOrderBinding, Object> {

    private static MaterialSupplyOrderFragment fragment;

    /**
     * Six status labels; initData creates one child page per label, in this order.
     */
    private String[] titles = {"全部", "待支付", "待发货", "待收货", "已取消", "已完成"};
    private List<String> titleLists = new ArrayList<>();
    private List<BaseFragment> fragmentLists = new ArrayList<>();

    private TabPagerAdapter pagerAdapter;

    public static MaterialSupplyOrderFragment getInstance() {
        fragment = new MaterialSupplyOrderFragment();
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
    }

    @Override
    protected int getResLayoutId() {
        return R.layout.fragment_material_supply_order;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        for (int i = 0; i < titles.length; i++) {
            titleLists.add(titles[i]);
            fragmentLists.add(MaterialSupplyOrderChildFragment.getInstance());
        }
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragmentLists, titleLists);
        mBinding.vpContent.setAdapter(pagerAdapter);
        // The limit equals the tab count (6), so every child page stays created while the user
        // swipes.
        mBinding.vpContent.setOffscreenPageLimit(titles.length);
        mBinding.vpContent.setCurrentItem(0);
        mBinding.tabLayout.setViewPager(mBinding.vpContent);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View view) {

    }

}
