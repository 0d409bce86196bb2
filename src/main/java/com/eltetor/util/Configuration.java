/*
 * Fixed settings for the local SQLite database, plus a mutable oldVersion that starts at -1.
 */
package com.eltetor.util;

public class Configuration {
    public static final String DB_PATH = "thosecity";//数据库路径
    public static final String DB_NAME = "city.db";//数据库名称
    public static final int DB_VERSION = 1;//数据库版本
    public static int oldVersion = -1;
}
