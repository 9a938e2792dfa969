package com.lanremex.dasfit.network.bean;

import java.util.List;

/**
 * One page of the day's step ranking, highest first; pages run from 1 to last_page.
 */
public class DailyRankingBean {
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String uid;
        private String nickname;
        private String level_name;
        private int step_total;
        /**
         * Likes this entry received today.
         */
        private int get_good;
        /**
         * 1 when the user has liked this entry today.
         */
        private int give_good;

        public String getUid() {
            return uid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getLevel_name() {
            return level_name;
        }

        public int getStep_total() {
            return step_total;
        }

        public int getGet_good() {
            return get_good;
        }

        public void setGet_good(int get_good) {
            this.get_good = get_good;
        }

        public int getGive_good() {
            return give_good;
        }

        public void setGive_good(int give_good) {
            this.give_good = give_good;
        }
    }
}
