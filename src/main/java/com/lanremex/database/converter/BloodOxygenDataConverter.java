/*
 * Stores a list of BloodOxygenData in one greenDAO text column as a Gson JSON array, and parses it
 * back on load.
 */
package com.lanremex.database.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanremex.database.bean.health.BloodOxygenData;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * 血氧数据与 JSON 互转
 */
public class BloodOxygenDataConverter implements PropertyConverter<List<BloodOxygenData>, String> {

    @Override
    public List<BloodOxygenData> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken keeps the element type past erasure, so Gson builds
        // BloodOxygenData objects; a null or empty column reads back as null.
        return new Gson().fromJson(databaseValue, new TypeToken<List<BloodOxygenData>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<BloodOxygenData> entityProperty) {
        return new Gson().toJson(entityProperty);
    }
}
