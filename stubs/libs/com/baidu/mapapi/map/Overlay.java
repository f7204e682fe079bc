// Stand-in for the Baidu map SDK (com.baidu.mapapi; a map renderer not rebuilt here): something added on the map.
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap map;

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }
}
