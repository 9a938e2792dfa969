/*
 * Holds the user's name, avatar path, gender, height and weight for sport screens; in the code
 * shown, SportSummaryActivity reads only the name, and only when SportConfigure returns a non-null
 * instance.
 */
package com.brirolor.sportmodule.bean;

/**
 * 运动页面的用户信息，身高 cm、体重 kg，0 为未知
 */
public class SportShowUserInfoBean {

    private String userName;
    private String headImgPath;
    private int gender;
    private int height;
    private int weight;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setHeadImgPath(String headImgPath) {
        this.headImgPath = headImgPath;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
