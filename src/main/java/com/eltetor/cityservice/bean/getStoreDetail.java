/*
 * Describes one store: id, name, address, phone, picture, a float rating, opening times and
 * position, all read-only.
 */
package com.eltetor.cityservice.bean;

/** obj of getStoreDetail: a store. */
public class getStoreDetail {
    private String storeId;
    private String storeName;
    private String storeAddress;
    private String storePhone;
    private String picUrl;
    /**
     * Reads 0.0 when unset.
     */
    private float startLevel;
    private String startTime;
    private String endTime;
    /**
     * Coordinates are text in lat and longt and stay null when unset, so parse and null-check them
     * before putting the store on a map.
     */
    private String lat;
    private String longt;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public float getStartLevel() {
        return startLevel;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getLat() {
        return lat;
    }

    public String getLongt() {
        return longt;
    }
}
