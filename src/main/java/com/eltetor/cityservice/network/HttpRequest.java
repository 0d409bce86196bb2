/*
 * Hands out a new empty HashMap on each call, with Object values from getRequest and String values
 * from getRequest2.
 */
package com.eltetor.cityservice.network;

import java.util.HashMap;
import java.util.Map;

public class HttpRequest {
    public static Map<String, Object> getRequest() {
        return new HashMap<String, Object>();
    }

    public static Map<String, String> getRequest2() {
        return new HashMap<String, String>();
    }

}
