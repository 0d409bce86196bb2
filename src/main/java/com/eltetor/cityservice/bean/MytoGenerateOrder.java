/*
 * Carries the goods picked on one screen to the next as a Serializable extra. Every nesting level
 * implements Serializable. The lists placed into it must be serializable implementations too, or
 * writing the extra fails. For each commodity it keeps count, unit id, price and title, all as
 * strings.
 */
package com.eltetor.cityservice.bean;

import java.io.Serializable;
import java.util.List;

/** Goods chosen on the goods page, passed to the order form. */
public class MytoGenerateOrder implements Serializable {
    private String memberId;
    private List<CiStoreBeansBean> ciStoreBeans;

    /**
     * Setter only; no getter reads memberId back.
     */
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public List<CiStoreBeansBean> getCiStoreBeans() {
        return ciStoreBeans;
    }

    public void setCiStoreBeans(List<CiStoreBeansBean> ciStoreBeans) {
        this.ciStoreBeans = ciStoreBeans;
    }

    public static class CiStoreBeansBean implements Serializable {
        private List<OmOrderCommoditiesBean> omOrderCommodities;

        /**
         * Returns the stored list itself, so changes made through it change this object.
         */
        public List<OmOrderCommoditiesBean> getOmOrderCommodities() {
            return omOrderCommodities;
        }

        public void setOmOrderCommodities(List<OmOrderCommoditiesBean> omOrderCommodities) {
            this.omOrderCommodities = omOrderCommodities;
        }

        public static class OmOrderCommoditiesBean implements Serializable {
            private String buyNum;
            private String unitId;
            /**
             * The price is a string, like every other field here, so computing a total needs
             * decimal parsing.
             */
            private String price;
            private String title;

            public String getBuyNum() {
                return buyNum;
            }

            public void setBuyNum(String buyNum) {
                this.buyNum = buyNum;
            }

            public String getUnitId() {
                return unitId;
            }

            public void setUnitId(String unitId) {
                this.unitId = unitId;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
