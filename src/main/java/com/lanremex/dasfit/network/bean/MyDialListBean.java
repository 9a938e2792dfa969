package com.lanremex.dasfit.network.bean;

import java.util.List;

/**
 * One page of the dials the user owns; each id is the owned entry (od_id), not the dial.
 */
public class MyDialListBean {
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private long id;
        private String thumb;
        private String alias;
        private String alias_en;

        public long getId() {
            return id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getAlias() {
            return alias;
        }

        public String getAlias_en() {
            return alias_en;
        }
    }
}
