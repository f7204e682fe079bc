/*
 * Holds one cart item for returning goods: id, name, unit price, quantity and image id, all
 * read-only through getters, plus a choose flag.
 */
package com.ixlalor.materialsupply.bean;

/**
 * 购物车商品
 */
public class ReturnGoodsCartBean {

    private int id;
    private String goodsName;
    private double price;
    private int count;
    private String imgId;
    private boolean choose;

    public int getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getPrice() {
        return price;
    }

    public int getCount() {
        return count;
    }

    public String getImgId() {
        return imgId;
    }

    public boolean isChoose() {
        return choose;
    }

    /**
     * The only setter, so choose is the one field callers can change here.
     */
    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
