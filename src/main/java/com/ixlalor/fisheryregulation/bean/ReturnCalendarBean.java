/*
 * Holds one clock-in calendar entry: a clock time as text and an exception flag.
 */
package com.ixlalor.fisheryregulation.bean;

/**
 * 打卡日历
 */
public class ReturnCalendarBean {

    private String clockTime;
    private boolean isException;

    public String getClockTime() {
        return clockTime;
    }

    public boolean isIsException() {
        return isException;
    }
}
