/*
 * Callback reporting a quantity change together with its list position.
 */
package com.ixlalor.materialsupply.listener;

/**
 * description: GoodsAddReduceView数量加减事件
 **/
public interface GoodsAddReduceViewListener {

    void onAddReduce(int position, int num);
}
