/*
 * Holds eight independent boolean update flags, each with its own is/set pair. All start false and
 * nothing here links them, so any combination is possible. The caller decides which flags to read
 * and in what order to act on them.
 */
package com.lanremex.dasfit.ble.bean;

public class OtaUpdateInfoBean {

    /**
     * The explicit false initializers match the Java default for boolean fields, so a new instance
     * reports no update for any flag.
     */
    private boolean isSFUpdate = false;
    private boolean isMainUpdate = false;
    private boolean isSettingUpdate = false;
    private boolean isInnerSourceUpdate = false;
    private boolean isOuterSourceUpdate = false;
    private boolean isBeepUpdate = false;
    private boolean isDspXipUpdate = false;
    private boolean isDspCodeUpdate = false;

    public boolean isSFUpdate() {
        return isSFUpdate;
    }

    /**
     * The accessors follow the is-prefix convention: the field isSFUpdate is read by isSFUpdate()
     * and written by setSFUpdate().
     */
    public void setSFUpdate(boolean SFUpdate) {
        isSFUpdate = SFUpdate;
    }

    public boolean isMainUpdate() {
        return isMainUpdate;
    }

    public void setMainUpdate(boolean mainUpdate) {
        isMainUpdate = mainUpdate;
    }

    public boolean isSettingUpdate() {
        return isSettingUpdate;
    }

    public void setSettingUpdate(boolean settingUpdate) {
        isSettingUpdate = settingUpdate;
    }

    public boolean isInnerSourceUpdate() {
        return isInnerSourceUpdate;
    }

    public void setInnerSourceUpdate(boolean innerSourceUpdate) {
        isInnerSourceUpdate = innerSourceUpdate;
    }

    public boolean isOuterSourceUpdate() {
        return isOuterSourceUpdate;
    }

    public void setOuterSourceUpdate(boolean outerSourceUpdate) {
        isOuterSourceUpdate = outerSourceUpdate;
    }

    public boolean isBeepUpdate() {
        return isBeepUpdate;
    }

    public void setBeepUpdate(boolean beepUpdate) {
        isBeepUpdate = beepUpdate;
    }

    public boolean isDspXipUpdate() {
        return isDspXipUpdate;
    }

    public void setDspXipUpdate(boolean dspXipUpdate) {
        isDspXipUpdate = dspXipUpdate;
    }

    public boolean isDspCodeUpdate() {
        return isDspCodeUpdate;
    }

    public void setDspCodeUpdate(boolean dspCodeUpdate) {
        isDspCodeUpdate = dspCodeUpdate;
    }
}
