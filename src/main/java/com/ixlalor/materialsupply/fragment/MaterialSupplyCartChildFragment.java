/*
 * Shows one page of the shopping cart, holding either 生活物资 or 生产物资 goods as chosen by the tabIndex
 * argument. It supports pull-to-refresh, paged load-more, per-item and select-all toggling,
 * quantity edits and batch delete. All server calls go through UserService: cartList fills the
 * adapter, and each load or selection change ends with notifyAllChoose and setOperationText so the
 * select-all icon and the bottom bar match the beans' choose flags. The adapter's list is the
 * source of truth, and most methods re-read it into cartLists before acting. setEditStatus is
 * public and is not called in this class; it swaps the bottom bar between checkout and delete
 * modes.
 */
package com.ixlalor.materialsupply.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlalor.materialsupply.R;
import com.ixlalor.materialsupply.adapter.LifeMaterialSupplyCartChildAdapter;
import com.ixlalor.materialsupply.bean.ReturnGoodsCartBean;
import com.ixlalor.materialsupply.databinding.FragmentMaterialSupplyCartChildBinding;
import com.ixlalor.materialsupply.listener.GoodsAddReduceViewListener;
import com.ixlalor.materialsupply.okhttp.service.UserService;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.networkrequest.listener.OnDataResultListener;
import com.ixlalor.networkrequest.utils.ResponseUtils;
import com.ixlalor.oneplusutils.base.fragment.BaseFragment;
import com.ixlalor.oneplusutils.utils.OnePlusUtils;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;
import com.ixlalor.oneplusutils.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class MaterialSupplyCartChildFragment extends BaseFragment<FragmentMaterialSupplyCartChildBinding, Object> implements OnRefreshLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener,
        GoodsAddReduceViewListener {

    /**
     * Reassigned by every getInstance call, so it holds only the most recently created instance.
     */
    private static MaterialSupplyCartChildFragment fragment;

    /**
     * tabIndex = 0：生活物资，tabIndex = 1：生产物资
     */
    private int tabIndex;

    /**
     * True while the bottom bar shows the delete button instead of the price total and the
     * checkout/apply button; it is set only through setEditStatus.
     */
    private boolean isEdit;

    /**
     * Created in initData; until then every helper that reads the adapter treats the list as null.
     */
    private LifeMaterialSupplyCartChildAdapter adapter;

    /**
     * Working copy that nearly every method refreshes from adapter.getData() before use; inside
     * cartList's callback it briefly holds the raw page returned by the server.
     */
    private List<ReturnGoodsCartBean> cartLists;

    /**
     * 1-based page number sent as queryPage; loadData resets it to 1 and onLoadMore increments it.
     */
    private int start = 1;

    /**
     * Total item count from the last successful cartList response; onLoadMore compares the loaded
     * size against it.
     */
    private int noticeTotal = 0;

    /**
     * Passes tabIndex in the arguments Bundle so initArgs can read it back after the fragment is
     * created or restored.
     */
    public static MaterialSupplyCartChildFragment getInstance(int tabIndex) {
        fragment = new MaterialSupplyCartChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabIndex", tabIndex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {
        tabIndex = getArguments().getInt("tabIndex");
    }

    @Override
    protected int getResLayoutId() {
        return R.layout.fragment_material_supply_cart_child;
    }

    @Override
    protected void initView() {
        mBinding.setOnClick(this::onClick);

        initSmartRefreshLayout();

        // If the adapter does not exist yet, isAllChoose returns false and the sum is 0, so the
        // bar starts unselected and shows 0.
        notifyAllChoose();
        setOperationText();
    }

    @Override
    protected void initData() {
        cartLists = new ArrayList<>();

        adapter = new LifeMaterialSupplyCartChildAdapter();
        mBinding.rvLifeCart.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvLifeCart.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setGoodsAddReduceViewListener(this);
    }

    @Override
    protected void loadData() {
        // Always restarts from page 1, so cartList replaces the adapter data instead of appending
        // to it.
        start = 1;
        cartList(start);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_all_select) {
            cartLists = adapter != null ? adapter.getData() : null;
            if (OnePlusUtils.getIsNotNullList(cartLists)) {
                for (ReturnGoodsCartBean bean : cartLists) {
                    // The tag written by notifyAllChoose flips the whole list: "0" (not all
                    // chosen) selects every item and "1" (all chosen) clears every item. For
                    // example, 2 of 3 chosen gives tag "0", so all 3 become chosen and the tag
                    // then becomes "1".
                    bean.setChoose("0".equals(mBinding.ivAllSelect.getTag()));
                }

                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                notifyAllChoose();
                setOperationText();
            }
        } else if (view.getId() == R.id.tv_operation) {
            // Nothing is submitted here; the code only shows a toast with the summed value from
            // getAllChooseNumCount, labelled by tab.
            if (isChoose()) {
                if (tabIndex == 0) {
                    ToastUtils.showToast("去结算(" + getAllChooseNumCount() + ")");
                } else if (tabIndex == 1) {
                    ToastUtils.showToast("去申请(" + getAllChooseNumCount() + ")");
                }
            } else {
                ToastUtils.showToast(getResources().getString(R.string.not_choose_cart_goods_tips));
            }
        } else if (view.getId() == R.id.tv_delete) {
            if (isChoose()) {
                if (tabIndex == 0 || tabIndex == 1) {
                    // Sends the chosen ids as one comma-separated string; on success editCartBatch
                    // reloads page 1.
                    editCartBatch(getIds());
                }
            } else {
                ToastUtils.showToast(getResources().getString(R.string.not_choose_cart_goods_tips));
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the adapter passed in by the callback, which shadows the field of the same name.
        cartLists = adapter != null ? adapter.getData() : null;
        if (view.getId() == R.id.ll_layout) {
            if (OnePlusUtils.getIsNotNullList(cartLists) && cartLists.size() > position) {
                ToastUtils.showToast(cartLists.get(position).getGoodsName());
            }
        } else if (view.getId() == R.id.iv_cart_status) {
            if (OnePlusUtils.getIsNotNullList(cartLists) && cartLists.size() > position) {
                // Toggles only this item, then refreshes the list, the select-all icon and the bar
                // total.
                cartLists.get(position).setChoose(!cartLists.get(position).isChoose());
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                notifyAllChoose();
                setOperationText();
            }
        }
    }

    @Override
    public void onAddReduce(int position, int count) {
        cartLists = adapter != null ? adapter.getData() : null;
        if (OnePlusUtils.getIsNotNullList(cartLists) && cartLists.size() > position) {
            // Sends the new count under the item's server id; the list is not reloaded on success.
            editCart(cartLists.get(position).getId(), count);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // mHandler comes from BaseFragment. After a 1000 ms delay the header is closed and page 1
        // is reloaded, and any exception is only printed.
        mHandler.postDelayed(new Runnable() {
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

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishLoadMore();

                if (adapter != null) {
                    cartLists = adapter != null ? adapter.getData() : null;
                    // Fetches the next page only while fewer items are loaded than the server
                    // total. For example, a total of 25 with 20 loaded after pages 1 and 2 sets
                    // start to 3 and appends, while 25 loaded shows the no-more-data toast.
                    if (cartLists.size() < noticeTotal) {
                        start++;
                        cartList(start);
                    } else {
                        ToastUtils.showToast(getResources().getString(R.string.not_more_data_tips));
                    }
                }
            }
        }, 1000);
    }

    private void initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        // Load-more stays disabled while the list does not fill the screen, so a short first page
        // never triggers onLoadMore.
        mBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * Edit mode hides the price total and the checkout/apply button and shows the delete button;
     * leaving edit mode reverses both.
     */
    public void setEditStatus(boolean isEdit) {
        this.isEdit = isEdit;
        mBinding.llGoodsPrice.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        mBinding.tvOperation.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        mBinding.tvDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    public boolean getEditStatus() {
        return this.isEdit;
    }

    private void notifyAllChoose() {
        // Writes the tag that onClick reads for select-all: "1" when every item is chosen, and "0"
        // otherwise, including for an empty list.
        mBinding.ivAllSelect.setImageResource(isAllChoose() ? R.mipmap.icon_goods_cart_select : R.drawable.shape_goods_cart_unselect);
        mBinding.ivAllSelect.setTag(isAllChoose() ? "1" : "0");
    }

    private void setOperationText() {
        // The bottom total and the button label both show the sum from getAllChooseNumCount; for
        // tabs other than 0 and 1 the button label is left unchanged.
        mBinding.tvGoodsPrice.setText(getAllChooseNumCount() + "");
        if (tabIndex == 0) {
            mBinding.tvOperation.setText("去结算(" + getAllChooseNumCount() + ")");
        } else if (tabIndex == 1) {
            mBinding.tvOperation.setText("去申请(" + getAllChooseNumCount() + ")");
        }
    }

    /**
     * Adds getPrice of each chosen bean into an int, so chosen prices 5 and 12 give 17; the result
     * is 0 when nothing is chosen or the adapter is missing.
     */
    private int getAllChooseNumCount() {
        int count = 0;
        cartLists = adapter != null ? adapter.getData() : null;
        if (OnePlusUtils.getIsNotNullList(cartLists)) {
            for (ReturnGoodsCartBean bean : cartLists) {
                if (bean.isChoose()) {
                    count += bean.getPrice();
                }
            }
        }
        return count;
    }

    /**
     * Returns false for a null or empty list, so an empty cart never shows the select-all icon as
     * selected.
     */
    private boolean isAllChoose() {
        cartLists = adapter != null ? adapter.getData() : null;
        if (OnePlusUtils.getIsNotNullList(cartLists)) {
            for (ReturnGoodsCartBean bean : cartLists) {
                if (!bean.isChoose()) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Returns true as soon as one bean is chosen; both checkout and delete use it as their guard.
     */
    private boolean isChoose() {
        cartLists = adapter != null ? adapter.getData() : null;
        if (OnePlusUtils.getIsNotNullList(cartLists)) {
            for (ReturnGoodsCartBean bean : cartLists) {
                if (bean.isChoose()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Joins the chosen ids with commas in list order, so ids 3 and 9 chosen give "3,9"; the result
     * is an empty string when none are chosen.
     */
    private String getIds() {
        String ids = "";
        cartLists = adapter != null ? adapter.getData() : null;
        if (OnePlusUtils.getIsNotNullList(cartLists)) {
            for (ReturnGoodsCartBean bean : cartLists) {
                if (bean.isChoose()) {
                    if (TextUtils.isEmpty(ids)) {
                        ids = String.valueOf(bean.getId());
                    } else {
                        ids += "," + bean.getId();
                    }
                }
            }
        }
        return ids;
    }

    /**
     * 根据创建人ID获取购物车列表
     *
     * @param start
     */
    public void cartList(int start) {
        Map<String, Object> map = new HashMap<>();
        // The query body holds the current user's id as creator, goodsType "B" for tab 1 and "A"
        // otherwise, the page number, and a fixed page size of 10.
        map.put("creator", PreferencesUtils.getInstance().getUserId());
        map.put("categoryId", null);
        map.put("goodsType", tabIndex == 1 ? "B" : "A"); //tabIndex = 0：生活物资，tabIndex = 1：生产物资
        map.put("queryPage", start);
        map.put("querySize", 10);
        UserService.cartList(map, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (ResponseUtils.isResultDataSuccess(response)) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    // noticeTotal is refreshed on every successful page, so onLoadMore always
                    // compares against the latest server total.
                    noticeTotal = baseResponse.getTotal();
                    cartLists = (List<ReturnGoodsCartBean>) baseResponse.getData();

                    if (adapter != null) {
                        // Pages after the first are appended; page 1 replaces the whole list with
                        // the freshly returned beans.
                        if (start > 1) {
                            adapter.addData(OnePlusUtils.getList(cartLists));
                        } else {
                            adapter.setNewData(OnePlusUtils.getList(cartLists));
                        }
                    }

                    notifyAllChoose();
                    setOperationText();
                }
            }

            @Override
            public void onFail(String message) {
                dismissLoading();
                ResponseUtils.showErrorToast(true);
            }
        });
    }

    /**
     * 购物车修改
     */
    public void editCart(int id, int count) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("count", count);
        map.put("status", "E"); //E：编辑状态
        // Shows a loading dialog, which both callbacks dismiss.
        showLoading(getResources().getString(R.string.add_goods_carting));
        UserService.editCart(map, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (ResponseUtils.isResultDataSuccess(response)) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse.getData() instanceof String) {
                        TextUtils.isEmpty((String) baseResponse.getData());
                    }
                }
            }

            @Override
            public void onFail(String message) {
                dismissLoading();
                ResponseUtils.showErrorToast(true);
            }
        });
    }

    /**
     * 购物车批量删除
     */
    public void editCartBatch(String ids) {
        Map<String, Object> map = new HashMap<>();
        map.put("ids", ids);
        map.put("status", "D"); //D：删除
        showLoading(getResources().getString(R.string.delete_goods_carting));
        UserService.editCartBatch(map, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (ResponseUtils.isResultDataSuccess(response)) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    if (baseResponse.getData() instanceof String) {
                        TextUtils.isEmpty((String) baseResponse.getData());
                    }
                    // Reloads from page 1 so the deleted items disappear and the bar totals are
                    // recomputed.
                    loadData();
                }
            }

            @Override
            public void onFail(String message) {
                dismissLoading();
                ResponseUtils.showErrorToast(true);
            }
        });
    }

}
