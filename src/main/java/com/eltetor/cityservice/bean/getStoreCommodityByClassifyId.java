/*
 * Holds one page of a store's commodities, each with id, name, title, minPrice, unit, sales and
 * image; every field is read-only.
 */
package com.eltetor.cityservice.bean;

import java.util.List;

/** obj of getStoreCommodityByClassifyId: a page of commodities. */
public class getStoreCommodityByClassifyId {
    /**
     * Null until filled; getRecords returns the held list itself.
     */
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
        /**
         * minPrice, unit and salesVolums are all text, so a sort by price or sales must parse
         * them; as strings, "100" sorts before "20".
         */
        private String minPrice;
        private String unit;
        private String salesVolums;
        private String imgUrl;

        public String getCommodityId() {
            return commodityId;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public String getCommodityTitle() {
            return commodityTitle;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getUnit() {
            return unit;
        }

        public String getSalesVolums() {
            return salesVolums;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
