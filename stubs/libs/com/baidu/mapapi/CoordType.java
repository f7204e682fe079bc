// Stand-in for the Baidu map SDK (com.baidu.mapapi; a map renderer not rebuilt here): the coordinate system names.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
