/*
 * Holds the app's custom JPush message permission name as a constant.
 */
package com.eltetor.cityservice;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.eltetor.cityservice.permission.JPUSH_MESSAGE";
    }
}
