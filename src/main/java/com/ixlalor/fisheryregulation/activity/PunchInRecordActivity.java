/*
 * Shows a month calendar of punch-in records for the crew id held in PreferencesUtils, plus a list
 * of the records for one selected day. initData loads the current month's marks and today's list
 * using the system clock. After that, each calendar selection stores its year, month and day in
 * the fields, redraws the three month labels, and requests both the month's marks and that day's
 * list again. queryCalendar turns each returned record into a marked Calendar, and
 * queryCalendarDetail replaces the list adapter's data.
 */
package com.ixlalor.fisheryregulation.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.ixlalor.fisheryregulation.R;
import com.ixlalor.fisheryregulation.adapter.PunchInListAdapter;
import com.ixlalor.fisheryregulation.bean.ReturnCalendarBean;
import com.ixlalor.fisheryregulation.bean.ReturnPunchInBean;
import com.ixlalor.fisheryregulation.databinding.ActivityPunchInRecordBinding;
import com.ixlalor.fisheryregulation.okhttp.service.WorkbillService;
import com.ixlalor.networkrequest.bean.BaseResponse;
import com.ixlalor.networkrequest.listener.OnDataResultListener;
import com.ixlalor.networkrequest.utils.ResponseUtils;
import com.ixlalor.oneplusutils.base.activity.BaseActivity;
import com.ixlalor.oneplusutils.manager.AppManager;
import com.ixlalor.oneplusutils.utils.OnePlusUtils;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;
import com.ixlalor.oneplusutils.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class PunchInRecordActivity extends BaseActivity<ActivityPunchInRecordBinding>
        implements CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    /**
     * Date of the last selection, first taken from the calendar's current day; queryCalendar also
     * uses it to fill in parts missing from a returned clockTime.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Backing list given to the adapter in initData; queryCalendarDetail later reassigns this
     * field to each response's data.
     */
    private List<ReturnPunchInBean> punchInLists;
    private PunchInListAdapter punchInAdapter;

    @Override
    protected int getResLayoutId() {
        return R.layout.activity_punch_in_record;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.includeViewTitle.tvTitle.setText("打卡记录");
        mBinding.includeViewTitle.setOnClick(this);
        mBinding.setOnClick(this);

        mBinding.calendarView.setOnCalendarSelectListener(this);
        mBinding.calendarView.setOnYearChangeListener(this);
        // Seeding the fields here lets setTopText label the months before any date is chosen.
        mYear = mBinding.calendarView.getCurYear();
        mMonth = mBinding.calendarView.getCurMonth();
        mDay = mBinding.calendarView.getCurDay();

        setTopText();
    }

    @Override
    protected void initData() {
        punchInLists = new ArrayList<>();
        punchInAdapter = new PunchInListAdapter(punchInLists);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(punchInAdapter);

        // The first queries use the system clock, formatted as year-month and year-month-day, not
        // the fields read in initView.
        queryCalendar(TimeUtils.getSysDateTime("yyyy-MM"));
        queryCalendarDetail(TimeUtils.getSysDateTime("yyyy-MM-dd"));
    }

    /**
     * Writes the previous, current and next month numbers into the three labels, wrapping around
     * the year end: mMonth 1 gives 12, 1, 2 and mMonth 12 gives 11, 12, 1.
     */
    private void setTopText() {
        int valueLastMonth, valueCurrMonth, valueNextMonth;
        valueCurrMonth = mMonth;
        if (valueCurrMonth > 1 && valueCurrMonth <= 12) {
            valueLastMonth = valueCurrMonth - 1;
        } else if (valueCurrMonth <= 1) {
            valueLastMonth = 12;
        } else {
            valueLastMonth = valueCurrMonth;
        }
        if (valueCurrMonth >= 1 && valueCurrMonth < 12) {
            valueNextMonth = valueCurrMonth + 1;
        } else if (valueCurrMonth >= 12) {
            valueNextMonth = 1;
        } else {
            valueNextMonth = valueCurrMonth;
        }

        mBinding.tvLastMonth.setText(valueLastMonth+"月");
        mBinding.tvCurrMonth.setText(valueCurrMonth+"月");
        mBinding.tvNextMonth.setText(valueNextMonth+"月");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

    /**
     * Builds a Calendar for one day that carries a mark colour and mark text; queryCalendar calls
     * it for each record.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mYear = calendar.getYear();
        mMonth = calendar.getMonth();
        mDay = calendar.getDay();

        setTopText();
        queryCalendar((mYear + "-"+(mMonth < 10 ? "0"+mMonth : mMonth)));
        queryCalendarDetail((mYear + "-"+(mMonth < 10 ? "0"+mMonth : mMonth)+"-"+(mDay < 10 ? "0"+mDay : mDay)));

    }

    @Override
    public void onYearChange(int year) {

    }

    /**
     * Requests one month's records, with clockTime as a year-month string, and marks each returned
     * day on the calendar.
     */
    public void queryCalendar(String clockTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("clockTime", clockTime);
        map.put("crewId", PreferencesUtils.getInstance().getCrewId());
        WorkbillService.queryCalendar(map, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (ResponseUtils.isResultDataSuccess(response)) {
                    // The response body's data is cast to the record list before
                    // OnePlusUtils.getList receives it.
                    List<ReturnCalendarBean> calendarLists = OnePlusUtils.getList((List<ReturnCalendarBean>) ((BaseResponse)response.body()).getData());
                    Map<String, Calendar> map = new HashMap<>();
                    for (ReturnCalendarBean bean : calendarLists) {
                        int year, month, day;
                        // clockTime is split on '-', and each missing part falls back to the
                        // selected year, month or day; a part that is not a number makes
                        // Integer.parseInt throw NumberFormatException.
                        String[] times = bean.getClockTime().split("-");
                        if (times.length > 0) {
                            year = Integer.parseInt(times[0]);
                        } else {
                            year = mYear;
                        }
                        if (times.length > 1) {
                            month = Integer.parseInt(times[1]);
                        } else {
                            month = mMonth;
                        }
                        if (times.length > 2) {
                            day = Integer.parseInt(times[2]);
                        } else {
                            day = mDay;
                        }
                        // Records without the exception flag get the first colour and text, and
                        // flagged ones get the second; the map is keyed by the Calendar's string
                        // form, so a later record with the same key replaces an earlier one.
                        if (!bean.isIsException()) {
                            map.put(getSchemeCalendar(year, month, day, 0xffb8defe, "成").toString(), getSchemeCalendar(year, month, day, 0xffb8defe, "成"));
                        } else {
                            map.put(getSchemeCalendar(year, month, day, 0xfffeb8ba, "败").toString(), getSchemeCalendar(year, month, day, 0xfffeb8ba, "败"));
                        }
                    }
                    // The whole map of marks is handed to the calendar view in one call, after the
                    // loop.
                    mBinding.calendarView.setSchemeDate(map);
                }
            }

            @Override
            public void onFail(String msg) {
                dismissLoading();
                ResponseUtils.showErrorToast(true);
            }
        });
    }

    /**
     * Requests the records of one day, with clockTime as a year-month-day string, and shows them
     * in the list.
     */
    public void queryCalendarDetail(String clockTime) {
        Map<String, Object> map = new HashMap<>();
        map.put("clockTime", clockTime);
        map.put("crewId", PreferencesUtils.getInstance().getCrewId());
        WorkbillService.queryCalendarDetail(map, new OnDataResultListener() {
            @Override
            public void onSuccess(Response response) {
                dismissLoading();
                if (ResponseUtils.isResultDataSuccess(response)) {
                    BaseResponse body = (BaseResponse) response.body();
                    punchInLists = (List<ReturnPunchInBean>) body.getData();
                    // The adapter is created in initData, and this check skips the update when it
                    // does not exist yet.
                    if (punchInAdapter != null) {
                        punchInAdapter.setNewData(OnePlusUtils.getList(punchInLists));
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
}
