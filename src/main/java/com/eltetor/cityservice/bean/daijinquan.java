/*
 * Holds one page of the member's vouchers as a list of records plus current and total counters;
 * every field is read-only, with no setter.
 */
package com.eltetor.cityservice.bean;

import java.util.List;

/** obj of getVoucherList: a page of the member's vouchers. */
public class daijinquan {
    /**
     * Null until a list is filled in, so callers must check before iterating; the getter returns
     * the held list, not a copy.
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

    /**
     * Each voucher keeps its price and its start and end times as text, so any comparison or sum
     * needs parsing first.
     */
    public static class RecordsBean {
        private String voucherName;
        private String usePrice;
        private String storeName;
        private String memberPhone;
        private String useStartTime;
        private String useEndTime;

        public String getVoucherName() {
            return voucherName;
        }

        public String getUsePrice() {
            return usePrice;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getMemberPhone() {
            return memberPhone;
        }

        public String getUseStartTime() {
            return useStartTime;
        }

        public String getUseEndTime() {
            return useEndTime;
        }
    }
}
