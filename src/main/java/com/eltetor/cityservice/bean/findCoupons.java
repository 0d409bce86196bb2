/*
 * Holds one page of the coupon centre: a list of coupon records with current and total counters,
 * all read-only.
 */
package com.eltetor.cityservice.bean;

import java.util.List;

/** obj of coupon/list: a page of the coupon centre. */
public class findCoupons {
    /**
     * Null until filled; getRecords hands back this same list, not a copy.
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
        private String couponId;
        private String storeId;
        private String couponName;
        /**
         * usePrice and orderPrice are both text, so comparing an order amount against orderPrice
         * means parsing both sides; as strings, "9" sorts after "10".
         */
        private String usePrice;
        private String orderPrice;
        private String useStartTime;
        private String useEndTime;

        public String getCouponId() {
            return couponId;
        }

        public String getStoreId() {
            return storeId;
        }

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
    }
}
