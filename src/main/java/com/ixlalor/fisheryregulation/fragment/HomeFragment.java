/*
 * Builds a home screen from several independent server calls: a banner, a permission-filtered icon
 * grid, optional topic and enterprise panels, a two-tab statistics block, and paged notice and
 * industry-news lists. loadData starts every request one after another without waiting, and each
 * WorkbillService callback writes straight into the data-binding views and adapters, so sections
 * fill in whatever order the answers arrive. A single navigation response from queryIcon drives
 * the icon grid and, through statService, topIcService and entService, decides which panels show,
 * which tiles accept clicks and which URL prefixes onClick later opens. statType, the page
 * counters and the totals are shared by the click, scroll and network callbacks and decide whether
 * a response is displayed and whether another page is requested. Every web page opened here gets
 * its URL as a prefix or item URL followed by the stored refresh token and is shown in
 * WebViewActivity.
 */
package com.ixlalor.fisheryregulation.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.transformer.DepthPageTransformer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlalor.arouter.ArouterConstance;
import com.ixlalor.arouter.ArouterParams;
import com.ixlalor.fisheryregulation.Constanct;
import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.activity.MainActivity;
import com.ixlalor.fisheryregulation.activity.PunchInHomeActivity;
import com.ixlalor.fisheryregulation.activity.WebViewActivity;
import com.ixlalor.fisheryregulation.adapter.IndustryDynamicsAdapter;
import com.ixlalor.fisheryregulation.adapter.NavigationAdapter;
import com.ixlalor.fisheryregulation.adapter.NoticeAdapter;
import com.ixlalor.fisheryregulation.adapter.OverviewAdapter;
import com.ixlalor.fisheryregulation.bean.ReturnBannerBean;
import com.ixlalor.fisheryregulation.bean.ReturnDataStatPortBean;
import com.ixlalor.fisheryregulation.bean.ReturnDataStatShipBean;
import com.ixlalor.fisheryregulation.bean.ReturnNavigationBean;
import com.ixlalor.fisheryregulation.bean.ReturnNoticeBean;
import com.ixlalor.fisheryregulation.bean.ReturnOverviewBean;
import com.ixlalor.fisheryregulation.databinding.FragmentHomeBinding;
import com.ixlalor.fisheryregulation.enums.EnumEventType;
import com.ixlalor.fisheryregulation.enums.EnumType;
import com.ixlalor.fisheryregulation.okhttp.service.WorkbillService;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.networkrequest.listener.OnDataResultListener;
import com.ixlalor.networkrequest.utils.ResponseUtils;
import com.ixlalor.oneplusutils.base.fragment.BaseFragment;
import com.ixlalor.oneplusutils.utils.GlideUtils;
import com.ixlalor.oneplusutils.utils.OnePlusUtils;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;
import com.ixlalor.oneplusutils.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

