package com.ixlalor.fisheryregulation.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.activity.MainActivity;
import com.ixlalor.fisheryregulation.activity.WebViewActivity;
import com.ixlalor.fisheryregulation.adapter.MessageAdapter;
import com.ixlalor.fisheryregulation.bean.ReturnCountUnreadBean;
import com.ixlalor.fisheryregulation.bean.ReturnMessageBean;
import com.ixlalor.fisheryregulation.databinding.FragmentMessageBinding;
import com.ixlalor.fisheryregulation.okhttp.service.WorkbillService;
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

/**
 * 消息
 *
 */
public class MessageFragment extends BaseFragment<FragmentMessageBinding, Object>
        implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener {
    private static MessageFragment fragment;
    private List<ReturnMessageBean> messageLists;
    private MessageAdapter messageAdapter;
    private int start = 1;
    private int noticeTotal = 0;

    public static MessageFragment getInstance() {
        fragment = new MessageFragment();
        return fragment;
    }

    @Override
    protected void initArgs(Bundle bundle) {

    }

    @Override
    protected int getResLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initView() {
        mBinding.setOnClick(this::onClick);
        initSmartRefreshLayout();
    }

    @Override
    protected void initData() {
        messageLists = new ArrayList<>();
        messageAdapter = new MessageAdapter(messageLists);
        mBinding.rvMessage.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvMessage.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void loadData() {
        start = 1;
        queryMessageList(start);
        countUnread();
    }

    @Override
    public void onClick(View view) {

    }

    private void initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true);//加载完成时滚动列表显示新的内容
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        //内容不满一页时不启用加载更多
        mBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);//监听刷新和加载更多
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                loadData();
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishLoadMore();
                if (messageAdapter != null) {
                    messageLists = messageAdapter.getData();
                    //如果已有数据少于总数则可加载
                    if (messageLists.size() < noticeTotal) {
                        start += 1;
                        queryMessageList(start);
                    } else {
                        ToastUtils.showToast(getResources().getString(R.string.not_more_data_tips));
                    }
                }
            }
        }, 1000);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        messageLists = adapter.getData();
        if (OnePlusUtils.getIsNotNullList(messageLists) && messageLists.size() > position) {
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("webUrl", messageLists.get(position).getUrl() + PreferencesUtils.getInstance().getRefreshToken());
            startActivityForResult(intent, 100);
        }
    }

    public void queryMessageList(final int start) {
        Map<String, Object> params = new HashMap<>();
        params.put("queryPage", start);
        params.put("querySize", 10);
        params.put("queryType", "QUERY_PAGE");
        params.put("queryTotal", true);
        params.put("userId", PreferencesUtils.getInstance().getUserId());
        WorkbillService.queryMessageList(params, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (ResponseUtils.isResultDataSuccess(response)) {
                    BaseResponse messageList = (BaseResponse) response.body();
                    noticeTotal = messageList.getTotal();
                    messageLists = (List<ReturnMessageBean>) messageList.getData();
                    if (messageAdapter != null) {
                        if (start > 1) {
                            messageAdapter.addData(OnePlusUtils.getList(messageLists));
                        } else {
                            messageAdapter.setNewData(OnePlusUtils.getList(messageLists));
                        }
                    }
                }
            }

            @Override
            public void onFail(String errorTips) {
                dismissLoading();
                if (start > 1) {
                    MessageFragment.this.start = start - 1;
                }
                ResponseUtils.showErrorToast(true);
            }
        });
    }

    /**
     * 查询用户未读消息数量
     */
    public void countUnread() {
        Map<String, Object> params = new HashMap<>();
        WorkbillService.countUnread(params, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (getActivity() == null) {
                    return;
                }
                if (ResponseUtils.isResultDataSuccess(response)) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    ReturnCountUnreadBean returnCountUnreadBean = (ReturnCountUnreadBean) baseResponse.getData();
                    if (returnCountUnreadBean != null) {
                        int unreadNum = returnCountUnreadBean.getUnreadNum();
                        ((MainActivity) getActivity()).setUnread(2, unreadNum);
                    } else {
                        ((MainActivity) getActivity()).setUnread(2, 0);
                    }
                }
            }

            @Override
            public void onFail(String errorTips) {
                dismissLoading();
                ResponseUtils.showErrorToast(true);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //刷新页面
        loadData();
    }
}
