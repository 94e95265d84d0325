package com.zalletra.nutritionfacts.provider;

import android.provider.BaseColumns;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * The OrmLite tables that Provider serves, with the columns that UriMatcher's join reads.
 */
public final class Contract {

	private Contract() {
	}

	@DatabaseTable(tableName = "repository")
	public static class Repository {

		@DatabaseField(columnName = BaseColumns._ID, generatedId = true)
		long id;
	}

	@DatabaseTable(tableName = "user")
	public static class User {

		@DatabaseField(columnName = BaseColumns._ID, generatedId = true)
		long id;

		@DatabaseField(columnName = "repository_id")
		long repositoryId;
	}
}
