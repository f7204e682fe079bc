// Stand-in for the Baidu location SDK (com.baidu.location; a location service not rebuilt here): one location, made by LocationClient from Android's
// last known location and, for the address, Android's Geocoder.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;

    double latitude = 4.9E-324;
    double longitude = 4.9E-324;
    float radius;
    float direction = -1;
    int locType = TypeCriteriaException;
    String addrStr;
    String country;
    String province;
    String city;
    String district;
    String street;
    String locationDescribe;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }

    public int getLocType() {
        return locType;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }
}
