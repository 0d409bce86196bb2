package com.eltetor.cityservice.activity;

import java.io.Serializable;

/** obj of generateOrder and toPay: the amount and the payment id to pay. */
public class commitOrder implements Serializable {
    private String payAmount;
    private String orderPayId;

    public String getPayAmount() {
        return payAmount;
    }

    public String getOrderPayId() {
        return orderPayId;
    }
}
