/*
 * Bundles SleepBean records with the inherited device_name and device_mac for one sleep upload,
 * keeping them in a list it owns and never replaces.
 */
package com.lanremex.dasfit.network.bean.upload;

import java.util.ArrayList;
import java.util.List;

public class UploadSleepBean extends UploadBean {

    private List<SleepBean> sleepBeanList = new ArrayList<>();

    public UploadSleepBean(){
        super();
    }

    public UploadSleepBean(String device_name, String device_mac, List<SleepBean> sleepBeanList) {

        this.device_name = device_name;
        this.device_mac = device_mac;
        if (sleepBeanList != null && sleepBeanList.size() > 0) {
            this.sleepBeanList.addAll(sleepBeanList);
        }
    }

    public List<SleepBean> getSleepBeanList() {
        return sleepBeanList;
    }

    /**
     * Clears first, so each call replaces rather than appends: setting two records then three
     * leaves three.
     */
    public void setSleepBeanList(List<SleepBean> sleepBeanList) {
        this.sleepBeanList.clear();
        if (sleepBeanList != null && sleepBeanList.size() > 0) {
            this.sleepBeanList.addAll(sleepBeanList);
        }
    }


}
