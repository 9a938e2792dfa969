/*
 * Helpers for the sport screens. They format durations and paces as text, and measure the distance
 * between map points with Location.distanceBetween, which getDistance sums along a path. They also
 * build Google Maps marker options from a bitmap and check whether the GPS provider is enabled.
 */
package com.brirolor.sportmodule.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class SportUtils {

    /**
     * One shared DecimalFormat with US symbols, so the decimal separator is always a dot.
     * getDecimalFormat rewrites its pattern on each call, so a pattern one caller sets is replaced
     * by the next caller's.
     */
    private final static DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));

    public static DecimalFormat getDecimalFormat(String pattern) {
        decimalFormat.applyPattern(pattern);
        return decimalFormat;
    }

    /**
     * 秒 -> HH:mm:ss
     */
    public static String formatDuration(long seconds) {
        // For example, 3725 s gives 01:02:05. Hours are not capped at 24: 90000 s gives 25:00:00.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * 配速（分钟/公里）-> 5'30''
     */
    public static String formatMinuteSecond(float minutes) {
        // Catches NaN and infinite input, such as the result of a division by zero. Math.round
        // would otherwise turn NaN into 0 and infinity into Integer.MAX_VALUE.
        if (Float.isNaN(minutes) || Float.isInfinite(minutes)) {
            return "0'0''";
        }
        // Rounds to whole seconds first: 5.5 min gives 330 s, shown as 5'30'', and 5.999 gives 360
        // s, shown as 6'0''. Seconds are not zero-padded, so 5.1 min gives 5'6''.
        int totalSeconds = Math.round(minutes * 60);
        return totalSeconds / 60 + "'" + totalSeconds % 60 + "''";
    }

    /**
     * 两点间距离（米）
     */
    public static double calculateDistance(LatLng start, LatLng end) {
        float[] results = new float[1];
        // distanceBetween writes the distance in metres into results[0]. A one-element array
        // receives only the distance, without the bearings.
        Location.distanceBetween(start.latitude, start.longitude, end.latitude, end.longitude, results);
        return results[0];
    }

    /**
     * 路径总距离（米）
     */
    public static double getDistance(List<LatLng> path) {
        double distance = 0;
        // Starts at index 1 so each point is paired with the one before it; an empty or one-point
        // path gives 0.
        for (int i = 1; i < path.size(); i++) {
            distance += calculateDistance(path.get(i - 1), path.get(i));
        }
        return distance;
    }

    public static MarkerOptions getMarkerOptions(LatLng latLng, Bitmap bitmap) {
        return new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    public static MarkerOptions getMarkerOptions(LatLng latLng, Bitmap bitmap, float anchorU, float anchorV) {
        // The anchor is given as fractions of the icon's size: 0.5, 1 puts the icon's bottom
        // centre on the point.
        return getMarkerOptions(latLng, bitmap).anchor(anchorU, anchorV);
    }

    public static boolean isLocationOn(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
