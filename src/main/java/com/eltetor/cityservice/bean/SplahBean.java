package com.eltetor.cityservice.bean;

/** obj of start/get: the splash image and status. */
public class SplahBean {
    private String imageUrl;
    private String status;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getStatus() {
        return status;
    }
}
