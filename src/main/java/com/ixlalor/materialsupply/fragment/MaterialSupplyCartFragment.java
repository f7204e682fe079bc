/*
 * Hosts the two cart tabs, 生活物资 and 生产物资, as MaterialSupplyCartChildFragment instances for
 * tabIndex 0 and 1, in a ViewPager tied to a tab strip. When the user switches pages, it reads the
 * newly shown child's edit mode and passes it to the host LifeMaterialSupplyActivity through
 * setEditText, so the activity's edit label matches that tab. getFragments exposes the child list
 * so other code can reach the children.
 */
package com.ixlalor.materialsupply.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ixlalor.materialsupply.R;
import com.ixlalor.materialsupply.activity.LifeMaterialSupplyActivity;
import com.ixlalor.materialsupply.databinding.FragmentMaterialSupplyCartBinding;
import com.ixlalor.oneplusutils.adapter.TabPagerAdapter;
import com.ixlalor.oneplusutils.base.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MaterialSupplyCartFragment extends BaseFragment<FragmentMaterialSupplyCartBinding, Object> {

    private static MaterialSupplyCartFragment fragment;

    /**
     * tab index
     */
    public int tabIndex;

    private List<String> titles = new ArrayList<>();
    /**
     * Kept in the same order as titles, so pager position i shows fragments.get(i).
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    private TabPagerAdapter pagerAdapter;

    public static MaterialSupplyCartFragment getInstance() {
        fragment = new MaterialSupplyCartFragment();
        return fragment;
    }

    @Override
    protected int getResLayoutId() {
        return R.layout.fragment_material_supply_cart;
    }

    @Override
    protected void initArgs(Bundle bundle) {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        titles.add("生活物资");
        titles.add("生产物资");

        fragments.add(MaterialSupplyCartChildFragment.getInstance(0));
        fragments.add(MaterialSupplyCartChildFragment.getInstance(1));

        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, titles);
        mBinding.vpContent.setAdapter(pagerAdapter);
        // The limit equals the page count, so both children stay alive and keep their edit mode
        // and loaded cart while off screen.
        mBinding.vpContent.setOffscreenPageLimit(fragments.size());
        mBinding.vpContent.setCurrentItem(0);
        mBinding.tabLayout.setViewPager(mBinding.vpContent);
        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabIndex = position;
                mBinding.vpContent.setCurrentItem(tabIndex);
                if (tabIndex == 0 || tabIndex == 1) {
                    if (fragments.size() > tabIndex) {
                        BaseFragment baseFragment = fragments.get(tabIndex);
                        if (baseFragment != null && baseFragment instanceof MaterialSupplyCartChildFragment) {
                            boolean editStatus = ((MaterialSupplyCartChildFragment) baseFragment).getEditStatus();
                            ((LifeMaterialSupplyActivity) getActivity()).setEditText(editStatus);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Returns the live list rather than a copy, so callers see, and can change, the pager's
     * children.
     */
    public List<BaseFragment> getFragments() {
        return fragments;
    }

}
