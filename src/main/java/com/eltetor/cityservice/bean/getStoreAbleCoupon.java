/*
 * Mutable data holder for one coupon entry: ids, a name, usage text, two money amounts, and a
 * start and end time kept as strings; every getter and setter just reads or writes its field.
 */
package com.eltetor.cityservice.bean;

public class getStoreAbleCoupon {
    private String couponId;
    private String couponName;
    private String couponRecordId;
    /**
     * Stored as a double, so amounts such as 0.1 are not exact; keep that in mind when comparing
     * or summing them.
     */
    private double orderPrice;
    /**
     * Kept as the raw string given; nothing here parses it or checks that it comes after
     * useStartTime.
     */
    private String useEndTime;
    private String useInfo;
    private double usePrice;
    private String useStartTime;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponRecordId() {
        return couponRecordId;
    }

    public void setCouponRecordId(String couponRecordId) {
        this.couponRecordId = couponRecordId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getUseInfo() {
        return useInfo;
    }

    public void setUseInfo(String useInfo) {
        this.useInfo = useInfo;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public double getUsePrice() {
        return usePrice;
    }

    public void setUsePrice(double usePrice) {
        this.usePrice = usePrice;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }
}
