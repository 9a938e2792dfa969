/*
 * Maps a list of HeartRateData to and from the JSON text that greenDAO keeps in its column.
 */
package com.lanremex.database.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanremex.database.bean.health.HeartRateData;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * 心率数据与 JSON 互转
 */
public class HeartRateDataConverter implements PropertyConverter<List<HeartRateData>, String> {

    @Override
    public List<HeartRateData> convertToEntityProperty(String databaseValue) {
        // Without the TypeToken subclass, Gson would see only List and fill it with maps instead
        // of HeartRateData.
        return new Gson().fromJson(databaseValue, new TypeToken<List<HeartRateData>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<HeartRateData> entityProperty) {
        // A null list is written as the text null, which convertToEntityProperty turns back into
        // null.
        return new Gson().toJson(entityProperty);
    }
}
