/*
 * Contract with a single cancel method for objects whose pending work can be stopped.
 */
package com.eltetor.cityservice.network.retrofit;

public interface HttpRequestListener {
    void cancel();
}
