/*
 * Holds one page of the member's orders, each with its store, courier id, paid amount, type and
 * status codes and the ordered goods. The page itself is not Serializable, while each record and
 * each commodity line are. So a single record can be handed on through Java serialization, but the
 * page cannot. The only setter is for a line's comment status.
 */
package com.eltetor.cityservice.bean;

import java.io.Serializable;
import java.util.List;

/** obj of getMyOrderList: a page of the member's orders. */
public class getMyOrderList {
    /**
     * Null until filled; getRecords returns the held list, not a copy.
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
     * Serializable on its own, so one order can be passed on without its page.
     */
    public static class RecordsBean implements Serializable {
        private String orderId;
        private String storeId;
        private String storeName;
        private String courierId;
        private String payAmount;
        /**
         * orderType and orderStatus are int codes that read 0 when unset; no meaning for the codes
         * is fixed here.
         */
        private int orderType;
        private int orderStatus;
        private List<OmOrderCommodityVosBean> omOrderCommodityVos;

        public String getOrderId() {
            return orderId;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getCourierId() {
            return courierId;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public int getOrderType() {
            return orderType;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public List<OmOrderCommodityVosBean> getOmOrderCommodityVos() {
            return omOrderCommodityVos;
        }

        /**
         * One ordered line; it keeps commodityId and unitId, so it can be matched back to a
         * commodity and its unit.
         */
        public static class OmOrderCommodityVosBean implements Serializable {
            private String commodityId;
            private String unitId;
            private String commodityName;
            private String imgUrl;
            private String price;
            private String unit;
            private String buyNum;
            /**
             * The one mutable field of the page; an int code that reads 0 when unset.
             */
            private int commentStatus;

            public String getCommodityId() {
                return commodityId;
            }

            public String getUnitId() {
                return unitId;
            }

            public String getCommodityName() {
                return commodityName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getPrice() {
                return price;
            }

            public String getUnit() {
                return unit;
            }

            public String getBuyNum() {
                return buyNum;
            }

            public int getCommentStatus() {
                return commentStatus;
            }

            /**
             * Updates the line in place; since the records list is returned without copying, the
             * change shows to every holder of the same page.
             */
            public void setCommentStatus(int commentStatus) {
                this.commentStatus = commentStatus;
            }
        }
    }
}
