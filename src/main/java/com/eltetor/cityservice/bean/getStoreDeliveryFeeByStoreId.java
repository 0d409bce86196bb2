/*
 * Holds a delivery fee as a double together with a text description of it; the two fields are set
 * and read independently.
 */
package com.eltetor.cityservice.bean;

public class getStoreDeliveryFeeByStoreId {
    private double deliveryFee;
    private String deliveryFeeDesc;
    public double getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getDeliveryFeeDesc() {
        return deliveryFeeDesc;
    }

    public void setDeliveryFeeDesc(String deliveryFeeDesc) {
        this.deliveryFeeDesc = deliveryFeeDesc;
    }




}
