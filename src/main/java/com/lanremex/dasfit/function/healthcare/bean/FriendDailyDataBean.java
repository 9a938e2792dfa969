/*
 * Gson model of one friend's daily health snapshot, with each section in its own nested class
 * mapped from snake_case JSON keys through @SerializedName. Sections and their values use boxed
 * types, so a key missing from the response leaves null rather than 0. Readers must null-check
 * both the section and each value before unboxing, or a NullPointerException follows.
 */
package com.lanremex.dasfit.function.healthcare.bean;

import com.google.gson.annotations.SerializedName;

public class FriendDailyDataBean {

    /**
     * Any section object is null when its key is absent from the JSON.
     */
    @SerializedName("health_step")
    private HealthStepDTO healthStep;//步数、距离、热量

    @SerializedName("health_heartrate")
    private HealthHeartrateDTO healthHeartrate;//心率

    @SerializedName("health_somnus")
    private HealthSomnusDTO healthSomnus;//睡眠

    @SerializedName("health_pressure")
    private HealthPressureDTO healthPressure;//血压

    @SerializedName("health_oxigraph")
    private HealthOxigraphDTO healthOxigraph;//血氧

    @SerializedName("guard_locus")
    private GuardLocusDTO guardLocus;//位置信息

    /**
     * Getters and setters store and return the section reference as is, without defaults.
     */
    public HealthStepDTO getHealthStep() {
        return healthStep;
    }

    public void setHealthStep(HealthStepDTO healthStep) {
        this.healthStep = healthStep;
    }

    public HealthHeartrateDTO getHealthHeartrate() {
        return healthHeartrate;
    }

    public void setHealthHeartrate(HealthHeartrateDTO healthHeartrate) {
        this.healthHeartrate = healthHeartrate;
    }

    public HealthSomnusDTO getHealthSomnus() {
        return healthSomnus;
    }

    public void setHealthSomnus(HealthSomnusDTO healthSomnus) {
        this.healthSomnus = healthSomnus;
    }

    public HealthPressureDTO getHealthPressure() {
        return healthPressure;
    }

    public void setHealthPressure(HealthPressureDTO healthPressure) {
        this.healthPressure = healthPressure;
    }

    public HealthOxigraphDTO getHealthOxigraph() {
        return healthOxigraph;
    }

    public void setHealthOxigraph(HealthOxigraphDTO healthOxigraph) {
        this.healthOxigraph = healthOxigraph;
    }

    public GuardLocusDTO getGuardLocus() {
        return guardLocus;
    }

    public void setGuardLocus(GuardLocusDTO guardLocus) {
        this.guardLocus = guardLocus;
    }

    /**
     * Integer is used rather than int, so an absent total stays null and stays distinct from a
     * real reading of 0.
     */
    public static class HealthStepDTO {
        @SerializedName("distance_total")
        private Integer distanceTotal;

        @SerializedName("calorie_total")
        private Integer calorieTotal;

        /**
         * Step count sits next to distance and calorie totals in the same JSON object, so one null
         * check on the section covers all three.
         */
        @SerializedName("step_total")
        private Integer stepTotal;

        public Integer getDistanceTotal() {
            return distanceTotal;
        }

        public void setDistanceTotal(Integer distanceTotal) {
            this.distanceTotal = distanceTotal;
        }

        public Integer getCalorieTotal() {
            return calorieTotal;
        }

        public void setCalorieTotal(Integer calorieTotal) {
            this.calorieTotal = calorieTotal;
        }

        public Integer getStepTotal() {
            return stepTotal;
        }

        public void setStepTotal(Integer stepTotal) {
            this.stepTotal = stepTotal;
        }
    }

    /**
     * Carries a single bpm value rather than a series.
     */
    public static class HealthHeartrateDTO {
        @SerializedName("bpm")
        private Integer bpm;

        public Integer getBpm() {
            return bpm;
        }

        public void setBpm(Integer bpm) {
            this.bpm = bpm;
        }
    }

    /**
     * Only a subtotal is mapped, and any finer breakdown the server sends under other keys is
     * ignored by Gson.
     */
    public static class HealthSomnusDTO {
        @SerializedName("subtotal")
        private Integer subtotal;

        public Integer getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(Integer subtotal) {
            this.subtotal = subtotal;
        }
    }

    /**
     * The two pressure values are read independently, so either one can be null while the other is
     * present.
     */
    public static class HealthPressureDTO {
        @SerializedName("diastolic")
        private Integer diastolic;

        @SerializedName("systolic")
        private Integer systolic;

        public Integer getDiastolic() {
            return diastolic;
        }

        public void setDiastolic(Integer diastolic) {
            this.diastolic = diastolic;
        }

        public Integer getSystolic() {
            return systolic;
        }

        public void setSystolic(Integer systolic) {
            this.systolic = systolic;
        }
    }

    /**
     * Holds one spo value under the key spo.
     */
    public static class HealthOxigraphDTO {
        @SerializedName("spo")
        private Integer spo;

        public Integer getSpo() {
            return spo;
        }

        public void setSpo(Integer spo) {
            this.spo = spo;
        }
    }

    /**
     * Location block. Coordinates are Double and the two time fields are Long, all nullable.
     */
    public static class GuardLocusDTO {
        @SerializedName("lat")
        private Double lat;

        @SerializedName("lon")
        private Double lon;

        @SerializedName("update_time")
        private Long updateTime;

        @SerializedName("time_ago")
        private Long timeAgo;

        private String position;

        public Double getLat() {
            return lat;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        public Double getLon() {
            return lon;
        }

        public void setLon(Double lon) {
            this.lon = lon;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public Long getTimeAgo() {
            return timeAgo;
        }

        public void setTimeAgo(Long timeAgo) {
            this.timeAgo = timeAgo;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }
    }
}
