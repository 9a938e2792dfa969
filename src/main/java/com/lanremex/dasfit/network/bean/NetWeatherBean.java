/*
 * Gson-mapped weather response holding a city id, name and country plus a list of DayWeatherBean
 * entries. Each entry keeps the raw JSON strings and numbers and adds three derived views: getDate
 * cuts the leading part from dataTime, getWeatherCode turns the icon code into a category from 0
 * to 3, and getTemperature turns the temp string into a whole number.
 */
package com.lanremex.dasfit.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NetWeatherBean {
    @SerializedName("id")
    private long id;
    @SerializedName("city_name")
    private String cityName;
    @SerializedName("country")
    private String country;
    @SerializedName("list")
    private java.util.List<DayWeatherBean> list;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public List<DayWeatherBean> getList() {
        return list;
    }

    public void setList(List<DayWeatherBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so Gson can create entries without an enclosing NetWeatherBean instance.
     */
    public static class DayWeatherBean {


        @SerializedName("weather")
        private String weather;
        @SerializedName("description")
        private String description;
        @SerializedName("icon")
        private String icon;
        @SerializedName("icon_src")
        private String iconSrc;
        @SerializedName("temp")
        private String temp;
        /**
         * temp arrives as a String while tempMin and tempMax are doubles, so only temp goes
         * through the parsing in getTemperature.
         */
        @SerializedName("temp_min")
        private double tempMin;
        @SerializedName("temp_max")
        private double tempMax;
        @SerializedName("data_time")
        private String dataTime;

        public String getWeather() {
            return weather;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIconSrc() {
            return iconSrc;
        }

        public void setIconSrc(String iconSrc) {
            this.iconSrc = iconSrc;
        }

        public String getTemp() {
            return temp;
        }

        public void setTemp(String temp) {
            this.temp = temp;
        }

        public double getTempMin() {
            return tempMin;
        }

        public void setTempMin(double tempMin) {
            this.tempMin = tempMin;
        }

        public double getTempMax() {
            return tempMax;
        }

        public void setTempMax(double tempMax) {
            this.tempMax = tempMax;
        }

        public String getDataTime() {
            return dataTime;
        }

        public void setDataTime(String dataTime) {
            this.dataTime = dataTime;
        }

        /**
         * 获取日期
         * @return
         */
        public String getDate(){
            // Returns the text before the first space, so "day time" gives "day". A value with no
            // space comes back whole, a value with a leading space gives an empty string, and a
            // null dataTime throws NullPointerException.
            if(dataTime.contains(" ")){
                return dataTime.split(" ")[0];
            }
            return dataTime;
        }

        /**
         * Maps the icon code to a weather category from 0 to 3;
         * unknown codes fall into category 1.
         * @return
         */
        public int getWeatherCode(){
            // A switch on a String throws NullPointerException when icon is null. Matching is
            // exact and case-sensitive, so "01D" falls to the default. Each code's d and n forms
            // map to the same category.
            switch (getIcon()) {
                case "01d":
                case "01n":
                    return 0;
                case "09d":
                case "09n":
                case "10d":
                case "10n":
                case "11d":
                case "11n":
                    return 2;
                case "13d":
                case "13n":
                    return 3;
            }
            return 1;
        }

        public int getTemperature(){
            // Truncates instead of rounding, because only the part before the dot is parsed:
            // "23.7" gives 23 and "-3.9" gives -3. A null temp throws NullPointerException here.
            if(temp.contains(".")){
            return Integer.parseInt(temp.split("\\.")[0]);
            }
            // A whole-number string such as "23" parses directly. An empty or non-numeric string
            // throws NumberFormatException, and so does ".5", because its part before the dot is
            // empty.
            return Integer.parseInt(temp);
        }
    }
}
