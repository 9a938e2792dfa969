/*
 * Stores a run's path in one greenDAO text column as nested JSON arrays: a list of segments, each
 * a list of SportPathLineBean points.
 */
package com.lanremex.database.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanremex.database.converter.bean.SportPathLineBean;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * 运动轨迹（分段）与 JSON 互转
 */
public class SportDataLineListConverter implements PropertyConverter<List<List<SportPathLineBean>>, String> {

    @Override
    public List<List<SportPathLineBean>> convertToEntityProperty(String databaseValue) {
        // The TypeToken names both list levels, so each inner array becomes a list of
        // SportPathLineBean rather than a list of maps.
        return new Gson().fromJson(databaseValue, new TypeToken<List<List<SportPathLineBean>>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<List<SportPathLineBean>> entityProperty) {
        return new Gson().toJson(entityProperty);
    }
}
