/*
 * Gson model for one search hit, with JSON keys mapped to fields by SerializedName; only
 * friendStatus can change after parsing.
 */
package com.lanremex.dasfit.function.healthcare.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 搜索好友结果
 * friendStatus: -1 not applied, 0 waiting for verification, 1 added.
 */
public class FriendSearchBean {

    @SerializedName("uid")
    private String uid;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("userpic")
    private String userpic;

    /**
     * The class has a no-argument constructor, so this -1 stays when the response omits
     * friend_status.
     */
    @SerializedName("friend_status")
    private int friendStatus = -1;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserpic() {
        return userpic;
    }

    public int getFriendStatus() {
        return friendStatus;
    }

    public void setFriendStatus(int friendStatus) {
        this.friendStatus = friendStatus;
    }
}
