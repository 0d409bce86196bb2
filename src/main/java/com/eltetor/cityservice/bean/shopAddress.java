/*
 * Describes one store position with address, image, coordinates, id and name. Its setters let it
 * be built field by field, and being Serializable it can be passed on through Java serialization.
 */
package com.eltetor.cityservice.bean;

import java.io.Serializable;

/** A store position passed to the store map. */
public class shopAddress implements Serializable {
    private String address;
    private String imgUrl;
    /**
     * Coordinates are set and read as strings, so parse them before use; an unset one stays null.
     */
    private String lang;
    private String lat;
    private String storeId;
    private String storeName;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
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
}
