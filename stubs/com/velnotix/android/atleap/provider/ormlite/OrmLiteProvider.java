package com.velnotix.android.atleap.provider.ormlite;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;

/**
 * Stand-in for the ORM provider library's ContentProvider, written from this app's callers (no
 * registry serves the library). It reads and writes the tables that the subclass's
 * OrmLiteUriMatcher gives for each Uri, through the subclass's OrmLite helper; a FROM clause
 * path is only queried, and a /# path is limited to the row with that _id.
 */
public abstract class OrmLiteProvider extends ContentProvider {

	private OrmLiteSqliteOpenHelper helper;

	protected abstract OrmLiteSqliteOpenHelper createHelper();

	public abstract OrmLiteUriMatcher getUriMatcher();

	public abstract String getAuthority();

	@Override
	public boolean onCreate() {
		helper = createHelper();
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		final OrmLiteUriMatcher.Target target = getUriMatcher().match(uri);
		final Cursor cursor = helper.getReadableDatabase().query(target.tables, projection,
				where(target, selection), whereArgs(target, uri, selectionArgs), null, null, sortOrder);
		cursor.setNotificationUri(getContext().getContentResolver(), uri);
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		final OrmLiteUriMatcher.Target target = writable(uri);
		final long id = helper.getWritableDatabase().insertOrThrow(target.tables, BaseColumns._ID, values);
		final Uri inserted = ContentUris.withAppendedId(uri, id);
		getContext().getContentResolver().notifyChange(inserted, null);
		return inserted;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		final OrmLiteUriMatcher.Target target = writable(uri);
		final int count = helper.getWritableDatabase().update(target.tables, values,
				where(target, selection), whereArgs(target, uri, selectionArgs));
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		final OrmLiteUriMatcher.Target target = writable(uri);
		final int count = helper.getWritableDatabase().delete(target.tables,
				where(target, selection), whereArgs(target, uri, selectionArgs));
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	@Override
	public String getType(Uri uri) {
		final OrmLiteUriMatcher.Target target = getUriMatcher().match(uri);
		final String subtype = "/vnd." + getAuthority() + "." + uri.getPathSegments().get(0);
		return (target.item ? ContentResolver.CURSOR_ITEM_BASE_TYPE : ContentResolver.CURSOR_DIR_BASE_TYPE) + subtype;
	}

	private OrmLiteUriMatcher.Target writable(Uri uri) {
		final OrmLiteUriMatcher.Target target = getUriMatcher().match(uri);
		if (target.tablesSql) {
			throw new UnsupportedOperationException("Read-only Uri: " + uri);
		}
		return target;
	}

	private static String where(OrmLiteUriMatcher.Target target, String selection) {
		if (!target.item) {
			return selection;
		}
		final String byId = BaseColumns._ID + " = ?";
		return TextUtils.isEmpty(selection) ? byId : byId + " AND (" + selection + ")";
	}

	private static String[] whereArgs(OrmLiteUriMatcher.Target target, Uri uri, String[] selectionArgs) {
		if (!target.item) {
			return selectionArgs;
		}
		final int given = selectionArgs == null ? 0 : selectionArgs.length;
		final String[] args = new String[given + 1];
		args[0] = uri.getLastPathSegment();
		if (given > 0) {
			System.arraycopy(selectionArgs, 0, args, 1, given);
		}
		return args;
	}
}
