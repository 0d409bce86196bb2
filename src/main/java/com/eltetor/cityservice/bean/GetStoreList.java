/*
 * Holds one page of stores for a category as returned by the server, together with the paging
 * counters current and total. Each record has a store's id, name, description, sales, fees,
 * rating, distance text and picture. All of these are read through getters only.
 */
package com.eltetor.cityservice.bean;

import java.util.List;

/** obj of getStoreListByCategoryId: a page of stores. */
public class GetStoreList {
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
        private String storeId;
        private String storeName;
        private String storeInfo;
        private String salesVolums;
        /**
         * Fees are strings, so any arithmetic on them needs a parse first.
         */
        private String startFee;
        private String deliveryFee;
        /**
         * The only numeric field of a record; all the others, fees included, are strings.
         */
        private float startLevel;
        private String distanceDesc;
        private String picUrl;

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreInfo() {
            return storeInfo;
        }

        public String getSalesVolums() {
            return salesVolums;
        }

        public String getStartFee() {
            return startFee;
        }

        public String getDeliveryFee() {
            return deliveryFee;
        }

        public float getStartLevel() {
            return startLevel;
        }

        public String getDistanceDesc() {
            return distanceDesc;
        }

        public String getPicUrl() {
            return picUrl;
        }
    }
}
