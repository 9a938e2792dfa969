/*
 * Keeps SportDoubleChartBean points in one greenDAO text column as a JSON array, each point
 * holding a duration and a double value.
 */
package com.lanremex.database.converter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanremex.database.converter.bean.SportDoubleChartBean;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * 步幅/海拔/速度图表数据与 JSON 互转
 */
public class SportDoubleChartListConverter implements PropertyConverter<List<SportDoubleChartBean>, String> {

    @Override
    public List<SportDoubleChartBean> convertToEntityProperty(String databaseValue) {
        return new Gson().fromJson(databaseValue, new TypeToken<List<SportDoubleChartBean>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<SportDoubleChartBean> entityProperty) {
        // A default Gson refuses NaN and infinite doubles, so such a value makes this throw
        // IllegalArgumentException instead of writing the list.
        return new Gson().toJson(entityProperty);
    }
}
