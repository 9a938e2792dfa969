/*
 * Stores a list of SleepPartData in one greenDAO text column as JSON, using Gson.
 */
package com.lanremex.database.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanremex.database.bean.health.SleepPartData;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * 睡眠分段数据与 JSON 互转
 */
public class SleepPartDataConverter implements PropertyConverter<List<SleepPartData>, String> {

    @Override
    public List<SleepPartData> convertToEntityProperty(String databaseValue) {
        // Malformed text makes Gson throw JsonSyntaxException rather than return null.
        return new Gson().fromJson(databaseValue, new TypeToken<List<SleepPartData>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<SleepPartData> entityProperty) {
        // Each element is written with its non-null fields only; a default Gson leaves null fields
        // out of the JSON.
        return new Gson().toJson(entityProperty);
    }
}
