/*
 * Pairs a finished flag with a list of OtaBean entries; the list is kept by reference, so changes
 * made through the caller's list show through getPathList, and it stays null after the no-argument
 * constructor.
 */
package com.lanremex.dasfit.function.device.bean;

import com.lanremex.dasfit.ble.bean.OtaBean;

import java.util.List;

public class SFOtaBean {
    private boolean isFinish = false;
    private List<OtaBean> pathList;

    public SFOtaBean() {

    }

    public SFOtaBean(boolean isFinish, List<OtaBean> pathList) {
        this.isFinish = isFinish;
        this.pathList = pathList;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public List<OtaBean> getPathList() {
        return pathList;
    }

    public void setPathList(List<OtaBean> pathList) {
        this.pathList = pathList;
    }
}
