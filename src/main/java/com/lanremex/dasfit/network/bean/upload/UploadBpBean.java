/*
 * Pairs the inherited device_name and device_mac with a batch of BpBean records for one upload;
 * the list is owned by this object and only copied into.
 */
package com.lanremex.dasfit.network.bean.upload;

import java.util.ArrayList;
import java.util.List;

public class UploadBpBean extends UploadBean {
    private List<BpBean> bpBeanList = new ArrayList<>();

    public UploadBpBean(){
        super();
    }

    public UploadBpBean(String device_name, String device_mac, List<BpBean> bpBeanList) {
        this.device_name = device_name;
        this.device_mac = device_mac;
        if (bpBeanList != null && bpBeanList.size() > 0) {
            this.bpBeanList.addAll(bpBeanList);
        }
    }

    /**
     * Returns the live internal list, so adding to it changes what gets uploaded.
     */
    public List<BpBean> getBpBeanList() {
        return bpBeanList;
    }

    public void setBpBeanList(List<BpBean> bpBeanList) {
        this.bpBeanList.clear();
        if (bpBeanList != null && bpBeanList.size() > 0) {
            this.bpBeanList.addAll(bpBeanList);
        }
    }
}
