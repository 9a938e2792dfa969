/*
 * The member's current level, as an id and a name, together with a step total, decoded by Gson.
 */
package com.lanremex.dasfit.network.bean;

public class MemberLevelBean {
    private int level_id;
    private String level_name;
    private int step_total;

    public int getLevel_id() {
        return level_id;
    }

    public String getLevel_name() {
        return level_name;
    }

    public int getStep_total() {
        return step_total;
    }
}
