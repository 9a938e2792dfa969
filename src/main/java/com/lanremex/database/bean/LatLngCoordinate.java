/*
 * Plain mutable holder for one geographic point, stored as two public doubles with no range checks
 * on the values.
 */
package com.lanremex.database.bean;

/**
 * 地理坐标
 */
public class LatLngCoordinate {

    /**
     * 纬度
     */
    public double latitude;
    /**
     * 经度
     */
    public double longitude;


    public LatLngCoordinate() {
    }

    public LatLngCoordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

}
