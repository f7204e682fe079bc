/*
 * Holds port departure statistics as four integer counts: applied, waiting, unloading and finished
 * unloading. Each count is used as it is, with no total worked out.
 */
package com.ixlalor.fisheryregulation.bean;

/**
 * 人员出港数据统计
 */
public class ReturnDataStatPortBean {

    private int applyCount;
    private int waitCount;
    private int unloadCount;
    private int endUnloadCount;

    public int getApplyCount() {
        return applyCount;
    }

    public int getWaitCount() {
        return waitCount;
    }

    public int getUnloadCount() {
        return unloadCount;
    }

    public int getEndUnloadCount() {
        return endUnloadCount;
    }
}
