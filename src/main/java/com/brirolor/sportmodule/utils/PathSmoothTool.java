/*
 * Holds a trajectory-smoothing intensity, which is 3 until setIntensity changes it.
 */
package com.brirolor.sportmodule.utils;

/**
 * 轨迹平滑工具
 */
public class PathSmoothTool {

    private int mIntensity = 3;

    public void setIntensity(int mIntensity) {
        this.mIntensity = mIntensity;
    }
}
