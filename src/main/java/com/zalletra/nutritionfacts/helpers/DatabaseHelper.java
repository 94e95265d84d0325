/*
 * Opens the OrmLite SQLite database repositories.db at version 1. When the database is first
 * created, it builds the tables for Contract.Repository and Contract.User.
 */
package com.zalletra.nutritionfacts.helpers;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.zalletra.nutritionfacts.provider.Contract;

/**
 * The users and repositories database that Provider serves, in a file of its own.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

	private static final String DATABASE_NAME = "repositories.db";
	private static final int DATABASE_VERSION = 1;

	public DatabaseHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			// The Repository table is created before the User table. A java.sql.SQLException is
			// rethrown as Android's unchecked SQLException, so a failed create aborts opening the
			// database.
			TableUtils.createTable(connectionSource, Contract.Repository.class);
			TableUtils.createTable(connectionSource, Contract.User.class);
		} catch (java.sql.SQLException e) {
			throw new SQLException("Cannot create the tables", e);
		}
	}

	/**
	 * No migration runs here, so raising DATABASE_VERSION would leave existing tables as they are.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
			int newVersion) {
		// Version 1 is the only schema so far.
	}
}
