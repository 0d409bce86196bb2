/*
 * Describes one store with its address, phone, picture, position, rating, opening times and a list
 * of the vouchers it sells. Every field is read-only. Its nested voucher bean carries the full
 * voucher data that the store list's nested bean leaves out.
 */
package com.eltetor.cityservice.bean;

import java.util.List;

/** obj of getHaveVoucherStoreDetail: a store and its vouchers. */
public class getHaveVoucherStoreDetail {
    private String storeId;
    private String storeName;
    private String storeAddress;
    private String storePhone;
    private String picUrl;
    /**
     * Latitude and longitude are kept as text in lat and longt, so a map call needs them parsed,
     * for example with Double.parseDouble; an unset value stays null.
     */
    private String lat;
    private String longt;
    /**
     * A float rating that reads 0.0 when unset.
     */
    private float startLevel;
    private String startTime;
    private String endTime;
    private String storeContent;
    /**
     * Null until filled; the getter returns the held list, not a copy.
     */
    private List<CiVouchersBean> ciVouchers;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getLat() {
        return lat;
    }

    public String getLongt() {
        return longt;
    }

    public float getStartLevel() {
        return startLevel;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStoreContent() {
        return storeContent;
    }

    public List<CiVouchersBean> getCiVouchers() {
        return ciVouchers;
    }

    /**
     * Each voucher keeps its buy price and its use window as text, so checks against the present
     * time need parsing.
     */
    public static class CiVouchersBean {
        private String voucherId;
        private String storeId;
        private String voucherName;
        private String buyPrice;
        private String buyInfo;
        private String useStartTime;
        private String useEndTime;

        public String getVoucherId() {
            return voucherId;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getVoucherName() {
            return voucherName;
        }

        public String getBuyPrice() {
            return buyPrice;
        }

        public String getBuyInfo() {
            return buyInfo;
        }

        public String getUseStartTime() {
            return useStartTime;
        }

        public String getUseEndTime() {
            return useEndTime;
        }
    }
}
