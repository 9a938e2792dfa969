/*
 * Stores a list of BloodPressureData in one greenDAO text column as JSON, writing and parsing it
 * with a fresh Gson on each call.
 */
package com.lanremex.database.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanremex.database.bean.health.BloodPressureData;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * 血压数据与 JSON 互转
 */
public class BloodPressureDataConverter implements PropertyConverter<List<BloodPressureData>, String> {

    @Override
    public List<BloodPressureData> convertToEntityProperty(String databaseValue) {
        return new Gson().fromJson(databaseValue, new TypeToken<List<BloodPressureData>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<BloodPressureData> entityProperty) {
        // JSON keys are the element's field names, so renaming a field makes older rows read that
        // field back at its default.
        return new Gson().toJson(entityProperty);
    }
}
