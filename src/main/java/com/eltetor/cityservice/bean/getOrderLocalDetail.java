/*
 * Holds the positions of the courier, the member and the store for one order, all three in the
 * same InfoBean shape, plus a distance text.
 */
package com.eltetor.cityservice.bean;

/** obj of getOrderLocalDetail: courier, member and store positions of an order. */
public class getOrderLocalDetail {
    /**
     * Any of the three may be null when not filled in, and each must be checked separately.
     */
    private InfoBean courierInfo;
    private InfoBean memberInfo;
    private InfoBean storeInfo;
    private String distanceDesc;

    public InfoBean getCourierInfo() {
        return courierInfo;
    }

    public InfoBean getMemberInfo() {
        return memberInfo;
    }

    public InfoBean getStoreInfo() {
        return storeInfo;
    }

    public String getDistanceDesc() {
        return distanceDesc;
    }

    public static class InfoBean {
        /**
         * lat and lng are text and need parsing before use as coordinates; an unset one stays
         * null.
         */
        private String lat;
        private String lng;
        private String name;
        private String address;

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getName() {
            return name;
        }

        public String getAddress() {
            return address;
        }
    }
}
