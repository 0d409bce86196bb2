package com.eltetor.cityservice.bean;

/** One home banner: picture, link kind, commodity and notice content. */
public class GetHomeBannerBean {
    private String picUrl;
    private int isHref;
    private String commodityId;
    private String content;

    public String getPicUrl() {
        return picUrl;
    }

    public int getIsHref() {
        return isHref;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getContent() {
        return content;
    }
}
