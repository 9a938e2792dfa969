/*
 * Stores a day's list of StepHourData in one greenDAO text column as JSON, flags included, so the
 * counted and uploaded marks survive a reload.
 */
package com.lanremex.database.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanremex.database.bean.health.StepHourData;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * 每小时计步数据与 JSON 互转
 */
public class StepHourDataConverter implements PropertyConverter<List<StepHourData>, String> {

    @Override
    public List<StepHourData> convertToEntityProperty(String databaseValue) {
        // An empty string gives null here, not an empty list.
        return new Gson().fromJson(databaseValue, new TypeToken<List<StepHourData>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<StepHourData> entityProperty) {
        return new Gson().toJson(entityProperty);
    }
}
