/*
 * Lets the user pick a ship and then a crew member from drop-down popups filled by two server
 * queries, and a start and end time from date pickers, then pushes the chosen crew id, name and
 * time range into a map tab and a list tab. Focusing or typing in the ship or crew field runs the
 * matching query, and a non-empty result opens a popup below the field row. Clicking a popup item
 * writes the choice back into the fields. The shared isClickItem flag keeps the text watchers from
 * firing another query while that text is set. Choosing a ship clears the crew and reloads crews
 * for that ship. Choosing a crew or a time calls notifyChildData.
 */
package com.ixlalor.crewtrajectory.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.ixlalor.crewtrajectory.R;
import com.ixlalor.crewtrajectory.adapter.PopUpWindowAdapter;
import com.ixlalor.crewtrajectory.bean.ReturnPullDownBean;
import com.ixlalor.crewtrajectory.databinding.ActivityCrewTrajectoryBinding;
import com.ixlalor.crewtrajectory.fragment.CrewTrajectoryListFragment;
import com.ixlalor.crewtrajectory.fragment.CrewTrajectoryMapFragment;
import com.ixlalor.crewtrajectory.okhttp.service.UserService;
import com.ixlalor.arouter.ArouterConstance;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.networkrequest.listener.OnDataResultListener;
import com.ixlalor.networkrequest.utils.ResponseUtils;
import com.ixlalor.oneplusutils.adapter.TabPagerAdapter;
import com.ixlalor.oneplusutils.base.activity.BaseActivity;
import com.ixlalor.oneplusutils.base.fragment.BaseFragment;
import com.ixlalor.oneplusutils.manager.AppManager;
import com.ixlalor.oneplusutils.utils.DataConversionUtils;
import com.ixlalor.oneplusutils.utils.OnePlusUtils;
import com.ixlalor.oneplusutils.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

@Route(path = ArouterConstance.ACTIVITY_URL_CREWTRAJECTORY)
public class CrewTrajectoryActivity extends BaseActivity<ActivityCrewTrajectoryBinding> {

    /**
     * Parallel lists: index 0 is the map tab and index 1 the list tab, and notifyChildData casts
     * by these positions.
     */
    private List<String> titles = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();
    private TabPagerAdapter pagerAdapter;

    /**
     * Empty until a ship is picked from the popup, and sent as-is in the crew query.
     */
    private String shipId = "";
    private String shipName = "";
    private String crewId = "";
    private String crewName = "";
    /**
     * True from a popup item click until one of the two fields gains focus again. While true, text
     * set by code does not start a new query.
     */
    private boolean isClickItem = false;
    /**
     * Keeps the popup shown last so the next one can dismiss it before opening.
     */
    private PopupWindow mPopupWindow;

