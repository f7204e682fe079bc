/*
 * Holds one clock-in record: an attachment URL, the clock time as a long, the clock point name,
 * and a status string.
 */
package com.ixlalor.fisheryregulation.bean;

/**
 * 打卡记录
 */
public class ReturnPunchInBean {

    private String attachUrl;
    private long clockTime;
    private String clockPoint;
    private String status;

    public String getAttachUrl() {
        return attachUrl;
    }

    public long getClockTime() {
        return clockTime;
    }

    public String getClockPoint() {
        return clockPoint;
    }

    public String getStatus() {
        return status;
    }
}
