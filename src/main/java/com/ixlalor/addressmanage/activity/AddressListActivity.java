/*
 * Shows the signed-in user's shipping addresses in a pull-to-refresh list and opens the add/edit
 * screen for new or existing entries. initData builds the adapter over an empty list and requests
 * page 1. receiverAddrList asks UserService for ten addresses per page; it replaces the adapter
 * data for page 1 and appends the rows for later pages. The fields start and noticeTotal carry
 * paging state between onLoadMore and the response callback, and onRefresh and onActivityResult
 * reset start to 1 and reload. Taps on row children arrive through onItemChildClick, where the
 * edit button passes the row's id to the edit screen.
 */
package com.ixlalor.addressmanage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlalor.addressmanage.R;
import com.ixlalor.addressmanage.adapter.AddressListAdapter;
import com.ixlalor.addressmanage.bean.ReturnAddressBean;
import com.ixlalor.addressmanage.databinding.ActivityAddressListBinding;
import com.ixlalor.addressmanage.okhttp.service.UserService;
import com.ixlalor.arouter.ArouterConstance;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.networkrequest.listener.OnDataResultListener;
import com.ixlalor.networkrequest.utils.ResponseUtils;
import com.ixlalor.oneplusutils.base.activity.BaseActivity;
import com.ixlalor.oneplusutils.manager.AppManager;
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

/**
 * Registered with ARouter under the address-list path, so other modules can open it by route
 * instead of by class.
 */
@Route(path = ArouterConstance.ACTIVITY_URL_ADDRESSLIST)
public class AddressListActivity extends BaseActivity<ActivityAddressListBinding> implements BaseQuickAdapter.OnItemChildClickListener, OnRefreshLoadMoreListener {

    /**
     * 新增地址还是编辑地址
     */
    private static final int OPEN_ADDRESS_DETAIL_REQUEST_CODE = 1;

    /**
     * Page number of the most recent request, counted from 1; onLoadMore increments it, and
     * refresh or a returned result resets it to 1.
     */
    private int start = 1;
    /**
     * Total address count reported by the server in the last successful response; onLoadMore
     * compares the loaded row count against it to decide whether another page exists.
     */
    private int noticeTotal = 0;
    private AddressListAdapter addressListAdapter;
    /**
     * Points at whichever list was last read from the adapter or received in a response, so it is
     * not a stable copy of the rows.
     */
    private List<ReturnAddressBean> addressBeanLists;

    @Override
    protected int getResLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.includeViewTitle.tvTitle.setText("收货地址");
        mBinding.includeViewTitle.tvRightBotton.setText("新增");
        mBinding.includeViewTitle.tvRightBotton.setVisibility(View.VISIBLE);
        // Both the title bar and the page route clicks to onClick, which tells the back and add
        // buttons apart by view id.
        mBinding.includeViewTitle.setOnClick(this);
        mBinding.setOnClick(this);
        initSmartRefreshLayout();
    }

    @Override
    protected void initData() {
        addressBeanLists = new ArrayList<>();
        // The adapter starts on an empty list; the first page replaces it through setNewData when
        // the response arrives.
        addressListAdapter = new AddressListAdapter(addressBeanLists);
        mBinding.rvAddress.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvAddress.setAdapter(addressListAdapter);
        addressListAdapter.setOnItemChildClickListener(this);
        start = 1;
        receiverAddrList(start);
    }

    private void initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        // Load-more is off while the rows don't fill the screen, so a short list can only be
        // refreshed.
        mBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            AppManager.getAppManager().finishActivity();
        } else if (v.getId() == R.id.tv_right_botton) {
            // Opening without an addressId extra means adding; editing uses the same request code,
            // and onActivityResult reloads in both cases.
            startActivityForResult(new Intent(mContext, AddAddressActivity.class), OPEN_ADDRESS_DETAIL_REQUEST_CODE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Rereads the adapter's live list and checks that the position is still inside it before
        // indexing, so a tap on a row that no longer exists does nothing.
        addressBeanLists = adapter.getData();
        if (OnePlusUtils.getIsNotNullList(addressBeanLists) && addressBeanLists.size() > position) {
            if (view.getId() == R.id.iv_edit_address) {
                Intent intent = new Intent(mContext, AddAddressActivity.class);
                intent.putExtra("addressId", addressBeanLists.get(position).getId());
                startActivityForResult(intent, OPEN_ADDRESS_DETAIL_REQUEST_CODE);
            } else if (view.getId() == R.id.iv_delete_address) {
                ToastUtils.showToast("删除地址");
            } else if (view.getId() == R.id.ll_default) {
                // Clears the flag on every row before setting it on the tapped one, leaving
                // exactly one "Y" among the loaded rows, then redraws the whole list because
                // several rows change.
                for (ReturnAddressBean addressBean : addressBeanLists) {
                    addressBean.setIsDefault("N");
                }
                addressBeanLists.get(position).setIsDefault("Y");
                if (addressListAdapter != null) {
                    addressListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Waits one second on the main thread, stops the header animation, then reloads page 1;
        // the animation ends before the request returns.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                start = 1;
                receiverAddrList(start);
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishLoadMore();
                if (addressListAdapter != null) {
                    addressBeanLists = addressListAdapter.getData();
                    // Fetches the next page only while fewer rows are loaded than the server
                    // total. With a total of 23 and pages of ten, loads go 10, 20, 23, and the
                    // fourth pull shows the no-more-data toast.
                    if (addressBeanLists.size() < noticeTotal) {
                        start++;
                        receiverAddrList(start);
                    } else {
                        ToastUtils.showToast(getResources().getString(R.string.not_more_data_tips));
                    }
                }
            }
        }, 1000);
    }

    /**
     * 获取收货地址列表
     */
    public void receiverAddrList(int start) {
        // Requests are keyed by the stored user id as creator, with a page number counted from 1
        // and a fixed page size of ten.
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("creator", PreferencesUtils.getInstance().getUserId());
        parameter.put("queryPage", start);
        parameter.put("querySize", 10);
        UserService.receiverAddrList(parameter, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (ResponseUtils.isResultDataSuccess(response)) {
                    BaseResponse<List<ReturnAddressBean>> baseResponse = (BaseResponse<List<ReturnAddressBean>>) response.body();
                    // The total is updated on every success, so onLoadMore always compares against
                    // the latest count.
                    noticeTotal = baseResponse.getTotal();
                    addressBeanLists = baseResponse.getData();
                    if (addressListAdapter != null) {
                        // Uses the page number passed in rather than the field: page 1 replaces
                        // the rows and any later page appends them.
                        if (start > 1) {
                            addressListAdapter.addData(OnePlusUtils.getList(addressBeanLists));
                        } else {
                            addressListAdapter.setNewData(OnePlusUtils.getList(addressBeanLists));
                        }
                    }
                }
            }

            @Override
            public void onFail(String error) {
                dismissLoading();
                ResponseUtils.showErrorToast(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 whatever the request or result code, so the list is fetched again
        // after any return from the detail screen.
        start = 1;
        receiverAddrList(start);
    }
}
