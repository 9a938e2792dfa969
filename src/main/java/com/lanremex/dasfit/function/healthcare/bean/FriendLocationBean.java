package com.lanremex.dasfit.function.healthcare.bean;

/**
 * 好友实时位置 (guard_locus/get_friend_locus). Only the request's response type: nothing reads it.
 */
public class FriendLocationBean {
}
