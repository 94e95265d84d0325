package com.velnotix.android.atleap.provider.ormlite;

import android.content.UriMatcher;
import android.net.Uri;

import com.j256.ormlite.db.SqliteAndroidDatabaseType;
import com.j256.ormlite.table.DatabaseTableConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the ORM provider library's Uri matcher, written from this app's callers (no
 * registry serves the library). It maps paths under one authority to the OrmLite table of a
 * class, a path ending in /# to one row of it by _id, or to a FROM clause that is only queried.
 */
public abstract class OrmLiteUriMatcher {

	private static final Map<Class<?>, OrmLiteUriMatcher> INSTANCES = new HashMap<Class<?>, OrmLiteUriMatcher>();

	private final String authority;
	private final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
	private final List<Target> targets = new ArrayList<Target>();

	public OrmLiteUriMatcher(String authority) {
		this.authority = authority;
	}

	/** Adds the paths, through addClass and addTablesSQL. */
	public abstract void instantiate();

	public void addClass(String path, Class<?> clazz) {
		add(path, DatabaseTableConfig.extractTableName(new SqliteAndroidDatabaseType(), clazz), false);
	}

	public void addTablesSQL(String path, String tablesSql) {
		add(path, tablesSql, true);
	}

	private void add(String path, String tables, boolean tablesSql) {
		matcher.addURI(authority, path, targets.size());
		targets.add(new Target(tables, path.endsWith("/#"), tablesSql));
	}

	/**
	 * What the Uri names; a Uri under no added path throws IllegalArgumentException.
	 */
	Target match(Uri uri) {
		final int code = matcher.match(uri);
		if (code == UriMatcher.NO_MATCH) {
			throw new IllegalArgumentException("Unknown Uri: " + uri);
		}
		return targets.get(code);
	}

	/**
	 * Builds the matcher of that class once, through its (String) constructor, and adds its paths.
	 */
	@SuppressWarnings("unchecked")
	public static synchronized <T extends OrmLiteUriMatcher> T getInstance(Class<T> clazz, String authority) {
		T instance = (T) INSTANCES.get(clazz);
		if (instance == null) {
			try {
				instance = clazz.getConstructor(String.class).newInstance(authority);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot build " + clazz.getName(), e);
			}
			instance.instantiate();
			INSTANCES.put(clazz, instance);
		}
		return instance;
	}

	/** A table name or FROM clause, whether the path is one row, and whether it is a FROM clause. */
	static final class Target {
		final String tables;
		final boolean item;
		final boolean tablesSql;

		Target(String tables, boolean item, boolean tablesSql) {
			this.tables = tables;
			this.item = item;
			this.tablesSql = tablesSql;
		}
	}
}
