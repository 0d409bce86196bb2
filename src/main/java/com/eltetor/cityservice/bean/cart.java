/*
 * Holds one page of the cart: a list of per-store records. Each record carries store data, service
 * date choices and that store's cart items. The page, each record and each item are Serializable.
 * The date entries reuse getCommodityDetail.DateDescListBean, which is Serializable too, so the
 * whole tree can go through Java serialization. The page has a setter only for records, and an
 * item only for buyNum and isChecked; a record has a setter for every field.
 */
package com.eltetor.cityservice.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** obj of cart/list: a page of stores with their cart items. */
public class cart implements Serializable {
    /**
     * Starts as an empty list, so getRecords returns an empty list rather than null until
     * setRecords replaces it; passing null to setRecords brings null back.
     */
    private List<RecordsBean> records = new ArrayList<>();
    private int current;
    private int total;

    /**
     * Returns the held list itself, not a copy, so adding or removing records through it changes
     * this page.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public int getCurrent() {
        return current;
    }

    public int getTotal() {
        return total;
    }

    public static class RecordsBean implements Serializable {
        private String storeId;
        private String storeName;
        private String praiseProbability;
        private String receiptProbability;
        /**
         * Typed with the commodity detail's date bean; that bean must stay Serializable, or
         * writing a cart that holds dates fails with NotSerializableException.
         */
        private List<getCommodityDetail.DateDescListBean> dateDescList;
        private String totle;
        private List<ShoppingCartsBean> shoppingCarts;

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getPraiseProbability() {
            return praiseProbability;
        }

        public void setPraiseProbability(String praiseProbability) {
            this.praiseProbability = praiseProbability;
        }

        public String getReceiptProbability() {
            return receiptProbability;
        }

        public void setReceiptProbability(String receiptProbability) {
            this.receiptProbability = receiptProbability;
        }

        public List<getCommodityDetail.DateDescListBean> getDateDescList() {
            return dateDescList;
        }

        public void setDateDescList(List<getCommodityDetail.DateDescListBean> dateDescList) {
            this.dateDescList = dateDescList;
        }

        public String getTotle() {
            return totle;
        }

        public void setTotle(String totle) {
            this.totle = totle;
        }

        /**
         * Returns the held item list itself; it is null until set.
         */
        public List<ShoppingCartsBean> getShoppingCarts() {
            return shoppingCarts;
        }

        public void setShoppingCarts(List<ShoppingCartsBean> shoppingCarts) {
            this.shoppingCarts = shoppingCarts;
        }

        public static class ShoppingCartsBean implements Serializable {
            private int buyNum;
            /**
             * An int flag that reads 0 when unset; setIsChecked stores any value given, with no
             * range check.
             */
            private int isChecked;
            private String price;
            private String cartId;
            private String unitId;
            private String commodityId;
            private String commodityName;
            private String imgUrl;
            private String title;

            public int getBuyNum() {
                return buyNum;
            }

            /**
             * Changes the count in place; the item keeps no link to its record, so the record's
             * totle text is not recomputed by this call.
             */
            public void setBuyNum(int buyNum) {
                this.buyNum = buyNum;
            }

            public int getIsChecked() {
                return isChecked;
            }

            public void setIsChecked(int isChecked) {
                this.isChecked = isChecked;
            }

            public String getPrice() {
                return price;
            }

            public String getCartId() {
                return cartId;
            }

            public String getUnitId() {
                return unitId;
            }

            public String getCommodityId() {
                return commodityId;
            }

            public String getCommodityName() {
                return commodityName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
