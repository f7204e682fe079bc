/*
 * Read-only goods record: no setters or constructor exist, so fields stay at defaults unless
 * filled from outside.
 */
package com.ixlalor.materialsupply.bean;

/**
 * 商品
 */
public class ReturnGoodsBean {

    private int id;
    private String goodsName;
    private double price;
    private String imgId;

    public int getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getPrice() {
        return price;
    }

    public String getImgId() {
        return imgId;
    }
}
