// Stand-in for CalendarView (com.haibin.calendarview, not served here): one month at a time as a grid of days under a
// week bar (Sunday first). Tapping a day selects it; a horizontal fling (or scrollToNext/scrollToPre) shows the next or
// previous month and selects its first day (today in the current month). Days given by setSchemeDate show their scheme
// text on their scheme color.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private final java.util.Calendar mToday = java.util.Calendar.getInstance();
    private final LinearLayout mMonthView;
    private final GestureDetector mGestureDetector;
    private Map<String, Calendar> mSchemeDates = new HashMap<>();
    private int mShownYear;
    private int mShownMonth;
    private Calendar mSelected;
    private OnCalendarSelectListener mSelectListener;
    private OnYearChangeListener mYearChangeListener;

    public interface OnCalendarSelectListener {
        /**
         * Never called here, as this view has no date range; the library calls it when a day
         * outside the range set on the view is chosen.
         */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout weekBar = new LinearLayout(context);
        for (String week : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            weekBar.addView(cell(week), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekBar);
        mMonthView = new LinearLayout(context);
        mMonthView.setOrientation(VERTICAL);
        addView(mMonthView);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                if (velocityX < 0) {
                    scrollToNext();
                } else {
                    scrollToPre();
                }
                return true;
            }
        });
        mSelected = day(getCurYear(), getCurMonth(), getCurDay());
        showMonth(getCurYear(), getCurMonth());
    }

    public int getCurYear() {
        return mToday.get(java.util.Calendar.YEAR);
    }

    public int getCurMonth() {
        return mToday.get(java.util.Calendar.MONTH) + 1;
    }

    public int getCurDay() {
        return mToday.get(java.util.Calendar.DAY_OF_MONTH);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearChangeListener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mSchemeDates = schemeDates == null ? new HashMap<String, Calendar>() : schemeDates;
        showMonth(mShownYear, mShownMonth);
    }

    public void scrollToNext() {
        moveMonth(1);
    }

    public void scrollToPre() {
        moveMonth(-1);
    }

    private void moveMonth(int delta) {
        int yearBefore = mShownYear;
        int index = mShownYear * 12 + mShownMonth - 1 + delta;
        int year = index / 12;
        int month = index % 12 + 1;
        boolean current = year == getCurYear() && month == getCurMonth();
        select(day(year, month, current ? getCurDay() : 1), false);
        if (year != yearBefore && mYearChangeListener != null) {
            mYearChangeListener.onYearChange(year);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void select(Calendar calendar, boolean isClick) {
        mSelected = calendar;
        showMonth(calendar.getYear(), calendar.getMonth());
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(calendar, isClick);
        }
    }

    private static Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        return view;
    }

    private void showMonth(int year, int month) {
        mShownYear = year;
        mShownMonth = month;
        mMonthView.removeAllViews();
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int i = 0; i < 42; i++) {
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                mMonthView.addView(row);
            }
            int dayOfMonth = i - offset + 1;
            TextView view = cell("");
            // Cells outside the shown month stay blank and unclickable, whereas the library by
            // default also shows the neighbouring months' days.
            if (dayOfMonth >= 1 && dayOfMonth <= days) {
                final Calendar calendar = day(year, month, dayOfMonth);
                Calendar scheme = mSchemeDates.get(calendar.toString());
                view.setText(scheme == null || scheme.getScheme() == null ? String.valueOf(dayOfMonth) : dayOfMonth + "\n" + scheme.getScheme());
                GradientDrawable background = new GradientDrawable();
                background.setColor(scheme == null ? Color.TRANSPARENT : scheme.getSchemeColor());
                if (calendar.toString().equals(mSelected.toString())) {
                    view.setSelected(true);
                    background.setStroke((int) (2 * getResources().getDisplayMetrics().density), 0xFF046CEA);
                }
                view.setBackground(background);
                view.setOnClickListener(v -> select(calendar, true));
            }
            row.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
