/*
 * Identifies one crew member by id and name, along with the id of their ship and of an attachment.
 */
package com.ixlalor.fisheryregulation.bean;

/**
 * 船员详情
 */
public class ReturnCrewBean {

    private int shipId;
    private int crewId;
    private String crewName;
    private int attachId;

    public int getShipId() {
        return shipId;
    }

    public int getCrewId() {
        return crewId;
    }

    public String getCrewName() {
        return crewName;
    }

    public int getAttachId() {
        return attachId;
    }
}
