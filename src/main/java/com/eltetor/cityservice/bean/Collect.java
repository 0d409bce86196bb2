/*
 * Holds one page of collected commodities as returned by the server, together with the paging
 * counters current and total. No field has a setter, so unless the response fills them in, fields
 * keep Java's defaults of null or 0.
 */
package com.eltetor.cityservice.bean;

import java.util.List;

/** obj of collect/list: a page of collected commodities. */
public class Collect {
    private List<RecordsBean> records;
    private int current;
    private int total;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public int getCurrent() {
        return current;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean {
        private String commodityId;
        private String commodityName;
        private String commodityTitle;
        private String imgUrl;
        /**
         * Kept as a string; CollectAdapter shows it unchanged, after "￥" and before "/" and the
         * unit.
         */
        private String minPrice;
        private String unit;

        public String getCommodityId() {
            return commodityId;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public String getCommodityTitle() {
            return commodityTitle;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getUnit() {
            return unit;
        }
    }
}
