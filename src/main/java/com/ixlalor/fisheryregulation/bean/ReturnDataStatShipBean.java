/*
 * Holds vessel statistics as three integer counts: trawl, cargo, and in-project.
 */
package com.ixlalor.fisheryregulation.bean;

/**
 * 渔船数据统计
 */
public class ReturnDataStatShipBean {

    private int trawlCount;
    private int cargoCount;
    private int inProjectCount;

    public int getTrawlCount() {
        return trawlCount;
    }

    public int getCargoCount() {
        return cargoCount;
    }

    public int getInProjectCount() {
        return inProjectCount;
    }
}
