/*
 * Gson-mapped record of one friend relationship, used by the adapters to fill rows: friend_pic for
 * the avatar, friend_remark as the shown name, friend_uid as the account and is_apply to choose a
 * request row's state. Numeric fields are primitives, so a missing key reads as 0. For example, an
 * absent is_apply makes MemberManagementAdapter show the agree/refuse buttons. Implementing
 * Serializable lets the bean be put into an Intent or Bundle extra.
 */
package com.lanremex.dasfit.function.healthcare.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * equals and hashCode are not overridden, so list lookups such as indexOf match only the same
 * instance.
 */
public class FriendInfoBean implements Serializable {

    /**
     * Kept as a String, so it is passed through unchanged rather than parsed as a number.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("friend_pic")
    private String friendPic;

    @SerializedName("friend_uid")
    private String friendUid;

    @SerializedName("friend_remark")
    private String friendRemark;

    @SerializedName("friend_status")
    private int friendStatus;

    /**
     * 0 selects the agree/refuse state in the member adapter, and any other value selects the
     * pending label.
     */
    @SerializedName("is_apply")
    private int isApply;

    @SerializedName("build_time")
    private long buildTime;

    @SerializedName("build_day")
    private int buildDay;

    /**
     * Null when the key is absent, and it is returned without copying, so callers share the same
     * list.
     */
    @SerializedName("friend_access")
    private List<String> friendAccess;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFriendPic() {
        return friendPic;
    }

    public void setFriendPic(String friendPic) {
        this.friendPic = friendPic;
    }

    public String getFriendUid() {
        return friendUid;
    }

    public void setFriendUid(String friendUid) {
        this.friendUid = friendUid;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public int getFriendStatus() {
        return friendStatus;
    }

    public void setFriendStatus(int friendStatus) {
        this.friendStatus = friendStatus;
    }

    public int getIsApply() {
        return isApply;
    }

    public void setIsApply(int isApply) {
        this.isApply = isApply;
    }

    public long getBuildTime() {
        return buildTime;
    }

    public void setBuildTime(long buildTime) {
        this.buildTime = buildTime;
    }

    public int getBuildDay() {
        return buildDay;
    }

    public void setBuildDay(int buildDay) {
        this.buildDay = buildDay;
    }

    public List<String> getFriendAccess() {
        return friendAccess;
    }

    public void setFriendAccess(List<String> friendAccess) {
        this.friendAccess = friendAccess;
    }
}
