/*
 * Plain Gson holder of one paged answer. Fields are filled by name from the JSON keys, so renaming
 * a field breaks the mapping.
 */
package com.lanremex.dasfit.network.bean;

import java.util.List;

/**
 * One page of a dial category; page numbers run from 1 to last_page.
 */
public class DialListBean {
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
        /**
         * 1 when the user owns the dial.
         */
        private long is_onwer;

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

        public long getIs_onwer() {
            return is_onwer;
        }

        /**
         * is_onwer is the only field with a setter, so a list entry can be marked as owned in
         * place without fetching the page again.
         */
        public void setIs_onwer(long is_onwer) {
            this.is_onwer = is_onwer;
        }
    }
}
