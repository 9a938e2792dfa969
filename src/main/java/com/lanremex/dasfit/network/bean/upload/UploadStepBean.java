/*
 * Bundles StepBean records with the inherited device_name and device_mac into one step upload
 * request.
 */
package com.lanremex.dasfit.network.bean.upload;

import java.util.ArrayList;
import java.util.List;

public class UploadStepBean extends UploadBean {
    private List<StepBean> stepBeanList = new ArrayList<>();

    public UploadStepBean(){
        super();
    }
    /**
     * The size check also guards null: a null list leaves the batch empty rather than throwing, as
     * ArrayList.addAll(null) would.
     */
    public UploadStepBean(String device_name, String device_mac, List<StepBean> stepBeanList) {
        this.device_name = device_name;
        this.device_mac = device_mac;
        if (stepBeanList != null && stepBeanList.size() > 0) {
            this.stepBeanList.addAll(stepBeanList);
        }
    }

    public List<StepBean> getStepBeanList() {
        return stepBeanList;
    }

    public void setStepBeanList(List<StepBean> stepBeanList) {
        this.stepBeanList.clear();
        if (stepBeanList != null && stepBeanList.size() > 0) {
            this.stepBeanList.addAll(stepBeanList);
        }
    }
}
