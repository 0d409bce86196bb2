/*
 * Holds one store's part of the order form, changeable through setters so the screen can update it
 * in place. Besides the store's id, name and two rating strings, it keeps the store's available
 * dates, the chosen date and time, a remark, the chosen coupon, the fee and its description, a
 * price total and the list of goods. Its dateDescList uses the same element type that
 * ChoseTimeAdapter shows, and its GoodsBean items are the rows that ConfirmOrderAGoodsdapter
 * shows.
 */
package com.eltetor.cityservice.bean;

import java.util.List;

/** One store of the order form with its goods, time, remark, coupon and fee. */
public class OrderBean {
    private String storeId;
    private String storeName;
    private String praiseProbabilityStr;
    private String receiptProbabilityStr;
    /**
     * Same element type as ChoseTimeAdapter's list, so the list can be handed to that adapter
     * directly.
     */
    private List<getCommodityDetail.DateDescListBean> dateDescList;
    /**
     * date, time and dataValue are separate strings, and nothing here keeps them in step; a caller
     * that changes one must also set the others.
     */
    private String date;
    private String time;
    private String dataValue;
    private String remake;
    /**
     * couponRecordId, couponContent and couponPrice are set independently, so clearing a coupon
     * means resetting all three.
     */
    private String couponRecordId;
    private String couponContent;
    private String couponPrice;
    /**
     * A double, unlike the string amounts beside it, so it must be converted whenever it is
     * combined with them.
     */
    private double orderPrice;
    private String fee;
    private String deliveryFeeDesc;
    /**
     * Kept by reference, and the getter returns this same list, so edits made through it change
     * the order form directly.
     */
    private List<GoodsBean> goodsBeanList;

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

    public String getPraiseProbabilityStr() {
        return praiseProbabilityStr;
    }

    public void setPraiseProbabilityStr(String praiseProbabilityStr) {
        this.praiseProbabilityStr = praiseProbabilityStr;
    }

    public String getReceiptProbabilityStr() {
        return receiptProbabilityStr;
    }

    public void setReceiptProbabilityStr(String receiptProbabilityStr) {
        this.receiptProbabilityStr = receiptProbabilityStr;
    }

    public List<getCommodityDetail.DateDescListBean> getDateDescList() {
        return dateDescList;
    }

    public void setDateDescList(List<getCommodityDetail.DateDescListBean> dateDescList) {
        this.dateDescList = dateDescList;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public String getRemake() {
        return remake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public String getCouponRecordId() {
        return couponRecordId;
    }

    public void setCouponRecordId(String couponRecordId) {
        this.couponRecordId = couponRecordId;
    }

    public String getCouponContent() {
        return couponContent;
    }

    public void setCouponContent(String couponContent) {
        this.couponContent = couponContent;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getDeliveryFeeDesc() {
        return deliveryFeeDesc;
    }

    public void setDeliveryFeeDesc(String deliveryFeeDesc) {
        this.deliveryFeeDesc = deliveryFeeDesc;
    }

    public List<GoodsBean> getGoodsBeanList() {
        return goodsBeanList;
    }

    public void setGoodsBeanList(List<GoodsBean> goodsBeanList) {
        this.goodsBeanList = goodsBeanList;
    }

    public static class GoodsBean {
        private String goodsId;
        private String goodsImg;
        private String goodsName;
        /**
         * The count is kept as a string; ConfirmOrderAGoodsdapter works on it with BigDecimalUtils
         * and shows it with setText.
         */
        private String goodsNum;
        private String goodsPrice;
        /**
         * ConfirmOrderAGoodsdapter shows this in the row's unit field, under the name.
         */
        private String title;
        private String unitId;

        /**
         * Setter only; no getter reads goodsId back.
         */
        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsImg() {
            return goodsImg;
        }

        public void setGoodsImg(String goodsImg) {
            this.goodsImg = goodsImg;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(String goodsNum) {
            this.goodsNum = goodsNum;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }
    }
}
