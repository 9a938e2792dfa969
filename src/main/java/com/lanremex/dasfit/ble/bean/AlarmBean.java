/*
 * Holds the alarms read from or sent to the watch, together with four counts, and keeps each Alarm
 * in a map keyed by its index.
 */
package com.lanremex.dasfit.ble.bean;

import java.util.HashMap;
import java.util.Map;

public class AlarmBean {

    private int maxNum;
    private int currentNum;
    private int ringModeNum;
    private int ringNum;
    /**
     * Keyed by the alarm's index.
     */
    private Map<Integer, Alarm> alarmList = new HashMap<>();

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public int getRingModeNum() {
        return ringModeNum;
    }

    public void setRingModeNum(int ringModeNum) {
        this.ringModeNum = ringModeNum;
    }

    public int getRingNum() {
        return ringNum;
    }

    public void setRingNum(int ringNum) {
        this.ringNum = ringNum;
    }

    public Map<Integer, Alarm> getAlarmList() {
        return alarmList;
    }

    public void setAlarmList(Map<Integer, Alarm> alarmList) {
        this.alarmList = alarmList;
    }

    public static class Alarm {
        private int hour;
        private int minute;
        /**
         * bit0 Monday ... bit6 Sunday.
         */
        private int repeat;
        private int ringMode;
        private int ring;
        private int powerSwitch;
        /**
         * 1 keeps the alarm, 0 deletes it on the watch.
         */
        private int action;
        /**
         * The key this alarm should have in alarmList; nothing here keeps the two in step.
         */
        private int index;

        /**
         * Leaves every field 0, so powerSwitch is off and action is 0, which marks the alarm for
         * deletion.
         */
        public Alarm() {
        }

        /**
         * A new alarm is switched on.
         */
        public Alarm(int hour, int minute) {
            this.hour = hour;
            this.minute = minute;
            this.powerSwitch = 1;
            this.action = 1;
        }

        public int getHour() {
            return hour;
        }

        public void setHour(int hour) {
            this.hour = hour;
        }

        public int getMinute() {
            return minute;
        }

        public void setMinute(int minute) {
            this.minute = minute;
        }

        public int getRepeat() {
            return repeat;
        }

        public void setRepeat(int repeat) {
            this.repeat = repeat;
        }

        public int getRingMode() {
            return ringMode;
        }

        public void setRingMode(int ringMode) {
            this.ringMode = ringMode;
        }

        public int getRing() {
            return ring;
        }

        public void setRing(int ring) {
            this.ring = ring;
        }

        public int getPowerSwitch() {
            return powerSwitch;
        }

        public void setPowerSwitch(int powerSwitch) {
            this.powerSwitch = powerSwitch;
        }

        public int getAction() {
            return action;
        }

        public void setAction(int action) {
            this.action = action;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
