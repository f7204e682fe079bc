/*
 * Shows a paged, searchable list of goods of type "A" in a RecyclerView and lets the user add a
 * listed item to the cart. Refresh, search and loadData reset the page counter to 1 and call
 * goodsList, whose response replaces the adapter data. Load-more raises the page and appends
 * instead. The total reported by the server decides whether load-more asks for another page. The
 * search term is kept in a field and sent with every later page request, so paging stays within
 * the current search.
 */
package com.ixlalor.materialsupply.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlalor.materialsupply.R;
import com.ixlalor.materialsupply.adapter.LifeMaterialSupplyHomeAdapter;
import com.ixlalor.materialsupply.bean.ReturnGoodsBean;
import com.ixlalor.materialsupply.databinding.FragmentLifeMaterialSupplyHomeBinding;
import com.ixlalor.materialsupply.okhttp.service.UserService;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.networkrequest.listener.OnDataResultListener;
import com.ixlalor.networkrequest.utils.ResponseUtils;
import com.ixlalor.oneplusutils.base.fragment.BaseFragment;
import com.ixlalor.oneplusutils.utils.OnePlusUtils;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;
import com.ixlalor.oneplusutils.utils.ToastUtils;
import com.ixlalor.search.listener.SearchViewListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class LifeMaterialSupplyHomeFragment extends BaseFragment<FragmentLifeMaterialSupplyHomeBinding, Object> implements OnRefreshLoadMoreListener, SearchViewListener, BaseQuickAdapter.OnItemChildClickListener {
    private LifeMaterialSupplyHomeAdapter adapter;
    private List<ReturnGoodsBean> goodsBeanLists;
    /**
     * Holds the instance most recently made by getInstance; each call creates a new fragment and
     * overwrites it.
     */
    private static LifeMaterialSupplyHomeFragment fragment;
    /**
     * One-based page number sent as queryPage; pages above 1 are appended to the list, page 1
     * replaces it.
     */
    private int start = 1;
    /**
     * Total item count from the last successful response; onLoadMore compares it with the number
     * of items already shown.
     */
    private int noticeTotal = 0;
    /**
     * Current search text; null or empty means no name filter is sent.
     */
    private String goodsName;

    public static LifeMaterialSupplyHomeFragment getInstance() {
        fragment = new LifeMaterialSupplyHomeFragment();
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {

    }

    @Override
    protected int getResLayoutId() {
        return R.layout.fragment_life_material_supply_home;
    }

    @Override
    protected void initView() {
        //下拉刷新
        initSmartRefreshLayout();

        // Routes search events from the search view to onSearch.
        mBinding.searchView.setSearchViewListener(this);
    }

    @Override
    public void onClick(View view) {

    }


    @Override
    protected void initData() {
        // The adapter is created here, so the refresh and click handlers read the list from the
        // adapter rather than relying on this field.
        goodsBeanLists = new ArrayList<>();
        mBinding.rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new LifeMaterialSupplyHomeAdapter();
        mBinding.rvGoods.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void loadData() {
        // Resetting to page 1 makes goodsList replace the list instead of appending to it.
        start = 1;
        goodsList(start);
    }

    @Override
    public void onSearch(String goodsName) {
        // Stored so that later load-more requests keep the same name filter.
        this.goodsName = goodsName;
        start = 1;
        goodsList(start);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ll_layout) {
            // Uses the adapter's current data, and the size check below keeps a stale position
            // from indexing past the end.
            goodsBeanLists = adapter.getData();
            if (!OnePlusUtils.getIsNotNullList(goodsBeanLists) || goodsBeanLists.size() <= position) return;
            ToastUtils.showToast(goodsBeanLists.get(position).getGoodsName());
        } else if (view.getId() == R.id.rl_add) {//添加到购物车
            goodsBeanLists = adapter.getData();
            if (!OnePlusUtils.getIsNotNullList(goodsBeanLists) || goodsBeanLists.size() <= position) return;
            addCart(goodsBeanLists.get(position).getId());
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        //延迟一秒 刷新列表中的数据
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // The refresh indicator is closed before the reload is sent, so it does not
                    // wait for the network response.
                    refreshLayout.finishRefresh();
                    loadData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //延迟一秒 刷新列表中的数据
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishLoadMore();
                if (adapter == null) return;
                goodsBeanLists = adapter.getData();
                // For example, with noticeTotal 25 and 20 items shown, start goes from 2 to 3 and
                // another page of 10 is requested. With 25 of 25 shown, only the no-more-data
                // toast appears.
                if (goodsBeanLists.size() < noticeTotal) {
                    start++;
                    goodsList(start);
                } else {
                    ToastUtils.showToast(getResources().getString(R.string.not_more_data_tips));
                }
            }
        }, 1000);
    }

    /**
     * 下拉刷新 上拉更多
     */
    private void initSmartRefreshLayout() {
        ClassicsHeader mClassicsHeader = new ClassicsHeader(mContext);
        ClassicsFooter mClassicsFooter = new ClassicsFooter(mContext);
        mBinding.refreshLayout.setRefreshHeader(mClassicsHeader);
        mBinding.refreshLayout.setRefreshFooter(mClassicsFooter);
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        // Load-more is disabled when the items do not fill the screen, so a short first page never
        // triggers it.
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        mBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }


    public void goodsList(int start) {
        Map<String, Object> map = new HashMap<>();
        map.put("goodsType", "A");
        map.put("categoryId", null);
        // Empty search text is sent as null, which means no name filter.
        map.put("goodsName", !TextUtils.isEmpty(goodsName) ? goodsName : null);
        map.put("queryPage", start);
        // Page size is fixed at 10. onLoadMore counts the items shown rather than pages, so paging
        // stops based on the reported total.
        map.put("querySize", 10);
        UserService.goodsList(map, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (ResponseUtils.isResultDataSuccess(response)) {
                    BaseResponse<List<ReturnGoodsBean>> baseResponse = (BaseResponse<List<ReturnGoodsBean>>) response.body();
                    // Stored on every successful page so the next load-more check uses the latest
                    // total.
                    noticeTotal = baseResponse.getTotal();
                    goodsBeanLists = baseResponse.getData();
                    if (adapter != null) {
                        // This is the page parameter passed in, not the field, so each response is
                        // placed according to the page it asked for.
                        if (start > 1) {
                            adapter.addData(OnePlusUtils.getList(goodsBeanLists));
                        } else {
                            adapter.setNewData(OnePlusUtils.getList(goodsBeanLists));
                        }
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                dismissLoading();
                ResponseUtils.showErrorToast(true);
            }
        });
    }

    public void addCart(int goods_id) {
        Map<String, Object> map = new HashMap<>();
        // The cart entry is credited to the stored user id, and each tap adds a count of 1.
        map.put("creator", PreferencesUtils.getInstance().getUserId());
        map.put("categoryId", null);
        map.put("goodsId", goods_id);
        map.put("count", 1);
        // The loading dialog is shown before the request and closed in both the success and
        // failure callbacks.
        showLoading(getResources().getString(R.string.add_goods_carting));
        UserService.addCart(map, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (ResponseUtils.isResultDataSuccess(response)) {
                    BaseResponse<String> baseResponse = (BaseResponse<String>) response.body();
                    // The success toast appears only when the response data is a non-empty string.
                    // Other successful responses show nothing.
                    if (!(baseResponse.getData() instanceof String)) return;
                    if (!TextUtils.isEmpty(baseResponse.getData())) {
                        ToastUtils.showToast(getResources().getString(R.string.add_goods_cart_success));
                    }
                }
            }

            @Override
            public void onFail(String msg) {
                dismissLoading();
                // On failure only an error toast is shown, and the list is left unchanged.
                ResponseUtils.showErrorToast(true);
            }
        });
    }
}
