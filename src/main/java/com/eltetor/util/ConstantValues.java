/*
 * Shared values: a client id, a default latitude and longitude, and the WeChat app id that
 * WXPayEntryActivity passes to WXAPIFactory.
 */
package com.eltetor.util;

public class ConstantValues {

	public static String client_id = "local_app";

    //默认经纬度
    public static  String lat = "30.780574";
    public static  String lng="103.861843";

    public static String WXAppId = "YOUR_WX_APP_ID";

}
