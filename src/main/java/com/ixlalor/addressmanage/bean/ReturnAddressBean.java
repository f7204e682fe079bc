/*
 * Holds one receiving address as the server returns it. It has an id, receiver, phone, ship,
 * enterprise, region and a default flag. Only isDefault has a setter.
 */
package com.ixlalor.addressmanage.bean;

/**
 * 收货地址
 */
public class ReturnAddressBean {

    private int id;
    private String receiver;
    private String phone;
    private String shipName;
    private String enterpriseName;
    private String region;
    /**
     * Compared against the string Y; any other value, null included, counts as not default.
     */
    private String isDefault;

    public int getId() {
        return id;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getPhone() {
        return phone;
    }

    public String getShipName() {
        return shipName;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public String getRegion() {
        return region;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
