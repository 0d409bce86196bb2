/*
 * Request body for creating orders, filled in through setters only. It nests one entry per store,
 * holding that store's coupon, remark, send time and the commodities bought there. Each commodity
 * is given by a unit id and a count.
 */
package com.eltetor.cityservice.bean;

import java.util.List;

/** Body of generateOrder: the member, order type, address and the goods per store. */
public class GenerateOrder {
    private String memberId;
    private int orderType;
    private String addressInfo;
    /**
     * One entry per store; an order spanning several stores puts each store's goods in its own
     * entry.
     */
    private List<CiStoreBeansBean> ciStoreBeans;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setCiStoreBeans(List<CiStoreBeansBean> ciStoreBeans) {
        this.ciStoreBeans = ciStoreBeans;
    }

    public static class CiStoreBeansBean {
        private String couponRecordId;
        private String remarks;
        private String sendTime;
        private String storeId;
        private List<OmOrderCommoditiesBean> omOrderCommodities;

        public void setCouponRecordId(String couponRecordId) {
            this.couponRecordId = couponRecordId;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setOmOrderCommodities(List<OmOrderCommoditiesBean> omOrderCommodities) {
            this.omOrderCommodities = omOrderCommodities;
        }

        public static class OmOrderCommoditiesBean {
            /**
             * The count is a string, the same form in which OrderBean.GoodsBean keeps goodsNum.
             */
            private String buyNum;
            /**
             * Each commodity is identified by its unit id, not by a commodity id.
             */
            private String unitId;

            public void setBuyNum(String buyNum) {
                this.buyNum = buyNum;
            }

            public void setUnitId(String unitId) {
                this.unitId = unitId;
            }
        }
    }
}
