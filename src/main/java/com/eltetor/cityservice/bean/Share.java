/*
 * Plain data holder for share content: an id, a title, and an image string and a URL string for
 * each of the And and Ios variants, each read and written through a getter and setter pair with no
 * checks.
 */
package com.eltetor.cityservice.bean;

public class Share {
    private String shareId;
    /**
     * The And and Ios fields come in pairs; each accessor touches only its own field, so neither
     * side falls back to the other when empty.
     */
    private String shareImgAnd;
    private String shareImgIos;
    private String shareTitle;
    private String shareUrlAnd;
    private String shareUrlIos;

    public String getShareId() {
        return shareId;
    }

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareImgIos() {
        return shareImgIos;
    }

    public void setShareImgIos(String shareImgIos) {
        this.shareImgIos = shareImgIos;
    }

    public String getShareUrlIos() {
        return shareUrlIos;
    }

    public void setShareUrlIos(String shareUrlIos) {
        this.shareUrlIos = shareUrlIos;
    }

    public String getShareImgAnd() {
        return shareImgAnd;
    }

    public void setShareImgAnd(String shareImgAnd) {
        this.shareImgAnd = shareImgAnd;
    }

    public String getShareUrlAnd() {
        return shareUrlAnd;
    }

    public void setShareUrlAnd(String shareUrlAnd) {
        this.shareUrlAnd = shareUrlAnd;
    }
}
