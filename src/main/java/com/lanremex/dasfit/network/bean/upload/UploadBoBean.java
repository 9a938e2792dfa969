/*
 * Wraps a batch of BoBean readings with the inherited device_name and device_mac into one upload
 * request.
 */
package com.lanremex.dasfit.network.bean.upload;

import java.util.ArrayList;
import java.util.List;

public class UploadBoBean extends UploadBean {
  private   List<BoBean>boBeanList = new ArrayList<>();

  public  UploadBoBean(){
      super();
  }
  public UploadBoBean(String device_name, String device_mac, List<BoBean> boBeanList) {
        this.device_name = device_name;
        this.device_mac = device_mac;
        if(boBeanList!=null&&boBeanList.size()>0){
            this.boBeanList.addAll(boBeanList);
        }
    }

    public List<BoBean> getBoBeanList() {
        return boBeanList;
    }

    /**
     * Copies into the existing list rather than storing the argument, so the field never becomes
     * null; null or empty input just leaves it empty.
     */
    public void setBoBeanList(List<BoBean> boBeanList) {
        this.boBeanList.clear();
        if(boBeanList!=null&&boBeanList.size()>0){
            this.boBeanList.addAll(boBeanList);
        }
    }
}
