/*
 * Hosts the life or production material supply screen as three swipeable tabs joined to a tab
 * strip: a home page chosen by sourceType, a shopping cart and an order list. initData relies on
 * sourceType having already been injected in initView. Page changes record tabIndex and rewrite
 * the title bar, and the cart tab also shows a right-hand edit/done button. That button keeps its
 * state in its view tag, 0 for off and 1 for editing. onClick pushes the state down to the cart's
 * visible child fragment through the cart fragment's list and tabIndex, and getEditStatus reads it
 * back along the same path.
 */
package com.ixlalor.materialsupply.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlalor.arouter.ArouterConstance;
import com.ixlalor.materialsupply.R;
import com.ixlalor.materialsupply.databinding.ActivityLifeMaterialSupplyBinding;
import com.ixlalor.materialsupply.fragment.LifeMaterialSupplyHomeFragment;
import com.ixlalor.materialsupply.fragment.MaterialSupplyCartChildFragment;
import com.ixlalor.materialsupply.fragment.MaterialSupplyCartFragment;
import com.ixlalor.materialsupply.fragment.MaterialSupplyOrderFragment;
import com.ixlalor.materialsupply.fragment.ProductionMaterialSupplyHomeFragment;
import com.ixlalor.oneplusutils.adapter.TabPagerAdapter;
import com.ixlalor.oneplusutils.base.activity.BaseActivity;
import com.ixlalor.oneplusutils.base.fragment.BaseFragment;
import com.ixlalor.oneplusutils.manager.AppManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 生活/生产物资补给界面
 */
@Route(path = ArouterConstance.ACTIVITY_URL_LIFEMATERIALSUPPLY)
public class LifeMaterialSupplyActivity extends BaseActivity<ActivityLifeMaterialSupplyBinding> {

    private TabPagerAdapter pagerAdapter;

    /**
     * Page order matters: index 0 is the home page, 1 the cart and 2 the orders, which is what the
     * switch in onPageSelected and the tabIndex == 1 checks assume.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Index of the currently selected pager page; it starts at 0, matching the initial page.
     */
    private int tabIndex;

    String sourceType = "1";  //来源区分 ：1=生活物资，其他=生产物资

    @Override
    protected int getResLayoutId() {
        return R.layout.activity_life_material_supply;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before sourceType is read below, or the default "1" would always pick the life
        // supply title.
        ARouter.getInstance().inject(this);
        // Uses the same "1" test that initData uses to choose the home fragment.
        mBinding.includeViewTitle.tvTitle.setText("1".equals(sourceType) ? "生活物资补给" : "生产物资补给");
        // Both the title bar and the page layout route clicks to onClick, which dispatches by view
        // id.
        mBinding.includeViewTitle.setOnClick(this);
        mBinding.setOnClick(this);
    }

