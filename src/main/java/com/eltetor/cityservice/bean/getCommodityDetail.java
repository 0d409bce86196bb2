/*
 * Describes one commodity for its detail view: text fields, store data and rates, a price, image
 * URLs, its purchasable units, the service dates with their time slots, and comments. The class
 * and its three nested beans are Serializable, so a detail object can be written with Java
 * serialization. DateDescListBean is also reused by the cart's store records, which ties that
 * bean's shape to both. Every field is read-only here.
 */
package com.eltetor.cityservice.bean;

import java.io.Serializable;
import java.util.List;

/** obj of getCommodityDetail: a commodity with its units, service dates and first comment. */
public class getCommodityDetail implements Serializable {
    private String commodityId;
    private String commodityName;
    private String commodityTitle;
    private String commodityContent;
    private String commodityInstr;
    private String storeId;
    private String storeName;
    private String receiptProbabilityStr;
    private String praiseProbabilityStr;
    private String minPrice;
    private String salesVolums;
    private String commentCount;
    /**
     * A boolean that reads false when the value was never filled in.
     */
    private boolean collect;
    private List<String> imgArr;
    /**
     * Each unit carries its own id and price text; minPrice is a separate field and is not derived
     * from these units here.
     */
    private List<CmCommodityUnitsBean> cmCommodityUnits;
    /**
     * Null until filled; each entry pairs a date description and value with a list of time
     * strings.
     */
    private List<DateDescListBean> dateDescList;
    /**
     * Held as a list of comment beans, and no getter picks out one entry, so a caller wanting the
     * first comment must check for null and emptiness itself.
     */
    private List<OmCommentVoBean> omCommentVo;

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityTitle() {
        return commodityTitle;
    }

    public String getCommodityContent() {
        return commodityContent;
    }

    public String getCommodityInstr() {
        return commodityInstr;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getReceiptProbabilityStr() {
        return receiptProbabilityStr;
    }

    public String getPraiseProbabilityStr() {
        return praiseProbabilityStr;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getSalesVolums() {
        return salesVolums;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public boolean isCollect() {
        return collect;
    }

    public List<String> getImgArr() {
        return imgArr;
    }

    public List<CmCommodityUnitsBean> getCmCommodityUnits() {
        return cmCommodityUnits;
    }

    public List<DateDescListBean> getDateDescList() {
        return dateDescList;
    }

    public List<OmCommentVoBean> getOmCommentVo() {
        return omCommentVo;
    }

    /**
     * One purchasable unit: its id, unit label, title and price text.
     */
    public static class CmCommodityUnitsBean implements Serializable {
        private String unitId;
        private String unit;
        private String title;
        private String price;

        public String getUnitId() {
            return unitId;
        }

        public String getUnit() {
            return unit;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * Shared with cart.RecordsBean, so changing its fields changes what both the detail view and
     * the cart records hold.
     */
    public static class DateDescListBean implements Serializable {
        private String dateDesc;
        private String dataValue;
        /**
         * The time slots for this date, returned as the held list itself; null when unset.
         */
        private List<String> timeArr;

        public String getDateDesc() {
            return dateDesc;
        }

        public String getDataValue() {
            return dataValue;
        }

        public List<String> getTimeArr() {
            return timeArr;
        }
    }

    /**
     * Has the same fields as getCommodityComment.RecordsBean but is a separate class, so the two
     * are not interchangeable in code.
     */
    public static class OmCommentVoBean implements Serializable {
        private String nickName;
        private String createdDate;
        private String content;
        private float startLevel;
        private String memberAvatar;
        private List<String> imgArr;

        public String getNickName() {
            return nickName;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public String getContent() {
            return content;
        }

        public float getStartLevel() {
            return startLevel;
        }

        public String getMemberAvatar() {
            return memberAvatar;
        }

        public List<String> getImgArr() {
            return imgArr;
        }
    }
}
