/*
 * A path point stored through SportDataLineListConverter; speed has no getter, so outside this
 * class only the JSON column carries it.
 */
package com.lanremex.database.converter.bean;

import com.lanremex.database.bean.LatLngCoordinate;

/**
 * 轨迹点：坐标与该点速度（m/s）
 */
public class SportPathLineBean {

    private LatLngCoordinate latLng;
    private float speed;

    public SportPathLineBean(LatLngCoordinate latLng, float speed) {
        this.latLng = latLng;
        this.speed = speed;
    }

    public LatLngCoordinate getLatLng() {
        return latLng;
    }
}