    @Override
    protected int getResLayoutId() {
        return R.layout.activity_crew_trajectory;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.includeViewTitle.tvTitle.setText("船员轨迹");
        mBinding.includeViewTitle.setOnClick(this);
        mBinding.setOnClick(this);

        // Gaining focus clears the flag, so edits from here on count as user input, and shows the
        // list for the current filter at once.
        mBinding.tvShipName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                isClickItem = false;
                queryPullDownList();
            }
        });
        mBinding.tvCrewName.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                isClickItem = false;
                crewList();
            }
        });
        mBinding.tvShipName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only user edits update the filter and re-query; text set after a popup click is
                // skipped because the flag is already true.
                if (!isClickItem) {
                    shipName = s.toString();
                    queryPullDownList();
                }
            }
        });
        mBinding.tvCrewName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isClickItem) {
                    crewName = s.toString();
                    crewList();
                }
            }
        });
    }

    @Override
    protected void initData() {
        //tabLayout text
        titles.add("地图");
        titles.add("列表");

        //fragment
        fragments.add(CrewTrajectoryMapFragment.getInstance());
        fragments.add(CrewTrajectoryListFragment.getInstance());
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mBinding.vpContent.setAdapter(pagerAdapter);
        // A limit equal to the tab count (2) keeps both pages alive, so setData can reach the tab
        // that is not shown.
        mBinding.vpContent.setOffscreenPageLimit(fragments.size());
        mBinding.vpContent.setCurrentItem(0);
        mBinding.tabLayout.setViewPager(mBinding.vpContent);
    }

    /**
     * type 1 builds the crew list and any other value builds the ship list; the adapter gets the
     * same type to choose which name to show.
     */
    private void initPopUpWindow(int type, List<ReturnPullDownBean> list) {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();//关闭上一次的下拉框
        }
        View popView = LayoutInflater.from(mContext).inflate(R.layout.view_popupwindow_layout, null);
        PopupWindow popupWindow = new PopupWindow(mContext);
        mPopupWindow = popupWindow;
        popupWindow.setContentView(popView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set with outside touch enabled so a tap outside the popup
        // closes it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(() -> {
        });
        RecyclerView recyclerView = popView.findViewById(R.id.rv_popwindow);
        PopUpWindowAdapter adapter = new PopUpWindowAdapter(type, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // Guards against a click position past the end of the list that built this popup.
            if (list.size() > position) {
                popupWindow.dismiss();
                // Set before any setText below so both text watchers ignore those changes.
                isClickItem = true;
                // Moves focus off the text fields so the next tap on a field fires its focus
                // listener again.
                mBinding.llShipCrew.requestFocus();
                hideSoftInput();
                ReturnPullDownBean returnPullDownBean = list.get(position);
                if (type == 1) {
                    mBinding.tvCrewName.setText(returnPullDownBean.getCrewName());
                    crewId = returnPullDownBean.getId() + "";
                    crewName = returnPullDownBean.getCrewName();
                    notifyChildData();
                } else {
                    // Picking a ship clears the crew first; with the flag set, clearing the text
                    // does not trigger a crew query.
                    mBinding.tvCrewName.setText("");
                    crewId = "";
                    crewName = "";
                    mBinding.tvShipName.setText(returnPullDownBean.getShipName());
                    shipId = returnPullDownBean.getId() + "";
                    // crewName is now empty, so this asks for all crews of the new shipId.
                    crewList();
                }
            }
        });
        recyclerView.setOnClickListener(v -> popupWindow.dismiss());
        // Anchored under the ship/crew row, 10dp lower.
        popupWindow.showAsDropDown(mBinding.llShipCrew, 0, DataConversionUtils.dp2px(mContext, 10f));

    }

    /**
     * Sends the time text as currently shown, which is empty before a pick, plus the crew id and
     * name, to both tabs. If the fragment list is too short it falls back to getInstance.
     */
    private void notifyChildData() {
        CrewTrajectoryMapFragment mapFragment = OnePlusUtils.getIsNotNullList(fragments) ? (CrewTrajectoryMapFragment) fragments.get(0) :
                CrewTrajectoryMapFragment.getInstance();
        mapFragment.setData(mBinding.tvStartTime.getText().toString(), mBinding.tvEndTime.getText().toString(), crewId, crewName);

        CrewTrajectoryListFragment listFragment = OnePlusUtils.getIsNotNullList(fragments) && fragments.size() > 1 ?
                ((CrewTrajectoryListFragment) fragments.get(1)) : CrewTrajectoryListFragment.getInstance();
        listFragment.setData(mBinding.tvStartTime.getText().toString(), mBinding.tvEndTime.getText().toString(), crewId, crewName);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            AppManager.getAppManager().finishActivity();
        } else if (v.getId() == R.id.ll_ship_name) {
            queryPullDownList();
        } else if (v.getId() == R.id.ll_crew_name) {
            crewList();
        } else if (v.getId() == R.id.ll_start_time) {
            // Focus moves off the text fields before the picker opens.
            mBinding.llShipCrew.requestFocus();
            TimePickerBuilder builder = new TimePickerBuilder(mContext, (date, view) -> {
                // The formatted string becomes the field text, and notifyChildData reads that text
                // back.
                String returnTime = TimeUtils.dateToStrLong(date);
                mBinding.tvStartTime.setText(returnTime);
                notifyChildData();
            });
            builder.setCancelColor(ContextCompat.getColor(mContext, R.color.color_1C6FFF));
            builder.setSubmitColor(ContextCompat.getColor(mContext, R.color.color_1C6FFF));
            builder.build().show();
        } else if (v.getId() == R.id.ll_end_time) {
            TimePickerBuilder builder = new TimePickerBuilder(mContext, (date, view) -> {
                String returnTime = TimeUtils.dateToStrLong(date);
                mBinding.tvEndTime.setText(returnTime);
                notifyChildData();
            });
            builder.setCancelColor(ContextCompat.getColor(mContext, R.color.color_1C6FFF));
            builder.setSubmitColor(ContextCompat.getColor(mContext, R.color.color_1C6FFF));
            builder.build().show();
        }
    }

    /**
     * Asks for ship names matching the typed shipName, using page 1 with a size of 1000000 so
     * everything comes back on one page.
     */
    public void queryPullDownList() {
        Map<String, Object> map = new HashMap<>();
        map.put("shipName", shipName);
        map.put("queryPage", 1);
        map.put("querySize", 1000000);
        map.put("queryType", "QUERY_PAGE");
        UserService.queryPullDownList(map, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (ResponseUtils.isResultDataSuccess(response)) {
                    BaseResponse<List<ReturnPullDownBean>> baseResponse = (BaseResponse<List<ReturnPullDownBean>>) response.body();
                    List<ReturnPullDownBean> list = baseResponse.getData();
                    // A null or empty result opens no new popup; any popup already open stays as
                    // it was.
                    if (OnePlusUtils.getIsNotNullList(list)) {
                        initPopUpWindow(0, list);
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

    /**
     * Asks for crews filtered by the selected shipId and the typed crewName, and shows them in a
     * type 1 popup.
     */
    public void crewList() {
        Map<String, Object> map = new HashMap<>();
        map.put("shipId", shipId);
        map.put("crewName", crewName);
        UserService.crewList(map, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (ResponseUtils.isResultDataSuccess(response)) {
                    BaseResponse<List<ReturnPullDownBean>> baseResponse = (BaseResponse<List<ReturnPullDownBean>>) response.body();
                    List<ReturnPullDownBean> list = baseResponse.getData();
                    if (OnePlusUtils.getIsNotNullList(list)) {
                        initPopUpWindow(1, list);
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

}
