package com.lanremex.dasfit.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A category of the dial mall with its first dials; cid is the cate_cid of dial/get_list.
 */
public class DialCategoryBean {
    private int cid;
    private String cName;
    @SerializedName("dial_list")
    private List<DialDetailBean> dialList;

    public int getCid() {
        return cid;
    }

    public String getcName() {
        return cName;
    }

    public List<DialDetailBean> getDialList() {
        return dialList;
    }
}
