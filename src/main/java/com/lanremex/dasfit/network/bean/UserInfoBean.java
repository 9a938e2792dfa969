/*
 * Plain holder for one user's profile as produced by UserInfoEncodeBean.getDecodeInfo. Text fields
 * stay String and coded fields are int. Each field is read and written only through its own getter
 * and setter, with no checks or conversions.
 */
package com.lanremex.dasfit.network.bean;

/**
 * The decoded profile, saved under SP key_user_info. institution 1 metric / 2 imperial,
 * temp_unit 1 Celsius / 2 Fahrenheit, sex 1 man / 2 woman, dataStorage 1 local / 2 cloud.
 */
public class UserInfoBean {
    /**
     * Copied from the server answer unchanged, not decoded like the profile fields.
     */
    private String uid;
    private String email;
    private String nickname;
    /**
     * Left at 0 when getDecodeInfo finds the encoded value empty; 0 is not one of the codes listed
     * above.
     */
    private int sex;
    /**
     * Holds whatever text the encoded birthday decodes to; no date format is checked here.
     */
    private String birthday;
    private int stature;
    private int weight;
    private int institution;
    private int temp_unit;
    private int dataStorage;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getStature() {
        return stature;
    }

    public void setStature(int stature) {
        this.stature = stature;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getInstitution() {
        return institution;
    }

    public void setInstitution(int institution) {
        this.institution = institution;
    }

    public int getTemp_unit() {
        return temp_unit;
    }

    public void setTemp_unit(int temp_unit) {
        this.temp_unit = temp_unit;
    }

    public int getDataStorage() {
        return dataStorage;
    }

    public void setDataStorage(int dataStorage) {
        this.dataStorage = dataStorage;
    }
}
