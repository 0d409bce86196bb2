/*
 * Global static holder for a single string, shared by every caller through an unsynchronized
 * static getter and setter.
 */
package com.eltetor.cityservice.network.retrofit;

public class Url {
   public static String getCode = "";

    public static String getGetCode() {
        return getCode;
    }

    public static void setGetCode(String getCode) {
        Url.getCode = getCode;
    }
}
