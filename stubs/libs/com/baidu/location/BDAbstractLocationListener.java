// Stand-in for the Baidu location SDK (com.baidu.location; a location service not rebuilt here): told each location.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
