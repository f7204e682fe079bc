// Stand-in for the Baidu map SDK (com.baidu.mapapi; a map renderer not rebuilt here): an empty view holding its BaiduMap.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap mBaiduMap = new BaiduMap();

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return mBaiduMap;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        mBaiduMap.clear();
    }
}
