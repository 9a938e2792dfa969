/*
 * Keeps SportChartBean points in one greenDAO text column as a JSON array of objects, each holding
 * a duration and a value.
 */
package com.lanremex.database.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanremex.database.converter.bean.SportChartBean;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * 步频图表数据与 JSON 互转
 */
public class SportChartListConverter implements PropertyConverter<List<SportChartBean>, String> {

    @Override
    public List<SportChartBean> convertToEntityProperty(String databaseValue) {
        // SportChartBean has no no-arg constructor, so Gson creates each point without running a
        // constructor and sets both fields from the JSON.
        return new Gson().fromJson(databaseValue, new TypeToken<List<SportChartBean>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<SportChartBean> entityProperty) {
        return new Gson().toJson(entityProperty);
    }
}
