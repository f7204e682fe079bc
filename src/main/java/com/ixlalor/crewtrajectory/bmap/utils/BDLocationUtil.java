/*
 * Configures a given location client and starts it. The client is asked for bd09ll coordinates,
 * GPS and address details on a 60000 ms scan span, and results go to a newly registered
 * MyLocationListener.
 */
package com.ixlalor.crewtrajectory.bmap.utils;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.MapView;
import com.ixlalor.crewtrajectory.bmap.MyLocationListener;
import com.ixlalor.oneplusutils.ContextUtil;

/**
 * 百度定位: 定位结果由MyLocationListener保存
 */
public class BDLocationUtil {

    public static void setLocation(LocationClient locationClient) {
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setScanSpan(60000);
        option.setOpenGps(true);
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
        // The listener gets a new MapView built from the application context, not a view that is
        // on screen.
        locationClient.registerLocationListener(new MyLocationListener(new MapView(ContextUtil.getContext())));
        locationClient.start();
    }
}
