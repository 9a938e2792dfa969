/*
 * Stores a list of SportPaceBean splits in one greenDAO text column as JSON, including the
 * duration field that has no getter.
 */
package com.lanremex.database.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanremex.database.converter.bean.SportPaceBean;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * 配速数据与 JSON 互转
 */
public class SportPaceListConverter implements PropertyConverter<List<SportPaceBean>, String> {

    @Override
    public List<SportPaceBean> convertToEntityProperty(String databaseValue) {
        return new Gson().fromJson(databaseValue, new TypeToken<List<SportPaceBean>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<SportPaceBean> entityProperty) {
        // Writing a NaN or infinite pace or distance throws IllegalArgumentException, because a
        // default Gson does not serialize those doubles.
        return new Gson().toJson(entityProperty);
    }
}
