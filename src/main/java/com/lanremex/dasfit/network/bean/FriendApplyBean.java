/*
 * Gson-mapped record of one friend entry. Gson fills each private field from the JSON key named in
 * its @SerializedName, and the getters and setters only read or replace those fields. A missing
 * key leaves its number at zero and its string at null.
 */
package com.lanremex.dasfit.network.bean;

import com.google.gson.annotations.SerializedName;

public class FriendApplyBean {

    /**
     * friendUid is a long, so ids beyond the int range still parse.
     */
    @SerializedName("friend_uid")
    private long friendUid;
    @SerializedName("friend_remark")
    private String friendRemark;
    @SerializedName("friend_status")
    private int friendStatus;
    @SerializedName("friend_access")
    private String friendAccess;
    /**
     * isApply is held as an int and not a boolean, so any numeric value sent is kept as is.
     */
    @SerializedName("is_apply")
    private int isApply;
    /**
     * buildTime is a long, like friendUid. This class fixes no unit for it.
     */
    @SerializedName("build_time")
    private long buildTime;

    public long getFriendUid() {
        return friendUid;
    }

    public void setFriendUid(long friendUid) {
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

    public String getFriendAccess() {
        return friendAccess;
    }

    public void setFriendAccess(String friendAccess) {
        this.friendAccess = friendAccess;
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
}
