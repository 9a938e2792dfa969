/*
 * Mutable holder of a repeat code, a checked flag and a day label; repeat defaults to zero and
 * isCheck to false unless the three-argument constructor sets them.
 */
package com.lanremex.dasfit.function.device.bean;

public class RepeatBean {
    private int repeat;
    private boolean isCheck = false;
    private String repeatDay;

    public RepeatBean() {

    }

    public RepeatBean(int repeat, boolean isCheck, String repeatDay) {
        this.repeat = repeat;
        this.isCheck = isCheck;
        this.repeatDay = repeatDay;
    }

    /**
     * Sets only the label, leaving repeat at 0 and the flag unchecked.
     */
    public RepeatBean(String repeatDay) {
        this.repeatDay = repeatDay;
    }

    public int getRepeat() {
        return repeat;
    }

    public void setRepeat(int repeat) {
        this.repeat = repeat;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getRepeatDay() {
        return repeatDay;
    }

    public void setRepeatDay(String repeatDay) {
        this.repeatDay = repeatDay;
    }
}
