/*
 * Holds a push extra: a command code and an object whose only field is an order id, all read-only.
 */
package com.eltetor.cityservice.bean;

/** JPush custom extra: a command and its object. */
public class Extar {
    private String commandCode;
    private ObjectBean object;

    public String getCommandCode() {
        return commandCode;
    }

    public ObjectBean getObject() {
        return object;
    }

    public static class ObjectBean {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }
    }
}
