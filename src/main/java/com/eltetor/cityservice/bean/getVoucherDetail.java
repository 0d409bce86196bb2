/*
 * Describes one voucher with its store, name, price, buy and other info, and its use window; every
 * field is read-only.
 */
package com.eltetor.cityservice.bean;

/** obj of getVoucherDetail: a voucher. */
public class getVoucherDetail {
    private String voucherId;
    private String storeId;
    private String voucherName;
    /**
     * Text, not a number, so parse it before any arithmetic.
     */
    private String buyPrice;
    private String buyInfo;
    private String otherInfo;
    /**
     * The use window is two strings, so checking validity means parsing both.
     */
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

    public String getOtherInfo() {
        return otherInfo;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public String getUseEndTime() {
        return useEndTime;
    }
}
