/*
 * A named group of dials with an id, rid, decoded by Gson. The dial_list key maps to dialList, and
 * each entry carries only thumb.
 */
package com.lanremex.dasfit.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DialPreviewBean {
    private String name;
    private int rid;
    @SerializedName("dial_list")
    private List<DialBean> dialList;

    public String getName() {
        return name;
    }

    public int getRid() {
        return rid;
    }

    public List<DialBean> getDialList() {
        return dialList;
    }

    public static class DialBean {
        private String thumb;

        public String getThumb() {
            return thumb;
        }
    }
}
