/*
 * Holds one page of stores that have vouchers. Each store record carries display data and a list
 * of voucher beans that hold only a name. Every field is read-only.
 */
package com.eltetor.cityservice.bean;

import java.util.List;

/** obj of getHaveVoucherStoreList: a page of stores with vouchers. */
public class getHaveVoucherStoreList {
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
        private String storeId;
        private String storeName;
        private String picUrl;
        /**
         * A float rating that reads 0.0 when unset.
         */
        private float startLevel;
        private String salesVolums;
        private String storeInfo;
        /**
         * A ready text for the distance; no number is kept here, so sorting by distance would need
         * parsing this text.
         */
        private String distanceDesc;
        private List<CiVouchersBean> ciVouchers;

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public float getStartLevel() {
            return startLevel;
        }

        public String getSalesVolums() {
            return salesVolums;
        }

        public String getStoreInfo() {
            return storeInfo;
        }

        public String getDistanceDesc() {
            return distanceDesc;
        }

        public List<CiVouchersBean> getCiVouchers() {
            return ciVouchers;
        }

        /**
         * A trimmed voucher bean with the name only; the full voucher fields live in
         * getHaveVoucherStoreDetail.CiVouchersBean.
         */
        public static class CiVouchersBean {
            private String voucherName;

            public String getVoucherName() {
                return voucherName;
            }
        }
    }
}
