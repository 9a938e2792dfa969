/*
 * Carries the member/get_info answer with the profile fields still encoded, and turns it into a
 * UserInfoBean. Text fields are decoded straight to strings and coded fields are decoded and
 * parsed to int.
 */
package com.lanremex.dasfit.network.bean;

import android.text.TextUtils;

import com.lanremex.dasfit.utils.StringUtils;

/**
 * member/get_info: uid and email as they are, the profile fields encoded as
 * StringUtils.encodeInfo writes them for member/alter_info.
 */
public class UserInfoEncodeBean {
    private String uid;
    private String email;
    private String nickname;
    private String sex;
    private String birthday;
    private String stature;
    private String weight;
    private String institution;
    private String temp_unit;
    private String data_storage;

    /**
     * Null while the account has no profile yet.
     */
    public UserInfoBean getDecodeInfo() {
        // Returns null only when all eight profile fields are empty; uid and email are not
        // counted. A single non-empty field is enough to build a bean, and the other fields then
        // decode to empty or 0.
        if (TextUtils.isEmpty(nickname) && TextUtils.isEmpty(sex) && TextUtils.isEmpty(birthday) && TextUtils.isEmpty(stature)
                && TextUtils.isEmpty(weight) && TextUtils.isEmpty(institution) && TextUtils.isEmpty(temp_unit) && TextUtils.isEmpty(data_storage)) {
            return null;
        }
        UserInfoBean bean = new UserInfoBean();
        bean.setUid(uid);
        bean.setEmail(email);
        bean.setNickname(StringUtils.decodeInfoToString(nickname));
        bean.setSex(decodeInt(sex));
        bean.setBirthday(StringUtils.decodeInfoToString(birthday));
        bean.setStature(decodeInt(stature));
        bean.setWeight(decodeInt(weight));
        bean.setInstitution(decodeInt(institution));
        bean.setTemp_unit(decodeInt(temp_unit));
        bean.setDataStorage(decodeInt(data_storage));
        return bean;
    }

    /**
     * For example, a field that decodes to "170" gives 170 and one that decodes to "" gives 0.
     * Decoded text that is not a whole number makes parseInt throw NumberFormatException.
     */
    private int decodeInt(String info) {
        String value = StringUtils.decodeInfoToString(info);
        return TextUtils.isEmpty(value) ? 0 : Integer.parseInt(value);
    }
}