/**
 * Serves as its own pull-to-refresh listener and as the item-click listener for all four list
 * adapters; onItemClick tells the lists apart by the adapter's class.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, Object> implements OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Holds only the fragment most recently built by getInstance.
     */
    private static HomeFragment fragment;

    /**
     * Each call builds a new fragment and overwrites the static reference, so two calls return two
     * different instances.
     */
    public static HomeFragment getInstance() {
        fragment = new HomeFragment();
        return fragment;
    }

    /**
     * Used both as the grid's column count and as an argument to NavigationAdapter, so the two
     * stay in step when it changes.
     */
    private final int spanCount = 4;
    private NavigationAdapter navigationAdapter;
    /**
     * Reassigned to adapter data or fresh response lists in several places; the adapter's own list
     * is what the screen shows.
     */
    private List<ReturnNavigationBean> navigationLists;
    private OverviewAdapter overviewAdapter;
    private List<ReturnOverviewBean> overviewLists;
    private NoticeAdapter noticeAdapter;
    private List<ReturnNoticeBean> noticeLists;
    private IndustryDynamicsAdapter dynamicsAdapter;
    private List<ReturnNoticeBean> dynamicsLists;

    /**
     * Page numbers start at 1 and grow by one per bottom-of-scroll load; the totals come from the
     * server and stop paging once the adapter holds that many items.
     */
    private int noticeStart = 1;
    private int noticeTotal = 0;
    private int dynamicsStart = 1;
    private int dynamicsTotal = 0;
    /**
     * Holds "1" for the fishing-boat tab or "2" for the port tab; queryShip and queryPort only
     * write their counts while it still matches, so a late answer for the other tab is dropped.
     */
    private String statType = "";//当前数据统计tab

    @Override
    protected int getResLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initArgs(Bundle args) {

    }

    @Override
    protected void initView() {
        // The refresh listener must be attached before the user can pull, so it is wired up first.
        initSmartRefreshLayout();
        mBinding.setOnClick(this::onClick);
        // These three panels stay hidden until the queryIcon response shows which of them the user
        // is allowed to see.
        mBinding.llStat.setVisibility(View.GONE);
        mBinding.llTopic.setVisibility(View.GONE);
        mBinding.llEnt.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Each adapter starts on a fresh empty list that is also stored in the matching field;
        // later responses replace or extend the adapter's data through setNewData or addData.
        navigationAdapter = new NavigationAdapter(navigationLists = new ArrayList<>(), spanCount);
        mBinding.rvNavigation.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        mBinding.rvNavigation.setAdapter(navigationAdapter);
        navigationAdapter.setOnItemClickListener(this);

        overviewAdapter = new OverviewAdapter(overviewLists = new ArrayList<>());
        // Overview items are laid out two per row, unlike the navigation grid which uses
        // spanCount.
        mBinding.rvOverview.setLayoutManager(new GridLayoutManager(mContext, 2));
        mBinding.rvOverview.setAdapter(overviewAdapter);
        overviewAdapter.setOnItemClickListener(this);

        noticeAdapter = new NoticeAdapter(noticeLists = new ArrayList<>());
        mBinding.rvNotice.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvNotice.setAdapter(noticeAdapter);
        noticeAdapter.setOnItemClickListener(this);

        dynamicsAdapter = new IndustryDynamicsAdapter(dynamicsLists = new ArrayList<>());
        mBinding.rvIndustryDynamics.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvIndustryDynamics.setAdapter(dynamicsAdapter);
        dynamicsAdapter.setOnItemClickListener(this);

        // Drives paging for both lists from the one outer scroll view, because the two
        // RecyclerViews sit inside it and do not scroll on their own.
        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // True only at the very bottom: with a child 2400 px tall and a viewport 1800 px
                // tall, it fires when scrollY is exactly 600.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // Notices are paged first; only when every notice is loaded (for example 25 of
                    // 25) does reaching the bottom request the next industry-news page.
                    if (noticeAdapter != null && noticeAdapter.getData().size() < noticeTotal) {
                        // Keeps the field on the adapter's list so later code sees the same items
                        // the screen shows.
                        noticeLists = noticeAdapter.getData();
                        noticeStart++;
                        queryNoticeList(noticeStart);
                    } else if (dynamicsAdapter != null) {
                        dynamicsLists = dynamicsAdapter.getData();
                        // With 10 items per page and a total of 23, pages 2 and 3 are requested;
                        // at 23 of 23 nothing more is asked for.
                        if (dynamicsLists.size() < dynamicsTotal) {
                            dynamicsStart++;
                            queryIndustryDynamicsList(dynamicsStart);
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Starts all home requests back to back; no call waits for another, and each callback
        // updates its own section independently.
        queryList();
        queryIcon();
        queryStat();
        // Every load, including a pull-to-refresh, selects the port tab again and fetches its
        // counts.
        setDataStatistics("2");
        // Resetting to page 1 makes the list callbacks replace the adapter data instead of
        // appending, so a refresh does not duplicate items.
        noticeStart = 1;
        queryNoticeList(1);
        dynamicsStart = 1;
        queryIndustryDynamicsList(1);
    }

    /**
     * URL prefixes for the four enterprise tiles, filled by entService from the eventContent of
     * items coded ENT_1 to ENT_4.
     */
    private String ENT_1 = "";
    private String ENT_2 = "";
    private String ENT_3 = "";
    private String ENT_4 = "";

    @Override
    public void onClick(View view) {
        // One Intent serves every branch; only the web-page branches give it a target class and
        // start it.
        Intent intent = new Intent();
        switch (view.getId()) {
            // The two statistics tabs only swap labels and request their own counts through
            // setDataStatistics.
            case R.id.ll_tab_fishing_boat://捕捞渔船 运输渔船 执行项目 正常生产
                setDataStatistics("1");
                break;
            case R.id.ll_tab_port://回港预报 锚地等候 卸货中 卸货完成
                setDataStatistics("2");
                break;
            // The topic tiles open fixed H5 pages from Constanct, with the refresh token appended
            // to the URL.
            case R.id.rl_inbound_dispatch://入境调遣
                intent.setClass(mContext, WebViewActivity.class);
                intent.putExtra("webTitle", "详情");
                intent.putExtra("webUrl", Constanct.PORTEXCHANGE_DETAIL_H5 + PreferencesUtils.getInstance().getRefreshToken());
                startActivity(intent);
                break;
            case R.id.rl_catch_reprint:
                intent.setClass(mContext, WebViewActivity.class);
                intent.putExtra("webTitle", "详情");
                intent.putExtra("webUrl", Constanct.PORTINFO_DETAIL_H5 + PreferencesUtils.getInstance().getRefreshToken());
                startActivity(intent);
                break;
            // The enterprise tiles open whatever prefix entService last stored for their code,
            // followed by the refresh token.
            case R.id.rl_ship_info://渔船
                intent.setClass(mContext, WebViewActivity.class);
                intent.putExtra("webTitle", "详情");
                intent.putExtra("webUrl", ENT_1 + PreferencesUtils.getInstance().getRefreshToken());
                startActivity(intent);
                break;
            case R.id.rl_project_info://作业项目
                intent.setClass(mContext, WebViewActivity.class);
                intent.putExtra("webTitle", "详情");
                intent.putExtra("webUrl", ENT_2 + PreferencesUtils.getInstance().getRefreshToken());
                startActivity(intent);
                break;
            case R.id.rl_video_monitor://视频监控
                intent.setClass(mContext, WebViewActivity.class);
                intent.putExtra("webTitle", "详情");
                intent.putExtra("webUrl", ENT_3 + PreferencesUtils.getInstance().getRefreshToken());
                startActivity(intent);
                break;
            case R.id.rl_crew_info://船员信息
                intent.setClass(mContext, WebViewActivity.class);
                intent.putExtra("webTitle", "详情");
                intent.putExtra("webUrl", ENT_4 + PreferencesUtils.getInstance().getRefreshToken());
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(final RefreshLayout refreshLayout) {
        // Waits one second before finishing the refresh animation and reloading every section.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception from finishing the refresh or reloading is caught and printed,
                    // so it does not leave this callback.
                    refreshLayout.finishRefresh();
                    loadData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each list has its own handling; the adapter class decides which branch runs.
        if (adapter instanceof NavigationAdapter) {
            navigationLists = adapter.getData();
            // Guards against a position past the end of the adapter data, for example a click
            // landing while a refresh swaps in a shorter list.
            if (!OnePlusUtils.getIsNotNullList(navigationLists) || navigationLists.size() <= position) {
                return;
            }

            String eventType = navigationLists.get(position).getEventType();
            String code = navigationLists.get(position).getCode();
            // Maps the event type string onto a number from 0 to 5; any unmatched type keeps -1
            // and the click does nothing.
            int cursor = -1;//游标标识
            switch (eventType) {
                case EnumEventType.EVENTTYPE_URL:
                    cursor = 0;
                    break;
                case EnumEventType.EVENTTYPE_TIP:
                    cursor = 1;
                    break;
                case EnumEventType.EVENTTYPE_TABURL:
                    cursor = 2;
                    break;
                case EnumEventType.EVENTTYPE_REQ:
                    cursor = 3;
                    break;
                case EnumEventType.EVENTTYPE_NATIVE:
                    cursor = 4;
                    break;
                case EnumEventType.EVENTTYPE_NO:
                    cursor = 5;
                    break;
                default:
                    break;
            }

            switch (cursor) {
                case 0:
                    String refreshToken = PreferencesUtils.getInstance().getRefreshToken();
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("webTitle", "详情");
                    // The item's eventContent is the page URL prefix, and the refresh token is
                    // appended directly after it.
                    intent.putExtra("webUrl", navigationLists.get(position).getEventContent() + refreshToken);
                    startActivity(intent);
                    break;
                case 1:
                    ToastUtils.showToast(navigationLists.get(position).getEventContent());
                    break;
                case 2:
                    // eventContent must be empty or a decimal integer: "2" switches MainActivity
                    // to bottom tab 2, an empty value goes to tab 0. The cast assumes the hosting
                    // activity is MainActivity.
                    String eventContent = navigationLists.get(position).getEventContent();//底部tab跳转索引
                    ((MainActivity) getActivity()).setCurrentItem(TextUtils.isEmpty(eventContent) ? 0 : Integer.parseInt(eventContent));
                    break;
                case 3:
                    // Among request-type items only the code "SOS" triggers a server call; any
                    // other code just shows a toast.
                    switch (code) {
                        case "SOS"://SOS
                            sosCall();
                            break;
                        default:
                            ToastUtils.showToast("暂无接口可调用哦");
                            break;
                    }
                    break;
                case 4:

                    // Native screens are picked by item code: two go through ARouter paths and
                    // SIGNIN starts PunchInHomeActivity directly.
                    switch (code) {
                        case "TRACK"://渔船轨迹
                            ARouter.getInstance().build(ArouterConstance.ACTIVITY_URL_CREWTRAJECTORY).navigation();
                            break;
                        case "SIGNIN"://签到
                            startActivity(new Intent(mContext, PunchInHomeActivity.class));
                            break;
                        case "SUPPLY"://物资补给
                            // Passes the item's eventContent to the supply screen as the ARouter
                            // SOURCE_TYPE string extra.
                            ARouter.getInstance().build(ArouterConstance.ACTIVITY_URL_LIFEMATERIALSUPPLY).withString(ArouterParams.SOURCE_TYPE, navigationLists.get(position).getEventContent()).navigation();
                            break;
                        default:
                            ToastUtils.showToast("跳转原生");
                            break;
                    }
                    break;
                // The no-action event type is matched on purpose so such items are clickable but
                // do nothing.
                case 5:

                    break;
                default:
                    break;
            }
        } else if (adapter instanceof OverviewAdapter) {
            // Overview items share the navigation event types, but here request-type items do
            // nothing and native-type items only show a toast.
            overviewLists = adapter.getData();
            if (!OnePlusUtils.getIsNotNullList(overviewLists) || overviewLists.size() <= position) {
                return;
            }

            String eventType = overviewLists.get(position).getEventType();
            int cursor = -1;//游标标识
            switch (eventType) {
                case EnumEventType.EVENTTYPE_URL:
                    cursor = 0;
                    break;
                case EnumEventType.EVENTTYPE_TIP:
                    cursor = 1;
                    break;
                case EnumEventType.EVENTTYPE_TABURL:
                    cursor = 2;
                    break;
                case EnumEventType.EVENTTYPE_REQ:
                    cursor = 3;
                    break;
                case EnumEventType.EVENTTYPE_NATIVE:
                    cursor = 4;
                    break;
                case EnumEventType.EVENTTYPE_NO:
                    cursor = 5;
                    break;
                default:
                    break;
            }

            switch (cursor) {
                case 0:
                    String refreshToken = PreferencesUtils.getInstance().getRefreshToken();
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("webTitle", "详情");
                    intent.putExtra("webUrl", overviewLists.get(position).getEventContent() + refreshToken);
                    startActivity(intent);
                    break;
                case 1:
                    ToastUtils.showToast(overviewLists.get(position).getEventContent());
                    break;
                case 2:
                    String eventContent = overviewLists.get(position).getEventContent();//底部tab跳转索引
                    ((MainActivity) getActivity()).setCurrentItem(TextUtils.isEmpty(eventContent) ? 0 : Integer.parseInt(eventContent));
                    break;
                case 3:
                    break;
                case 4:
                    ToastUtils.showToast("原生");
                    break;
                case 5:

                    break;
                default:
                    break;
            }
        } else if (adapter instanceof NoticeAdapter) {
            // Notice and industry-news items both open their own url field, with the refresh token
            // appended.
            noticeLists = adapter.getData();
            if (!OnePlusUtils.getIsNotNullList(noticeLists) || noticeLists.size() <= position) {
                return;
            }
            // Unlike the other web launches, no webTitle extra is set for list items.
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("webUrl", noticeLists.get(position).getUrl() + PreferencesUtils.getInstance().getRefreshToken());
            startActivity(intent);
        } else if (adapter instanceof IndustryDynamicsAdapter) {
            dynamicsLists = adapter.getData();
            if (!OnePlusUtils.getIsNotNullList(dynamicsLists) || dynamicsLists.size() <= position) {
                return;
            }
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("webUrl", dynamicsLists.get(position).getUrl() + PreferencesUtils.getInstance().getRefreshToken());
            startActivity(intent);
        }
    }


    private void initSmartRefreshLayout() {
        // Sets the refresh header and the content and footer behaviour after loading; onRefresh on
        // this fragment handles the pull gesture.
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true);
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        mBinding.refreshLayout.setOnRefreshListener(this);
    }

    private void setDataStatistics(String type) {
        // statType is stored before the switch, so any type other than "1" or "2" still changes it
        // but requests nothing.
        statType = type;
        switch (type) {
            case "1":
                mBinding.viewIndicatorFishingBoat.setVisibility(View.VISIBLE);
                mBinding.viewIndicatorPort.setVisibility(View.INVISIBLE);
                // The fishing-boat tab has only three figures, so the fourth column and its
                // divider are hidden.
                mBinding.viewLine3.setVisibility(View.GONE);
                mBinding.llTabContent4.setVisibility(View.GONE);

                mBinding.tvTabContentTitle1.setText("捕捞渔船");
                mBinding.tvTabContentTitle2.setText("运输渔船");
                mBinding.tvTabContentTitle3.setText("执行项目");
                mBinding.tvTabContentTitle4.setText("正常生产");

                // Figures are cleared before the request so numbers from the other tab never
                // appear under these titles while waiting.
                mBinding.tvTabContent1.setText("");
                mBinding.tvTabContent2.setText("");
                mBinding.tvTabContent3.setText("");
                mBinding.tvTabContent4.setText("");
                queryShip();
                break;
            case "2":
                mBinding.viewIndicatorFishingBoat.setVisibility(View.INVISIBLE);
                mBinding.viewIndicatorPort.setVisibility(View.VISIBLE);
                mBinding.viewLine3.setVisibility(View.VISIBLE);
                mBinding.llTabContent4.setVisibility(View.VISIBLE);

                mBinding.tvTabContentTitle1.setText("回港预报");
                mBinding.tvTabContentTitle2.setText("锚地等候");
                mBinding.tvTabContentTitle3.setText("卸货中");
                mBinding.tvTabContentTitle4.setText("卸货完成");

                mBinding.tvTabContent1.setText("");
                mBinding.tvTabContent2.setText("");
                mBinding.tvTabContent3.setText("");
                mBinding.tvTabContent4.setText("");
                queryPort();
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the items whose type equals queryType, whatever their isAuth value; TextUtils.equals
     * also treats two null types as equal.
     */
    private List<ReturnNavigationBean> getCurrTypeDatas(List<ReturnNavigationBean> originDatas, String queryType) {
        List<ReturnNavigationBean> target = new ArrayList<>();
        for (ReturnNavigationBean navigationBean : originDatas) {
            if (TextUtils.equals(navigationBean.getType(), queryType)) {
                target.add(navigationBean);
            }
        }
        return target;
    }

    /**
     * Keeps only items that match the type and have isAuth equal to 1: of three items of the
     * requested type with isAuth 1, 0, 1, two are returned.
     */
    private List<ReturnNavigationBean> getCurrTypeAuthDatas(List<ReturnNavigationBean> originDatas, String queryType) {
        List<ReturnNavigationBean> target = new ArrayList<>();
        for (ReturnNavigationBean navigationBean : originDatas) {
            String type = navigationBean.getType();
            int isAuth = navigationBean.getIsAuth();
            if (TextUtils.equals(type, queryType) && isAuth == 1) {
                target.add(navigationBean);
            }
        }
        return target;
    }

    /**
     * The statistics panel is shown only if at least one authorised item of the statistics type
     * exists.
     */
    private void statService(List<ReturnNavigationBean> returnNavigationBeans) {
        List<ReturnNavigationBean> datas = getCurrTypeAuthDatas(OnePlusUtils.getList(returnNavigationBeans), EnumType.TYPE_STAT);
        if (datas.size() > 0) {
            mBinding.llStat.setVisibility(View.VISIBLE);
        } else {
            mBinding.llStat.setVisibility(View.GONE);
        }
    }

    private void topIcService(List<ReturnNavigationBean> returnNavigationBeans) {
        List<ReturnNavigationBean> datas = getCurrTypeAuthDatas(OnePlusUtils.getList(returnNavigationBeans), EnumType.TYPE_TOPIC);
        if (datas.size() > 0) {
            mBinding.llTopic.setVisibility(View.VISIBLE);

            // Both tiles are disabled first and then re-enabled only for the codes present, so a
            // tile whose code drops out of a later response stops responding to clicks.
            mBinding.rlInboundDispatch.setClickable(false);
            mBinding.rlCatchReprint.setClickable(false);
            for (ReturnNavigationBean data : datas) {
                String code = data.getCode();
                switch (code) {
                    case "TOPIC_1":
                        mBinding.rlInboundDispatch.setClickable(true);
                        break;
                    case "TOPIC_2":
                        mBinding.rlCatchReprint.setClickable(true);
                        break;
                    default:
                        break;
                }
            }
        } else {
            mBinding.llTopic.setVisibility(View.GONE);
        }
    }

    /**
     * Works like topIcService, but besides enabling each tile it stores the tile's eventContent as
     * the URL prefix onClick opens.
     */
    private void entService(List<ReturnNavigationBean> returnNavigationBeans) {
        List<ReturnNavigationBean> datas = getCurrTypeAuthDatas(OnePlusUtils.getList(returnNavigationBeans), EnumType.TYPE_ENT);
        if (datas.size() > 0) {
            mBinding.llEnt.setVisibility(View.VISIBLE);

            // Resetting all four tiles before the loop means only codes in the current response
            // end up clickable.
            mBinding.rlShipInfo.setClickable(false);
            mBinding.rlProjectInfo.setClickable(false);
            mBinding.rlVideoMonitor.setClickable(false);
            mBinding.rlCrewInfo.setClickable(false);
            for (ReturnNavigationBean data : datas) {
                String code = data.getCode();
                String eventContent = data.getEventContent();
                switch (code) {
                    case "ENT_1":
                        mBinding.rlShipInfo.setClickable(true);
                        ENT_1 = eventContent;
                        break;
                    case "ENT_2":
                        mBinding.rlProjectInfo.setClickable(true);
                        ENT_2 = eventContent;
                        break;
                    case "ENT_3":
                        mBinding.rlVideoMonitor.setClickable(true);
                        ENT_3 = eventContent;
                        break;
                    case "ENT_4":
                        mBinding.rlCrewInfo.setClickable(true);
                        ENT_4 = eventContent;
                        break;
                    default:
                        break;
                }
            }
        } else {
            mBinding.llEnt.setVisibility(View.GONE);
        }
    }

    /**
     * 首页-广告
     */
    public void queryList() {
        // Fetches the banner images; the request sends an empty parameter map.
        WorkbillService.queryList(new HashMap<String, Object>(), new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                // Every callback in this fragment dismisses loading first, so this still happens
                // when the result check below returns early.
                dismissLoading();
                // A response that fails the result check is dropped without a toast; only onFail
                // shows an error.
                if (!ResponseUtils.isResultDataSuccess(response)) {
                    return;
                }

                BaseResponse baseResponse = (BaseResponse) response.body();
                List<ReturnBannerBean> lists = (List<ReturnBannerBean>) baseResponse.getData();
                // With no banner entries, only a background drawable is set and the banner is
                // never started.
                if (!OnePlusUtils.getIsNotNullList(lists)) {
                    mBinding.banner.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_bg_banner));
                    return;
                }

                // Image URLs are shown in the order the server returned the entries.
                List<String> imgs = new ArrayList<>();
                for (ReturnBannerBean bannerBean : lists) {
                    imgs.add(bannerBean.getAttachUrl());
                }
                // Images are loaded through GlideUtils with the same extra argument for every
                // slide.
                mBinding.banner.setImageLoader(new ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        GlideUtils.setGlideImgView(context, (String) path, imageView, 10);
                    }
                });
                // The second list is empty, so the slides carry no titles.
                mBinding.banner.update(imgs, new ArrayList());

                //设置轮播图片间隔时间
                mBinding.banner.setDelayTime(3000);
                mBinding.banner.setBannerStyle(1);
                mBinding.banner.setIndicatorGravity(6);
                //设置ViewPager切换效果
                mBinding.banner.setPageTransformer(true, new DepthPageTransformer());
                mBinding.banner.start();

            }

            @Override
            public void onFail(String errorMsg) {
                dismissLoading();
                ResponseUtils.showErrorToast(true);
            }
        });
    }

    /**
     * 首页-导航图标
     */
    public void queryIcon() {
        WorkbillService.queryIcon(new HashMap<String, Object>(), new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (!ResponseUtils.isResultDataSuccess(response)) {
                    return;
                }

                BaseResponse baseResponse = (BaseResponse) response.body();
                // One response holds items of several types; each consumer filters out its own
                // type and authorised items.
                List<ReturnNavigationBean> dataLists = (List<ReturnNavigationBean>) baseResponse.getData();
                // The grid shows only authorised icon-type items, so an item with isAuth other
                // than 1 never appears.
                navigationLists = getCurrTypeAuthDatas(OnePlusUtils.getList(dataLists), EnumType.TYPE_ICON);
                if (navigationAdapter != null) {
                    navigationAdapter.setNewData(OnePlusUtils.getList(navigationLists));
                }

                // The whole navigation block is hidden when no authorised icon remains.
                mBinding.rlNavigation.setVisibility(OnePlusUtils.getIsNotNullList(navigationLists) ? View.VISIBLE : View.GONE);

                // The same unfiltered response data goes to the three panel builders, each of
                // which picks its own type.
                statService((List<ReturnNavigationBean>) baseResponse.getData());
                topIcService((List<ReturnNavigationBean>) baseResponse.getData());
                entService((List<ReturnNavigationBean>) baseResponse.getData());
            }

            @Override
            public void onFail(String errorMsg) {
                dismissLoading();
                ResponseUtils.showErrorToast(true);
            }
        });
    }

    /**
     * 首页-统计
     */
    public void queryStat() {
        WorkbillService.queryStat(new HashMap<String, Object>(), new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (!ResponseUtils.isResultDataSuccess(response)) {
                    return;
                }

                BaseResponse baseResponse = (BaseResponse) response.body();
                // The overview adapter is filled from this response and its click handling is
                // wired in onItemClick.
                overviewLists = (List<ReturnOverviewBean>) baseResponse.getData();
                if (overviewAdapter != null) {
                    overviewAdapter.setNewData(OnePlusUtils.getList(overviewLists));
                }

                // The overview block is set to GONE after every successful response, whatever the
                // list holds.
                mBinding.rlOverview.setVisibility(View.GONE);
            }

            @Override
            public void onFail(String errorMsg) {
                dismissLoading();
                ResponseUtils.showErrorToast(true);
            }
        });
    }

    /**
     * 首页-数据统计-捕捞渔船 运输渔船 执行项目 正常生产
     */
    public void queryShip() {
        WorkbillService.queryShip(new HashMap<String, Object>(), new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (!ResponseUtils.isResultDataSuccess(response)) {
                    return;
                }

                BaseResponse baseResponse = (BaseResponse) response.body();
                ReturnDataStatShipBean loadDatas = (ReturnDataStatShipBean) baseResponse.getData();
                // Counts are written only when data is present and the fishing-boat tab is still
                // selected.
                if (loadDatas != null && "1".equals(statType)) {
                    mBinding.viewIndicatorFishingBoat.setVisibility(View.VISIBLE);
                    mBinding.viewIndicatorPort.setVisibility(View.INVISIBLE);
                    mBinding.viewLine3.setVisibility(View.GONE);
                    mBinding.llTabContent4.setVisibility(View.GONE);

                    mBinding.tvTabContentTitle1.setText("捕捞渔船");
                    mBinding.tvTabContentTitle2.setText("运输渔船");
                    mBinding.tvTabContentTitle3.setText("执行项目");
                    mBinding.tvTabContentTitle4.setText("正常生产");

                    mBinding.tvTabContent1.setText(String.valueOf(loadDatas.getTrawlCount()));
                    mBinding.tvTabContent2.setText(String.valueOf(loadDatas.getCargoCount()));
                    mBinding.tvTabContent3.setText(String.valueOf(loadDatas.getInProjectCount()));
                    // The fourth figure is fixed at 0; its column is hidden while this tab is
                    // selected.
                    mBinding.tvTabContent4.setText("0");
                }
            }

            @Override
            public void onFail(String errorMsg) {
                dismissLoading();
                ResponseUtils.showErrorToast(true);
            }
        });
    }

    /**
     * 首页-数据统计-回港预报 锚地等候 卸货中 卸货完成
     */
    public void queryPort() {
        WorkbillService.queryPort(new HashMap<String, Object>(), new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (!ResponseUtils.isResultDataSuccess(response)) {
                    return;
                }

                BaseResponse baseResponse = (BaseResponse) response.body();
                ReturnDataStatPortBean loadDatas = (ReturnDataStatPortBean) baseResponse.getData();
                // Counts are written only when data is present and the port tab is still selected.
                if (loadDatas != null && "2".equals(statType)) {
                    mBinding.viewIndicatorFishingBoat.setVisibility(View.INVISIBLE);
                    mBinding.viewIndicatorPort.setVisibility(View.VISIBLE);
                    mBinding.viewLine3.setVisibility(View.VISIBLE);
                    mBinding.llTabContent4.setVisibility(View.VISIBLE);

                    mBinding.tvTabContentTitle1.setText("回港预报");
                    mBinding.tvTabContentTitle2.setText("锚地等候");
                    mBinding.tvTabContentTitle3.setText("卸货中");
                    mBinding.tvTabContentTitle4.setText("卸货完成");

                    mBinding.tvTabContent1.setText(String.valueOf(loadDatas.getApplyCount()));
                    mBinding.tvTabContent2.setText(String.valueOf(loadDatas.getWaitCount()));
                    mBinding.tvTabContent3.setText(String.valueOf(loadDatas.getUnloadCount()));
                    mBinding.tvTabContent4.setText(String.valueOf(loadDatas.getEndUnloadCount()));
                }
            }

            @Override
            public void onFail(String errorMsg) {
                dismissLoading();
                ResponseUtils.showErrorToast(true);
            }
        });
    }

    /**
     * 首页-通知公告
     */
    public void queryNoticeList(int page) {
        // Asks for page-based results of 10 items with the total count included; type "1" selects
        // notices, while the industry list uses type "2".
        Map<String, Object> params = new HashMap<>();
        params.put("queryPage", page);
        params.put("querySize", 10);
        params.put("queryType", "QUERY_PAGE");
        params.put("queryTotal", true);
        params.put("type", "1");
        WorkbillService.queryNoticeList(params, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (!ResponseUtils.isResultDataSuccess(response)) {
                    return;
                }

                BaseResponse baseResponse = (BaseResponse) response.body();
                // The total is refreshed on every page and caps how far the scroll listener keeps
                // paging.
                noticeTotal = baseResponse.getTotal();
                noticeLists = (List<ReturnNoticeBean>) baseResponse.getData();
                if (noticeAdapter != null) {
                    // Page 1 replaces the adapter data and later pages append, which is why
                    // loadData resets the counter before calling with 1.
                    if (page > 1) {
                        noticeAdapter.addData(OnePlusUtils.getList(noticeLists));
                    } else {
                        noticeAdapter.setNewData(OnePlusUtils.getList(noticeLists));
                    }
                    // Visibility follows everything loaded so far, not just this page, so an empty
                    // later page does not hide the list.
                    mBinding.rvNotice.setVisibility(OnePlusUtils.getIsNotNullList(noticeAdapter.getData()) ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                dismissLoading();
                ResponseUtils.showErrorToast(true);
            }
        });
    }

    /**
     * 首页-行业动态
     */
    public void queryIndustryDynamicsList(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("queryPage", page);
        params.put("querySize", 10);
        params.put("queryType", "QUERY_PAGE");
        params.put("queryTotal", true);
        params.put("type", "2");
        WorkbillService.queryIndustryDynamicsList(params, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (!ResponseUtils.isResultDataSuccess(response)) {
                    return;
                }

                BaseResponse baseResponse = (BaseResponse) response.body();
                // Same paging rules as queryNoticeList, tracked with the industry-news total and
                // counter.
                dynamicsTotal = baseResponse.getTotal();
                dynamicsLists = (List<ReturnNoticeBean>) baseResponse.getData();
                if (dynamicsAdapter != null) {
                    if (page > 1) {
                        dynamicsAdapter.addData(OnePlusUtils.getList(dynamicsLists));
                    } else {
                        dynamicsAdapter.setNewData(OnePlusUtils.getList(dynamicsLists));
                    }
                    mBinding.rvIndustryDynamics.setVisibility(OnePlusUtils.getIsNotNullList(dynamicsAdapter.getData()) ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onFail(String errorMsg) {
                dismissLoading();
                ResponseUtils.showErrorToast(true);
            }
        });
    }


    /**
     * SOS
     */
    public void sosCall() {
        WorkbillService.sosCall(new HashMap<String, Object>(), new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (!ResponseUtils.isResultDataSuccess(response)) {
                    return;
                }

                BaseResponse baseResponse = (BaseResponse) response.body();
                // The server message is shown only when the data is a non-empty String; any other
                // result is silently ignored.
                if (baseResponse.getData() instanceof String) {
                    String tooltip = (String) baseResponse.getData();
                    if (!TextUtils.isEmpty(tooltip)) {
                        ToastUtils.showToast(tooltip);
                    }
                }
            }

            @Override
            public void onFail(String errorMsg) {
                dismissLoading();
                ResponseUtils.showErrorToast(true);
            }
        });
    }
}
