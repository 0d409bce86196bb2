/*
 * Describes one order: a store summary, a pair of delivery station lists, the ordered goods, the
 * paid amount, the creation time, a remark and a flag for a location button. It groups these
 * through three nested beans and keeps every field read-only.
 */
package com.eltetor.cityservice.bean;

import java.util.List;

/** obj of getMyOrderDetail: store, delivery stations, goods and totals of an order. */
public class getMyOrderDetail {
    /**
     * Null when the store summary was never filled in, so callers must check before reading its
     * name or phone.
     */
    private CiStoreSimpleVoBean ciStoreSimpleVo;
    /**
     * Null when unset, like the station lists it holds.
     */
    private DeOrderSimpleVoBean deOrderSimpleVo;
    private List<OmOrderCommodityVosBeanX> omOrderCommodityVos;
    private String payAmount;
    private String createdTime;
    /**
     * Reads false when unset.
     */
    private boolean haveLocaltionBtn;
    private String remarks;

    public CiStoreSimpleVoBean getCiStoreSimpleVo() {
        return ciStoreSimpleVo;
    }

    public DeOrderSimpleVoBean getDeOrderSimpleVo() {
        return deOrderSimpleVo;
    }

    public List<OmOrderCommodityVosBeanX> getOmOrderCommodityVos() {
        return omOrderCommodityVos;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public boolean isHaveLocaltionBtn() {
        return haveLocaltionBtn;
    }

    public String getRemarks() {
        return remarks;
    }

    public static class CiStoreSimpleVoBean {
        private String storeName;
        private String storeAddress;
        private String storePhone;

        public String getStoreName() {
            return storeName;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public String getStorePhone() {
            return storePhone;
        }
    }

    public static class DeOrderSimpleVoBean {
        /**
         * Both station lists are lists of strings, null when unset, and are returned without
         * copying.
         */
        private List<String> nowStation;
        private List<String> nextStation;

        public List<String> getNowStation() {
            return nowStation;
        }

        public List<String> getNextStation() {
            return nextStation;
        }
    }

    /**
     * Keeps buyNum as text, unlike the cart item's int buyNum, so a line total needs both it and
     * price parsed; for example "2" and "3.5" give 7.0.
     */
    public static class OmOrderCommodityVosBeanX {
        private String commodityName;
        private String buyNum;
        private String price;
        private String unit;
        private String imgUrl;

        public String getCommodityName() {
            return commodityName;
        }

        public String getBuyNum() {
            return buyNum;
        }

        public String getPrice() {
            return price;
        }

        public String getUnit() {
            return unit;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
