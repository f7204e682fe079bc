/*
 * Receives each location fix from the Baidu location client and saves its latitude, longitude and
 * address string through the shared PreferencesUtils instance. It then shows the fix as the
 * my-location marker on the map of the MapView given to the constructor. Only the first fix after
 * construction also animates the map to that point; later fixes just move the marker. Each fix is
 * also logged as a multi-line summary.
 */
package com.ixlalor.crewtrajectory.bmap;

import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.ixlalor.oneplusutils.utils.PreferencesUtils;

public class MyLocationListener extends BDAbstractLocationListener {
    private MapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * Starts true so the first non-null fix recenters the map; it is cleared there and never set
     * back, so only a new listener recenters again.
     */
    private boolean isFirstLocate = true;

    public MyLocationListener(MapView mapView) {
        this.mMapView = mapView;
        mBaiduMap = mapView.getMap();
    }
    @Override
     public void onReceiveLocation(BDLocation location) {
        if (location == null) {
            return;
        }
        // Coordinates are stored as strings from String.valueOf, for example 31.23 becomes
        // "31.23"; these writes run before the map check below, so preferences are updated even
        // when no map is available.
        PreferencesUtils.getInstance().setLatitude(String.valueOf(location.getLatitude()));
        PreferencesUtils.getInstance().setLongitude(String.valueOf(location.getLongitude()));
        PreferencesUtils.getInstance().setLocationName(location.getAddrStr());
        //mapView 销毁后不在处理新接收的位置
        if (location == null || mMapView == null) {
            return;
        }
        if (isFirstLocate) {
            isFirstLocate = false;
            LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
            MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(ll);
            mBaiduMap.animateMapStatus(update);
        }
        // Accuracy comes from getRadius and the heading from getDirection, so the marker shows
        // both the accuracy circle and the direction of the fix.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                //  此处设置开发者获取到的方向信息，顺时针0-360
                .direction(location.getDirection())
                .latitude(location.getLatitude())
                .longitude(location.getLongitude())
                .build();


        mBaiduMap.setMyLocationData(locData);

        StringBuilder currentPosition = new StringBuilder();
        currentPosition.append("\n纬度：").append(location.getLatitude());
        currentPosition.append("\n经度：").append(location.getLongitude());
        currentPosition.append("\n状态码：").append(location.getLocType());
        currentPosition.append("\n国家：").append(location.getCountry());
        currentPosition.append("\n城市：").append(location.getCity());
        currentPosition.append("\n区：").append(location.getDistrict());
        currentPosition.append("\n街道：").append(location.getStreet());
        currentPosition.append("\n地址：").append(location.getAddrStr());
        Log.i("location", currentPosition.toString());
    }
}
