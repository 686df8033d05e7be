/*
 * Opens wealth.db at schema version 1 through ORMLite, with the RegionInfo table as its whole
 * schema, behind a process-wide singleton.
 */
package com.pelrara.wealth.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.pelrara.wealth.module.bean.RegionInfo;

import java.sql.SQLException;

/**
 * The app's one ORMLite database; getDao(Class) (inherited) throws java.sql.SQLException.
 */
public class WealthDatabaseHelper extends OrmLiteSqliteOpenHelper {

	private static final String DATABASE_NAME = "wealth.db";
	private static final int DATABASE_VERSION = 1;

	private static WealthDatabaseHelper instance;

	private WealthDatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	/**
	 * Synchronized so two threads cannot each build a helper; the application context keeps the
	 * long-lived instance from holding an activity.
	 */
	public static synchronized WealthDatabaseHelper getHelper(Context context) {
		if (instance == null) {
			instance = new WealthDatabaseHelper(context.getApplicationContext());
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			TableUtils.createTable(connectionSource, RegionInfo.class);
		} catch (SQLException e) {
			// The override cannot throw the checked SQLException, so it is rethrown unchecked and
			// fails the open.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
		try {
			// Upgrades discard stored regions: the table is dropped, with errors ignored if it is
			// absent, and created afresh.
			TableUtils.dropTable(connectionSource, RegionInfo.class, true);
			onCreate(database, connectionSource);
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
	}
}
