/*
 * Shows a paged list of messages fetched from the server: pull-to-refresh reloads page 1, and
 * pull-up loads the next page of 10 until the list holds as many items as the server's reported
 * total. initData builds the adapter over an empty list and requests page 1. queryMessageList then
 * either replaces the adapter's data (page 1) or appends to it (later pages). The fields start and
 * noticeTotal are shared between the refresh callbacks and the response handler. Tapping an item
 * opens it in a web view, and on return the list reloads from page 1.
 */
package com.ixlalor.fisheryregulation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.adapter.MessageAdapter;
import com.ixlalor.fisheryregulation.bean.ReturnMessageBean;
import com.ixlalor.fisheryregulation.databinding.ActivityMessageListBinding;
import com.ixlalor.fisheryregulation.okhttp.service.WorkbillService;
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

public class MessageListActivity extends BaseActivity<ActivityMessageListBinding>
        implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener {
    /**
     * Created in initData; the null checks in the refresh and response callbacks guard against use
     * before that.
     */
    private MessageAdapter messageAdapter;
    /**
     * Holds whatever list was last assigned: the adapter's data in onLoadMore and onItemClick, or
     * the raw response list in queryMessageList.
     */
    private List<ReturnMessageBean> messageLists;
    /**
     * One-based page number. It is reset to 1 on refresh and on return from the web view, and
     * advanced only when more items remain.
     */
    private int start = 1;//第几页
    /**
     * Total item count from the last successful response. While it is still 0, load-more always
     * shows the no-more-data toast, because size 0 < 0 is false.
     */
    private int noticeTotal = 0;

    @Override
    protected int getResLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        mBinding.includeViewTitle.tvTitle.setText("消息中心");
        mBinding.includeViewTitle.setOnClick(this);
        mBinding.setOnClick(this);
        initSmartRefreshLayout();
    }

    @Override
    protected void initData() {
        //初始化适配器
        messageLists = new ArrayList<>();
        messageAdapter = new MessageAdapter(messageLists);
        mBinding.rvMessage.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvMessage.setAdapter(messageAdapter);
        messageAdapter.setOnItemClickListener(this);
        // Page 1 makes the response handler call setNewData rather than addData.
        start = 1;
        queryMessageList(start);
    }

    //初始化刷新控件
    private void initSmartRefreshLayout() {
        ClassicsHeader classicsHeader = new ClassicsHeader(mContext);
        mBinding.refreshLayout.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(mContext);
        mBinding.refreshLayout.setRefreshFooter(classicsFooter);
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true);//是否在加载完成时滚动列表显示新的内容
        //当Footer不是悬浮时，决定Footer是否要跟随Content
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        // Pull-up loading stays off until the list fills the screen, so a short first page cannot
        // trigger a page-2 request.
        mBinding.refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//是否在列表不满一页时候开启上拉加载功能
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(this);//刷新加载

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                AppManager.getAppManager().finishActivity();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        // Waits one second, then closes the header and requests page 1; the indicator closes
        // before the response arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishRefresh();
                start = 1;
                queryMessageList(start);
            }
        }, 1000);
    }

    @Override
    public void onLoadMore(final RefreshLayout refreshLayout) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.finishLoadMore();
                if (messageAdapter != null) {
                    messageLists = messageAdapter.getData();
                    // For example, with a total of 25 and 20 items shown, start goes 2 → 3 and the
                    // next 10 are requested; with 25 shown, the toast appears instead.
                    if (messageLists.size() < noticeTotal) {//设置分页
                        start++;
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
        if (OnePlusUtils.getIsNotNullList(messageLists)) {
            if (messageLists.size() > position) {
                Intent intent = new Intent(mContext, WebViewActivity.class);
                // The refresh token is appended directly to the item's URL with no separator, so
                // the URL must already end where the token belongs.
                intent.putExtra("webUrl", messageLists.get(position).getUrl() + PreferencesUtils.getInstance().getRefreshToken());
                // onActivityResult ignores this request code and the result code, so any return
                // from the web view reloads the list.
                startActivityForResult(intent, 100);
            }
        }
    }

    /**
     * 获取消息列表
     */
    public void queryMessageList(final int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("queryPage", page);
        params.put("querySize", 10);
        params.put("queryType", "QUERY_PAGE");
        // Asks the server for the total count, which becomes noticeTotal and drives the load-more
        // check.
        params.put("queryTotal", true);
        params.put("userId", PreferencesUtils.getInstance().getUserId());
        WorkbillService.queryMessageList(params, new OnDataResultListener() {

            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (ResponseUtils.isResultDataSuccess(response)) {
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    // Updated on every successful page, so a changed server total takes effect on
                    // the next pull-up.
                    noticeTotal = baseResponse.getTotal();
                    messageLists = (List<ReturnMessageBean>) baseResponse.getData();
                    if (messageAdapter != null) {
                        // Pages after the first are appended so earlier pages stay visible; page 1
                        // replaces everything, which is how refresh drops stale items.
                        if (page > 1) {
                            //page大于1说明是上拉加载逻辑，大于1的时候不要刷新，只添加数据
                            messageAdapter.addData(OnePlusUtils.getList(messageLists));
                        } else {
                            //page等于1的时候刷新列表数据
                            messageAdapter.setNewData(OnePlusUtils.getList(messageLists));
                        }
                    }
                }
            }

            @Override
            public void onFail(String message) {
                dismissLoading();
                // On failure the adapter's current data is left untouched.
                ResponseUtils.showErrorToast(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        start = 1;
        queryMessageList(start);
    }
}