    @Override
    protected void initData() {
        if ("1".equals(sourceType)) {
            //生活物资补给-首页
            fragments.add(LifeMaterialSupplyHomeFragment.getInstance());
        } else {
            //生产物资补给-首页
            fragments.add(ProductionMaterialSupplyHomeFragment.getInstance());
        }
        //购物车
        fragments.add(MaterialSupplyCartFragment.getInstance());
        //我的订单
        fragments.add(MaterialSupplyOrderFragment.getInstance());

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        mBinding.vpContent.setAdapter(pagerAdapter);
        // The limit equals the page count (3), so once created, every page stays alive while
        // swiping, and the cart's edit state survives leaving the tab.
        mBinding.vpContent.setOffscreenPageLimit(fragments.size());
        mBinding.vpContent.setCurrentItem(0);

        mBinding.tabLayout.setSmoothScroll(false);
        mBinding.tabLayout.setViewPager(mBinding.vpContent);
        mBinding.tabLayout.setCurrentItem(0);

        mBinding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Recorded so onClick and getEditStatus know whether the cart tab is showing.
                tabIndex = i;
                mBinding.vpContent.setCurrentItem(i);


                switch (i) {
                    case 0:
                        mBinding.includeViewTitle.tvTitle.setText("1".equals(sourceType) ? "生活物资补给" : "生产物资补给");
                        mBinding.includeViewTitle.tvRightBotton.setVisibility(View.GONE);
                        break;
                    case 1:
                        mBinding.includeViewTitle.tvTitle.setText("购物车");
                        mBinding.includeViewTitle.tvRightBotton.setVisibility(View.VISIBLE);
                        // Resyncs the button text and tag with the child fragment's real edit
                        // flag, since the tag may have gone stale while another tab was shown.
                        setEditText(getEditStatus());
                        break;
                    case 2:
                        mBinding.includeViewTitle.tvTitle.setText("订单中心");
                        mBinding.includeViewTitle.tvRightBotton.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }
    @Override
    public void onClick(View v) {
        //返回
        if (v.getId() == R.id.ll_back) {
            AppManager.getAppManager().finishActivity();
        } else if (v.getId() == R.id.tv_right_botton) {
            //右上角的编辑或者完成点击的逻辑处理
            int status = 0;
            // A null tag means the button was never toggled or synced, and it is treated as 0 (not
            // editing).
            if (mBinding.includeViewTitle.tvRightBotton.getTag() != null) {
                status = (int) mBinding.includeViewTitle.tvRightBotton.getTag();
            }
            // Toggles the state. With tag 0 the tag becomes 1, the text becomes "完成", and the
            // child below gets setEditStatus(true). A second click turns the tag back to 0, the
            // text to "编辑", and passes false.
            mBinding.includeViewTitle.tvRightBotton.setTag(status == 0 ? 1 : 0);
            mBinding.includeViewTitle.tvRightBotton.setText(status == 0 ? "完成" : "编辑");

            // Only on the cart tab does the toggle reach a fragment. Each size, null and type
            // check along the way stops silently, leaving only the button changed.
            if (tabIndex == 1) {
                if (fragments.size() > tabIndex) {
                    BaseFragment baseFragment = fragments.get(tabIndex);
                    if (baseFragment != null && baseFragment instanceof MaterialSupplyCartFragment) {
                        MaterialSupplyCartFragment cartFragment = (MaterialSupplyCartFragment) baseFragment;
                        List<BaseFragment> currentFragments = cartFragment.getFragments();
                        if (currentFragments.size() > cartFragment.tabIndex) {
                            BaseFragment currentFragment = currentFragments.get(cartFragment.tabIndex);

                            if (currentFragment != null && currentFragment instanceof MaterialSupplyCartChildFragment) {
                                MaterialSupplyCartChildFragment cartChildFragment = (MaterialSupplyCartChildFragment) currentFragment;
                                cartChildFragment.setEditStatus(status == 0);
                            }
                        }
                    }
                }
            }


        }
    }

    /**
     * 设置编辑文本
     */
    public void setEditText(boolean status) {
        // Writes the text and tag in the same 0/1 encoding that onClick reads back.
        mBinding.includeViewTitle.tvRightBotton.setText(status ? "完成" : "编辑");
        mBinding.includeViewTitle.tvRightBotton.setTag(status ? 1 : 0);
    }

    /**
     * 获取编辑状态
     */
    private boolean getEditStatus() {
        // Follows the same path as onClick and returns false off the cart tab or when any check
        // fails.
        if (tabIndex == 1) {
            if (fragments.size() > tabIndex) {
                BaseFragment baseFragment = fragments.get(tabIndex);
                if (baseFragment != null && baseFragment instanceof MaterialSupplyCartFragment) {
                    MaterialSupplyCartFragment cartFragment = (MaterialSupplyCartFragment) baseFragment;
                    List<BaseFragment> currentFragments = cartFragment.getFragments();
                    if (currentFragments.size() > cartFragment.tabIndex) {
                        BaseFragment currentFragment = currentFragments.get(cartFragment.tabIndex);

                        if (currentFragment != null && currentFragment instanceof MaterialSupplyCartChildFragment) {
                            MaterialSupplyCartChildFragment cartChildFragment = (MaterialSupplyCartChildFragment) currentFragment;
                            return  cartChildFragment.getEditStatus();
                        }
                    }
                }
            }
        }
        return false;
    }
}
