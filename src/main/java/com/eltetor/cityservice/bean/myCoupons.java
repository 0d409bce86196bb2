/*
 * Holds one page of the member's coupons, each with name, amounts, use window, an expire flag and
 * store id; every field is read-only.
 */
package com.eltetor.cityservice.bean;

import java.util.List;

/** obj of myCoupons: a page of the member's coupons. */
public class myCoupons {
    /**
     * Null until filled; the getter returns the held list itself.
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
        private String couponName;
        private String usePrice;
        /**
         * Amounts are text, so checking an order against orderPrice means parsing both sides.
         */
        private String orderPrice;
        private String useStartTime;
        private String useEndTime;
        /**
         * A boolean that reads false when unset, so a record missing this value counts as not
         * expired.
         */
        private boolean expire;
        private String storeId;

        public String getCouponName() {
            return couponName;
        }

        public String getUsePrice() {
            return usePrice;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getUseStartTime() {
            return useStartTime;
        }

        public String getUseEndTime() {
            return useEndTime;
        }

        public boolean isExpire() {
            return expire;
        }

        public String getStoreId() {
            return storeId;
        }
    }
}
