/*
 * Shows one crew member's recorded positions in a pull-to-refresh list. The crew id and time range
 * arrive through setData, which fetches at once if the view binding already exists. loadData also
 * runs on pull-to-refresh. It does nothing while no crew id is set. A successful reply replaces
 * the adapter's whole list.
 */
package com.ixlalor.crewtrajectory.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.ixlalor.crewtrajectory.R;
import com.ixlalor.crewtrajectory.adapter.CrewTrajectoryAdapter;
import com.ixlalor.crewtrajectory.bean.ReturnCrewPositionBean;
import com.ixlalor.crewtrajectory.databinding.FragmentCrewTrajectoryListBinding;
import com.ixlalor.crewtrajectory.okhttp.service.UserService;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.networkrequest.listener.OnDataResultListener;
import com.ixlalor.networkrequest.utils.ResponseUtils;
import com.ixlalor.oneplusutils.base.fragment.BaseFragment;
import com.ixlalor.oneplusutils.utils.OnePlusUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * 船员轨迹-列表
 */
public class CrewTrajectoryListFragment extends BaseFragment<FragmentCrewTrajectoryListBinding, Object> implements OnRefreshListener {
    private CrewTrajectoryAdapter adapter;
    /**
     * Empty strings are sent as they are when no time range has been given.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Empty until setData supplies it, and while it is empty loadData skips the request.
     */
    private String crewId = "";

    public static CrewTrajectoryListFragment getInstance() {
        return new CrewTrajectoryListFragment();
    }

    @Override
    protected void initArgs(Bundle bundle) {

    }

    @Override
    protected int getResLayoutId() {
        return R.layout.fragment_crew_trajectory_list;
    }

    @Override
    protected void initView() {
        mBinding.setOnClick(this);
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mBinding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // The adapter is created here, so a reply that arrives before initData is dropped by the
        // null check in onSuccess.
        adapter = new CrewTrajectoryAdapter();
        mBinding.rvCrewTrajectory.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvCrewTrajectory.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        if (TextUtils.isEmpty(crewId)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("crewId", crewId);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        UserService.crewPositionlist(map, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (ResponseUtils.isResultDataSuccess(response)) {
                    BaseResponse<List<ReturnCrewPositionBean>> baseResponse = (BaseResponse<List<ReturnCrewPositionBean>>) response.body();
                    if (adapter != null) {
                        // setNewData replaces the list instead of appending, so every refresh
                        // shows only the latest reply.
                        adapter.setNewData(OnePlusUtils.getList(baseResponse.getData()));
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
    public void onClick(View v) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh header is closed at once, before the request, so it does not wait on the
        // network.
        refreshLayout.finishRefresh();
        loadData();
    }

    public void setData(String startTime, String endTime, String crewId, String crewName) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.crewId = crewId;
        // Before the view exists mBinding is null, so the values are only stored for the next
        // loadData.
        if (mBinding != null) {
            loadData();
        }
    }
}
