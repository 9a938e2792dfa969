package com.lanremex.dasfit.network.bean;

/**
 * One entry of the level list, which comes in ascending need_step order.
 */
public class LevelInfoBean {
    private int id;
    private String level_name;
    private int need_step;

    public int getId() {
        return id;
    }

    public String getLevel_name() {
        return level_name;
    }

    public int getNeed_step() {
        return need_step;
    }
}
