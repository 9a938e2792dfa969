/*
 * Bundles HrBean readings with the inherited device_name and device_mac for a heart-rate upload.
 */
package com.lanremex.dasfit.network.bean.upload;

import java.util.ArrayList;
import java.util.List;

public class UploadHeartRateBean extends UploadBean {
    private   List<HrBean>hrBeanList = new ArrayList<>();

    public UploadHeartRateBean(){
        super();
    }

    /**
     * Copies the readings in; later changes to the caller's list do not reach this object, and
     * null or empty input yields an empty batch.
     */
    public UploadHeartRateBean(String device_name, String device_mac, List<HrBean> hrBeanList) {
        this.device_name = device_name;
        this.device_mac = device_mac;
        if (hrBeanList != null && hrBeanList.size() > 0) {
            this.hrBeanList.addAll(hrBeanList);
        }
    }

    public List<HrBean> getHrBeanList() {
        return hrBeanList;
    }

    public void setHrBeanList(List<HrBean> hrBeanList) {
        this.hrBeanList.clear();
        if (hrBeanList != null && hrBeanList.size() > 0) {
            this.hrBeanList.addAll(hrBeanList);
        }
    }
}
