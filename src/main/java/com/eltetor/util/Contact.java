/*
 * Three key strings under userInfo, for a user name, a password and yzm.
 */
package com.eltetor.util;

public class Contact {

	public static String username = "userInfo.userName";
	public static String userpass = "userInfo.userPwd";
	public static String usercode = "userInfo.yzm";
}
