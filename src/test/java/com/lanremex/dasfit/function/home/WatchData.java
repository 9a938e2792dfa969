package com.lanremex.dasfit.function.home;

import com.welie.blessed.StandInWatch;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;

/**
 * Data frames of one day as the watch sends them (notes/area-ble.md §2.4): the day packed as
 * (year - 2000) << 9 | month << 5 | day, the record count, then the records.
 */
public final class WatchData {

    /**
     * Heart rate (key 0), blood pressure (1) or blood oxygen (2); each record is {second of the
     * day, value at byte 6, value at byte 7}: 0/bpm, high/low, 0/SpO2.
     */
    public static byte[] health(int key, Calendar day, int[]... records) {
        ByteArrayOutputStream out = head(day, records.length);
        for (int[] r : records) {
            int32(out, r[0]);
            out.write(new byte[]{0, 0, (byte) r[1], (byte) r[2]}, 0, 4);
        }
        return StandInWatch.frame(0x03, key, out.toByteArray());
    }

    /**
     * Hourly steps from midnight: each record is {steps, distance m, calories}.
     */
    public static byte[] hourSteps(Calendar day, int[]... hours) {
        ByteArrayOutputStream out = head(day, hours.length);
        for (int[] h : hours) {
            int32(out, h[0]);
            int32(out, h[1]);
            int32(out, h[2]);
        }
        return StandInWatch.frame(0x04, 0x01, out.toByteArray());
    }

    /**
     * One night's summary in minutes: start, end, deep, light, awake.
     */
    public static byte[] sleep(Calendar day, int start, int end, int deep, int light, int awake) {
        ByteArrayOutputStream out = head(day, 1);
        for (int v : new int[]{start, end, deep, light, awake}) {
            out.write(v >> 8);
            out.write(v);
        }
        return StandInWatch.frame(0x04, 0x04, out.toByteArray());
    }

    private static ByteArrayOutputStream head(Calendar day, int count) {
        int date = (day.get(Calendar.YEAR) - 2000) << 9 | (day.get(Calendar.MONTH) + 1) << 5 | day.get(Calendar.DAY_OF_MONTH);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) (date >> 8), (byte) date, (byte) (count >> 8), (byte) count}, 0, 4);
        return out;
    }

    private static void int32(ByteArrayOutputStream out, int v) {
        out.write(new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v}, 0, 4);
    }
}
