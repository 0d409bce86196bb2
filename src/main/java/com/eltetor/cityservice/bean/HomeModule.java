/*
 * Holds the home page's modules, each a named group of commodities. Every commodity carries a
 * coupon flag, a name, a price, a unit, an id and a list of image URLs. All fields are read-only
 * through getters.
 */
package com.eltetor.cityservice.bean;

import java.util.List;

/** obj of getHomeModule: the home modules and their commodities. */
public class HomeModule {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String moduleName;
        private List<CmCommoditiesBean> cmCommodities;

        public String getModuleName() {
            return moduleName;
        }

        public List<CmCommoditiesBean> getCmCommodities() {
            return cmCommodities;
        }

        public static class CmCommoditiesBean {
            /**
             * Its getter is isHaveCoupon, following the bean convention for booleans.
             */
            private boolean haveCoupon;
            private String commodityName;
            private String minPrice;
            private String unit;
            private String commodityId;
            /**
             * A commodity can have several images; a caller wanting one must pick an index and
             * must handle an empty or null list.
             */
            private List<String> imgArr;

            public boolean isHaveCoupon() {
                return haveCoupon;
            }

            public String getCommodityName() {
                return commodityName;
            }

            public String getMinPrice() {
                return minPrice;
            }

            public String getUnit() {
                return unit;
            }

            public String getCommodityId() {
                return commodityId;
            }

            public List<String> getImgArr() {
                return imgArr;
            }
        }
    }
}
