/*
 * Holds one recorded crew position: a collect time as a long, a point name, and latitude and
 * longitude kept as strings.
 */
package com.ixlalor.crewtrajectory.bean;

/**
 * 船员位置
 */
public class ReturnCrewPositionBean {

    private long collectTime;
    private String pointName;
    private String latitude;
    private String longitude;

    public long getCollectTime() {
        return collectTime;
    }

    public String getPointName() {
        return pointName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
