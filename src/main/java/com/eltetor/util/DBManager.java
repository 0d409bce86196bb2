/*
 * Opens a writable SQLite database through DBHelper, named by Configuration.DB_PATH at version
 * DB_VERSION.
 */
package com.eltetor.util;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

public class DBManager {
	public static SQLiteDatabase getdb(Application application) {
		return new DBHelper(application, Configuration.DB_PATH, null, Configuration.DB_VERSION).getWritableDatabase();
	}
}
