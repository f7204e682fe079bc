/*
 * Shows one crew member's positions for a time window on a Baidu map, as a line with start and end
 * markers. A caller supplies the crew id and the window through setData. loadData sends them as a
 * request map to UserService.crewPositionlist, and a successful response goes to showTrajectory,
 * which redraws the map. The map view's own lifecycle is driven from the fragment's onResume,
 * onPause and onDestroyView.
 */
package com.ixlalor.crewtrajectory.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.ixlalor.crewtrajectory.R;
import com.ixlalor.crewtrajectory.bean.ReturnCrewPositionBean;
import com.ixlalor.crewtrajectory.databinding.FragmentCrewTrajectoryMapBinding;
import com.ixlalor.crewtrajectory.okhttp.service.UserService;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.networkrequest.listener.OnDataResultListener;
import com.ixlalor.networkrequest.utils.ResponseUtils;
import com.ixlalor.oneplusutils.base.fragment.BaseFragment;
import com.ixlalor.oneplusutils.utils.OnePlusUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * 船员轨迹-地图
 */
public class CrewTrajectoryMapFragment extends BaseFragment<FragmentCrewTrajectoryMapBinding, Object> {
    /**
     * Empty until setData runs. While crewId is empty, loadData returns without sending a request.
     */
    private String startTime = "";
    private String endTime = "";
    private String crewId = "";

    public static CrewTrajectoryMapFragment getInstance() {
        return new CrewTrajectoryMapFragment();
    }

    @Override
    protected void initArgs(Bundle bundle) {

    }

    @Override
    protected int getResLayoutId() {
        return R.layout.fragment_crew_trajectory_map;
    }

    @Override
    protected void initView() {
        mBinding.setOnClick(this);
    }

    @Override
    protected void initData() {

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
                // The loading indicator is dismissed on both success and failure, before the
                // result is inspected.
                dismissLoading();
                if (ResponseUtils.isResultDataSuccess(response)) {
                    // Only a response that ResponseUtils reports as successful reaches this
                    // unchecked cast of the body to a list of positions.
                    BaseResponse<List<ReturnCrewPositionBean>> baseResponse = (BaseResponse<List<ReturnCrewPositionBean>>) response.body();
                    showTrajectory(OnePlusUtils.getList(baseResponse.getData()));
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
    public void onResume() {
        super.onResume();
        mBinding.bmapView.onResume();
    }

    @Override
    public void onPause() {
        // Paused before super.onPause, the reverse of onResume, so the map stops before the
        // fragment does.
        mBinding.bmapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Releases the map view before the fragment drops its view hierarchy.
        mBinding.bmapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {

    }

    public void setData(String startTime, String endTime, String crewId, String crewName) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.crewId = crewId;
        // Before the binding exists, the values are only stored for the next loadData call. Once a
        // view is present, the trajectory is fetched right away.
        if (mBinding != null) {
            loadData();
        }
    }

    /**
     * 轨迹线 + 起点/终点标记 (列表按时间倒序: 第一条为终点, 最后一条为起点)
     */
    private void showTrajectory(List<ReturnCrewPositionBean> list) {
        BaiduMap baiduMap = mBinding.bmapView.getMap();
        // Removes the previous overlays, so each result replaces the drawing rather than adding to
        // it.
        baiduMap.clear();
        List<LatLng> points = new ArrayList<>();
        for (ReturnCrewPositionBean bean : list) {
            // Entries with an empty latitude or longitude are skipped. A non-numeric value makes
            // Double.parseDouble throw NumberFormatException.
            if (!TextUtils.isEmpty(bean.getLatitude()) && !TextUtils.isEmpty(bean.getLongitude())) {
                points.add(new LatLng(Double.parseDouble(bean.getLatitude()), Double.parseDouble(bean.getLongitude())));
            }
        }
        if (points.isEmpty()) {
            return;
        }
        // A line needs at least two points. A single point gets only the two markers, both on the
        // same spot.
        if (points.size() > 1) {
            baiduMap.addOverlay(new PolylineOptions().width(8)
                    .color(ContextCompat.getColor(mContext, R.color.color_1C6FFF)).points(points));
        }
        // Example: for points [A, B, C], the start marker goes on C, the end marker on A, and the
        // map centres on A.
        baiduMap.addOverlay(new MarkerOptions().position(points.get(points.size() - 1))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_trajectory_start)));
        baiduMap.addOverlay(new MarkerOptions().position(points.get(0))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_trajectory_end)));
        baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(points.get(0)));
    }
}
